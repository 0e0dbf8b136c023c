/*
 * Wraps FTP firmware upgrade requests for a device's channels. checkChannelUpgradeData asks for
 * upgrade info for a camera type and hands the reply to the given callback, and upgradeChannel
 * starts the upgrade without waiting for a reply. Both build a msgType/data JSON object and send
 * it through RSRemoteSetting.asyncSetJson. Only the two-argument constructor registers the
 * connection listener on the device's isConnected property.
 */
package com.dallatia.camviewplus.functions;

import androidx.databinding.Observable;

import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.sdkwrapper.callback.AsyncJsonCallback;

import org.json.JSONException;
import org.json.JSONObject;

public class RSChannelFtpUpGrade {
    private RSDevice rsDevice;
    public CheckUpGradeChannelCallback checkUpGradeChannelCallback;

    public RSChannelFtpUpGrade(RSDevice rsDevice) {
        this.rsDevice = rsDevice;
    }

    public interface CheckUpGradeChannelCallback {
        void ftpStatusCallback(String resultString);
        void ftpProgressCallback(int recvSize, int totalSize);
    }

    Observable.OnPropertyChangedCallback connectChangedCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            if (sender == rsDevice.isConnected) {
                if (!rsDevice.isConnected.get()) {
                }
            }
        }
    };

    public RSChannelFtpUpGrade(RSDevice rsDevice, CheckUpGradeChannelCallback checkUpGradeChannelCallback) {
        this.rsDevice = rsDevice;
        this.checkUpGradeChannelCallback = checkUpGradeChannelCallback;
        rsDevice.isConnected.addOnPropertyChangedCallback(connectChangedCallback);
    }

    /**
     * The reply arrives later on asyncJsonCallback; this method returns once the request is
     * started and reports no result itself.
     */
    public void checkChannelUpgradeData(int channelCameraType, AsyncJsonCallback asyncJsonCallback) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        JSONObject params = new JSONObject();
        params.put("cameraType", channelCameraType);
        jsonObject.put("msgType", "getFtpUpgradeCameraInfo");
        jsonObject.put("data", params);
        RSRemoteSetting.asyncSetJson(rsDevice, jsonObject.toString(), asyncJsonCallback);
    }

    /**
     * The cameraType value fills both the cameraType and channel fields. A null callback is sent,
     * so this method reports no reply; a JSONException from building the object propagates to the
     * caller.
     */
    public void upgradeChannel(int cameraType) throws JSONException{
        JSONObject jsonObject = new JSONObject();
        JSONObject params = new JSONObject();
        params.put("cameraType", cameraType);
        params.put("channel", cameraType);
        jsonObject.put("msgType", "setChannelFTPUpgrade");
        jsonObject.put("data", params);
        RSRemoteSetting.asyncSetJson(rsDevice, jsonObject.toString(), null);
    }
}
