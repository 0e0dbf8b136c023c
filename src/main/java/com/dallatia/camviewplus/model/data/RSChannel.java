/*
 * Wraps one channel of a recording device as a set of data-binding observables and answers, per
 * channel, which features the UI may offer. State comes from two sources: on devices where
 * isNewApi() is true, from the ApiChannelInfo.ChannelInfo record and the ChannelAbility object set
 * on it; otherwise from a JSON channel-info object plus the owning RSDevice's login response and
 * status string, read as bit flags. Status updates arrive through setChannelApiInfo,
 * setChannelInfo, updateChannelInfo, updateVideoLossStatus and updateApiChannelInfo, which
 * recompute isOnline and isSleep; several capability queries then read isOnline as their first
 * gate. The owning device must be attached with setDevice before any method that reads it, and the
 * combined device-channel label is kept current by listening to the device's name and connection
 * type.
 */
package com.dallatia.camviewplus.model.data;

import android.text.TextUtils;

import androidx.databinding.BaseObservable;
import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.StringUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.db.GreenDaoHelper;
import com.dallatia.camviewplus.model.ChannelModel;
import com.dallatia.camviewplus.utils.ObjectUtil;
import com.dallatia.camviewplus.utils.configapp.ProductUtil;
import com.dallatia.network.dallatia.api.ApiChannelInfo;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RSChannel extends BaseObservable {

    /**
     * Online state shown to bindings; written by every status-update method in this class and read
     * as the first gate by several capability queries below.
     */
    public final ObservableBoolean isOnline = new ObservableBoolean(false);
    public final ObservableBoolean isPreviewPlaying = new ObservableBoolean(false);
    public final ObservableBoolean isPlaybackPlaying = new ObservableBoolean(false);
    public final ObservableBoolean isPreviewRecording = new ObservableBoolean(false);
    public final ObservableBoolean isPlaybackRecording = new ObservableBoolean(false);
    public final ObservableField<String> channelNameObservable = new ObservableField<>("");
    public final ObservableField<String> devchnNameObservable = new ObservableField<>("");
    public final ObservableBoolean isFloodLightOn = new ObservableBoolean(false);
    public final ObservableBoolean isFloodAlertOn = new ObservableBoolean(false);
    /**
     * Set true only when the legacy CurChnState is 6 while the channel counts as online, or when
     * updateApiChannelInfo receives "Sleep"; the legacy paths clear it whenever the channel is
     * offline.
     */
    public final ObservableBoolean isSleep = new ObservableBoolean(false);

    /**
     * Starts at MobileStream; nothing in this class writes it afterwards, so the chosen stream is
     * set from outside.
     */
    public final ObservableField<RSDefine.StreamType> streamTypeObservable = new ObservableField<>(RSDefine.StreamType.MobileStream);
    public final ObservableBoolean isDevTalking = new ObservableBoolean(false);
    public final ObservableBoolean isStationDeviceChannelUnPair = new ObservableBoolean(false);//传输站设备唯一判断是否状态
    public final ObservableBoolean isRedBlueOn = new ObservableBoolean(false);
    //wireless add
    public final ObservableField<String> pairStateObservable = new ObservableField<>("");
    public final ObservableBoolean isZeroChannel = new ObservableBoolean(false);
    public final ObservableBoolean isShowZeroChannel = new ObservableBoolean(false);
    public final ObservableBoolean isFTPUpgradeChannel = new ObservableBoolean(false);
    public final ObservableBoolean isUSBUpgradeChannel = new ObservableBoolean(false);
    public final ObservableField<String> upgradeStatusObservable = new ObservableField<>("");
    public final ObservableBoolean isAlarmOut = new ObservableBoolean(false);
    public final ObservableBoolean isShowAlarmOut = new ObservableBoolean(false);

    /**
     * Persisted channel record; its name mirrors channelNameObservable and its channel number
     * drives the analog-channel, talk and permission-bit checks.
     */
    private ChannelModel model;
    //新接口数据
    private ApiChannelInfo.ChannelInfo mChannelApiInfo;
    /**
     * Legacy channel-info JSON as received in setChannelInfo; the same object is later changed in
     * place by updateChannelInfo and updateVideoLossStatus, so the caller's reference sees those
     * writes. Keys read include CurChnState, VLossState, Abilities, AbilitiesEx and
     * u8WirelessIpcType.
     */
    private JSONObject mChannelInfo;
    /**
     * Capability object consulted instead of bit flags when the device reports isNewApi(); each
     * new-API branch that reads it treats null as not supported (or an empty stream list).
     */
    private ChannelAbility mChannelAbility;
    private int outPutNum;

    /**
     * Owning device; many queries dereference it without a null check, so it must be attached
     * through setDevice before they run.
     */
    private RSDevice mDevice;

    /**
     * The model must be non-null because setModel reads its channel name straight away; the device
     * is attached separately via setDevice.
     */
    public RSChannel(ChannelModel model) {
        setModel(model);
    }

    public ApiChannelInfo.ChannelInfo getChannelApiInfo() {
        return mChannelApiInfo;
    }

    /**
     * Stores the new-API channel record and, if it is non-null, sets isOnline from whether its
     * connect status equals "Online" exactly; any other status, including "Sleep", reads as
     * offline here. A null argument clears the record but leaves isOnline as it was.
     */
    public void setChannelApiInfo(ApiChannelInfo.ChannelInfo channelApiInfo) {
        this.mChannelApiInfo = channelApiInfo;
        if (mChannelApiInfo != null){
            isOnline.set("Online".equals(mChannelApiInfo.getConnectStatus()));
        }
    }

    public void setChannelAbility(ChannelAbility channelAbility){
        this.mChannelAbility = channelAbility;
    }

    public ChannelAbility getChannelAbility(){
        return this.mChannelAbility;
    }

    public RSDevice getmDevice() {
        return mDevice;
    }

    /**
     * Switches the owning device and moves the name/connection-type listener with it: the listener
     * is removed from the previous device before it is added to the new one, so the channel
     * listens to one device at a time. Passing null detaches and leaves devchnNameObservable at
     * its last value.
     */
    public void setDevice(RSDevice mDevice) {
        if (this.mDevice != null) {
            // Re-setting the same device returns early; without this the callback would be
            // registered a second time and fire twice per change.
            if (this.mDevice == mDevice) return;
            this.mDevice.deviceNameObservable.removeOnPropertyChangedCallback(mDeviceStatusChangeCallback);
            this.mDevice.mConnectionType.removeOnPropertyChangedCallback(mDeviceStatusChangeCallback);
        }
        this.mDevice = mDevice;
        if (mDevice == null) return;
        updateDevChName();

        mDevice.deviceNameObservable.addOnPropertyChangedCallback(mDeviceStatusChangeCallback);
        mDevice.mConnectionType.addOnPropertyChangedCallback(mDeviceStatusChangeCallback);
    }

    /**
     * Shared listener registered on both device observables; it rebuilds the combined label when
     * either the device name or the connection type changes, and ignores events once the device
     * has been cleared.
     */
    private Observable.OnPropertyChangedCallback mDeviceStatusChangeCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable observable, int i) {
            if (mDevice == null) return;
            if (observable == mDevice.deviceNameObservable || observable == mDevice.mConnectionType) {
                updateDevChName();
            }
        }
    };

    /**
     * Builds "device name - channel name" plus a connection suffix and publishes it to
     * devchnNameObservable. For example device "Yard", channel "CH2" over P2P gives "Yard -
     * CH2[P2P]"; a relay connection adds "[RLY]" only when the app config enables relay mode, and
     * every other case adds nothing. Requires mDevice to be non-null.
     */
    private void updateDevChName() {
        String suffix;
        if (mDevice.mConnectionType.get() == RSDefine.ConnectionType.CONNECTION_P2P) {
            suffix = "[P2P]";
        } else if (mDevice.mConnectionType.get() == RSDefine.ConnectionType.CONNECTION_RELAY && ProductUtil.appConfig.isEnableRelayMode()) {
            suffix = "[RLY]";
        } else {
            suffix = "";
        }
        devchnNameObservable.set(mDevice.deviceNameObservable.get() + " - " + channelNameObservable.get() + suffix);
    }

    public ChannelModel getModel() {
        return model;
    }

    /**
     * Replaces the backing model and copies its name into channelNameObservable; the combined
     * label is not rebuilt here, so callers rely on updateChannelName or setSelected for that.
     */
    public void setModel(ChannelModel model) {
        this.model = model;
        channelNameObservable.set(model.getChannelName());
    }

    public JSONObject getChannelInfo() {
        return mChannelInfo;
    }

    public int getOutPutNum() {
        return outPutNum;
    }

    public void setOutPutNum(int outPutNum) {
        this.outPutNum = outPutNum;
    }

    /**
     * Stores the legacy channel JSON and, when it is non-null and the device's model is still
     * known to DeviceRepostiory, recomputes isOnline, isSleep, the extended name and the pairing
     * flag. mDevice must already be set, because its model is looked up before the argument's null
     * check. If the device is not in the repository, the JSON is still stored but no observable
     * changes.
     */
    public void setChannelInfo(JSONObject channelInfo) throws JSONException {
        this.mChannelInfo = channelInfo;
        boolean exists = DeviceRepostiory.INSTANCE.checkExist(mDevice.getModel());
        if (channelInfo != null && exists) {
            RSDefine.RSDeviceType type = mDevice.getmDeviceType();
            // Analog channels of an MDVR (number below the device's analog count) have no sleep
            // state: they are online only if the channel state counts as online and VLossState is
            // 0. For example with 4 analog channels, channel 2 takes this branch and channel 5
            // takes the next one.
            if (type == RSDefine.RSDeviceType.MDVR && model.getChannelNO() < mDevice.getAnalogChannelNum()) {
                if (isChannelOnline()) {
                    isOnline.set(mChannelInfo.optInt("VLossState") == 0);
                } else {
                    isOnline.set(false);
                }
            } else {
                if (isChannelOnline()) {
                    isOnline.set(true);
                    // isChannelOnline only passes for CurChnState 2, 3 or 6, so the key is present
                    // here; 6 is the value this class also reports for "Sleep" in
                    // getChannelStatus.
                    if (mChannelInfo.getInt("CurChnState") == 6) {
                        isSleep.set(true);
                    } else {
                        isSleep.set(false);
                    }
                } else {
                    isOnline.set(false);
                    isSleep.set(false);
                }
            }

            // A non-empty extended name overrides the channel name and is written through to the
            // database via updateChannelName.
            String  chnName_ex = mChannelInfo.optString("chnName_EX");
            if (!TextUtils.isEmpty(chnName_ex)){
                updateChannelName(chnName_ex);
            }
            // True when u8WirelessIpcType is 0, which includes a missing key because optInt then
            // returns 0.
            isStationDeviceChannelUnPair.set(mChannelInfo.optInt("u8WirelessIpcType") == 0);
        }
    }

    /**
     * Counts the channel as online when CurChnState is 2, 3 or 6 and the owning device is
     * connected; a missing key reads as 0 and so as offline. Requires mChannelInfo and mDevice to
     * be non-null.
     */
    private boolean isChannelOnline() {
        return (mChannelInfo.optInt("CurChnState") == 2 || mChannelInfo.optInt("CurChnState") == 6 || mChannelInfo.optInt("CurChnState") == 3) && getmDevice().isConnected.get();
    }

    /**
     * Merges a status update into the stored legacy JSON and recomputes isOnline, isSleep and the
     * pairing flag with the same rules as the non-analog branch of setChannelInfo. Does nothing
     * until setChannelInfo has stored an object. Status and ProtocolType are required (getInt
     * throws JSONException if absent), while the ability fields default to 0.
     */
    public void updateChannelInfo(JSONObject jsonObject) throws JSONException {
        if (mChannelInfo != null) {
            // The update's Status key is stored under CurChnState so isChannelOnline and
            // getChannelStatus read the new value.
            mChannelInfo.put("CurChnState", jsonObject.getInt("Status"));
            mChannelInfo.put("ProtocolType", jsonObject.getInt("ProtocolType"));
            mChannelInfo.put("Abilities", jsonObject.optLong("Abilities"));
            mChannelInfo.put("AbilitiesEx", jsonObject.optInt("AbilitiesEx"));
            mChannelInfo.put("u8WirelessIpcType",jsonObject.optInt("u8WirelessIpcType"));
            // A state of 6 with the device connected marks the channel both online and asleep; any
            // offline result clears both flags.
            if (isChannelOnline()) {
                isOnline.set(true);
                if (mChannelInfo.getInt("CurChnState") == 6) {
                    isSleep.set(true);
                } else {
                    isSleep.set(false);
                }
            } else {
                isOnline.set(false);
                isSleep.set(false);
            }
            isStationDeviceChannelUnPair.set(mChannelInfo.optInt("u8WirelessIpcType") == 0);
        }
    }

    /**
     * udisk 升级状态
     * @param updateStatus
     * @param progress
     */
    public void updateUdiskUpgradeStatus(int updateStatus, int progress) {
        // Maps a U-disk upgrade status to a localized message; only the transfer step appends
        // progress, e.g. progress 40 gives the transfer text followed by " 40%". An unmatched
        // status leaves the previous message in place.
        if (updateStatus == RSDefine.UDiskUpgradeStatus.UDISK_UPGRADE_TRANSFER.getValue()) {
            upgradeStatusObservable.set(StringUtils.getString(R.string.FTP_TRANSFER_SOFTWARE) + " " + progress  +"%");
        } else if (updateStatus == RSDefine.UDiskUpgradeStatus.UDISK_UPGRADE_UPGRADEING.getValue()) {
            upgradeStatusObservable.set(StringUtils.getString(R.string.FTP_UPGRADING));
        } else if (updateStatus == RSDefine.UDiskUpgradeStatus.UDISK_UPGRADE_SUCCESS.getValue()) {
            upgradeStatusObservable.set(StringUtils.getString(R.string.FTP_UPGRADE_SUCCESS));
        }else if (updateStatus == RSDefine.UDiskUpgradeStatus.UDISK_UPGRADE_FAIL.getValue())   {
            upgradeStatusObservable.set(StringUtils.getString(R.string.FTP_UPGRADE_FAILURE));
        }
    }

    /**
     * Same pattern for FTP camera upgrades: the download step shows downloadProgress, the transfer
     * step shows transferProgress, and the other matched steps ignore both numbers. Unmatched
     * statuses leave upgradeStatusObservable unchanged.
     */
    public void updateFTPUpgradeStatus(int ftpUpdateStatus, int transferProgress, int downloadProgress) {
        if (ftpUpdateStatus == RSDefine.FTPCamUpgradeStatus.FTP_CAM_DOWNLOAD.getValue()) {
            upgradeStatusObservable.set(StringUtils.getString(R.string.FTP_DOWNLOADING_SOFTWARE) + " "+ downloadProgress +"%");
        } else if (ftpUpdateStatus == RSDefine.FTPCamUpgradeStatus.FTP_CAM_DOWNLOAD_ERROR.getValue()) {
            upgradeStatusObservable.set(StringUtils.getString(R.string.FTP_DOWNLOAD_ERROR));
        } else if (ftpUpdateStatus == RSDefine.FTPCamUpgradeStatus.FTP_CAM_TRANSFER.getValue()) {
            upgradeStatusObservable.set(StringUtils.getString(R.string.FTP_TRANSFER_SOFTWARE) + " " + transferProgress  +"%");
        } else if (ftpUpdateStatus == RSDefine.FTPCamUpgradeStatus.FTP_CAM_UPGRADEING.getValue()) {
            upgradeStatusObservable.set(StringUtils.getString(R.string.FTP_UPGRADING));
        } else if (ftpUpdateStatus == RSDefine.FTPCamUpgradeStatus.FTP_CAM_UPGRADE_SUCCESS.getValue()) {
            upgradeStatusObservable.set(StringUtils.getString(R.string.FTP_UPGRADE_SUCCESS));
        }else if (ftpUpdateStatus == RSDefine.FTPCamUpgradeStatus.FTP_CAM_UPGRADE_FAIL.getValue())   {
            upgradeStatusObservable.set(StringUtils.getString(R.string.FTP_UPGRADE_FAILURE));
        }
    }

    /**
     * Records a video-loss change in the stored legacy JSON; the call is ignored until
     * setChannelInfo has stored one.
     */
    public void updateVideoLossStatus(int videoLossStatus) throws JSONException {
        if (mChannelInfo == null) return;
        mChannelInfo.put("VLossState", videoLossStatus);
        // Only MDVR analog channels derive isOnline from video loss (0 means online); other
        // channels keep the stored value but their online state is untouched.
        if (mDevice.getmDeviceType() == RSDefine.RSDeviceType.MDVR && model.getChannelNO() < mDevice.getAnalogChannelNum()) {
            isOnline.set(mChannelInfo.optInt("VLossState") == 0);
        }
    }

    /**
     * Renames the channel everywhere at once: the bound name, the model, the combined label, the
     * database row via GreenDao, and the new-API record when one exists. mDevice must be set,
     * since both the label rebuild and the isNewApi check read it.
     */
    public void updateChannelName(String channelName) {
        channelNameObservable.set(channelName);
        model.setChannelName(channelName);
        updateDevChName();

        // 更新数据库中
        GreenDaoHelper.getChannelModelDao().update(model);

        if (mDevice.isNewApi()){
            if (mChannelApiInfo != null){
                mChannelApiInfo.setChannelName(channelName);
            }
        }
    }

    /**
     * A state of 0 sets isAlarmOut true and any other value sets it false. isShowAlarmOut is set
     * true on every call, so the control becomes visible after the first report and stays so.
     */
    public void updateAlarmOutState(int alarmOutState){
        isAlarmOut.set(alarmOutState == 0);
        isShowAlarmOut.set(true);
    }

    //新接口
    public void updateApiChannelInfo(ApiChannelInfo.ChannelInfo channel){
        // Copies name, status and abilities from a fresh record into the stored one; a null
        // argument or no stored record (setChannelApiInfo never given a value) makes this a no-op.
        if (channel == null){
            return;
        }
        String connectStatus = channel.getConnectStatus();
        if (mChannelApiInfo != null){
            mChannelApiInfo.setChannelName(channel.getChannelName());
            mChannelApiInfo.setConnectStatus(channel.getConnectStatus());
            mChannelApiInfo.setAbility(channel.getAbility());
            mChannelApiInfo.setIntelligentAbility(channel.getIntelligentAbility());
            // Posted on the default EventBus after the fields are copied and before isOnline or
            // isSleep are updated below.
            EventBus.getDefault().post(new RSChannelEvent(1));
            if ("Online".equals(connectStatus)){
                isOnline.set(true);
            }
            else if ("Offline".equals(connectStatus)){
                isOnline.set(false);
            }
            else if ("Sleep".equals(connectStatus)){
                isSleep.set(true);
            }
            else if ("NotConfigured".equals(connectStatus)){
                isOnline.set(false);
            }
            else if ("NotPaired".equals(connectStatus)){
                isOnline.set(false);
            }
        }
    }

    /*
     新老接口支持的码流列表
     */
    public List<RSDefine.StreamType> getSupportStreams(){
        // New-API devices report streams from ChannelAbility, or an empty list when none is set;
        // the legacy branch builds the list from device type and channel flags.
        if (mDevice.isNewApi()){
            if (ObjectUtil.isNotNull(mChannelAbility)){
                return mChannelAbility.getSupportStreams();
            }
            else {
                return new ArrayList<>();
            }
        }
        else {
            List<RSDefine.StreamType> supportStreams = new ArrayList<>();
            if (mDevice.getmDeviceType() == RSDefine.RSDeviceType.NVR || mDevice.getmDeviceType() == RSDefine.RSDeviceType.MDVR) {
                // MDVR analog channels always offer main and sub streams; other NVR/MDVR channels
                // read the Abilities bit mask, and with no channel info the list stays empty.
                if (mDevice.getmDeviceType() == RSDefine.RSDeviceType.MDVR && model.getChannelNO() < mDevice.getAnalogChannelNum()) {
                    supportStreams.add(RSDefine.StreamType.MainStream);
                    supportStreams.add(RSDefine.StreamType.SubStream);
                } else if (mChannelInfo != null) {
                    long Abilities = mChannelInfo.optLong("Abilities");
                    for (RSDefine.StreamType streamType : RSDefine.StreamType.values()) {
                        // Each StreamType is included when the bit at its ordinal is set. For
                        // example Abilities = 5 (binary 101) selects the constants with ordinal 0
                        // and 2.
                        long eachType = 1 << streamType.ordinal();
                        if ((Abilities & eachType) == eachType) {
                            supportStreams.add(streamType);
                        }
                    }
                }
            } else if (mDevice.getmDeviceType() == RSDefine.RSDeviceType.IPC) {
                supportStreams.add(RSDefine.StreamType.MainStream);
                supportStreams.add(RSDefine.StreamType.SubStream);
                // IPCs always offer main and sub; the mobile stream is added only when bit 6 of
                // PageControl2 is clear. For example PageControl2 = 64 sets bit 6, so no mobile
                // stream, while 0 or a missing key adds it.
                if (mDevice.getmLoginRsp() != null && (mDevice.getmLoginRsp().optLong("PageControl2") >> 6 & 1) == 0) {
                    supportStreams.add(RSDefine.StreamType.MobileStream);
                }
            } else {
                // Any other device type gets main and sub only.
                supportStreams.add(RSDefine.StreamType.MainStream);
                supportStreams.add(RSDefine.StreamType.SubStream);
            }
            return supportStreams;
        }
    }

    /**
     * 零通道、无线设备、DVR及特定型号通道不支持自定义码流
     * @return
     */
    public boolean isSupportCustomStream() {
        //默认不支持显示 自定义码流方法

        if (!ProductUtil.appConfig.isSupportLiveResolutionSetting()){
            return false;
        }

        // Once the app-level setting allows it, new-API devices defer to the ability object. The
        // legacy branch rejects zero channels, wireless devices, DVRs, and NVR/MDVR channels with
        // no info or with one specific DevTypeH/DevTypeL pair, before the login-right test below.
        if (mDevice.isNewApi()){
            if (ObjectUtil.isNotNull(mChannelAbility)){
                return mChannelAbility.isCustomStream();
            }
            else {
                return false;
            }
        }
        else {
            if (isZeroChannel.get()) return false; //zeroChannel不支持自定义码流
            if (mDevice.isWirelessDevice()){
                return false;
            }
            if (mDevice.getmDeviceType() == RSDefine.RSDeviceType.NVR || mDevice.getmDeviceType() == RSDefine.RSDeviceType.MDVR) {
                if (mChannelInfo == null) {
                    return false;
                } else {
                    int devTypeH = mChannelInfo.optInt("DevTypeH");
                    int devTypeL = mChannelInfo.optInt("DevTypeL");
                    if (devTypeH == 0x52530305 && devTypeL == 0x02120105) {
                        return false;
                    }
                }
            } else if (mDevice.getmDeviceType() == RSDefine.RSDeviceType.DVR) {
                return false;
            }
            if (mDevice.getmLoginRsp() == null) return false;
            // Only the lowest bit of UserSetRight is tested, e.g. 3 passes and 2 fails; IPCs and
            // types other than NVR/MDVR/DVR reach this test directly.
            return (mDevice.getmLoginRsp().optLong("UserSetRight") & 1) == 1;
        }
    }

    /**
     * Joins the device's and this channel's primary keys with a comma; requires mDevice.
     */
    public String getDeviceKeyAndChannelKey() {
        return mDevice.getModel().getPrimaryKey() + "," + getModel().getPrimaryKey();
    }

    /**
     * Only rebuilds the combined device-channel label; no selection state is stored on the
     * channel.
     */
    public void setSelected() {
        updateDevChName();
    }

    /**
     * Offline channels never report flood light. Legacy IPCs need bit 27 of PageControl2; legacy
     * NVR/MDVR channels need that same bit plus the white-light bit of Abilities, and any other
     * type or a missing login response gives false.
     */
    public boolean isSupportFloodLight() {
        if (!isOnline.get()) return false;
        if (mDevice.isNewApi()){
            if (ObjectUtil.isNotNull(mChannelAbility)){
                return mChannelAbility.isFloodLight();
            }
            else {
                return false;
            }
        }
        else {
            RSDefine.RSDeviceType deviceType = mDevice.getmDeviceType();
            JSONObject loginRsp = mDevice.getmLoginRsp();
            if (loginRsp == null) {
                return false;
            }
            long pageControl2 = loginRsp.optLong("PageControl2");
            if (deviceType == RSDefine.RSDeviceType.IPC) {
                if ((pageControl2 >> 27 & 1) == 1) {
                    return true;
                }
            } else if (deviceType == RSDefine.RSDeviceType.MDVR || deviceType == RSDefine.RSDeviceType.NVR) {
                if (mChannelInfo == null) return false;
                if ((pageControl2 >> 27 & 1) == 1) {
                    long abilities = getChannelInfo().optLong("Abilities");
                    if ((abilities >> RSDefine.ChannelAbility.ABILITY_TYPE_WHITE_LIGHT.getValue() & 1) == 1) {
                        return true;
                    }
                }
            }
            return false;
        }
    }

    /**
     * Same shape as isSupportFloodLight: IPCs test bit 28 of PageControl2, while NVR/MDVR channels
     * test bit 27 of PageControl2 together with the loud-speaker bit of Abilities.
     */
    public boolean isSupportAlert() {
        if (!isOnline.get()) return false;
        if (mDevice.isNewApi()){
            if (ObjectUtil.isNotNull(mChannelAbility)){
                return mChannelAbility.isAlert();
            }
            else {
                return false;
            }
        }
        else {
            JSONObject loginRsp = mDevice.getmLoginRsp();
            if (loginRsp == null) {
                return false;
            }

            RSDefine.RSDeviceType deviceType = mDevice.getmDeviceType();
            long pageControl2 = loginRsp.optLong("PageControl2");
            if (deviceType == RSDefine.RSDeviceType.IPC) {
                if ((pageControl2 >> 28 & 1) == 1) {
                    return true;
                }
            } else if (deviceType == RSDefine.RSDeviceType.MDVR || deviceType == RSDefine.RSDeviceType.NVR) {
                if (mChannelInfo == null) return false;
                if ((pageControl2 >> 27 & 1) == 1) {
                    long abilities = mChannelInfo.optLong("Abilities");
                    if ((abilities >> RSDefine.ChannelAbility.ABILITY_TYPE_LOUD_SPEAKER.getValue() & 1) == 1) {
                        return true;
                    }
                }
            }
            return false;
        }
    }

    /**
     * Only new-API devices can report red-blue light; the legacy branch returns false for every
     * channel.
     */
    public boolean isSupportRedBlueLight() {
        if (!isOnline.get()) return false;
        if (mDevice.isNewApi()){
            if (ObjectUtil.isNotNull(mChannelAbility)){
                return mChannelAbility.isRedBlueLight();
            }
            else {
                return false;
            }
        }
        else {
            return false;
        }
    }

    /**
     * Gated by the app's fish-eye setting, online state and the zero-channel flag before either
     * API path is consulted.
     */
    public boolean isFishEye() {
        if (!ProductUtil.appConfig.enableFishEye()) return false;

        if (!isOnline.get()) {
            return false;
        }
        if (isZeroChannel.get()) return false;
        if (mDevice.isNewApi()){
            if (ObjectUtil.isNotNull(mChannelAbility)){
                return mChannelAbility.isFisheye();
            }
            else {
                return false;
            }
        }
        else {
            RSDefine.RSDeviceType deviceType = mDevice.getmDeviceType();
            JSONObject loginRsp = mDevice.getmLoginRsp();
            if (loginRsp == null) return false;

            // Legacy fish-eye data lives in the login response's FishEye object: isFishEye alone
            // decides for IPCs, while NVRs need fishEyeflag equal to 1 plus the channel's fish-eye
            // ability bit.
            JSONObject fishEyeObj = loginRsp.optJSONObject("FishEye");
            if (fishEyeObj == null) return false;

            int isFishEye = fishEyeObj.optInt("isFishEye");
            int isSuppFishEye = fishEyeObj.optInt("fishEyeflag");
            if (deviceType == RSDefine.RSDeviceType.IPC) {
                if (isFishEye == 0) {
                    return false;
                }
                return true;
            } else if (deviceType == RSDefine.RSDeviceType.NVR) {
                if (mChannelInfo == null) return false;
                if (isSuppFishEye == 1) {
                    long abilities = getChannelInfo().optLong("Abilities");
                    if ((abilities >> RSDefine.ChannelAbility.ABILITY_TYPE_FISH_EYE.getValue() & 1) == 1) {
                        return true;
                    }
                }
                return false;
            } else if (deviceType == RSDefine.RSDeviceType.MDVR) {
                //mdvr 鱼眼
                if (mChannelInfo == null) return false;
                long abilities = getChannelInfo().optLong("Abilities");
                int channelNum = loginRsp.optInt("ChannelNum");
                int analogChNum = loginRsp.optInt("AnalogChNum");
                // MDVR analog channels are never fish-eye; IP channels need the fish-eye ability
                // bit. For example with AnalogChNum 4, channel 3 returns false and channel 4
                // checks the bit. DVRs and other types return false.
                if (model.getChannelNO() < analogChNum) {
                    return false;
                } else if ((abilities >> RSDefine.ChannelAbility.ABILITY_TYPE_FISH_EYE.getValue() & 1) == 1) {
                    return true;
                }
                return false;
            } else {
                return false;
            }
        }
    }

    /**
     * 实际双向对讲业务分成半双工、全双工和模拟量对讲
     * @return
     */
    public boolean isSupportChannelTalk() {
        // Evaluated left to right with short-circuit, so the full-duplex and analog checks run
        // only when half-duplex is unsupported.
        return isSupportHalfDuplexTalk() || isSupportFullDuplexTalk() || isAnalogueAudioTalk();
    }

    /**
     * 半双工
     *
     * @return
     */
    private boolean isSupportHalfDuplexTalk() {
        // New-API devices answer from the ability without checking online state; the legacy branch
        // requires the channel online, a login response, a non-zero TalkMode and a channel not
        // flagged as a zero channel.
        if (mDevice.isNewApi()){
            if (ObjectUtil.isNotNull(mChannelAbility)){
                return mChannelAbility.isHalfDuplex();
            }
            else {
                return false;
            }
        }
        else {
            RSDefine.RSDeviceType deviceType = mDevice.getmDeviceType();
            JSONObject loginRsp = mDevice.getmLoginRsp();
            if (!isOnline.get() || loginRsp == null) return false;
            if (isZeroChannel.get()) return false;

            int talkMode = loginRsp.optInt("TalkMode");
            if (talkMode == 0) return false;

            if (deviceType == RSDefine.RSDeviceType.IPC) {
                JSONArray controlBitArray = loginRsp.optJSONArray("ControlBitArray");
                if (controlBitArray == null) {
                    return false;
                }
                int dualtalkShowTag = loginRsp.optInt("DualtalkShowTag");
                // For IPCs, bit 6 of ControlBitArray[3] picks the rule. When it is clear, the
                // result is isSupportFloodLight() or (DualtalkShowTag 1 and TalkMode 3), since &&
                // binds tighter than ||. When it is set, TalkMode must be 1 or 2. For example an
                // element value of 64 sets bit 6.
                if (((controlBitArray.optInt(3) >> 6) & 1) == 0)
                    return isSupportFloodLight() || dualtalkShowTag == 1 && talkMode == 3 ? true : false;

                return talkMode == 1 || talkMode == 2;
            } else {
                if (mChannelInfo == null) return false;

                int audioNum = loginRsp.optInt("AudioNum");
                int analogChNum = loginRsp.optInt("AnalogChNum");
                long abilities = mChannelInfo.optLong("Abilities");
                boolean isSuppTalk = (abilities >> RSDefine.ChannelAbility.ABILITY_TYPE_TALK_HALF.getValue() & 1) == 1;
                if (deviceType == RSDefine.RSDeviceType.NVR) {
                    return isSuppTalk;
                } else if (deviceType == RSDefine.RSDeviceType.MDVR) {
                    // For MDVRs, IP channels (number at or above AnalogChNum) use the half-talk
                    // ability bit; analog channels below AudioNum need TalkMode 4. For example
                    // with AnalogChNum 4 and AudioNum 2, channel 1 needs TalkMode 4, channel 3
                    // returns false and channel 5 uses the bit. NVRs use the bit directly and
                    // other types return false.
                    if (model.getChannelNO() >= analogChNum) {
                        return isSuppTalk;
                    } else if (model.getChannelNO() < audioNum) {
                        if (talkMode == 4) {
                            return true;
                        } else {
                            return false;
                        }
                    }
                    return false;
                } else {
                    return false;
                }
            }
        }
    }

    /**
     * 全双工
     *
     * @return
     */
    public boolean isSupportFullDuplexTalk() {
        // Legacy full duplex is offered only on NVR/MDVR channels whose AbilitiesEx has bit 23
        // set; IPCs return false, as do offline, zero-flagged or info-less channels.
        if (mDevice.isNewApi()){
            if (ObjectUtil.isNotNull(mChannelAbility)){
                return mChannelAbility.isFullDuplex();
            }
            else {
                return false;
            }
        }
        else {
            if (!isOnline.get()) return false;
            if (isZeroChannel.get()) return false;
            if (mChannelInfo == null) return false;
            int abilitiesEx = mChannelInfo.optInt("AbilitiesEx");
            RSDefine.RSDeviceType deviceType = mDevice.getmDeviceType();
            if (deviceType == RSDefine.RSDeviceType.IPC) {
                return false;
            } else if (deviceType == RSDefine.RSDeviceType.NVR || deviceType == RSDefine.RSDeviceType.MDVR) {
                if ((abilitiesEx >> 23 & 1) == 1) {
                    return true;
                }
            }
            return false;
        }
    }

    /**
     * 模拟量对讲
     * @return
     */
    public boolean isAnalogueAudioTalk() {
        // New API: only DVR/MDVR channels whose ability reports analog talk qualify, and a channel
        // whose API channel string contains "IP_" is excluded; when the ability says no, control
        // falls through to the final return false.
        if (mDevice.isNewApi()){
            if (ObjectUtil.isNotNull(mChannelAbility)){
                RSDefine.RSDeviceType deviceType = mDevice.getmDeviceType();
                if ( deviceType == RSDefine.RSDeviceType.DVR || deviceType == RSDefine.RSDeviceType.MDVR) {
                    if (mChannelAbility.isAnalogueAudioTalk()){
                        // IP_开头的通道不是模拟量对讲
                        return !mChannelAbility.getApiChannel().contains("IP_");
                    }
                }
                else {
                    return false;
                }
            }
            else {
                return false;
            }

        }
        else {
            if (!isOnline.get()) return false;
            if (isZeroChannel.get()) return false;
            if (mChannelInfo == null) return false;

            RSDefine.RSDeviceType deviceType = mDevice.getmDeviceType();
            if (deviceType == RSDefine.RSDeviceType.DVR || deviceType == RSDefine.RSDeviceType.MDVR) {
                if (getmDevice().getmLoginRsp() == null) {
                    return false;
                }
                int talkMode = getmDevice().getmLoginRsp().optInt("TalkMode");

                int analogChNum = getmDevice().getmLoginRsp().optInt("AnalogChNum");
                int audioNum = getmDevice().getmLoginRsp().optInt("AudioNum");

                int channelNO = model.getChannelNO();
                // Legacy analog talk needs TalkMode 4 and a channel number below both AnalogChNum
                // and AudioNum; e.g. AnalogChNum 8 and AudioNum 4 allow channels 0 to 3 only.
                if (talkMode == 4 && channelNO < analogChNum && channelNO < audioNum) {
                    return true;
                }
                return false;
            } else {
                return false;
            }
        }
        // Reached only from the new-API branch when a DVR/MDVR ability does not report analog
        // talk.
        return false;
    }

    /**
     * Offline channels, wireless devices and zero-flagged channels never get PTZ, whichever API
     * the device uses.
     */
    public boolean isPtz() {
        if (!isOnline.get()) return false;
        if (mDevice.isWirelessDevice()) return false;
        if (isZeroChannel.get()) return false;

        if (mDevice.isNewApi()){
            if (ObjectUtil.isNotNull(mChannelAbility)){
                return mChannelAbility.isPtz();
            }
            else {
                return false;
            }
        }
        else {
            RSDefine.RSDeviceType deviceType = mDevice.getmDeviceType();
            JSONObject loginRsp = mDevice.getmLoginRsp();
            if (loginRsp == null) {
                return false;
            }
            int ptzHiddenFlag = loginRsp.optInt("PtzHiddenFlag");
            // Legacy IPCs show PTZ when PtzHiddenFlag is 0 (also when the key is absent); NVR/MDVR
            // analog channels always do, IP channels need the PTZ ability bit, and device types
            // other than IPC/NVR/MDVR return true.
            if (deviceType == RSDefine.RSDeviceType.IPC) {
                if (ptzHiddenFlag == 0) {
                    return true;
                }
            } else if (deviceType == RSDefine.RSDeviceType.NVR || deviceType == RSDefine.RSDeviceType.MDVR) {
                if (mChannelInfo == null) return false;
                long abilities = getChannelInfo().optLong("Abilities");
                int analogChNum = loginRsp.optInt("AnalogChNum");
                if (model.getChannelNO() < analogChNum) {
                    return true;
                } else if ((abilities >> RSDefine.ChannelAbility.ABILITY_TYPE_PTZ.getValue() & 1) == 1) {
                    return true;
                }
            } else {
                return true;
            }
        }
        return false;
    }

    /**
     * The four permission queries first require the device to be connected, then pass their own
     * trio of login-response keys to checkChannelPermission.
     */
    public boolean isHavePreviewPermission() {
        if (!mDevice.isConnected.get()) return false;
        return checkChannelPermission("UserPreview", "PreviewChannel", "PreviewChannel_EX");
    }

    public boolean isHaveRemotePlaybackPermission() {
        if (!mDevice.isConnected.get()) return false;
        return checkChannelPermission("UserPlayBack", "PlayBackChannel", "PlayBackChannel_EX");
    }

    public boolean isHavePTZPermission() {
        if (!mDevice.isConnected.get()) return false;
        return checkChannelPermission("UserPtzControl", "PtzControlChannel", "PtzControlChannel_Ex");
    }

    public boolean isHaveBackupPermission() {
        if (!mDevice.isConnected.get()) return false;
        return checkChannelPermission("UserBackup", "BackupChannel", "BackupChannel_EX");
    }

    /**
     * New-API devices are always granted. Otherwise the user-level field must be non-zero, then
     * this channel's bit is read: channels 0 to 31 from the long in channelRight, higher channels
     * from the channelRightEx array, one 32-bit word per element.
     */
    private boolean checkChannelPermission(String userRight, String channelRight, String channelRightEx) {
        if (mDevice.isNewApi()){
            return true;
        }
        else {
            JSONObject loginRsp = mDevice.getmLoginRsp();
            if (loginRsp == null) return false;

            long pageControl = loginRsp.optLong(userRight);
            if (pageControl == 0) { //如果用户权限为0 则没有该权限
                return false;
            }
            long channelPermission = loginRsp.optLong(channelRight);
            JSONArray channelPermissionEx = loginRsp.optJSONArray(channelRightEx);
            // For example channel 5 tests bit 5 of channelRight.
            if (model.getChannelNO() < 32) {
                return (channelPermission >> model.getChannelNO() & 1) == 1;
            } else { //通道号大于等于32时从扩展字段去取
                if (channelPermissionEx == null) return false;
                // Channel 70 gives 70 - 32 = 38, so index 1 and offset 6: bit 6 of the second
                // array element. An index past the array end makes get throw JSONException, which
                // is turned into false.
                int index = (model.getChannelNO() - 32) / 32;
                int offset = (model.getChannelNO() - 32) % 32;

                try {
                    return (Long.parseLong(channelPermissionEx.get(index).toString()) >> offset & 1) == 1;
                } catch (JSONException e) {
                    return false;
                }
            }
        }
    }

    /**
     * Requires the app's intelligence setting and a channel not flagged as a zero channel. Legacy
     * IPCs use the device-wide check, NVR and MDVR channels go through
     * checkIsChannelSupportFaceParameter, and a null device or other type gives false.
     */
    public boolean isSupportFaceParameter() {
        if (!ProductUtil.appConfig.isSupportIntelligence()){
            return false;
        }

        if (isZeroChannel.get()) return false;

        if (mDevice != null) {
            if (mDevice.isNewApi()){
                if (ObjectUtil.isNotNull(mChannelAbility)){
                    return mChannelAbility.isAiFaceParameter();
                }
                else {
                    return false;
                }
            }
            else {
                RSDefine.RSDeviceType deviceType = mDevice.getmDeviceType();
                if (RSDefine.RSDeviceType.IPC == deviceType) {
                    return mDevice.checkIsSupportFaceParameter();
                } else if (RSDefine.RSDeviceType.NVR == deviceType) {
                    return checkIsChannelSupportFaceParameter();
                } else if (RSDefine.RSDeviceType.MDVR == deviceType) {
                    return checkIsChannelSupportFaceParameter();
                }
            }
        }

        return false;
    }
    /**
     * Unlike the neighbouring AI queries this one has no zero-channel check. Legacy MDVRs qualify
     * only when the login's ChannelNum differs from the analog channel count, and then use the
     * per-channel check.
     */
    public boolean isSupportFaceObjectsSearch() {
        if (!ProductUtil.appConfig.isSupportIntelligence()){
            return false;
        }
        if (mDevice != null) {
            if (mDevice.isNewApi()){
                if (ObjectUtil.isNotNull(mChannelAbility)){
                    return mChannelAbility.isAiPdSearch();
                }
                else {
                    return false;
                }
            }
            else {
                RSDefine.RSDeviceType deviceType = mDevice.getmDeviceType();
                if (RSDefine.RSDeviceType.IPC == deviceType) {
                    return mDevice.checkIsSupportFaceObjectsSearch();
                } else if (RSDefine.RSDeviceType.NVR == deviceType) {
                    return checkIsChannelSupportFaceObjectsSearch();
                } else if (RSDefine.RSDeviceType.MDVR == deviceType) {

                    if (mDevice.getmLoginRsp() == null) return false;
                    int channelNum = mDevice.getmLoginRsp().optInt("ChannelNum");
                    if (channelNum != mDevice.getAnalogChannelNum()) {
                        return checkIsChannelSupportFaceObjectsSearch();
                    }
                    return false;
                }
            }
        }
        return false;
    }

    /**
     * Parses the device's all-status string as JSON on every call and looks up this channel's
     * entry in PageIntelligentChnExt. Only when bit 0 of that entry is set is the channel's own
     * AbilitiesEx consulted, and then bit 18 decides; if bit 0 is clear, channel info is missing
     * or parsing fails, the result is false.
     */
    private boolean checkIsChannelSupportFaceObjectsSearch() {
        if (mDevice != null && model != null && mDevice.checkIsSupportFaceObjectsSearch() && !TextUtils.isEmpty(mDevice.getMsgDevAllStatusReq())) {
            try {
                JSONObject rspJson = new JSONObject(mDevice.getMsgDevAllStatusReq());
                JSONArray statusArray = rspJson.optJSONArray("PageIntelligentChnExt");
                if (statusArray == null) {
                    return false;
                }
                // optInt returns 0 for a channel number past the array end, which clears bit 0 and
                // yields false.
                int status = statusArray.optInt(model.getChannelNO());
                boolean isChannelUseChannelAiFlags = ((status >> 0) & 1) != 0;
                if (isChannelUseChannelAiFlags) {
                    if (mChannelInfo != null) {
                        int channelAi = mChannelInfo.optInt("AbilitiesEx");
                        boolean isChannelSupportAI = ((channelAi >> 18) & 1) != 0;
                        return isChannelSupportAI;
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * Same lookup as checkIsChannelSupportFaceObjectsSearch, with the final decision taken from a
     * different AbilitiesEx bit; e.g. AbilitiesEx = 32768 passes once bit 0 of the channel's entry
     * is set.
     */
    private boolean checkIsChannelSupportFaceParameter() {
        if (mDevice != null && model != null && mDevice.checkIsSupportFaceParameter() && !TextUtils.isEmpty(mDevice.getMsgDevAllStatusReq())) {
            try {
                JSONObject rspJson = new JSONObject(mDevice.getMsgDevAllStatusReq());
                JSONArray statusArray = rspJson.optJSONArray("PageIntelligentChnExt");
                if (statusArray == null) {
                    return false;
                }
                int status = statusArray.optInt(model.getChannelNO());
                //bit0=1 表示通道参数使用通道自己AI能力找到   =0 表示使用全局结构体中AI能力找到
                boolean isChannelUseChannelAiFlags = ((status >> 0) & 1) != 0;
                if (isChannelUseChannelAiFlags) {
                    if (mChannelInfo != null) {
                        //向下查找通道参数中是否有人脸识别
                        //如果通道自己独立的  使用通道自己的AI弹计算是否有人脸识别弹按钮
                        //该参数位AbilitiesEx  bit15 表示是否支持人脸识别
                        int channelAi = mChannelInfo.optInt("AbilitiesEx");
                        boolean isChannelSupportAI = ((channelAi >> 15) & 1) != 0;
                        return isChannelSupportAI;
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return false;
    }


    /**
     * For new-API devices a null ability falls through to false. Legacy IPCs reuse the device's
     * AIPID check, while NVR/MDVR channels test the channel's LCD bit.
     */
    public boolean isSupportAILCD() {
        if (!ProductUtil.appConfig.isSupportIntelligence()){
            return false;
        }

        if (isZeroChannel.get()) return false;
        if (mDevice != null){
            if (mDevice.isNewApi()){
                if (ObjectUtil.isNotNull(mChannelAbility)){
                    return mChannelAbility.isAiLcd();
                }
            }
            else {
                RSDefine.RSDeviceType deviceType = mDevice.getmDeviceType();
                if (RSDefine.RSDeviceType.IPC == deviceType) {
                    return mDevice.checkIsSupportAIPID();

                } else if (RSDefine.RSDeviceType.NVR == deviceType) {
                    return checkChannelIsSupportLCD();
                } else if (RSDefine.RSDeviceType.MDVR == deviceType) {
                    return checkChannelIsSupportLCD();
                }
            }
        }
        return false;
    }
    /**
     * Needs the device's face-parameter support and a non-empty all-status string, but does not
     * parse that string; bit 27 of AbilitiesEx decides.
     */
    private boolean checkChannelIsSupportLCD() {
        if (mDevice != null && model != null && mDevice.checkIsSupportFaceParameter() && !TextUtils.isEmpty(mDevice.getMsgDevAllStatusReq())) {
            if (mChannelInfo != null) {
                int channelAi = mChannelInfo.optInt("AbilitiesEx");
                boolean isChannelSupportAI = ((channelAi >> 27) & 1) != 0;
                return isChannelSupportAI;
            }
        }
        return false;
    }

    /**
     * 获取人脸识别设置列表的的权限位，检查是否有报警联动设置的功能，skyview sub PID 结构单独
     *
     * @return
     */
    public boolean isSupportAIPID() {
        // Same gating as the other AI queries; legacy NVR/MDVR channels defer to
        // checkChannelIsSupportPID.
        if (!ProductUtil.appConfig.isSupportIntelligence()){
            return false;
        }

        if (isZeroChannel.get()) return false;
        if (mDevice != null) {
            if (mDevice.isNewApi()){
                if (ObjectUtil.isNotNull(mChannelAbility)){
                    return mChannelAbility.isAiPid();
                }
                else {
                    return false;
                }
            }
            else {
                RSDefine.RSDeviceType deviceType = mDevice.getmDeviceType();
                if (RSDefine.RSDeviceType.IPC == deviceType) {
                    return mDevice.checkIsSupportAIPID();

                } else if (RSDefine.RSDeviceType.NVR == deviceType) {
                    return checkChannelIsSupportPID();
                } else if (RSDefine.RSDeviceType.MDVR == deviceType) {
                    return checkChannelIsSupportPID();
                }
            }
        }
        return false;
    }

    /**
     * Decided by bit 26 of AbilitiesEx under the same preconditions as checkChannelIsSupportLCD;
     * e.g. AbilitiesEx with only bit 27 set passes the LCD check but not this one.
     */
    private boolean checkChannelIsSupportPID() {
        if (mDevice != null && model != null && mDevice.checkIsSupportFaceParameter() && !TextUtils.isEmpty(mDevice.getMsgDevAllStatusReq())) {
            if (mChannelInfo != null) {
                int channelAi = mChannelInfo.optInt("AbilitiesEx");
                boolean isChannelSupportAI = ((channelAi >> 26) & 1) != 0;
                return isChannelSupportAI;
            }
        }
        return false;
    }

    /**
     * Same pattern; legacy IPCs use the device's AICC check and NVR/MDVR channels defer to
     * checkChannelIsSupportCC.
     */
    public boolean isSupportAICC() {
        if (!ProductUtil.appConfig.isSupportIntelligence()){
            return false;
        }

        if (isZeroChannel.get()) return false;
        if (mDevice != null) {
            if (mDevice.isNewApi()){
                if (ObjectUtil.isNotNull(mChannelAbility)){
                    return mChannelAbility.isAiCc();
                }
                else {
                    return false;
                }
            }
            else {
                RSDefine.RSDeviceType deviceType = mDevice.getmDeviceType();
                if (RSDefine.RSDeviceType.IPC == deviceType) {
                    return mDevice.checkIsSupportAICC();

                } else if (RSDefine.RSDeviceType.NVR == deviceType) {
                    return checkChannelIsSupportCC();
                } else if (RSDefine.RSDeviceType.MDVR == deviceType) {
                    return checkChannelIsSupportCC();
                }
            }
        }
        return false;
    }

    /**
     * Reads bit 4 of this channel's PageIntelligentChnExt entry directly, without the bit-0
     * indirection the face checks use; e.g. entry 16 passes and entry 1 does not.
     */
    private boolean checkChannelIsSupportCC() {
        if (mDevice != null && model != null && mDevice.checkIsSupportFaceParameter() && !TextUtils.isEmpty(mDevice.getMsgDevAllStatusReq())) {
            try {
                JSONObject rspJson = new JSONObject(mDevice.getMsgDevAllStatusReq());
                JSONArray statusArray = rspJson.optJSONArray("PageIntelligentChnExt");
                if (statusArray == null) {
                    return false;
                }
                int status = statusArray.optInt(model.getChannelNO());
                boolean isChannelSupportAI = ((status >> 4) & 1) != 0;
                return isChannelSupportAI;
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return false;
    }


    /**
     * New-API devices report SOD only on IPCs; a null ability falls through to false. Legacy IPCs
     * use the device's AIPID check, and NVR/MDVR channels use checkChannelIsSupportSOD.
     */
    public boolean isSupportAISOD() {
        if (!ProductUtil.appConfig.isSupportIntelligence()){
            return false;
        }

        if (isZeroChannel.get()) return false;
        if (mDevice != null) {
            if (mDevice.isNewApi()){
                if (ObjectUtil.isNotNull(mChannelAbility)){
                    if (RSDefine.RSDeviceType.IPC == mDevice.getmDeviceType()){
                        return mChannelAbility.isAiSod();
                    }
                    else {
                        return false;
                    }
                }
            }
            else {
                RSDefine.RSDeviceType deviceType = mDevice.getmDeviceType();
                if (RSDefine.RSDeviceType.IPC == deviceType) {
                    return mDevice.checkIsSupportAIPID();
                } else if (RSDefine.RSDeviceType.NVR == deviceType) {
                    return checkChannelIsSupportSOD();
                } else if (RSDefine.RSDeviceType.MDVR == deviceType) {
                    return checkChannelIsSupportSOD();
                }
            }

        }
        return false;
    }

    /**
     * Heat-map support comes from the new-API ability, the device check for legacy IPCs, or
     * checkChannelIsSupportHM for legacy NVR/MDVR channels.
     */
    public boolean isSupportAIHM() {
        if (!ProductUtil.appConfig.isSupportIntelligence()){
            return false;
        }

        if (isZeroChannel.get()) return false;
        if (mDevice != null){
            if (mDevice.isNewApi()){
                if (ObjectUtil.isNotNull(mChannelAbility)){
                    return mChannelAbility.isAiHeatMap();
                }
                else {
                    return false;
                }
            }
            else {
                RSDefine.RSDeviceType deviceType = mDevice.getmDeviceType();
                if (RSDefine.RSDeviceType.IPC == deviceType) {
                    return mDevice.checkIsSupportAIHM();
                } else if (RSDefine.RSDeviceType.NVR == deviceType) {
                    return checkChannelIsSupportHM();
                } else if (RSDefine.RSDeviceType.MDVR == deviceType) {
                    return checkChannelIsSupportHM();
                }
            }
        }
        return false;
    }

    private boolean checkChannelIsSupportHM() {
        if (mDevice != null && model != null && mDevice.checkIsSupportFaceParameter() && !TextUtils.isEmpty(mDevice.getMsgDevAllStatusReq())) {
            try {
                JSONObject rspJson = new JSONObject(mDevice.getMsgDevAllStatusReq());
                JSONArray statusArray = rspJson.optJSONArray("PageIntelligentChnExt");
                if (statusArray == null) {
                    return false;
                }
                int status = statusArray.optInt(model.getChannelNO());
                // Bit 2 of the channel's entry decides; e.g. entry 4 passes and entry 3 fails.
                boolean isChannelSupportAI = ((status >> 2) & 1) != 0;
                return isChannelSupportAI;
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * Reads bit 2 of this channel's entry in PageIntelligentChn, a different array from the
     * PageIntelligentChnExt one the heat-map check reads at the same bit.
     */
    private boolean checkChannelIsSupportSOD() {
        if (mDevice != null && model != null && mDevice.checkIsSupportFaceParameter() && !TextUtils.isEmpty(mDevice.getMsgDevAllStatusReq())) {
            try {
                JSONObject rspJson = new JSONObject(mDevice.getMsgDevAllStatusReq());
                JSONArray statusArray = rspJson.optJSONArray("PageIntelligentChn");
                if (statusArray == null) {
                    return false;
                }
                int status = statusArray.optInt(model.getChannelNO());
                boolean isChannelSupportAI = ((status >> 2) & 1) != 0;
                return isChannelSupportAI;
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * 判断是否为布防，旧接口仅支持NVR/MDVR 设备
     * @return
     */
    public boolean isPirSubscribe(){
        // Zero-flagged channels and a missing device or model return false first. Legacy support
        // covers NVR/MDVR only and needs a non-empty all-status string plus the channel JSON from
        // setChannelInfo.
        if (isZeroChannel.get()) return false;
        if (mDevice == null || model == null) return false;
        if (mDevice.isNewApi()){
            if (ObjectUtil.isNotNull(mChannelAbility)){
                return mChannelAbility.isPirSubscribe();
            }
            else {
                return false;
            }
        }
        else {
            if (mDevice.getmDeviceType() == RSDefine.RSDeviceType.NVR) {
                if (!TextUtils.isEmpty(mDevice.getMsgDevAllStatusReq())) {
                    long abilities = getChannelInfo().optLong("Abilities");
                    int abilitiesEx = mChannelInfo.optInt("AbilitiesEx");
                    // Subscription is reported when the PIR bit of Abilities (position taken from
                    // the enum constant's ordinal) is set and bit 6 of AbilitiesEx is clear.
                    boolean isSubscribe = (((abilities >>RSDefine.ChannelAbility.ABILITY_TYPE_PIR.ordinal()) & 1) == 1) && (((abilitiesEx >> 6) & 1) == 0) ;
                    return isSubscribe;
                }
            }
            else if (mDevice.getmDeviceType() == RSDefine.RSDeviceType.MDVR) {
                if (!TextUtils.isEmpty(mDevice.getMsgDevAllStatusReq())) {
                    long abilities = getChannelInfo().optLong("Abilities");
                    int abilitiesEx = mChannelInfo.optInt("AbilitiesEx");
                    boolean isSubscribe = (((abilities >>RSDefine.ChannelAbility.ABILITY_TYPE_PIR.ordinal()) & 1) == 1) && (((abilitiesEx >> 6) & 1) == 0) ;
                    return isSubscribe;
                }
            }
            return false;
        }
    }

    /**
     * Legacy wireless check: online, channel info present and the wire-free bit of Abilities set.
     */
    public boolean isChannelWireless () {
        if (mDevice.isNewApi()){
            if (ObjectUtil.isNotNull(mChannelAbility)){
                return mChannelAbility.isWireless();
            }
            else {
                return false;
            }
        }
        else {
            return isOnline.get() && mChannelInfo != null && (getChannelInfo().optLong("Abilities") >> RSDefine.ChannelAbility.ABILITY_TYPE_SUPPROT_WIREFREE.getValue() & 1) == 1;
        }
    }

    /**
     * Legacy video loss is VLossState equal to 1; other non-zero values read as no loss, and a
     * missing key reads as 0.
     */
    public boolean isChannelVideoLoss() {
        if(mDevice.isNewApi()){
            if (ObjectUtil.isNotNull(mChannelAbility)){
                return mChannelAbility.isVideoLoss();
            }
            else {
                return false;
            }
        }
        else {
            if (mChannelInfo == null) return false;
            return mChannelInfo.optInt("VLossState") == 1;
        }
    }

    /**
     * Tests the raw legacy state for 3 and ignores the new-API record.
     */
    public boolean getChannelConnectStatus(){
        if (mChannelInfo == null) return false;
        return mChannelInfo.optInt("CurChnState") == 3;
    }

    /**
     * Maps the new-API text status onto the legacy CurChnState numbers: Online 2, Offline 0, Sleep
     * 6, NotPaired 1, and NotConfigured, unknown text or no record -1. Legacy devices return
     * CurChnState, or -1 when there is no channel info or no such key.
     */
    public int getChannelStatus(){
        if (mDevice.isNewApi()){
            if (ObjectUtil.isNotNull(mChannelApiInfo)){
                if ("Online".equals(mChannelApiInfo.getConnectStatus())){
                    return 2;
                }
                else if ("Offline".equals(mChannelApiInfo.getConnectStatus())){
                    return 0;
                }
                else if ("Sleep".equals(mChannelApiInfo.getConnectStatus())){
                    return 6;
                }
                else if ("NotConfigured".equals(mChannelApiInfo.getConnectStatus())){
                    return -1;
                }
                else if ("NotPaired".equals(mChannelApiInfo.getConnectStatus())){
                    return 1;
                }
                else {
                    return -1;
                }
            }
            else {
                return -1;
            }
        }
        else {
            if (mChannelInfo == null) return -1;
            return mChannelInfo.optInt("CurChnState", -1);
        }
    }

    /**
     * 是否支持长效电⽀温电池
     * @return
     */
    public boolean isSupportLongPowerSupply(){
        // Legacy long-lasting power supply is u8WirelessIpcType equal to 2; the pairing flag reads
        // the same key for value 0.
        if (mDevice.isNewApi()){
            if (ObjectUtil.isNotNull(mChannelAbility)){
                return mChannelAbility.isLongPowerSupply();
            }
            else {
                return false;
            }
        }
        else {
            if(mChannelInfo == null) return false;
            return mChannelInfo.optInt("u8WirelessIpcType") == 2;
        }
    }

    /*
    是否是新云台
     */
    public boolean isNewPtz () {
        // Only new-API devices with an ability object can report the newer PTZ; legacy devices
        // return false.
        if (mDevice.isNewApi() && ObjectUtil.isNotNull(mChannelAbility)){
            return mChannelAbility.isNewPtz();
        }
        else {
            return false;
        }
    }


    /**
     * 是否支持8K采样频率	u32AbilitiesEx0：bit24 0：不支持8K采样	1：支持8K采样	1
     * @return
     */
    public boolean isSupportSamplingFrequency8K(){
        // The legacy check reads bit 24 of AbilitiesEx and requires the channel to be online; e.g.
        // 16777216 (1 << 24) passes.
        if (mDevice.isNewApi()){
            if (ObjectUtil.isNotNull(mChannelAbility)){
                return mChannelAbility.isSamplingFrequency8K();
            }
            else {
                return false;
            }
        }
        else {
            if (isOnline.get() && mChannelInfo != null) {
                return (mChannelInfo.optInt("AbilitiesEx") >> 24 & 1) == 1;
            }
            return false;
        }
    }

    /**
     * 是否支持视频遮挡
     * @return
     */
    public boolean isSupportVideoCover () {
        // The legacy check needs the channel online, channel info present and the cover bit of
        // Abilities set.
        if (mDevice.isNewApi()){
            if (ObjectUtil.isNotNull(mChannelAbility)){
                return mChannelAbility.isVideoCover();
            }
            else {
                return false;
            }
        }
        else {
            return isOnline.get() && mChannelInfo != null && (getChannelInfo().optLong("Abilities") >> RSDefine.ChannelAbility.ABILITY_TYPE_COVER.getValue() & 1) == 1;
        }
    }

    /**
     * Returns false at once when the device reports no AI support; otherwise any one of seven AI
     * capabilities enables it, evaluated left to right with short-circuit, so later checks (some
     * of which reparse the device status JSON) are skipped once one passes.
     */
    public boolean isShowAi(){
        boolean isSupportAI = mDevice.checkSupportAI();
        if (!isSupportAI){
            return false;
        }
        return isSupportFaceObjectsSearch() || isSupportFaceParameter()|| isSupportAIPID() || isSupportAICC() || isSupportAIHM() || isSupportAILCD() || isSupportAISOD();
    }

    /**
     * Reads the talk audio mode from the ability object whatever API the device uses; null when no
     * ability has been set.
     */
    public String getChannelTalkAudioMode(){
        if (ObjectUtil.isNotNull(mChannelAbility)){
            return mChannelAbility.getTalkAudioMode();

        }

        return null;
    }
}
