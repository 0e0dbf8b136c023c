/*
 * Holds a device's JSON reply as a flat object that Gson fills by reflection: each field carries a
 * @SerializedName with the exact JSON key, so parsing never calls the getters or setters. Two
 * static nested types, FishEye and AutoFocus, receive the sub-objects under the keys FishEye and
 * autoFocus. No value is computed, checked or converted here. A key missing from the reply leaves
 * its field at the Java default: 0 for numbers, and null for strings, lists and the nested
 * objects. Callers read the parsed values through the getters, and the setters let code build or
 * change an instance before Gson writes it back out.
 */
package com.dallatia.camviewplus.model.data;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The class declares no constructor, so Gson uses the implicit no-argument one and then writes
 * each field whose key it finds. Key matching is exact and case-sensitive. A reply key that
 * differs only in case from an annotation, such as ptzControlChannel_Ex, is ignored, and the field
 * keeps its default.
 */
public class JsonDeviceLoginRsp {

    /**
     * HighType and LowType are longs. Gson throws on a JSON number outside the int range when the
     * target field is an int, and that failure aborts the whole parse. Here a value such as
     * 4294967295 is accepted, but it would throw if this field were an int.
     */
    @SerializedName("HighType")
    private long highType;
    @SerializedName("LowType")
    private long lowType;
    /**
     * Each string field stays null when its key is absent or the JSON value is null, so callers
     * must check for null before using it.
     */
    @SerializedName("DevVer")
    private String devVer;
    @SerializedName("DeviceName")
    private String deviceName;
    @SerializedName("DeviceName2")
    private String deviceName2;
    @SerializedName("MacAddr")
    private String macAddr;
    /**
     * DeviceID is read as a long. A JSON value of 12.0 is accepted as 12, but 12.5 makes Gson
     * throw instead of rounding, because the number has no exact long form.
     */
    @SerializedName("DeviceID")
    private long deviceId;
    /**
     * This class interprets no bit of UserSetRight; getUserSetRight returns the received long
     * unchanged.
     */
    @SerializedName("UserSetRight")
    private long userSetRight;
    /**
     * Each channel category has a scalar long and a matching list under a separate key. Gson fills
     * the two independently, so a reply may carry one, both or neither, and whichever is missing
     * stays 0 or null.
     */
    @SerializedName("PreviewChannel")
    private long previewChannel;
    /**
     * Gson builds this as a mutable list of Long. A JSON null element becomes a null Long, and
     * unboxing that element to long throws NullPointerException.
     */
    @SerializedName("PreviewChannel_EX")
    private List<Long> previewChannelEx;
    @SerializedName("PlayBackChannel")
    private long playBackChannel;
    @SerializedName("PlayBackChannel_EX")
    private List<Long> playBackChannelEx;
    @SerializedName("BackupChannel")
    private long backupChannel;
    @SerializedName("BackupChannel_EX")
    private List<Long> backupChannelEx;
    @SerializedName("PtzControlChannel")
    private long ptzControlChannel;
    /**
     * This key ends in _Ex, while the other three channel lists use _EX. Gson matches keys
     * exactly, so this annotation must keep its own casing for the field to be filled.
     */
    @SerializedName("PtzControlChannel_Ex")
    private List<Long> ptzControlChannelEx;
    /**
     * The User* fields are plain ints. If a reply sends JSON true or false under one of these
     * keys, Gson throws rather than converting the value to 1 or 0.
     */
    @SerializedName("UserPreview")
    private int userPreview;
    @SerializedName("UserPlayBack")
    private int userPlayBack;
    @SerializedName("UserBackup")
    private int userBackup;
    @SerializedName("UserPtzControl")
    private int userPtzControl;
    /**
     * UserKey is copied from the reply as is. Nothing here checks that it is nonzero, so a 0 can
     * come from a sent 0 or from a missing key.
     */
    @SerializedName("UserKey")
    private long userKey;
    @SerializedName("TotalFPS")
    private int totalFps;
    /**
     * ChannelNum is taken as received and is never compared with the size of any channel list. The
     * count and a list can therefore disagree, so code that indexes a list by channel number must
     * check against the list's own size.
     */
    @SerializedName("ChannelNum")
    private int channelNum;
    @SerializedName("VideoFormat")
    private int videoFormat;
    @SerializedName("AlarmInNum")
    private int alarmInNum;
    @SerializedName("AlarmOutNum")
    private int alarmOutNum;
    @SerializedName("IntelligentAnalysis")
    private int intelligentAnalysis;
    @SerializedName("AIAnalyzeCap")
    private int aiAnalyzeCap;
    @SerializedName("AIAnalyzeChannels")
    private int aiAnalyzeChannels;
    @SerializedName("SerialNum")
    private int serialNum;
    @SerializedName("ISAdmin")
    private int isAdmin;
    @SerializedName("AudioNum")
    private int audioNum;
    /**
     * The Java field and its accessors share the key's spelling. Renaming the field alone does not
     * change parsing, but editing the annotation string changes which key is read.
     */
    @SerializedName("ResolutioFrameFix")
    private int resolutioFrameFix;
    @SerializedName("PreviewOff")
    private int previewOff;
    @SerializedName("VideoCoverNum")
    private int videoCoverNum;
    @SerializedName("SupportSpot")
    private int supportSpot;
    /**
     * SubStreamMin and SubStreamMax are read separately, and no check keeps the first at or below
     * the second. Any range built from them has to test their order first.
     */
    @SerializedName("SubStreamMin")
    private int subStreamMin;
    @SerializedName("SubStreamMax")
    private int subStreamMax;
    @SerializedName("PlatformSupport")
    private int platformSupport;
    @SerializedName("ChnInfoSize")
    private int chnInfoSize;//通道信息大小
    @SerializedName("SubStreamRestrict")
    private int subStreamRestrict;
    @SerializedName("DualtalkShowTag")
    private int dualtalkShowTag;
    @SerializedName("TalkMode")
    private int talkMode;
    @SerializedName("RouterShowTag")
    private int routerShowTag;
    @SerializedName("LANShowTag")
    private int lanShowTag;
    /**
     * Like the other long fields in this class, this one accepts values above 2147483647 without
     * overflow. Narrowing it to int would make such replies fail to parse.
     */
    @SerializedName("PlatFormShowTag")
    private long platFormShowTag;
    @SerializedName("ProductName")
    private String productName;
    @SerializedName("PlatFormSwitch")
    private long platFormSwitch;
    @SerializedName("VideoActivateSwitch")
    private int videoActivateSwitch;
    @SerializedName("MotionMode")
    private int motionMode;// 移动侦测模式
    @SerializedName("ResolutionMode")
    private int resolutionMode;// 分辨模式
    @SerializedName("HidePhonePage")
    private int hidePhonePage;// 隐藏手机页面
    @SerializedName("UpgradeType")
    private int upgradeType;// 是否需要版本升级
    /**
     * An absent key also leaves 0, so a reply without ElecLockFlag reads the same as one that
     * sends 0.
     */
    @SerializedName("ElecLockFlag")
    private int elecLockFlag;// 是否强制获取电锁信息 1:强制获取，0不强制
    /**
     * TotalFPS_960 is a separate key from TotalFPS. Each fills only its own field, and neither is
     * derived from the other.
     */
    @SerializedName("TotalFPS_960")
    private int totalFps960;
    @SerializedName("WifiStatus")
    private int wifiStatus;
    @SerializedName("RtspPageEnable")
    private int rtspPageEnable;// 隐藏Rtsp页面
    @SerializedName("FtpPageFlag")
    private int ftpPageFlag;// 隐藏FTP页面
    /**
     * The JSON key begins with a lowercase c. Because Gson matches case, a reply that sends
     * C32PasswordFlag would leave this field at 0.
     */
    @SerializedName("c32PasswordFlag")
    private int c32PasswordFlag;
    @SerializedName("UrmetDevStatusFlag")
    private int urmetDevStatusFlag;// 获取IPC的在线状态，设置给存储盘、网络下状态
    /**
     * A reply that lacks the key leaves 0, which matches neither of the two listed values. Code
     * that branches on this field needs a path for 0.
     */
    @SerializedName("FileSystemFlag")
    private int fileSystemFlag;// 文件系统（1、文件系统FAT32；2、文件系统EXT4）
    @SerializedName("KguardP2pUidFlag")
    private int kguardP2pUidFlag;
    @SerializedName("EmailFlagSwitch")
    private int emailFlagSwitch;
    @SerializedName("EmailScheduleFlag")
    private int emailScheduleFlag;// email计划开关
    @SerializedName("PtzHiddenFlag")
    private int ptzHiddenFlag;// 隐藏手机端PTZ页面
    /**
     * The Java fields use c3g while the keys keep c3G; only the annotation strings affect parsing.
     * The switch and the flag are read independently, so a reply may send one without the other.
     */
    @SerializedName("c3GFlagSwitch")
    private int c3gFlagSwitch; // 3G按键切换(0:wifi、lan按键置灰，1:wifi、lan按键正常)
    @SerializedName("c3GFlag")
    private int c3gFlag; // 3G按键(0:不显示3G，1:显示3G)
    @SerializedName("RecordTypeFlag")
    private int recordTypeFlag;// 浏览记录页面录像类型标志(0:不分类型,1:分类型)
    @SerializedName("SystemIDCtrl")
    private int systemIdCtrl;
    @SerializedName("FtpPcSendFlag")
    private int ftpPcSendFlag;// FTP定时录像下载到PC的标志
    @SerializedName("CloudStorageFlag")
    private int cloudStorageFlag;// 给IPC分配空间标志
    @SerializedName("AutoMaintenance")
    private int autoMaintenance; // 自动维护
    @SerializedName("CloudSGSerSwitch")
    private int cloudSgSerSwitch;
    @SerializedName("ShieldColorSetFlag")
    private int shieldColorSetFlag;
    @SerializedName("RemoteUpgradeMode")
    private int remoteUpgradeMode;
    @SerializedName("CloudeSGType")
    private int cloudeSgType;// SG平台类型
    @SerializedName("CloudeStorageMode")
    private int cloudeStorageMode;// 云存储类型
    @SerializedName("VBRFlag")
    private int vbrFlag;
    @SerializedName("RemoteFtpUpgradeSupport")
    private int remoteFtpUpgradeSupport;
    @SerializedName("MainStreamMutex")
    private int mainStreamMutex;
    /**
     * The key is matched exactly as written. The field name's different letter case for QT affects
     * only the Java side.
     */
    @SerializedName("NewAapterQTParamFlag")
    private int newAapterQtParamFlag;
    @SerializedName("PtzSupported")
    private int ptzSupported;
    @SerializedName("PasswordSwitch")
    private int passwordSwitch;
    @SerializedName("NvrFlag")
    private int nvrFlag;
    @SerializedName("MaintainUserEnabled")
    private int maintainUserEnabled;
    @SerializedName("MaxPOENum")
    private int maxPoeNum;
    @SerializedName("UiType")
    private int uiType;
    @SerializedName("ChipNum")
    private int chipNum;
    @SerializedName("ProtocolType")
    private long protocolType;
    /**
     * ProtocolType, PageControl and PageControl2 are returned whole, and any bit tests happen in
     * the calling code. For example, (pageControl & (1L << 3)) != 0 tests bit 3. A 1L literal is
     * required for bits 31 and above, because an int mask cannot reach them.
     */
    @SerializedName("PageControl")
    private long pageControl;
    @SerializedName("PreviewNum")
    private int previewNum;
    @SerializedName("AnalogChNum")
    private int analogChNum;
    @SerializedName("GetAlarmChns")
    private int getAlarmChns;
    @SerializedName("NewEmailTest")
    private int newEmailTest; // 是否支持高版本的email测试邮箱联通性
    @SerializedName("UserNameFlag")
    private int userNameFlag; // 是否显示用户名
    /**
     * The key starts with a lowercase e. The accessors are named geteSataEnabled and
     * seteSataEnabled; bean-style tools read those names, but Gson reads the field directly.
     */
    @SerializedName("eSATAEnabled")
    private int eSataEnabled; // eSATA 开关，0关，1开
    @SerializedName("RemoteSearchLogFlag")
    private int remoteSearchLogFlag; // 远程获取日志标志
    /**
     * hybirdDVRFlag, customProtolFlag and showVersionFlag start lowercase, unlike most keys in
     * this class. The annotation strings must keep that exact case and spelling.
     */
    @SerializedName("hybirdDVRFlag")
    private int hybirdDvrFlag; // 混合DVR标志
    @SerializedName("customProtolFlag")
    private int customProtolFlag; // 自定义协议是否生效标志
    @SerializedName("showVersionFlag")
    private int showVersionFlag; // 是否单独显示版本号
    @SerializedName("CoaxialFlag")
    private int coaxialFlag; // 同轴版本标志
    /**
     * The key is matched as spelled. A value of 0 results from either a sent 0 or an absent key.
     */
    @SerializedName("DefualtStream")
    private int defualtStream; // 默认码流
    @SerializedName("PageControl2")
    private long pageControl2;
    @SerializedName("HkDomeFlag")
    private int hkDomeFlag; // 海康快球ANR标志
    @SerializedName("PirAreaMode")
    private int pirAreaMode; // PIR区域防盗模式
    @SerializedName("WizardFlag")
    private int wizardFlag; // 智能向导标志
    /**
     * Gson fills ControlBitArray from its own key, separately from the scalar ControlBit and
     * ControlBit2 fields; no value is shared between them. The list is null when the key is
     * absent, so iterating it needs a null check first.
     */
    @SerializedName("ControlBitArray")
    private List<Long> controlBitArray;
    /**
     * Gson parses the FishEye sub-object into the nested type. If the key is missing or the value
     * is null, this field stays null. A chained call such as getFishEye().getCurShowMode() then
     * throws NullPointerException.
     */
    @SerializedName("FishEye")// 鱼眼类型(1:顶视，0:侧视),是顶视鱼眼支持以下显示模式(0:全景;1:1P;2:1P+3;3:1P+8;4:2P;5:4P)
    private FishEye fishEye;
    /**
     * The key is lowercase-first. As with fishEye, this field is null when the sub-object is
     * missing.
     */
    @SerializedName("autoFocus")
    private AutoFocus autoFocus;
    @SerializedName("ZeroChFlag")
    private int zeroChFlag;// ONVIF扫描零通道标志
    /**
     * ControlBit and ControlBit2 hold 64-bit words, and testing a bit needs a long mask. With
     * controlBit = 10 (binary 1010), (10 & (1L << 1)) != 0 is true and (10 & 1L) != 0 is false.
     */
    @SerializedName("ControlBit")
    private long controlBit;
    @SerializedName("ControlBit2")
    private long controlBit2;
    /**
     * The value is stored with no unit conversion, so it carries whatever unit the reply uses.
     */
    @SerializedName("ClientAutoLogoutTime")
    private long clientAutoLogoutTime;
    @SerializedName("MaxCloudVideoUploadNum")
    private int maxCloudVideoUploadNum;
    @SerializedName("SupportEncAbility")
    private long supportEncAbility;
    /**
     * The key p2pId is lowercase-first and maps to a String. Gson's string adapter also accepts a
     * JSON number here and stores its text form.
     */
    @SerializedName("p2pId")
    private String p2pId;
    /**
     * Values outside those listed are stored unchanged, and no check rejects them.
     */
    @SerializedName("PushType")
    private int pushType; // P2P推送的类型(0,暂无推送功能,1,百度,2,页面推送)
    /**
     * Bits are read with masks. A value of 5 is binary 101: (5 & 1) != 0 and (5 & 4) != 0 are
     * true, while (5 & 2) != 0 is false, so bits 0 and 2 are set and bit 1 is clear.
     */
    @SerializedName("PushInfoType")
    private long pushInfoType; // 推送信息类型标志(bit位对应：0 设备离线/在线, 1 硬盘满, 2 报警)


    /**
     * The class is declared static, so Gson can create it with no enclosing JsonDeviceLoginRsp
     * instance. Every field the sub-object omits stays 0.
     */
    public static class FishEye {
        @SerializedName("isFishEye")
        private int isFishEye;
        /**
         * The key isSupportHard_dec maps to isSupportHardDec; the underscore exists only in the
         * JSON name.
         */
        @SerializedName("isSupportHard_dec")
        private int isSupportHardDec;
        @SerializedName("curShowMode")
        private int curShowMode;
        @SerializedName("curStreamNum")
        private int curStreamNum;
        /**
         * fishEyeflag is read from its own key, separately from isFishEye. The two are never
         * reconciled, so they can disagree.
         */
        @SerializedName("fishEyeflag")
        private int fishEyeflag;

        public int getIsFishEye() {
            return isFishEye;
        }

        /**
         * The setter stores any int; nothing here limits the value to 0 or 1.
         */
        public void setIsFishEye(int isFishEye) {
            this.isFishEye = isFishEye;
        }

        public int getIsSupportHardDec() {
            return isSupportHardDec;
        }

        public void setIsSupportHardDec(int isSupportHardDec) {
            this.isSupportHardDec = isSupportHardDec;
        }

        public int getCurShowMode() {
            return curShowMode;
        }

        /**
         * The setter accepts any int without checking it against the display modes. The caller
         * must keep the value valid before the object is serialized and sent anywhere.
         */
        public void setCurShowMode(int curShowMode) {
            this.curShowMode = curShowMode;
        }

        public int getCurStreamNum() {
            return curStreamNum;
        }

        public void setCurStreamNum(int curStreamNum) {
            this.curStreamNum = curStreamNum;
        }

        public int getFishEyeflag() {
            return fishEyeflag;
        }

        public void setFishEyeflag(int fishEyeflag) {
            this.fishEyeflag = fishEyeflag;
        }
    }

    /**
     * AutoFocus holds zoom and focus positions as longs, under keys prefixed mix and max. Nothing
     * here checks that a mix value is at most its max value, so swapped values are stored as
     * given. For zoom values 0 and 4000, a position p lies inside the range when mixZoomPosition
     * <= p && p <= maxZoomPosition.
     */
    public static class AutoFocus {

        /**
         * PTZVersion is uppercase, while the other keys in this sub-object start lowercase. Each
         * annotation must stay exactly as written.
         */
        @SerializedName("PTZVersion")
        private int ptzVersion;
        @SerializedName("mixZoomPosition")
        private long mixZoomPosition;
        @SerializedName("maxZoomPosition")
        private long maxZoomPosition;
        @SerializedName("mixFocusPosition")
        private long mixFocusPosition;
        @SerializedName("maxFocusPosition")
        private long maxFocusPosition;

        public int getPtzVersion() {
            return ptzVersion;
        }

        public void setPtzVersion(int ptzVersion) {
            this.ptzVersion = ptzVersion;
        }

        /**
         * A returned 0 can also mean the key was missing. If both the mix and max zoom positions
         * are 0, the range holds only position 0.
         */
        public long getMixZoomPosition() {
            return mixZoomPosition;
        }

        public void setMixZoomPosition(long mixZoomPosition) {
            this.mixZoomPosition = mixZoomPosition;
        }

        public long getMaxZoomPosition() {
            return maxZoomPosition;
        }

        public void setMaxZoomPosition(long maxZoomPosition) {
            this.maxZoomPosition = maxZoomPosition;
        }

        public long getMixFocusPosition() {
            return mixFocusPosition;
        }

        public void setMixFocusPosition(long mixFocusPosition) {
            this.mixFocusPosition = mixFocusPosition;
        }

        /**
         * The getter returns the stored long unchanged; no clamping is done against the mix focus
         * value.
         */
        public long getMaxFocusPosition() {
            return maxFocusPosition;
        }

        public void setMaxFocusPosition(long maxFocusPosition) {
            this.maxFocusPosition = maxFocusPosition;
        }
    }

    public long getHighType() {
        return highType;
    }

    public void setHighType(long highType) {
        this.highType = highType;
    }

    public long getLowType() {
        return lowType;
    }

    public void setLowType(long lowType) {
        this.lowType = lowType;
    }

    public String getDevVer() {
        return devVer;
    }

    public void setDevVer(String devVer) {
        this.devVer = devVer;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getDeviceName2() {
        return deviceName2;
    }

    public void setDeviceName2(String deviceName2) {
        this.deviceName2 = deviceName2;
    }

    public String getMacAddr() {
        return macAddr;
    }

    public void setMacAddr(String macAddr) {
        this.macAddr = macAddr;
    }

    public long getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(long deviceId) {
        this.deviceId = deviceId;
    }

    public long getUserSetRight() {
        return userSetRight;
    }

    public void setUserSetRight(long userSetRight) {
        this.userSetRight = userSetRight;
    }

    public long getPreviewChannel() {
        return previewChannel;
    }

    public void setPreviewChannel(long previewChannel) {
        this.previewChannel = previewChannel;
    }

    /**
     * The getter returns the list this instance holds, not a copy. Adding to or clearing the
     * result changes this object, and the result is null when the reply had no such key.
     */
    public List<Long> getPreviewChannelEx() {
        return previewChannelEx;
    }

    /**
     * The setter stores the given reference directly, so later changes to the caller's list show
     * through getPreviewChannelEx. A null argument makes Gson's default output leave out
     * PreviewChannel_EX.
     */
    public void setPreviewChannelEx(List<Long> previewChannelEx) {
        this.previewChannelEx = previewChannelEx;
    }

    public long getPlayBackChannel() {
        return playBackChannel;
    }

    public void setPlayBackChannel(long playBackChannel) {
        this.playBackChannel = playBackChannel;
    }

    /**
     * The getter returns the held list itself, which is null when PlayBackChannel_EX was absent.
     */
    public List<Long> getPlayBackChannelEx() {
        return playBackChannelEx;
    }

    public void setPlayBackChannelEx(List<Long> playBackChannelEx) {
        this.playBackChannelEx = playBackChannelEx;
    }

    public long getBackupChannel() {
        return backupChannel;
    }

    public void setBackupChannel(long backupChannel) {
        this.backupChannel = backupChannel;
    }

    /**
     * The getter returns the held list itself, which is null when BackupChannel_EX was absent.
     */
    public List<Long> getBackupChannelEx() {
        return backupChannelEx;
    }

    public void setBackupChannelEx(List<Long> backupChannelEx) {
        this.backupChannelEx = backupChannelEx;
    }

    public long getPtzControlChannel() {
        return ptzControlChannel;
    }

    public void setPtzControlChannel(long ptzControlChannel) {
        this.ptzControlChannel = ptzControlChannel;
    }

    /**
     * The getter returns the held list itself, which is null when the key PtzControlChannel_Ex,
     * with its exact casing, was absent.
     */
    public List<Long> getPtzControlChannelEx() {
        return ptzControlChannelEx;
    }

    public void setPtzControlChannelEx(List<Long> ptzControlChannelEx) {
        this.ptzControlChannelEx = ptzControlChannelEx;
    }

    public int getUserPreview() {
        return userPreview;
    }

    public void setUserPreview(int userPreview) {
        this.userPreview = userPreview;
    }

    public int getUserPlayBack() {
        return userPlayBack;
    }

    public void setUserPlayBack(int userPlayBack) {
        this.userPlayBack = userPlayBack;
    }

    public int getUserBackup() {
        return userBackup;
    }

    public void setUserBackup(int userBackup) {
        this.userBackup = userBackup;
    }

    public int getUserPtzControl() {
        return userPtzControl;
    }

    public void setUserPtzControl(int userPtzControl) {
        this.userPtzControl = userPtzControl;
    }

    public long getUserKey() {
        return userKey;
    }

    public void setUserKey(long userKey) {
        this.userKey = userKey;
    }

    public int getTotalFps() {
        return totalFps;
    }

    public void setTotalFps(int totalFps) {
        this.totalFps = totalFps;
    }

    public int getChannelNum() {
        return channelNum;
    }

    public void setChannelNum(int channelNum) {
        this.channelNum = channelNum;
    }

    public int getVideoFormat() {
        return videoFormat;
    }

    public void setVideoFormat(int videoFormat) {
        this.videoFormat = videoFormat;
    }

    public int getAlarmInNum() {
        return alarmInNum;
    }

    public void setAlarmInNum(int alarmInNum) {
        this.alarmInNum = alarmInNum;
    }

    public int getAlarmOutNum() {
        return alarmOutNum;
    }

    public void setAlarmOutNum(int alarmOutNum) {
        this.alarmOutNum = alarmOutNum;
    }

    public int getAiAnalyzeCap() {
        return aiAnalyzeCap;
    }

    public void setAiAnalyzeCap(int aiAnalyzeCap) {
        this.aiAnalyzeCap = aiAnalyzeCap;
    }

    public int getAiAnalyzeChannels() {
        return aiAnalyzeChannels;
    }

    public void setAiAnalyzeChannels(int aiAnalyzeChannels) {
        this.aiAnalyzeChannels = aiAnalyzeChannels;
    }

    public int getSerialNum() {
        return serialNum;
    }

    public void setSerialNum(int serialNum) {
        this.serialNum = serialNum;
    }

    /**
     * The getter returns an int, not a boolean. Any value the reply sends, such as 2, is returned
     * unchanged, so a comparison with 1 treats 2 as a different value.
     */
    public int getIsAdmin() {
        return isAdmin;
    }

    public void setIsAdmin(int isAdmin) {
        this.isAdmin = isAdmin;
    }

    public int getAudioNum() {
        return audioNum;
    }

    public void setAudioNum(int audioNum) {
        this.audioNum = audioNum;
    }

    public int getResolutioFrameFix() {
        return resolutioFrameFix;
    }

    public void setResolutioFrameFix(int resolutioFrameFix) {
        this.resolutioFrameFix = resolutioFrameFix;
    }

    public int getPreviewOff() {
        return previewOff;
    }

    public void setPreviewOff(int previewOff) {
        this.previewOff = previewOff;
    }

    public int getVideoCoverNum() {
        return videoCoverNum;
    }

    public void setVideoCoverNum(int videoCoverNum) {
        this.videoCoverNum = videoCoverNum;
    }

    public int getSupportSpot() {
        return supportSpot;
    }

    public void setSupportSpot(int supportSpot) {
        this.supportSpot = supportSpot;
    }

    public int getSubStreamMin() {
        return subStreamMin;
    }

    public void setSubStreamMin(int subStreamMin) {
        this.subStreamMin = subStreamMin;
    }

    public int getSubStreamMax() {
        return subStreamMax;
    }

    public void setSubStreamMax(int subStreamMax) {
        this.subStreamMax = subStreamMax;
    }

    public int getPlatformSupport() {
        return platformSupport;
    }

    public void setPlatformSupport(int platformSupport) {
        this.platformSupport = platformSupport;
    }

    public int getChnInfoSize() {
        return chnInfoSize;
    }

    public void setChnInfoSize(int chnInfoSize) {
        this.chnInfoSize = chnInfoSize;
    }

    public int getSubStreamRestrict() {
        return subStreamRestrict;
    }

    public void setSubStreamRestrict(int subStreamRestrict) {
        this.subStreamRestrict = subStreamRestrict;
    }

    public int getDualtalkShowTag() {
        return dualtalkShowTag;
    }

    public void setDualtalkShowTag(int dualtalkShowTag) {
        this.dualtalkShowTag = dualtalkShowTag;
    }

    public int getTalkMode() {
        return talkMode;
    }

    public void setTalkMode(int talkMode) {
        this.talkMode = talkMode;
    }

    public int getRouterShowTag() {
        return routerShowTag;
    }

    public void setRouterShowTag(int routerShowTag) {
        this.routerShowTag = routerShowTag;
    }

    public int getLanShowTag() {
        return lanShowTag;
    }

    public void setLanShowTag(int lanShowTag) {
        this.lanShowTag = lanShowTag;
    }

    public long getPlatFormShowTag() {
        return platFormShowTag;
    }

    public void setPlatFormShowTag(long platFormShowTag) {
        this.platFormShowTag = platFormShowTag;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public long getPlatFormSwitch() {
        return platFormSwitch;
    }

    public void setPlatFormSwitch(long platFormSwitch) {
        this.platFormSwitch = platFormSwitch;
    }

    public int getVideoActivateSwitch() {
        return videoActivateSwitch;
    }

    public void setVideoActivateSwitch(int videoActivateSwitch) {
        this.videoActivateSwitch = videoActivateSwitch;
    }

    public int getMotionMode() {
        return motionMode;
    }

    public void setMotionMode(int motionMode) {
        this.motionMode = motionMode;
    }

    public int getResolutionMode() {
        return resolutionMode;
    }

    public void setResolutionMode(int resolutionMode) {
        this.resolutionMode = resolutionMode;
    }

    public int getHidePhonePage() {
        return hidePhonePage;
    }

    public void setHidePhonePage(int hidePhonePage) {
        this.hidePhonePage = hidePhonePage;
    }

    public int getUpgradeType() {
        return upgradeType;
    }

    public void setUpgradeType(int upgradeType) {
        this.upgradeType = upgradeType;
    }

    public int getElecLockFlag() {
        return elecLockFlag;
    }

    public void setElecLockFlag(int elecLockFlag) {
        this.elecLockFlag = elecLockFlag;
    }

    public int getTotalFps960() {
        return totalFps960;
    }

    public void setTotalFps960(int totalFps960) {
        this.totalFps960 = totalFps960;
    }

    public int getWifiStatus() {
        return wifiStatus;
    }

    public void setWifiStatus(int wifiStatus) {
        this.wifiStatus = wifiStatus;
    }

    public int getRtspPageEnable() {
        return rtspPageEnable;
    }

    public void setRtspPageEnable(int rtspPageEnable) {
        this.rtspPageEnable = rtspPageEnable;
    }

    public int getFtpPageFlag() {
        return ftpPageFlag;
    }

    public void setFtpPageFlag(int ftpPageFlag) {
        this.ftpPageFlag = ftpPageFlag;
    }

    public int getC32PasswordFlag() {
        return c32PasswordFlag;
    }

    public void setC32PasswordFlag(int c32PasswordFlag) {
        this.c32PasswordFlag = c32PasswordFlag;
    }

    public int getUrmetDevStatusFlag() {
        return urmetDevStatusFlag;
    }

    public void setUrmetDevStatusFlag(int urmetDevStatusFlag) {
        this.urmetDevStatusFlag = urmetDevStatusFlag;
    }

    public int getFileSystemFlag() {
        return fileSystemFlag;
    }

    public void setFileSystemFlag(int fileSystemFlag) {
        this.fileSystemFlag = fileSystemFlag;
    }

    public int getKguardP2pUidFlag() {
        return kguardP2pUidFlag;
    }

    public void setKguardP2pUidFlag(int kguardP2pUidFlag) {
        this.kguardP2pUidFlag = kguardP2pUidFlag;
    }

    public int getEmailFlagSwitch() {
        return emailFlagSwitch;
    }

    public void setEmailFlagSwitch(int emailFlagSwitch) {
        this.emailFlagSwitch = emailFlagSwitch;
    }

    public int getEmailScheduleFlag() {
        return emailScheduleFlag;
    }

    public void setEmailScheduleFlag(int emailScheduleFlag) {
        this.emailScheduleFlag = emailScheduleFlag;
    }

    public int getPtzHiddenFlag() {
        return ptzHiddenFlag;
    }

    public void setPtzHiddenFlag(int ptzHiddenFlag) {
        this.ptzHiddenFlag = ptzHiddenFlag;
    }

    public int getC3gFlagSwitch() {
        return c3gFlagSwitch;
    }

    public void setC3gFlagSwitch(int c3gFlagSwitch) {
        this.c3gFlagSwitch = c3gFlagSwitch;
    }

    public int getC3gFlag() {
        return c3gFlag;
    }

    public void setC3gFlag(int c3gFlag) {
        this.c3gFlag = c3gFlag;
    }

    public int getRecordTypeFlag() {
        return recordTypeFlag;
    }

    public void setRecordTypeFlag(int recordTypeFlag) {
        this.recordTypeFlag = recordTypeFlag;
    }

    public int getSystemIdCtrl() {
        return systemIdCtrl;
    }

    public void setSystemIdCtrl(int systemIdCtrl) {
        this.systemIdCtrl = systemIdCtrl;
    }

    public int getFtpPcSendFlag() {
        return ftpPcSendFlag;
    }

    public void setFtpPcSendFlag(int ftpPcSendFlag) {
        this.ftpPcSendFlag = ftpPcSendFlag;
    }

    public int getCloudStorageFlag() {
        return cloudStorageFlag;
    }

    public void setCloudStorageFlag(int cloudStorageFlag) {
        this.cloudStorageFlag = cloudStorageFlag;
    }

    public int getAutoMaintenance() {
        return autoMaintenance;
    }

    public void setAutoMaintenance(int autoMaintenance) {
        this.autoMaintenance = autoMaintenance;
    }

    public int getCloudSgSerSwitch() {
        return cloudSgSerSwitch;
    }

    public void setCloudSgSerSwitch(int cloudSgSerSwitch) {
        this.cloudSgSerSwitch = cloudSgSerSwitch;
    }

    public int getShieldColorSetFlag() {
        return shieldColorSetFlag;
    }

    public void setShieldColorSetFlag(int shieldColorSetFlag) {
        this.shieldColorSetFlag = shieldColorSetFlag;
    }

    public int getIntelligentAnalysis() {
        return intelligentAnalysis;
    }

    public void setIntelligentAnalysis(int intelligentAnalysis) {
        this.intelligentAnalysis = intelligentAnalysis;
    }

    public int getRemoteUpgradeMode() {
        return remoteUpgradeMode;
    }

    public void setRemoteUpgradeMode(int remoteUpgradeMode) {
        this.remoteUpgradeMode = remoteUpgradeMode;
    }

    public int getCloudeSgType() {
        return cloudeSgType;
    }

    public void setCloudeSgType(int cloudeSgType) {
        this.cloudeSgType = cloudeSgType;
    }

    public int getCloudeStorageMode() {
        return cloudeStorageMode;
    }

    public void setCloudeStorageMode(int cloudeStorageMode) {
        this.cloudeStorageMode = cloudeStorageMode;
    }

    public int getVbrFlag() {
        return vbrFlag;
    }

    public void setVbrFlag(int vbrFlag) {
        this.vbrFlag = vbrFlag;
    }

    public int getRemoteFtpUpgradeSupport() {
        return remoteFtpUpgradeSupport;
    }

    public void setRemoteFtpUpgradeSupport(int remoteFtpUpgradeSupport) {
        this.remoteFtpUpgradeSupport = remoteFtpUpgradeSupport;
    }

    public int getMainStreamMutex() {
        return mainStreamMutex;
    }

    public void setMainStreamMutex(int mainStreamMutex) {
        this.mainStreamMutex = mainStreamMutex;
    }

    public int getNewAapterQtParamFlag() {
        return newAapterQtParamFlag;
    }

    public void setNewAapterQtParamFlag(int newAapterQtParamFlag) {
        this.newAapterQtParamFlag = newAapterQtParamFlag;
    }

    public int getPtzSupported() {
        return ptzSupported;
    }

    public void setPtzSupported(int ptzSupported) {
        this.ptzSupported = ptzSupported;
    }

    public int getPasswordSwitch() {
        return passwordSwitch;
    }

    public void setPasswordSwitch(int passwordSwitch) {
        this.passwordSwitch = passwordSwitch;
    }

    public int getNvrFlag() {
        return nvrFlag;
    }

    public void setNvrFlag(int nvrFlag) {
        this.nvrFlag = nvrFlag;
    }

    public int getMaintainUserEnabled() {
        return maintainUserEnabled;
    }

    public void setMaintainUserEnabled(int maintainUserEnabled) {
        this.maintainUserEnabled = maintainUserEnabled;
    }

    public int getMaxPoeNum() {
        return maxPoeNum;
    }

    public void setMaxPoeNum(int maxPoeNum) {
        this.maxPoeNum = maxPoeNum;
    }

    public int getUiType() {
        return uiType;
    }

    public void setUiType(int uiType) {
        this.uiType = uiType;
    }

    public int getChipNum() {
        return chipNum;
    }

    public void setChipNum(int chipNum) {
        this.chipNum = chipNum;
    }

    public long getProtocolType() {
        return protocolType;
    }

    public void setProtocolType(long protocolType) {
        this.protocolType = protocolType;
    }

    public long getPageControl() {
        return pageControl;
    }

    public void setPageControl(long pageControl) {
        this.pageControl = pageControl;
    }

    public int getPreviewNum() {
        return previewNum;
    }

    public void setPreviewNum(int previewNum) {
        this.previewNum = previewNum;
    }

    public int getAnalogChNum() {
        return analogChNum;
    }

    public void setAnalogChNum(int analogChNum) {
        this.analogChNum = analogChNum;
    }

    public int getGetAlarmChns() {
        return getAlarmChns;
    }

    public void setGetAlarmChns(int getAlarmChns) {
        this.getAlarmChns = getAlarmChns;
    }

    public int getNewEmailTest() {
        return newEmailTest;
    }

    public void setNewEmailTest(int newEmailTest) {
        this.newEmailTest = newEmailTest;
    }

    public int getUserNameFlag() {
        return userNameFlag;
    }

    public void setUserNameFlag(int userNameFlag) {
        this.userNameFlag = userNameFlag;
    }

    public int geteSataEnabled() {
        return eSataEnabled;
    }

    public void seteSataEnabled(int eSataEnabled) {
        this.eSataEnabled = eSataEnabled;
    }

    public int getRemoteSearchLogFlag() {
        return remoteSearchLogFlag;
    }

    public void setRemoteSearchLogFlag(int remoteSearchLogFlag) {
        this.remoteSearchLogFlag = remoteSearchLogFlag;
    }

    public int getHybirdDvrFlag() {
        return hybirdDvrFlag;
    }

    public void setHybirdDvrFlag(int hybirdDvrFlag) {
        this.hybirdDvrFlag = hybirdDvrFlag;
    }

    public int getCustomProtolFlag() {
        return customProtolFlag;
    }

    public void setCustomProtolFlag(int customProtolFlag) {
        this.customProtolFlag = customProtolFlag;
    }

    public int getShowVersionFlag() {
        return showVersionFlag;
    }

    public void setShowVersionFlag(int showVersionFlag) {
        this.showVersionFlag = showVersionFlag;
    }

    public int getCoaxialFlag() {
        return coaxialFlag;
    }

    public void setCoaxialFlag(int coaxialFlag) {
        this.coaxialFlag = coaxialFlag;
    }

    public int getDefualtStream() {
        return defualtStream;
    }

    public void setDefualtStream(int defualtStream) {
        this.defualtStream = defualtStream;
    }

    public long getPageControl2() {
        return pageControl2;
    }

    public void setPageControl2(long pageControl2) {
        this.pageControl2 = pageControl2;
    }

    public int getHkDomeFlag() {
        return hkDomeFlag;
    }

    public void setHkDomeFlag(int hkDomeFlag) {
        this.hkDomeFlag = hkDomeFlag;
    }

    public int getPirAreaMode() {
        return pirAreaMode;
    }

    public void setPirAreaMode(int pirAreaMode) {
        this.pirAreaMode = pirAreaMode;
    }

    public int getWizardFlag() {
        return wizardFlag;
    }

    public void setWizardFlag(int wizardFlag) {
        this.wizardFlag = wizardFlag;
    }

    /**
     * The getter returns the held list without copying it and is null when ControlBitArray was
     * absent. Elements are boxed Long and may be null.
     */
    public List<Long> getControlBitArray() {
        return controlBitArray;
    }

    /**
     * The setter stores the reference itself; later edits to that list are visible through this
     * object and appear when Gson writes it out.
     */
    public void setControlBitArray(List<Long> controlBitArray) {
        this.controlBitArray = controlBitArray;
    }

    /**
     * The getter may return null; see the fishEye field for the chained-call risk.
     */
    public FishEye getFishEye() {
        return fishEye;
    }

    /**
     * Passing null removes the sub-object. Gson's default toJson then leaves out the FishEye key
     * entirely rather than writing null.
     */
    public void setFishEye(FishEye fishEye) {
        this.fishEye = fishEye;
    }

    /**
     * The getter is null whenever autoFocus was missing from the reply, so callers must check
     * before reading any position.
     */
    public AutoFocus getAutoFocus() {
        return autoFocus;
    }

    public void setAutoFocus(AutoFocus autoFocus) {
        this.autoFocus = autoFocus;
    }

    public int getZeroChFlag() {
        return zeroChFlag;
    }

    public void setZeroChFlag(int zeroChFlag) {
        this.zeroChFlag = zeroChFlag;
    }

    /**
     * The getter returns the full long. An int mask such as 1 << 40 actually shifts by 8, because
     * int shifts use only the low five bits of the count (40 & 31 = 8). Use 1L << 40 instead.
     */
    public long getControlBit() {
        return controlBit;
    }

    public void setControlBit(long controlBit) {
        this.controlBit = controlBit;
    }

    public long getControlBit2() {
        return controlBit2;
    }

    public void setControlBit2(long controlBit2) {
        this.controlBit2 = controlBit2;
    }

    public long getClientAutoLogoutTime() {
        return clientAutoLogoutTime;
    }

    public void setClientAutoLogoutTime(long clientAutoLogoutTime) {
        this.clientAutoLogoutTime = clientAutoLogoutTime;
    }

    public int getMaxCloudVideoUploadNum() {
        return maxCloudVideoUploadNum;
    }

    public void setMaxCloudVideoUploadNum(int maxCloudVideoUploadNum) {
        this.maxCloudVideoUploadNum = maxCloudVideoUploadNum;
    }

    public long getSupportEncAbility() {
        return supportEncAbility;
    }

    public void setSupportEncAbility(long supportEncAbility) {
        this.supportEncAbility = supportEncAbility;
    }

    public String getP2pId() {
        return p2pId;
    }

    /**
     * Setting null makes Gson's default output leave out the p2pId key instead of writing a null
     * value.
     */
    public void setP2pId(String p2pId) {
        this.p2pId = p2pId;
    }

    public int getPushType() {
        return pushType;
    }

    public void setPushType(int pushType) {
        this.pushType = pushType;
    }

    /**
     * The getter returns the raw mask; the pushInfoType field shows a worked bit test.
     */
    public long getPushInfoType() {
        return pushInfoType;
    }

    /**
     * The setter stores any long, including bits beyond those listed, and Gson writes the value
     * back under PushInfoType unchanged.
     */
    public void setPushInfoType(long pushInfoType) {
        this.pushInfoType = pushInfoType;
    }
}
