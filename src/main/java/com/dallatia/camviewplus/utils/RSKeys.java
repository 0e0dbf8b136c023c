/*
 * Shared string constants used as keys and type tags. As interface fields they are implicitly
 * public static final and are referenced as RSKeys.NAME. Any lookup matches the string value, not
 * the constant name. Renaming a constant is harmless, but editing a value stops it matching
 * anything written under the old value.
 */
package com.dallatia.camviewplus.utils;

public interface RSKeys {
    String AI_POLICY_TYPE = "DetectPolicyType";
    String AI_CHANNEL = "Channel";
    /**
     * These two values contain spaces, unlike most values in this interface.
     */
    String AI_GROUPID = "Group id";
    String AI_GROUPIDS = "Group id list";
    String AI_FACEINFO_LIST = "faceInfos";
    String AI_POSITION = "position";
    String AI_JSONKEY = "jsonKey";
    String AI_GROUPBEAN = "GroupBean";
    String AI_IMAGEPATH = "imagePath";
    String AI_FACEID = "faceId";

    /**
     * The TYPE_* values are short tags whose strings differ from one another, so they can be
     * compared directly.
     */
    String TYPE_RENAME_ALIAS = "Rename";
    String TYPE_SET_ALIAS = "SetAlias";
    String TYPE_MODIFY = "Modify";
    String TYPE_INIT = "Init";
    String TYPE_GO_BACK = "GoBack";
    String TYPE_GOOGLE_ASSISTA = "GoogleAssista";
    String TYPE_GOOGLE_HOME = "GoogleHome";
    String TYPE_GOOGLE_PAIR_STATUS = "GooglePairStatus";
    String TYPE_PAIR_GOOGLE = "PairGoogle";

    String ALARM_INFO = "RSAlarmInfo";
    String RSERROR_CODE = "RSErrorCode";
    String RS_TITLE = "mTitle";
    String TIMEBAR_PLAYTIME = "timeBarPlayTime";
    String TIMEBAR_INFOLIST = "timeBarVideoHourOfDayInfoList";
    String ALARM_TIME = "AlarmTime";
    String ALARM_ALARMINFOMODEL = "AlarmInfoModel";
    String ALARM_TYPE = "AlarmType";
    String FROM_ALARM = "fromAlramInto";
    String FROM_SERVER_LIST = "fromServerListInto";
    String FROM_INTENT_LIVE = "fromIntentLive";
    String INIT_DEVICE = "Device";
    String IMPORT_DEVICE_DATA = "importDeviceData";
    String SERVER_LIST_INFO = "ServerListInfo";

    String PLAY_CHANNELS = "playChannels";
    String PREVIOUS_SHOWVIEW = "previousShowView";
    String CURRENT_PAGE = "currentPage";
    String CURRENT_INDEX = "currentIndex";
    String SPLIT_MODE = "splitMode";
    String PLAY_MODEL = "playModel";
    String FIRST_OPEN_MAIN = "firstOpenMain";
    String FIRST_ENTER_TO_CHECK_FTP_VERSION = "firstEnterToCheckFtpVersion";

    /**
     * The stored value is "configMaxSizeStreamType", which is more specific than the constant
     * name.
     */
    String KEY_CONFIG_STREAM_TYPE = "configMaxSizeStreamType";
    /**
     * This value has no "config" prefix, unlike its neighbours.
     */
    String KEY_CONFIG_PROPORTION = "proportion";
    String KEY_CONFIG_SYNC_PLAY = "configSyncPlay";
    String KEY_CONFIG_HARDWARE_DECODE = "configHardwareDecode";
    String KEY_CONFIG_CLEAR_CACHE = "configClearCache";
    String KEY_STREAM_TYPE = "streamType";
    String KEY_CONFIG_LAUNCH = "configLaunch";
    String KEY_CONFIG_LAUNCH_DEVICEID = "configLaunchDeviceId";
    String KEY_CONFIG_LAUNCH_GROUPID = "configLaunchGroupId";
    String KEY_CONFIG_LOCK_SCREEN = "configLockScreen";
    /**
     * The stored value is "configVideoAspectRatio", so lookups must use that string rather than
     * anything derived from the name.
     */
    String KEY_CONFIG_VIDEO_SIZE = "configVideoAspectRatio";

    String KEY_FIREBASE_TOKEN = "firebase_token";
    String KEY_AGREE_PRIVACY = "agreePrivacy";
    String KEY_AGREE_PERSONAL = "agreePersonal";
    String KEY_PHONE_UID = "phone_uid";
    String KEY_SHOW_USER_PLAN = "showuserplan";
    String KEY_LOG_FILE_NAME = "logFileName";
    String KEY_FIRST_INSTALL = "firstInstallApp";

    String KEY_INSTALL_DATE = "installDate";
    String KEY_SCORE_VERSION_CODE = "SCORE_VERSION_CODE";
    String KEY_ENABLE_BUGLY = "enableBugly";

    /**
     * The playback keys add a Playback suffix to live-view values, for example "currentIndex"
     * versus "currentIndexPlayback", which keeps the two sets distinct.
     */
    String CHANNEL_INFOS_PLAYBACK = "channelNosPlayback";
    String CTIME_PLAYBACK_INFO = "ctimePlaybackInfo";
    String STREAMTYPE_PLAYBACK_INFO = "streamTypePlaybackInfo";
    String CURRENT_INDEX_PLAYBACK = "currentIndexPlayback";
    String SPLIT_MODE_PLAYBACK = "splitModePlayback";
    String CURRENT_PAGE_PLAYBACK = "currentPagePlayback";
    String PREVIOUS_SHOWVIEW_PLAYBACK = "previousShowViewPlayback";
    String CHANNEL_KEY_PLAYBACK_INFO = "channelKeyPlayBackInfo";
    String INDEX_PLAYBACK_INFO = "indexPlaybackInfo";
    String RECORDTYPE_PLAYBACK_INFO = "recordTypePlaybackInfo";
    String DEVICE_PRIMARYKEY = "primaryKey";

    String LAST_LANGUAGE = "lastLanguage";

    String KEY_CURRENT_VERSION_CODE = "currentInstallVersionCode";
    String KEY_EVALUATE_VERSION_CODE = "evaluateVersionCode";
    String RESULT_CODE = "resultCode";
    String REQUEST_CODE = "requestCode";

    String CURRENT_INTELLIGENCE_RECORD_TYPE = "currentIntelligenceRecordType";

    String TOAST_MSG = "message";

    String TAG_LOCAL_CONFIG_TYPE = "localConfigType";
    String TAG_LOCAL_CONFIG_IS_CHILD = "localConfigIsChild";

    String CHANNEL_NOS = "channelNos";
    String FIRST_ENTER_LIVE = "firstEnterLive";

    /**
     * The value is the lookup name "DROPBOX_KEY" itself, not a key.
     */
    String KEY_DROPBOX_API_KEY = "DROPBOX_KEY";
}
