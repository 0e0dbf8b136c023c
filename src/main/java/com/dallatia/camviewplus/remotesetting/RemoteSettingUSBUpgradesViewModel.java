/*
 * View model for the USB upgrade screen. It sends device and channel queries and upgrade commands
 * through RSUSBUpGrade, passing itself as the callback, and parses the JSON replies in
 * parseResult. getUDiskUpgradeInfo replies set the device status and flag channels that have new
 * versions on the device's RSChannel objects. On the third reply it posts DisMissProgressBar and
 * InitDataFinished over EventBus, and the activity then builds its list. An RxBus subscription,
 * opened in the constructor and closed by unregisterRxBus, relays ShowDialog onto EventBus.
 */
package com.dallatia.camviewplus.remotesetting;

import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.entity.UpgradesChannelItem;
import com.dallatia.camviewplus.bus.RxBus;
import com.dallatia.camviewplus.functions.RSChannelFtpUpGrade;
import com.dallatia.camviewplus.functions.RSDeviceFtpGrade;
import com.dallatia.camviewplus.functions.RSUSBUpGrade;
import com.dallatia.camviewplus.model.data.ActionEvent;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.utils.AppUtil;
import com.dallatia.sdkwrapper.callback.AsyncJsonCallback;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RemoteSettingUSBUpgradesViewModel implements AsyncJsonCallback {

    public final ObservableField<String> devName = new ObservableField<>("");
    /**
     * upgradeProgress and upgradeStatus are written by ftpCallback and parseResult. The two
     * hasNewVersion flags are only ever set to true in this class.
     */
    public final ObservableField<String> upgradeProgress = new ObservableField<>("");
    public final ObservableField<String> upgradeStatus = new ObservableField<>("");
    public final ObservableBoolean hasDeviceNewVersion = new ObservableBoolean(false);
    public final ObservableBoolean hasChannelNewVersion = new ObservableBoolean(false);

    // one device query plus two channel queries (NOMCU and MCU)
    private static final int ALL_RESPONSE_NUMBER = 3;

    private RSDevice rsDevice;
    private RSUSBUpGrade rsusbUpGrade;

    private Disposable mDisposable;

    /**
     * Counts getUDiskUpgradeInfo replies since the last checkUSBUpgradeData. Compared with
     * ALL_RESPONSE_NUMBER to know when every query has answered.
     */
    private int checkUpgradeDataResponseNumber;

    RSChannelFtpUpGrade.CheckUpGradeChannelCallback checkUpGradeChannelCallback = new RSChannelFtpUpGrade.CheckUpGradeChannelCallback() {
        @Override
        public void ftpStatusCallback(String name) {

        }

        @Override
        public void ftpProgressCallback(int status, int currentProgress) {

        }
    };

    RSDeviceFtpGrade.FTPCallback ftpCallback = new RSDeviceFtpGrade.FTPCallback() {
        @Override
        public void ftpStatusCallback(int status) {

        }

        @Override
        public void ftpProgressCallback(int status, int currentProgress) {
            // Status 0 shows success, 1 shows the percentage plus the upgrading text, and 2 shows
            // failure; other values change nothing.
            if (status == 0) {
                upgradeStatus.set(StringUtils.getString(R.string.FTP_UPGRADE_SUCCESS));
            } else if (status == 1) {
                upgradeProgress.set(currentProgress + "%");
                upgradeStatus.set(StringUtils.getString(R.string.FTP_UPGRADING));
            } else if (status == 2) {
                upgradeStatus.set(StringUtils.getString(R.string.FTP_UPGRADE_FAILURE));
            }
        }
    };

    /**
     * The device must be non-null because its name is read at once. The new-version text comes
     * from the flag that parseResult stored on the RSDevice during an earlier check.
     */
    public RemoteSettingUSBUpgradesViewModel(RSDevice device) {
        this.rsDevice = device;
        devName.set(device.getModel().getDevName());
        if (device.isHasUsbNewVersion()) {
            upgradeStatus.set(StringUtils.getString(R.string.REMOTESETTING_DEVICE_FTP_FIND_NEW_VERSION));
        }
        initRxBus();
        // Clears the channel flags left on the device's channels by an earlier check before this
        // screen's queries run.
        resetChannelUpgradeData();
    }

    /**
     * The RSUSBUpGrade helper is created lazily here and in the two methods below, so any of them
     * can be called first. A JSONException is printed and swallowed.
     */
    public void upgradeDevice() {
        if (rsusbUpGrade == null) {
            rsusbUpGrade = new RSUSBUpGrade(rsDevice);
        }
        try {
            rsusbUpGrade.upgradeDevice(this);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void checkUSBUpgradeData() {
        if (rsusbUpGrade == null) {
            rsusbUpGrade = new RSUSBUpGrade(rsDevice);
        }
        try {
            // The counter is reset before the three queries go out, so a repeated check waits for
            // three fresh replies.
            checkUpgradeDataResponseNumber = 0;
            rsusbUpGrade.checkUSBUpgradeData(rsDevice, -1, RSDefine.UpgradeType.UPGRADE_NVR.getValue(), this);
            rsusbUpGrade.checkUSBUpgradeData(rsDevice, RSDefine.IPCType.NOMCU.getValue(), RSDefine.UpgradeType.UPGRADE_IPC.getValue(), this);
            rsusbUpGrade.checkUSBUpgradeData(rsDevice, RSDefine.IPCType.MCU.getValue(), RSDefine.UpgradeType.UPGRADE_IPC.getValue(), this);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Unlike the other two entry points, a JSONException here propagates to the caller, which in
     * the activity prints it.
     */
    public void upgradeChannel(int mcu, List<UpgradesChannelItem> mcuListes) throws JSONException {
        if (rsusbUpGrade == null) {
            rsusbUpGrade = new RSUSBUpGrade(rsDevice);
        }
        rsusbUpGrade.upgradeChannel(mcu,mcuListes);
    }

    public void unregisterRxBus() {
        if (mDisposable != null) {
            mDisposable.dispose();
            mDisposable = null;
        }
    }

    /**
     * Subscribes only once: it subscribes on the io scheduler and observes on the main thread.
     * Only ShowDialog is forwarded, reposted as a new ActionEvent on EventBus so that it reaches
     * the activity's onEvent.
     */
    public void initRxBus() {
        if (mDisposable == null) {
            mDisposable = RxBus.getInstance().register(ActionEvent.class)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<ActionEvent>() {
                        @Override
                        public void accept(ActionEvent event) throws Exception {
                            if (RSDefine.ActionEventType.ShowDialog.equals(event.getEventType())) {
                                EventBus.getDefault().post(new ActionEvent(RSDefine.ActionEventType.ShowDialog));
                            }
                        }
                    });
        }
    }

    /**
     * Sets every channel of the device back to not-flagged with an empty status, since these
     * observables live on the shared channels and keep their values between screens.
     */
    private void resetChannelUpgradeData() {
        for (final RSChannel channel : rsDevice.getChannelList()) {
            channel.isUSBUpgradeChannel.set(false);
            channel.upgradeStatusObservable.set("");
        }
    }

    @Override
    public void async_set_json_callback(String response) {
        parseResult(response);
    }

    public void parseResult(String response) {
        try {
            // Null or empty replies and replies without a msgType are ignored. JSON errors are
            // printed and swallowed.
            if (!TextUtils.isEmpty(response)) {
                JSONObject responseJson = new JSONObject(response);
                String msgType = responseJson.optString("msgType");

                if (!"".equals(msgType)) {
                    JSONObject data = responseJson.optJSONObject("data");
                    if ("getUDiskUpgradeInfo".equals(msgType)) {
                        // The count rises before HasUDisk is read, so a reply without a disk still
                        // counts. For example, the NVR, NOMCU and MCU replies take the count to 1,
                        // 2 and 3, and only at 3 is the dialog dismissed and the list built.
                        checkUpgradeDataResponseNumber++;
                        if (checkUpgradeDataResponseNumber == ALL_RESPONSE_NUMBER) {
                            EventBus.getDefault().post(new ActionEvent(RSDefine.ActionEventType.DisMissProgressBar));
                            EventBus.getDefault().post(new ActionEvent(RSDefine.ActionEventType.InitDataFinished));
                        }
                        // When HasUDisk is not 1, the reply changes no state.
                        if (data.getInt("HasUDisk") == 1) {
                            // The device flag is cleared only when the key is present and not 1; a
                            // reply without the key leaves the flag as it was.
                            if (data.has("HasNewVersionNVR") && data.getInt("HasNewVersionNVR") != 1) {
                                rsDevice.setHasUsbNewVersion(false);
                            }
                            // A new NVR version takes precedence: in that case the channel array
                            // in the same reply is not read.
                            if (data.has("HasNewVersionNVR") && data.getInt("HasNewVersionNVR") == 1) {
                                hasDeviceNewVersion.set(true);
                                rsDevice.setHasUsbNewVersion(true);
                                upgradeStatus.set(StringUtils.getString(R.string.FTP_NEW_VERSION_AVAILABLE));
                            } else if (data.has("HasNewVersionChannel")) {
                                JSONArray channelArray = data.getJSONArray("HasNewVersionChannel");
                                if (channelArray.length() > 0) {
                                    hasChannelNewVersion.set(true);
                                    List<Integer> channelList = AppUtil.jsonArray2IntList(channelArray);
                                    // Channels are matched by number against the reply. For
                                    // example, [1, 3] flags the channels numbered 1 and 3 and
                                    // gives them the new-version text, while other channels keep
                                    // their state.
                                    for (int i = 0; i < rsDevice.getChannelList().size(); i++) {
                                        RSChannel channel = rsDevice.getChannelList().get(i);
                                        if (channelList.contains(channel.getModel().getChannelNO())) {
                                            channel.isUSBUpgradeChannel.set(true);
                                            channel.upgradeStatusObservable.set(StringUtils.getString(R.string.FTP_NEW_VERSION_AVAILABLE));
                                        }
                                    }
                                }
                            }
                        }

                    } else if ("setUDiskUpgradeInfo".equals(msgType)) {
                        // Only a "fail" result is reported, as a long toast; any other result is
                        // silent.
                        if ("fail".equals(data.getString("result"))) {
                            ToastUtils.showLong(R.string.FTP_UPGRADE_FAILURE);
                        }
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
