/*
 * Runs FTP firmware checks and upgrades for one device, picking one of two paths by isNewApi.
 * New-API devices use FtpFunction requests, publish channel info through mFtpMutableData, and poll
 * upgrade progress. Other devices use RSDeviceFtpGrade and RSChannelFtpUpGrade, whose callbacks
 * update the observable status fields and the repository's set of upgradable devices. On the
 * old-API path, checkDone counts the answers and then posts DisMissProgressBar and
 * InitDataFinished for the activity. The observable strings bind to the layout.
 */
package com.dallatia.camviewplus.remotesetting;

import android.content.Context;
import android.text.TextUtils;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.functions.RSChannelFtpUpGrade;
import com.dallatia.camviewplus.functions.RSDeviceFtpGrade;
import com.dallatia.camviewplus.model.data.ActionEvent;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.network.dallatia.bean.remotesetting.network.ftp.FtpIpcUpgradeBean;
import com.dallatia.network.dallatia.bean.remotesetting.network.ftp.FtpResponseBean;
import com.dallatia.network.dallatia.function.FtpFunction;
import com.dallatia.sdkwrapper.callback.AsyncJsonCallback;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * <p>
 * FTP 升级
 */
public class RemoteSettingFTPUpgradesViewModel implements AsyncJsonCallback {

    private RSDevice rsDevice;
    private Context mContext;
    private String[] mUpgradeChannel;

    private static final String TAG = "RemoteSettingFTPUpgradesViewModel";
    // 设备名称
    public final ObservableField<String> devName = new ObservableField<>("");
    // 升级进度
    public final ObservableField<String> upgradeProgress = new ObservableField<>("");
    // 升级状态
    public final ObservableField<String> upgradeStatus = new ObservableField<>("");
    /**
     * The new-API upgrade state that ends progress polling.
     */
    private static final String UPGRADE_STATE_OK = "DLUPGR_RES_OK";

    private int checkUpgradeDataResponseNumber;
    /**
     * Three answers are expected: the device version check plus the NOMCU and MCU channel queries.
     */
    private static final int ALL_RESPONSE_NUMBER = 3;
    private MutableLiveData<FtpResponseBean> mFtpMutableData = new MutableLiveData<>();

    private RSChannelFtpUpGrade rsChannelFtpUpGrade;

    private RSDeviceFtpGrade rsDeviceFtpGrade;

    /**
     * The result string that new-API requests report on success.
     */
    private static final String STATE_SUCCESS = "success";


    public RemoteSettingFTPUpgradesViewModel(Context mContext, RSDevice rsDevice) {
        this.rsDevice = rsDevice;
        this.mContext = mContext;
        devName.set(rsDevice.getModel().getDevName());

        if (rsDevice.isNewApi()) {
            // On the new API the status arrives asynchronously. With no data or no new firmware,
            // it reads as up to date.
            FtpFunction.checkUpgrade(mContext, rsDevice.getApiLoginInfo()).subscribe(bean -> {
                if (bean.getData() != null && bean.getData().isHasNewFirmware()) {
                    upgradeStatus.set(StringUtils.getString(R.string.REMOTESETTING_DEVICE_FTP_FIND_NEW_VERSION));
                } else {
                    upgradeStatus.set(StringUtils.getString(R.string.FTP_IS_UPDATED));
                }
            });
        } else {
            // On the old API the status starts from the device's cached flag. It is set only when
            // the flag is true; otherwise it stays empty until ftpCallback reports.
            if (rsDevice.isHasDeviceNewVersion.get()) {
                upgradeStatus.set(StringUtils.getString(R.string.REMOTESETTING_DEVICE_FTP_FIND_NEW_VERSION));
            }
        }
    }

    public RSDevice getRsDevice() {
        return rsDevice;
    }

    /**
     * 升级设备
     */
    public void upgradeDevice() {
        if (rsDevice.isNewApi()) {
            // A success result starts progress polling. Any other result shows a failure toast.
            FtpFunction.ftpUpgrade(mContext, rsDevice.getApiLoginInfo()).subscribe(bean -> {
                if (STATE_SUCCESS.equals(bean.getResult())) {
                    upgradeProgress();
                } else {
                    ToastUtils.showShort(R.string.FTP_UPGRADE_FAILURE);
                }
            });
        } else {
            // One helper is created on first use and then reused. checkFTPUpgradeData may already
            // have created it with the same callback.
            if (rsDeviceFtpGrade == null) {
                rsDeviceFtpGrade = new RSDeviceFtpGrade(rsDevice, ftpCallback);
            }
            rsDeviceFtpGrade.upgradeFtp();
        }
    }

    /**
     * Polls by calling itself from each response until the state equals UPGRADE_STATE_OK. For
     * example, a reply of 40 sets "40%" and the upgrading status and sends another request; an OK
     * reply then sets the success status, and the percent text keeps its last value. A reply with
     * null data ends polling with no status change.
     */
    private void upgradeProgress() {
        FtpFunction.ftpProgress(mContext, rsDevice.getApiLoginInfo()).subscribe(bean -> {
            if (bean.getData() != null) {
                if (UPGRADE_STATE_OK.equals(bean.getData().getUpgradeState())) {
                    upgradeStatus.set(StringUtils.getString(R.string.FTP_UPGRADE_SUCCESS));
                } else {
                    upgradeProgress.set(bean.getData().getUpgradePercent() + "%");
                    upgradeStatus.set(StringUtils.getString(R.string.FTP_UPGRADING));
                    upgradeProgress();
                }
            }
        });
    }

    public void upgradeChannel(int channelNo) throws JSONException {
        if (rsDevice.isNewApi()) {
            FtpIpcUpgradeBean ftpIpcUpgradeBean = new FtpIpcUpgradeBean();
            // On the new API, the request carries the channels the activity collected, and
            // channelNo is not used. If setUpgradeChannel was never called, the bean goes out
            // without a channel list.
            if (mUpgradeChannel != null) {
                ftpIpcUpgradeBean.setUpgradeChannel(mUpgradeChannel);
            }
            FtpFunction.ftpIpcUpgrade(mContext, rsDevice.getApiLoginInfo(), ftpIpcUpgradeBean).subscribe(bean -> {
                if (!STATE_SUCCESS.equals(bean.getResult())) {
                    ToastUtils.showShort(R.string.FTP_UPGRADE_FAILURE);
                }
            });
        } else {
            // The helper is built here with checkUpGradeChannelCallback only if
            // checkFTPUpgradeData has not already built it with the one-argument constructor.
            if (rsChannelFtpUpGrade == null) {
                rsChannelFtpUpGrade = new RSChannelFtpUpGrade(rsDevice, checkUpGradeChannelCallback);
            }
            rsChannelFtpUpGrade.upgradeChannel(channelNo);
        }
    }

    /**
     * 检查设备的升级信息
     */
    public void checkFTPUpgradeData() {
        if (rsDevice.isNewApi()) {
            // The progress bar is dismissed only when data arrives. This path posts no
            // InitDataFinished; the activity builds its list from the LiveData instead.
            FtpFunction.getFtpParam(mContext, rsDevice.getApiLoginInfo()).subscribe(bean -> {
                if (bean.getData() != null) {
                    EventBus.getDefault().post(new ActionEvent(RSDefine.ActionEventType.DisMissProgressBar));
                    mFtpMutableData.setValue(bean.getData());
                }
            });
        } else {
            if (rsChannelFtpUpGrade == null) {
                rsChannelFtpUpGrade = new RSChannelFtpUpGrade(rsDevice);
            }
            if (rsDeviceFtpGrade == null) {
                rsDeviceFtpGrade = new RSDeviceFtpGrade(rsDevice, ftpCallback);
            }
            try {
                // Reset before the three queries go out, so a repeated check counts from zero.
                checkUpgradeDataResponseNumber = 0;//每次进入界面要置为0
                rsDeviceFtpGrade.checkDeviceFtpNewVersion();
                // Both channel queries answer through async_set_json_callback on this object,
                // which passes the reply to parseResult.
                rsChannelFtpUpGrade.checkChannelUpgradeData(RSDefine.IPCType.NOMCU.getValue(), this);
                rsChannelFtpUpGrade.checkChannelUpgradeData(RSDefine.IPCType.MCU.getValue(), RemoteSettingFTPUpgradesViewModel.this);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }


    @Override
    public void async_set_json_callback(String jsonMsg) {
        parseResult(jsonMsg);
    }

    RSChannelFtpUpGrade.CheckUpGradeChannelCallback checkUpGradeChannelCallback = new RSChannelFtpUpGrade.CheckUpGradeChannelCallback() {
        @Override
        public void ftpStatusCallback(String data) {

        }

        @Override
        public void ftpProgressCallback(int map_length, int json_data_status_data_upgrade_progress) {

        }
    };

    /**
     * Shared by the device version check and the device upgrade.
     */
    RSDeviceFtpGrade.FTPCallback ftpCallback =  new RSDeviceFtpGrade.FTPCallback() {
        @Override
        public void ftpStatusCallback(int FTPStatus) {

            //0 is current version,1 is have new version
            if (FTPStatus == 0) {
                upgradeStatus.set(StringUtils.getString(R.string.FTP_IS_UPDATED));
                rsDevice.isHasDeviceNewVersion.set(false);
                // Keeps the repository's set of upgradable devices in step with the device's flag.
                DeviceRepostiory.INSTANCE.removeUpgradeDevice(rsDevice);
            } else if (FTPStatus == 1) {
                upgradeStatus.set(StringUtils.getString(R.string.FTP_NEW_VERSION_AVAILABLE));
                rsDevice.isHasDeviceNewVersion.set(true);
                DeviceRepostiory.INSTANCE.addUpgradeDevice(rsDevice);
            }
            // Runs for every status value, including ones other than 0 and 1. Each device-check
            // answer therefore counts once toward the three.
            checkDone();
        }

        @Override   //回调ftp升级的总的进度百分比  0~100
        public void ftpProgressCallback(int status, int percent) {
            //state 0: success
            //      1: upgrade
            //      2: fail
            if (status == 0) {//成功
                upgradeStatus.set(StringUtils.getString(R.string.FTP_UPGRADE_SUCCESS));
                upgradeProgress.set("100%");
                // After a successful upgrade the device drops out of the repository's upgrade set.
                rsDevice.isHasDeviceNewVersion.set(false);
                DeviceRepostiory.INSTANCE.removeUpgradeDevice(rsDevice);
            } else if (status == 1) {//升级中
                upgradeProgress.set( percent + "%");
                upgradeStatus.set(StringUtils.getString(R.string.FTP_UPGRADING));
            } else if (status == 2) {//失败
                upgradeStatus.set(StringUtils.getString(R.string.FTP_UPGRADE_FAILURE));
            }
        }
    };

    /**
     * @param result json格式的返回信息
     */
    private void parseResult(String result) {
        // Only "getFtpUpgradeCameraInfo" replies are acted on; empty strings, a missing msgType
        // and other types are ignored. Each handled reply counts once toward checkDone. Then every
        // channel number in HasNewVersionChannel gets isFTPUpgradeChannel set, and the activity's
        // initData reads those flags.
        try {
            if (!TextUtils.isEmpty(result)) {
                JSONObject jsonObject = new JSONObject(result);
                String type = jsonObject.optString("msgType");
                if (!"".equals(type)) {
                    JSONObject dataObject = jsonObject.optJSONObject("data");
                    if ("getFtpUpgradeCameraInfo".equals(type)) {
                        checkDone();
                        JSONArray jsonArray = dataObject.getJSONArray("HasNewVersionChannel");
                        for (int i = 0; i < jsonArray.length(); i++) {
                            // Each array element is cast to an int channel number and looked up on
                            // the device.
                            int channelNo = (int) jsonArray.get(i);
                            RSChannel updateChannel = rsDevice.getChannelByNo(channelNo);
                            updateChannel.isFTPUpgradeChannel.set(true);
                        }
                    }
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Called from the activity's LiveData observer. The array may end in null slots.
     */
    public void setUpgradeChannel(String[] upgradeChannel) {
        mUpgradeChannel = upgradeChannel;
    }

    public MutableLiveData<FtpResponseBean> getFtpMutableData() {
        return mFtpMutableData;
    }

    /**
     * Station devices post the two events only on the third answer; for example, the NOMCU reply,
     * the MCU reply and then the device check. Other devices post both events on every call, so
     * the activity's initView can run once per answer.
     */
    private void checkDone() {
        if (rsDevice.isStationDevice()) {
            checkUpgradeDataResponseNumber++;
            if (checkUpgradeDataResponseNumber == ALL_RESPONSE_NUMBER) {
                EventBus.getDefault().post(new ActionEvent(RSDefine.ActionEventType.DisMissProgressBar));
                EventBus.getDefault().post(new ActionEvent(RSDefine.ActionEventType.InitDataFinished));
            }
        } else {
            EventBus.getDefault().post(new ActionEvent(RSDefine.ActionEventType.DisMissProgressBar));
            EventBus.getDefault().post(new ActionEvent(RSDefine.ActionEventType.InitDataFinished));
        }
    }
}
