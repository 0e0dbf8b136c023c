/*
 * Checks whether a connected device has a newer firmware on its FTP server and drives the upgrade,
 * reporting status and progress through an FTPCallback. With the one-argument constructor, a
 * version check runs each time the device's isConnected becomes true, and the answer to that check
 * arrives in remoteTestCallback. upgradeFtp registers a listener on the device's upgrade alarm
 * field before sending the upgrade command. Progress JSON from that field is parsed until a status
 * of 0 removes the listener.
 */
package com.dallatia.camviewplus.functions;

import androidx.databinding.Observable;

import com.dallatia.camviewplus.model.data.RSDefine.RSErrorCode;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.utils.RSLog;
import com.dallatia.sdkwrapper.callback.RemoteTestCallback;

import org.json.JSONException;
import org.json.JSONObject;

public class RSDeviceFtpGrade implements RemoteTestCallback {
    private static final String TAG = "RSDeviceFtpGrade";
    private RSDevice rsDevice;
    /**
     * May be null; both callbacks are skipped when it is.
     */
    public FTPCallback ftpCallback;

    /**
     * Only this constructor watches isConnected, and it leaves ftpCallback null until the field is
     * set directly.
     */
    public RSDeviceFtpGrade(RSDevice rsDevice) {
        this.rsDevice = rsDevice;
        this.rsDevice.isConnected.addOnPropertyChangedCallback(connectChangedCallback);
    }

    /**
     * This constructor never registers the connection listener, so version checks happen only when
     * called.
     */
    public RSDeviceFtpGrade(RSDevice rsDevice, FTPCallback ftpCallback) {
        this.rsDevice = rsDevice;
        this.ftpCallback = ftpCallback;
    }

    Observable.OnPropertyChangedCallback connectChangedCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable observable, int i) {
            // Runs the check only when the value changes to true; a disconnect does nothing.
            if (observable == rsDevice.isConnected && rsDevice.isConnected.get()) {
                checkDeviceFtpNewVersion();
            }
        }
    };

    Observable.OnPropertyChangedCallback onPropertyChangedCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable observable, int i) {
            if (rsDevice.mMsgFtpUpgradeAlarm == observable) {
                processFTPProgressCallback(rsDevice.mMsgFtpUpgradeAlarm.get());
            }
        }
    };

    //开始进入升级模式
    public void upgradeFtp() {

        if (rsDevice != null && rsDevice.isConnected.get()) {
            // The listener is added before the command is sent so that progress reported after
            // sending reaches processFTPProgressCallback.
            rsDevice.mMsgFtpUpgradeAlarm.addOnPropertyChangedCallback(onPropertyChangedCallback);
            RSSimpleCmd.sendSimpleCommand(rsDevice.getmConnection().getDeviceId(), SDKDefine.MessageType.MsgFtpUpgrade, 0, "");
        }
    }

    public RSErrorCode checkDeviceFtpNewVersion() {

        // Requires a connection, a login response, and bit 24 of PageControl2 in the login
        // response set, otherwise rs_fail is returned without contacting the device. For example a
        // PageControl2 of 0x01000000 passes.
        if (rsDevice != null && rsDevice.isConnected.get() && rsDevice.getmLoginRsp() != null && ((rsDevice.getmLoginRsp().optLong("PageControl2") >> 24) & 0x01) != 0) {
            int ret = RSRemoteTest.remoteTest(rsDevice.getmConnection().getDeviceId(), SDKDefine.MessageType.MsgParamCheckFtpGrade, "{}", this);
            RSLog.e(TAG, "native return ret==>>>" + ret);
            // Success only means the request was sent; the device's answer arrives later in
            // remoteTestCallback.
            if (RSErrorCode.rs_success == RSErrorCode.valueOf(ret)) {
                return RSErrorCode.rs_success;
            }
        }
        return RSErrorCode.rs_fail;
    }

    //FTP升级进度回调
    public void processFTPProgressCallback(String status_data) {
        try {
            // optInt reads missing keys as 0, so a payload without status also detaches the
            // listener.
            JSONObject object = new JSONObject(status_data);
            int progress = object.optInt("pos");
            int result_status = object.optInt("status");
            RSLog.e(TAG, "ftp grade status==>>>" + result_status + "progress==>>>" + progress);
            switch (result_status) {
                case 0:
                    // Status 0 stops further progress updates, while the callback below still
                    // receives this last one.
                    rsDevice.mMsgFtpUpgradeAlarm.removeOnPropertyChangedCallback(onPropertyChangedCallback);
                    break;
            }
            if (ftpCallback != null) {
                ftpCallback.ftpProgressCallback(result_status, progress);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void remoteTestCallback(int msgId, String data) {
        switch (msgId) {
            case SDKDefine.MessageType.MsgParamCheckFtpGrade:
                try {
                    JSONObject object = new JSONObject(data);
                    // getInt throws on a reply without status; that is only printed and no
                    // callback is made.
                    int status = object.getInt("status");
                    if (ftpCallback != null) {
                        ftpCallback.ftpStatusCallback(status);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            default:
                break;
        }
    }

    public interface FTPCallback {
        void ftpProgressCallback(int status, int progress);

        void ftpStatusCallback(int status);
    }

}
