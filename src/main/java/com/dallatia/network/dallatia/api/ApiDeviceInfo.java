/*
 * Holds a device-information response in a shape made for Gson, whose @SerializedName annotations
 * tie each JSON key to a field. ApiDeviceInfo is the outer envelope: a result string plus one
 * nested Data object. Data carries counts, ports, addresses, string lists, ArrayBean values and a
 * long run of boolean capability flags. When Gson fills these fields, it ignores JSON keys that
 * have no matching field and leaves fields with no matching key at their defaults. Callers then
 * read the values through plain getters. The setters are bare assignments with no checks, so no
 * call order is needed beyond filling the object before reading it.
 */
package com.dallatia.network.dallatia.api;

import com.google.gson.annotations.SerializedName;
import com.dallatia.network.dallatia.bean.ArrayBean;

import java.util.List;

public class ApiDeviceInfo {
    /**
     * Stored exactly as received. Nothing in this class reads or compares it, and it is null when
     * the key is missing.
     */
    private String result;
    /**
     * Null when the "data" key is missing or set to JSON null, so a chained call such as
     * getData().getChannelNum() needs a null check first.
     */
    private Data data;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    /**
     * Returns the stored instance itself, so changes made through it are seen by every later
     * caller of getData.
     */
    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Declared static so Gson can build it without an enclosing ApiDeviceInfo instance. Because it
     * has the implicit no-argument constructor, Gson runs the field initializers below before it
     * writes the parsed values.
     */
    public static class Data {

        /**
         * Held as a long, so numeric codes above the int range fit. It is filled from "dev_type"
         * independently of the string "device_type" below, and this class never checks that the
         * two agree.
         */
        @SerializedName("dev_type")
        private long devType;
        /**
         * A free-form string from "device_type". It has no link in code to devType, and either one
         * can be missing while the other is present.
         */
        @SerializedName("device_type")
        private String deviceType;
        /**
         * Primitive counts read 0 when their key is missing, so a missing key cannot be told apart
         * from a device that reports zero.
         */
        @SerializedName("channel_num")
        private int channelNum;
        @SerializedName("analog_channel_num")
        private int analogChannelNum;
        @SerializedName("local_alarmin_num")
        private int localAlarmInNum;
        @SerializedName("local_alarmout_num")
        private int localAlarmOutNum;
        @SerializedName("preview_num")
        private int previewNum;
        /**
         * Both upgrade sizes are int. A JSON number outside the int range, or one with a
         * fractional part, makes Gson's int parsing throw instead of wrapping around, and that
         * aborts the whole response parse.
         */
        @SerializedName("upgrade_head_trans_size")
        private int upgradeHeadTransSize;
        @SerializedName("upgrade_file_max_size")
        private int upgradeFileMaxSize;
        /**
         * Neither port is range-checked here or in its setter, so 0, negative or out-of-range
         * values pass straight through to callers.
         */
        @SerializedName("media_port")
        private int mediaPort;
        @SerializedName("media_external_port")
        private int mediaExternalPort;
        /**
         * The local IP and MAC address are kept as raw strings with no format check. Each is null
         * when its key is missing.
         */
        @SerializedName("local_ip")
        private String localIp;
        @SerializedName("mac_addr")
        private String macAddr;
        @SerializedName("default_stream")
        private String defaultStream;
        /**
         * Gson fills a List field with an ArrayList. A missing key leaves null, while [] gives an
         * empty list, so callers must handle both cases.
         */
        @SerializedName("device_main_menu")
        private List<String> deviceMainMenu;
        /**
         * Boolean flags without an initializer still default to false, so a missing key reads the
         * same as an explicit false.
         */
        @SerializedName("suggested_modify_pwd")
        private boolean suggestedModifyPwd;
        @SerializedName("enable_encryption")
        private boolean enableEncryption;
        /**
         * The JSON key is all lower case ("talkback") while the field is talkBack. Gson matches
         * keys exactly and is case-sensitive.
         */
        @SerializedName("talkback")
        private String talkBack;
        //谷歌投屏地址
        @SerializedName("cast_screen_google_url")
        private String castScreenGoogleUrl;
        /**
         * The field name starts with "is", but the accessors below are isHideNotificationInterval
         * and setHideNotificationInterval.
         */
        @SerializedName("ishide_notification_interval")
        private boolean isHideNotificationInterval;
        /**
         * Gson treats this key as one literal string, dots included, not as a path. The incoming
         * key must match character for character, or the flag stays false.
         */
        @SerializedName("ishide_notification_intervalnew_8.2.4")
        private boolean isHideNewNotificationInterval;
        /**
         * Like every primitive boolean in Data, these upgrade flags read false when absent, so
         * callers see a missing flag as unsupported.
         */
        @SerializedName("support_ftp_upgrade")
        private boolean supportFtpUpgrade;
        @SerializedName("support_ftp_ipc_upgrade")
        private boolean supportFtpIpcUpgrade;
        @SerializedName("support_cloud_upgrade")
        private boolean supportCloudUpgrade;
        @SerializedName("support_ie_down_snap")
        private boolean supportIeDownSnap;
        @SerializedName("support_face_config")
        private boolean supportFaceConfig;
        @SerializedName("support_face_attribute")
        private boolean supportFaceAttribute;
        @SerializedName("support_human_vehicle_search")
        private boolean supportHumanVehicleSearch;
        @SerializedName("support_hls_server")
        private boolean supportHlsServer;
        /**
         * Kept as the raw string from "push_type"; nothing in this class interprets it.
         */
        @SerializedName("push_type")
        private String pushType;
        //智能通道
        @SerializedName("intelligent_chn_arr")
        private List<String> intelligentChnArr;
        /**
         * Null when the key is missing. The two ArrayBean fields that follow are likewise null
         * when absent, and their generic String argument is what Gson uses to read their contents.
         */
        @SerializedName("device_preview_ability")
        private List<String> devicePreviewAbility;
        //配置智能上报类型
        @SerializedName("pushinfo_type")
        private ArrayBean<String> pushInfoType;
        //直播、回放流
        @SerializedName("stream_profile")
        private ArrayBean<String> streamProfile;
        /**
         * The key mixes upper and lower case. A device sending "device_preview_ai_item" would not
         * fill this field, because Gson's matching is case-sensitive.
         */
        @SerializedName("device_preview_AI_item")
        private List<String> devicePreviewAiItem;
        @SerializedName("support_smart")
        private boolean supportSmart;
        /**
         * The Java field keeps a snake_case name. The JSON key is fixed by the annotation, so
         * renaming the field is harmless for parsing but would also mean renaming
         * getStream_linkage and setStream_linkage for callers.
         */
        @SerializedName("stream_linkage")
        private String stream_linkage;
        /**
         * "= false" matches the Java default for boolean. Because Gson runs initializers through
         * the no-argument constructor, changing one of these to true would make a missing key read
         * true, while an explicit false in the JSON would still override it.
         */
        @SerializedName("support_io_record")
        private boolean supportIORecord = false;
        @SerializedName("support_playback_new_rec_file_download")
        private boolean supportPlaybackNewRecFileDownload = false;
        @SerializedName("support_playback_new_rec_detail")
        private boolean supportPlaybackNewRecDetail = false;
        @SerializedName("support_more_chn_playback")
        private boolean supportMoreChnPlayback = false;
        @SerializedName("support_video_cover_record")
        private boolean supportVideoCoverRecord = false;
        @SerializedName("support_manual_record")
        private boolean supportManualRecord = false;
        @SerializedName("support_sound_record")
        private boolean supportSoundRecord = false;
        @SerializedName("support_speaker")
        private boolean supportSpeaker = false;
        @SerializedName("support_backward_play")
        private boolean supportBackwardPlay = false;
        @SerializedName("support_record_tag")
        private boolean supportRecordTag = false;
        @SerializedName("support_flood_light")
        private boolean supportFloodLight = false;
        @SerializedName("support_pir_record")
        private boolean supportPirRecord = false;
        @SerializedName("support_substream_playback")
        private boolean supportSubStreamPlayback = false;
        @SerializedName("support_smart_record")
        private boolean supportSmartRecord = false;
        /**
         * Mixed-case key, matched exactly. For example, "support_pidlcd_search" would leave
         * supportPidLcdSearch at false.
         */
        @SerializedName("support_PidLcd_search")
        private boolean supportPidLcdSearch = false;
        @SerializedName("support_heat_map")
        private boolean supportHeatMap = false;
        @SerializedName("support_face_attendance")
        private boolean supportFaceAttendance = false;
        @SerializedName("support_repeat_visitor")
        private boolean supportRepeatVisitor = false;
        @SerializedName("support_ai_pic_report")
        private boolean supportAiPicReport = false;
        @SerializedName("support_audio_volume")
        private boolean supportAudioVolume = false;
        @SerializedName("support_fisheye") // 鱼眼镜头
        private boolean supportFisheye = false;
        @SerializedName("support_cc_scenario")
        private boolean supportCcScenario = false;
        @SerializedName("support_attendance_scenario") // 考勤场景
        private boolean supportAttendanceScenario = false;
        @SerializedName("support_ai_notification_subscribe")
        private boolean supportAiNotificationSubscribe = false;
        @SerializedName("support_ai_pidlcd")
        private boolean supportAiPidLcd = false;
        @SerializedName("support_ai_cc")
        private boolean supportAiCc = false;
        /**
         * Unlike the support_* booleans, this is a raw int that this class never decodes. A
         * missing key gives 0.
         */
        @SerializedName("dev_play_backcap")
        private int devPlayBackcap;
        /**
         * Maps the bare key "sound". It is a plain boolean with no initializer, so it is false
         * when absent.
         */
        @SerializedName("sound")
        private boolean sound;
        /**
         * Filled only from "support_aac". The setter for it is declared after isSupportDisarming,
         * out of field order.
         */
        @SerializedName("support_aac")
        private boolean supportAAC;
        /**
         * The class declares a reader for this flag but no setter, so only the deserializer's
         * reflective write or the default false sets it.
         */
        @SerializedName("support_disarming")
        private boolean supportDisarming;
        /**
         * Stored as the raw string; null when the key is missing.
         */
        @SerializedName("p2p_id")
        private String p2pID;
        /**
         * Read through getWirelessDev, which uses a "get" prefix rather than the "is" used by the
         * other boolean readers.
         */
        @SerializedName("wireless_dev")
        private boolean wirelessDev;
        @SerializedName("support_shortlive_acctoken")
        private boolean supportShortLiveAccToken;

        /**
         * Each accessor from here to the end reads or writes one field directly, with no
         * validation, conversion or side effect.
         */
        public long getDevType() {
            return devType;
        }

        public void setDevType(long devType) {
            this.devType = devType;
        }

        public String getDeviceType() {
            return deviceType;
        }

        public void setDeviceType(String deviceType) {
            this.deviceType = deviceType;
        }

        /**
         * The accessor pairs are not in field-declaration order, so look up a flag's getter by
         * name rather than by its position.
         */
        public boolean isSupportAiCc() {
            return supportAiCc;
        }

        public void setSupportAiCc(boolean supportAiCc) {
            this.supportAiCc = supportAiCc;
        }

        public boolean isSupportAiPidLcd() {
            return supportAiPidLcd;
        }

        public void setSupportAiPidLcd(boolean supportAiPidLcd) {
            this.supportAiPidLcd = supportAiPidLcd;
        }

        public boolean isSupportAiNotificationSubscribe() {
            return supportAiNotificationSubscribe;
        }

        public void setSupportAiNotificationSubscribe(boolean supportAiNotificationSubscribe) {
            this.supportAiNotificationSubscribe = supportAiNotificationSubscribe;
        }

        public boolean isSupportAttendanceScenario() {
            return supportAttendanceScenario;
        }

        public void setSupportAttendanceScenario(boolean supportAttendanceScenario) {
            this.supportAttendanceScenario = supportAttendanceScenario;
        }

        public boolean isSupportCcScenario() {
            return supportCcScenario;
        }

        public void setSupportCcScenario(boolean supportCcScenario) {
            this.supportCcScenario = supportCcScenario;
        }

        public boolean isSupportFisheye() {
            return supportFisheye;
        }

        public void setSupportFisheye(boolean supportFisheye) {
            this.supportFisheye = supportFisheye;
        }

        public boolean isSupportAudioVolume() {
            return supportAudioVolume;
        }

        public void setSupportAudioVolume(boolean supportAudioVolume) {
            this.supportAudioVolume = supportAudioVolume;
        }

        public boolean isSound() {
            return sound;
        }

        public void setSound(boolean sound) {
            this.sound = sound;
        }

        public boolean isSupportHeatMap() {
            return supportHeatMap;
        }

        public void setSupportHeatMap(boolean supportHeatMap) {
            this.supportHeatMap = supportHeatMap;
        }

        public boolean isSupportFaceAttendance() {
            return supportFaceAttendance;
        }

        public void setSupportFaceAttendance(boolean supportFaceAttendance) {
            this.supportFaceAttendance = supportFaceAttendance;
        }

        public boolean isSupportRepeatVisitor() {
            return supportRepeatVisitor;
        }

        public void setSupportRepeatVisitor(boolean supportRepeatVisitor) {
            this.supportRepeatVisitor = supportRepeatVisitor;
        }

        public boolean isSupportAiPicReport() {
            return supportAiPicReport;
        }

        public void setSupportAiPicReport(boolean supportAiPicReport) {
            this.supportAiPicReport = supportAiPicReport;
        }

        public boolean isSupportIORecord() {
            return supportIORecord;
        }

        public void setSupportIORecord(boolean supportIORecord) {
            this.supportIORecord = supportIORecord;
        }

        public boolean isSupportPlaybackNewRecFileDownload() {
            return supportPlaybackNewRecFileDownload;
        }

        public void setSupportPlaybackNewRecFileDownload(boolean supportPlaybackNewRecFileDownload) {
            this.supportPlaybackNewRecFileDownload = supportPlaybackNewRecFileDownload;
        }

        public boolean isSupportPlaybackNewRecDetail() {
            return supportPlaybackNewRecDetail;
        }

        public void setSupportPlaybackNewRecDetail(boolean supportPlaybackNewRecDetail) {
            this.supportPlaybackNewRecDetail = supportPlaybackNewRecDetail;
        }

        public boolean isSupportMoreChnPlayback() {
            return supportMoreChnPlayback;
        }

        public void setSupportMoreChnPlayback(boolean supportMoreChnPlayback) {
            this.supportMoreChnPlayback = supportMoreChnPlayback;
        }

        public boolean isSupportVideoCoverRecord() {
            return supportVideoCoverRecord;
        }

        public void setSupportVideoCoverRecord(boolean supportVideoCoverRecord) {
            this.supportVideoCoverRecord = supportVideoCoverRecord;
        }

        public boolean isSupportManualRecord() {
            return supportManualRecord;
        }

        public void setSupportManualRecord(boolean supportManualRecord) {
            this.supportManualRecord = supportManualRecord;
        }

        public boolean isSupportSoundRecord() {
            return supportSoundRecord;
        }

        public void setSupportSoundRecord(boolean supportSoundRecord) {
            this.supportSoundRecord = supportSoundRecord;
        }

        public boolean isSupportSpeaker() {
            return supportSpeaker;
        }

        public void setSupportSpeaker(boolean supportSpeaker) {
            this.supportSpeaker = supportSpeaker;
        }

        public boolean isSupportBackwardPlay() {
            return supportBackwardPlay;
        }

        public void setSupportBackwardPlay(boolean supportBackwardPlay) {
            this.supportBackwardPlay = supportBackwardPlay;
        }

        public boolean isSupportRecordTag() {
            return supportRecordTag;
        }

        public void setSupportRecordTag(boolean supportRecordTag) {
            this.supportRecordTag = supportRecordTag;
        }

        public boolean isSupportFloodLight() {
            return supportFloodLight;
        }

        public void setSupportFloodLight(boolean supportFloodLight) {
            this.supportFloodLight = supportFloodLight;
        }

        public boolean isSupportPirRecord() {
            return supportPirRecord;
        }

        public void setSupportPirRecord(boolean supportPirRecord) {
            this.supportPirRecord = supportPirRecord;
        }

        public boolean isSupportSubStreamPlayback() {
            return supportSubStreamPlayback;
        }

        public void setSupportSubStreamPlayback(boolean supportSubStreamPlayback) {
            this.supportSubStreamPlayback = supportSubStreamPlayback;
        }

        public boolean isSupportSmartRecord() {
            return supportSmartRecord;
        }

        public void setSupportSmartRecord(boolean supportSmartRecord) {
            this.supportSmartRecord = supportSmartRecord;
        }

        public boolean isSupportPidLcdSearch() {
            return supportPidLcdSearch;
        }

        public void setSupportPidLcdSearch(boolean supportPidLcdSearch) {
            this.supportPidLcdSearch = supportPidLcdSearch;
        }

        public boolean isSupportHumanVehicleSearch() {
            return supportHumanVehicleSearch;
        }

        public void setSupportHumanVehicleSearch(boolean supportHumanVehicleSearch) {
            this.supportHumanVehicleSearch = supportHumanVehicleSearch;
        }

        public boolean isSupportFaceAttribute() {
            return supportFaceAttribute;
        }

        public void setSupportFaceAttribute(boolean supportFaceAttribute) {
            this.supportFaceAttribute = supportFaceAttribute;
        }

        public boolean isSupportFaceConfig() {
            return supportFaceConfig;
        }

        public void setSupportFaceConfig(boolean supportFaceConfig) {
            this.supportFaceConfig = supportFaceConfig;
        }

        public boolean isSupportIeDownSnap() {
            return supportIeDownSnap;
        }

        public void setSupportIeDownSnap(boolean supportIeDownSnap) {
            this.supportIeDownSnap = supportIeDownSnap;
        }

        public boolean isSupportCloudUpgrade() {
            return supportCloudUpgrade;
        }

        public void setSupportCloudUpgrade(boolean supportCloudUpgrade) {
            this.supportCloudUpgrade = supportCloudUpgrade;
        }

        public boolean isSupportFtpIpcUpgrade() {
            return supportFtpIpcUpgrade;
        }

        public void setSupportFtpIpcUpgrade(boolean supportFtpIpcUpgrade) {
            this.supportFtpIpcUpgrade = supportFtpIpcUpgrade;
        }

        public boolean isSupportFtpUpgrade() {
            return supportFtpUpgrade;
        }

        public void setSupportFtpUpgrade(boolean supportFtpUpgrade) {
            this.supportFtpUpgrade = supportFtpUpgrade;
        }

        public String getTalkBack() {
            return talkBack;
        }

        public void setTalkBack(String talkBack) {
            this.talkBack = talkBack;
        }

        public boolean isEnableEncryption() {
            return enableEncryption;
        }

        public void setEnableEncryption(boolean enableEncryption) {
            this.enableEncryption = enableEncryption;
        }

        public boolean isSuggestedModifyPwd() {
            return suggestedModifyPwd;
        }

        public void setSuggestedModifyPwd(boolean suggestedModifyPwd) {
            this.suggestedModifyPwd = suggestedModifyPwd;
        }

        public String getPushType() {
            return pushType;
        }

        public void setPushType(String pushType) {
            this.pushType = pushType;
        }

        public String getDefaultStream() {
            return defaultStream;
        }

        public void setDefaultStream(String defaultStream) {
            this.defaultStream = defaultStream;
        }

        public String getMacAddr() {
            return macAddr;
        }

        public void setMacAddr(String macAddr) {
            this.macAddr = macAddr;
        }

        public String getLocalIp() {
            return localIp;
        }

        public void setLocalIp(String localIp) {
            this.localIp = localIp;
        }

        public int getMediaExternalPort() {
            return mediaExternalPort;
        }

        public void setMediaExternalPort(int mediaExternalPort) {
            this.mediaExternalPort = mediaExternalPort;
        }

        public int getMediaPort() {
            return mediaPort;
        }

        public void setMediaPort(int mediaPort) {
            this.mediaPort = mediaPort;
        }

        public int getUpgradeHeadTransSize() {
            return upgradeHeadTransSize;
        }

        public void setUpgradeHeadTransSize(int upgradeHeadTransSize) {
            this.upgradeHeadTransSize = upgradeHeadTransSize;
        }

        public int getUpgradeFileMaxSize() {
            return upgradeFileMaxSize;
        }

        public void setUpgradeFileMaxSize(int upgradeFileMaxSize) {
            this.upgradeFileMaxSize = upgradeFileMaxSize;
        }

        public int getPreviewNum() {
            return previewNum;
        }

        public void setPreviewNum(int previewNum) {
            this.previewNum = previewNum;
        }

        public int getLocalAlarmOutNum() {
            return localAlarmOutNum;
        }

        public void setLocalAlarmOutNum(int localAlarmOutNum) {
            this.localAlarmOutNum = localAlarmOutNum;
        }

        public int getLocalAlarmInNum() {
            return localAlarmInNum;
        }

        public void setLocalAlarmInNum(int localAlarmInNum) {
            this.localAlarmInNum = localAlarmInNum;
        }

        public int getAnalogChannelNum() {
            return analogChannelNum;
        }

        public void setAnalogChannelNum(int analogChannelNum) {
            this.analogChannelNum = analogChannelNum;
        }

        public int getChannelNum() {
            return channelNum;
        }

        public void setChannelNum(int channelNum) {
            this.channelNum = channelNum;
        }

        /**
         * Returns the stored list itself, not a copy, so a caller that adds or removes entries
         * changes this object's data.
         */
        public List<String> getDeviceMainMenu() {
            return deviceMainMenu;
        }

        /**
         * Keeps the reference passed in, null included, so later changes to that list by the
         * caller show up here.
         */
        public void setDeviceMainMenu(List<String> deviceMainMenu) {
            this.deviceMainMenu = deviceMainMenu;
        }

        public List<String> getIntelligentChnArr() {
            return intelligentChnArr;
        }

        public void setIntelligentChnArr(List<String> intelligentChnArr) {
            this.intelligentChnArr = intelligentChnArr;
        }

        public List<String> getDevicePreviewAbility() {
            return devicePreviewAbility;
        }

        public void setDevicePreviewAbility(List<String> devicePreviewAbility) {
            this.devicePreviewAbility = devicePreviewAbility;
        }

        /**
         * Returns the stored ArrayBean reference, or null when "stream_profile" was missing.
         */
        public ArrayBean<String> getStreamProfile() {
            return streamProfile;
        }

        public void setStreamProfile(ArrayBean<String> streamProfile) {
            this.streamProfile = streamProfile;
        }

        public ArrayBean<String> getPushInfoType() {
            return pushInfoType;
        }

        public void setPushInfoType(ArrayBean<String> pushInfoType) {
            this.pushInfoType = pushInfoType;
        }

        public List<String> getDevicePreviewAiItem() {
            return devicePreviewAiItem;
        }

        public void setDevicePreviewAiItem(List<String> devicePreviewAiItem) {
            this.devicePreviewAiItem = devicePreviewAiItem;
        }

        public boolean isSupportSmart() {
            return supportSmart;
        }

        public void setSupportSmart(boolean supportSmart) {
            this.supportSmart = supportSmart;
        }

        /**
         * The accessor names follow the snake_case field rather than the getStreamLinkage style
         * used elsewhere.
         */
        public String getStream_linkage() {
            return stream_linkage;
        }

        public void setStream_linkage(String stream_linkage) {
            this.stream_linkage = stream_linkage;
        }

        public boolean isSupportHlsServer() {
            return supportHlsServer;
        }

        public void setSupportHlsServer(boolean supportHlsServer) {
            this.supportHlsServer = supportHlsServer;
        }

        /**
         * False both when the device reports false and when "support_aac" is missing.
         */
        public boolean isSupportAAC() {
            return supportAAC;
        }

        /**
         * The only accessor for supportDisarming; there is no matching setter.
         */
        public boolean isSupportDisarming() {
            return supportDisarming;
        }

        /**
         * Written only by this setter or by the deserializer; nothing else in the class touches
         * supportAAC.
         */
        public void setSupportAAC(boolean supportAAC) {
            this.supportAAC = supportAAC;
        }

        public String getP2pID() {
            return p2pID;
        }

        public void setP2pID(String p2pID) {
            this.p2pID = p2pID;
        }

        /**
         * Null when "cast_screen_google_url" is missing; no format check is made on the value.
         */
        public String getCastScreenGoogleUrl() {
            return castScreenGoogleUrl;
        }

        public void setCastScreenGoogleUrl(String castScreenGoogleUrl) {
            this.castScreenGoogleUrl = castScreenGoogleUrl;
        }

        /**
         * Callers must use this "get" name; there is no isWirelessDev.
         */
        public boolean getWirelessDev() {
            return wirelessDev;
        }

        public void setWirelessDev(boolean wirelessDev) {
            this.wirelessDev = wirelessDev;
        }

        public boolean isHideNotificationInterval() {
            return isHideNotificationInterval;
        }

        /**
         * The parameter name differs from the field name isHideNotificationInterval, so the
         * assignment needs no "this." qualifier.
         */
        public void setHideNotificationInterval(boolean hideNotificationInterval) {
            isHideNotificationInterval = hideNotificationInterval;
        }

        public boolean isHideNewNotificationInterval() {
            return isHideNewNotificationInterval;
        }

        /**
         * Sets the flag filled from the dotted key; it is unrelated to the field changed by
         * setHideNotificationInterval.
         */
        public void setHideNewNotificationInterval(boolean hideNewNotificationInterval) {
            isHideNewNotificationInterval = hideNewNotificationInterval;
        }

        public boolean isSupportShortLiveAccToken() {
            return supportShortLiveAccToken;
        }

        public void setSupportShortLiveAccToken(boolean supportShortLiveAccToken) {
            this.supportShortLiveAccToken = supportShortLiveAccToken;
        }
    }
}
