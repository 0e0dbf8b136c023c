package com.dallatia.camviewplus.model.data;

import androidx.annotation.StringDef;

import com.blankj.utilcode.util.StringUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.utils.StringUtil;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Shared constants and code tables: protocol names, connection states, device, alarm and push
 * codes, and event keys. Each int-backed enum has a valueOf(int) that maps a raw code to a
 * constant.
 */
public class RSDefine {
    public static class Protocol {
        public static final String HTTPS = "https";
        public static final String HTTP = "http";
        public static final String MEDIA = "media";
    }

    public enum ConnectionType {
        CONNECTION_NORMAL,
        CONNECTION_P2P,
        CONNECTION_RELAY
    }

    public static class ConnectState {
        public static final String Connecting = "connecting";
        public static final String ConnectClose = "close";
        public static final String Connected = "success";
        public static final String UserOrPasswordError = "user or password error";
        public static final String FirstLogin = "first_login_flag";
        public static final String UnknownError = "unknown error";
        public static final String MaxUser = "max user";
        public static final String ForbiddenIp = "forbidden ip";
        public static final String UserNoPermission = "user no right";
        public static final String UserLogined = "user logined";
        public static final String RelayMode = "relay mode";
        public static final String P2PMode = "p2p mode";
        public static final String HttpApiVersionError = "http api version error";


        public static String getState(@State String state) {
            switch (state) {
                case Connected:
                    return StringUtil.getStringByResId(R.string.SERVERLIST_CONNECTED);
                case Connecting:
                    return StringUtil.getStringByResId(R.string.SERVERLIST_CONNECTING);
                case UserOrPasswordError:
                    return StringUtil.getStringByResId(R.string.SERVERLIST_CONNECT_USER_ERROR);
                case FirstLogin:
                    return StringUtils.getString(R.string.SERVERLIST_CONNECT_FIRST_LOGIN);
                case UnknownError:
                    return StringUtil.getStringByResId(R.string.SERVERLIST_CONNECT_ERROR);
                case MaxUser:
                    return StringUtil.getStringByResId(R.string.SERVERLIST_CONNECT_USER_MAX);
                case ForbiddenIp:
                    return StringUtil.getStringByResId(R.string.SERVERLIST_CONNECT_IP_ILLEGAL);
                case UserNoPermission:
                    return StringUtil.getStringByResId(R.string.SERVERLIST_CONNECT_NO_PERMISSION);
                case UserLogined:
                    return StringUtil.getStringByResId(R.string.SERVERLIST_CONNECT_LOGINED);
                case ConnectClose:
                    return StringUtil.getStringByResId(R.string.SERVERLIST_CONNECT_CLOSE);
                case HttpApiVersionError:
                    return StringUtils.getString(R.string.SERVERLIST_CONNECT_API_VERSION_ERROR);
                default:
                    return "";
            }
        }

        /**
         * This is a lint-only check: with SOURCE retention nothing is enforced at run time. A new
         * state must be listed here and, if it needs a label, also added as a case in getState.
         */
        @StringDef({Connecting, ConnectClose, Connected, UserOrPasswordError, FirstLogin, UnknownError, MaxUser, ForbiddenIp, UserNoPermission, UserLogined, RelayMode, P2PMode, HttpApiVersionError})
        @Retention(RetentionPolicy.SOURCE)
        @Target({ElementType.PARAMETER, ElementType.METHOD, ElementType.FIELD})
        public @interface State {
        }
    }

    /**
     * Result codes: 0 is success and every failure is negative, from -1 down to -19.
     */
    public enum RSErrorCode {
        rs_not_support(-19),
        rs_no_permission(-18),
        rs_not_defined(-17),
        rs_unknown_mp4_file(-16),
        rs_hk_mp4_file(-15),
        rs_param_error(-14),
        rs_need_login_first(-13),
        rs_parse_ptz_param_error(-12),
        rs_param_page_not_found(-11),
        rs_need_input_password(-10),
        rs_file_access_error(-9),
        rs_file_not_found(-8),
        rs_record_not_found(-7),
        rs_buffer_too_small(-6),
        rs_session_not_found(-5),
        rs_device_not_found(-4),
        rs_parse_json_error(-3),
        rs_unknown_error(-2),
        rs_fail(-1),
        rs_success(0);

        int value;

        /**
         * Searches values() linearly, and values() builds a new array on each call. Any code not
         * listed, such as -20 or 1, comes back as rs_success.
         */
        public static RSErrorCode valueOf(int ivalue) {
            for (RSErrorCode rsErrorCode : RSErrorCode.values()) {
                if (rsErrorCode.getValue() == ivalue) {
                    return rsErrorCode;
                }
            }
            return rs_success;
        }

        RSErrorCode(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Device type codes; 5 has no entry.
     */
    public enum RSDeviceType {
        DVR(0),                 //DVR
        MVR(1),                 //MVR
        INTEL(2),
        NVR(3),                 //NVR
        IPC(4),                 //IPC
        MDVR(6);                //MDVR

        int value;

        /**
         * Unlisted codes, including 5, fall back to DVR.
         */
        public static RSDeviceType valueOf(int ivalue) {
            for (RSDeviceType rsDeviceType : RSDeviceType.values()) {
                if (rsDeviceType.getValue() == ivalue) {
                    return rsDeviceType;
                }
            }
            return DVR;
        }

        RSDeviceType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    public enum MaxSizeStreamType {
        MainSize,
        SubSize,
        LastScenes,
        defaultScenes
    }

    public enum StreamType {
        MainStream,
        SubStream,
        MobileStream
    }

    public enum EventType {
        ChannelDelete,
        DeviceLogout,
        DeviceDelete,
        DeviceListUpdate,
        ChannelListUpdate,
    }

    public enum DataChangeEventType {
        DataLoad,
        DataInsert,
        DataDeleted,
        DataUpdate,
        DataDeletedAll,
        DataCheckAll,
        DataDeleteSelected
    }

    /**
     * Push service ids; codes 2 and 4 are unused. There is no int lookup here, so mapping a code
     * back to a constant needs a scan of values().
     */
    public enum RSPushType {
        BaiDuPush(1),
        GCMPush(3),
        DallaTiaPush(5),
        TutkPush(6);

        private int value;

        RSPushType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

    }

    /**
     * Alarm codes are sparse (for example 2-4 and 6-7 are absent). The int value, not the ordinal,
     * identifies an alarm.
     */
    public enum RSAlarmType {
        INTF_IO_ALARM_E(0),                  //IO alarm
        INTF_MOTION_ALARM_E(1),              //motion detect alarm
        INTF_VIDEOLOSS_ALARM_E(5),           //videoloss alarm
        INTF_DEVSTATUS_REPORT_E(8),          //device status alarm
        INTF_HDDSTATUS_ALARM_E(13),          //HDD status alarm
        INTF_VIDEO_HIDE_ALARM_E(18),         //video block alarm
        INTF_IPC_PD_ALARM_E(23),             //PD alarm
        INTF_IPC_SD_ALARM_E(24),             //scene changing detect alarm
        INTF_IPC_PEALINE_ALARM_E(25),        //cross alarm
        INTF_IPC_PEAAREA_ALARM_E(26),        //invasion alarm
        INTF_IPC_OSC_ALARM_E(27),            //absent/interception alarm
        INTF_IPC_HD_ALARM_E(28),             //human shape detection alarm
        INTF_IPC_FD_ALARM_E(29),             //face detection alarm
        INTF_IPC_PCC_ALARM_E(30),            //people counting alarm
        INTF_INTELLECT_ALARM_E(31),          //intelligent alarm
        INTF_ALARM_TYPE_PIR_E(35),           //PIR alarm
        INTF_LOWBATTERY_ALARM_E(38),         //low battery alarm
        INTF_STORAGEERROR_ALARM_E(39),       //storage error alarm
        INTF_STORAGEFULL_ALARM_E(40),        //storage full alarm
        INTF_STORAGEUNFORMATTED_ALARM_E(41), //storage unformatted alarm
        INTF_STORAGENULL_ALARM_E(42),        //no storage alarm
        INTF_STORAGEREADONLY_ALARM_E(43),    //storage read only alarm
        INTF_SOUND_ALARM_E(47),              //sound alarm
        INTF_HUMANDETECT_ALARM_E(48),        //human detect alarm
        INTF_OD_ALARM_E(50),                 //OD alarm
        INTF_FACE_ALARM_E(53),               //face alarm
        INTF_HUMANVEHICLE_ALARM_E(54),       //humanvehicle intrusion alarm
        INTF_PERSON_ALARM_E(58),             //person alarm
        INTF_IPC_CD_ALARM_E(59),             //cover detection alarm
        INTF_IPC_QD_ALARM_E(60),             //blur detection alarm
        INTF_IPC_AD_ALARM_E(61),             //ascent/descent detection alarm
        INTF_IPC_LPD_ALARM_E(62),            //line passing detection alarm
        INTF_LOWPOWER_ALARM_E(63),           //low power alarm
        INTF_IPC_RSD_ALARM_E(64),            //rapid speed detection alarm
        INTF_IPC_THERMAL_ALARM_F(65),        //thermal fire detect alarm
        INTF_IPC_THERMAL_ALARM_P(66),        //thermal temperature alarm
        INTF_IPC_THERMAL_ALARM_L(67),        //low temperature alarm
        INTF_IPC_THERMAL_ALARM_M(68);        //medium temperature alarm


        int value;

        /**
         * Unlisted codes fall back to INTF_IO_ALARM_E, so valueOf(2) and valueOf(0) both give the
         * IO alarm.
         */
        public static RSAlarmType valueOf(int ivalue) {
            for (RSAlarmType type : RSAlarmType.values()) {
                if (type.getValue() == ivalue) {
                    return type;
                }
            }
            return INTF_IO_ALARM_E;
        }

        RSAlarmType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Event keys; compare them through getValue(). The first key has a full-width low line between
     * ACTION and PROCESS, so a retyped ASCII literal will not match it.
     */
    public enum ActionEventType {
        ProcessDevicePush("ACTION＿PROCESS_DEVICE_UPUSH"),
        StartProcessDevicePush("ACTION_START_PROCESS_DEVICE_PUSH"),
        EndProcessDevicePush("ACTION_END_PROCESS_DEVICE_PUSH"),
        ShowProgressBar("ACTION_SHOW_PROGRESSBAR"),
        ShowDialog("ACTION_SHOW_DIALOG"),
        DisMissProgressBar("ACTION_DISMISS_PROGRESSBAR"),
        NotifyDataSetChanged("ACTION_NOTIFYDATASETCHANGED"),
        ProcessPlayAlarmVideo("ACTION_PROCESS_PLAY_ALARM_VIDEO"),//play alarm
        ProcessPlayBackgroudAlarmVideo("ACTION_PROCESS_PLAY_BACKGROUD_ALARM_VIDEO"),   //play background alarm
        ProcessServerListVideo("ACTION_PROCESS_SERVERLIST_VIDEO"),
        InitDataFinished("ACTION_INITDATA_FINISHED"),
        ShowToast("ACTION_SHOW_TOAST"),
        ScrollRelcyclerView("ACTION_SCROLLRELCYCLERVIEW"),
        ExpandRecyclerItem("ACTION_EXPANDRECYCLERITEM"),
        CollapseRecyclerItem("ACTION_COLLAPSERECYCLERITEM"),
        ChangeCameraFace("ACTION_CHANGECAMERAFACE"),
        TakePhoto("ACTION_TAKEPHOTO"),
        Flash("ACTION_FLSAH"),
        GetDataWhenClickItem("ACTION_GETDATA_WHEN_CLICKITEM"),
        ObserveExitApp("ACTION_EXIT_APP"),
        ObserveForeground("ACTION_GET_FOREGROUND"),
        ObserveBackground("ACTION_GET_BACKGROUND"),
        ChangeTvTitleNext("ACTION_CHANGE_TVTITLE"),
        FinishActivity("ACTION_FINISH_ACTIVITY"),
        OpenPushSuccess("ACTION_OPEN_PUSH_SUCCESS"),
        OpenPushFail("ACTION_OPEN_PUSH_FAIL"),
        ClosePushSuccess("ACTION_CLOSE_PUSH_SUCCESS"),
        ClosePushFail("ACTION_CLOSE_PUSH_FAIL"),
        AIPlaybackByTime("ACTION_AI_PLAYBACKBYTIME"),
        GetSmartHomeAccount("ACTION_GET_SMART_HOME"),
        SetSmartHomeMainStream("ACTION_SET_SMART_HOME_MAIN_STREAM");

        String value;


        ActionEventType(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    public enum ExpandableLevel {
        EXPAND_LEVEL_0(0),  //class first  1:class second
        EXPAND_LEVEL_1(1);   //class first  1:class second

        int value;

        /**
         * Any value other than 0 or 1 is treated as the first level.
         */
        public static ExpandableLevel valueOf(int value) {
            for (ExpandableLevel expandableLevel : values()) {
                if (expandableLevel.getValue() == value) {
                    return expandableLevel;
                }
            }
            return EXPAND_LEVEL_0;
        }

        ExpandableLevel(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Standard HTTP statuses plus app-defined codes: 600-602 for AES and unknown failures, and 700
     * for a connection failure. The app codes are not HTTP statuses.
     */
    public enum HttpStatus {
        OK(200),
        BadRequest(400),
        Unauthorized(401),
        NotFound(404),
        DecryptAESError(600),
        EncryAESError(601),
        UnknownError(602),
        ConnectError(700);

        int value;

        /**
         * Unlisted statuses map to UnknownError, so valueOf(500).getValue() returns 602, not 500.
         */
        public static HttpStatus valueOf(int value) {
            for (HttpStatus httpStatus : values()) {
                if (httpStatus.getValue() == value) {
                    return httpStatus;
                }
            }
            return UnknownError;
        }

        HttpStatus(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    public enum UpgradeType {
        UPGRADE_NVR(0),
        UPGRADE_IPC(1);

        int value;

        /**
         * Unlisted values fall back to UPGRADE_NVR.
         */
        public static UpgradeType valueOf(int value) {
            for (UpgradeType type : values()) {
                if (type.getValue() == value) {
                    return type;
                }
            }
            return UPGRADE_NVR;
        }

        UpgradeType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    public enum IPCType {
        MCU(0),
        NOMCU(1);

        int value;

        /**
         * Unlisted values fall back to MCU.
         */
        public static IPCType valueOf(int value) {
            for (IPCType type : values()) {
                if (type.getValue() == value) {
                    return type;
                }
            }
            return MCU;
        }

        IPCType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Camera firmware upgrade states. Values 0-9 follow the upgrade flow in order; 1, 4 and 8 are
     * the failure states.
     */
    public enum FTPCamUpgradeStatus {
        FTP_CAM_NOTHING(0),//nothing
        FTP_CAM_NO_FIREWARRE(1),//固件不存在
        FTP_CAM_DOWNLOAD(2), //下载固件中
        FTP_CAM_DOWNLOAD_OK(3), //下载固件完成
        FTP_CAM_DOWNLOAD_ERROR(4), //下载固件错误
        FTP_CAM_TRANSFER(5), //升级码流中转中
        FTP_CAM_UPGRADEING(6), //升级中
        FTP_CAM_UPGRADE_SUCCESS(7), //升级成功
        FTP_CAM_UPGRADE_FAIL(8), //升级失败
        FTP_CAM_UPGRADE_DONE(9); //升级结束

        int value;

        /**
         * Unlisted values fall back to FTP_CAM_NOTHING.
         */
        public static FTPCamUpgradeStatus valueOf(int value) {
            for (FTPCamUpgradeStatus status : values()) {
                if (status.getValue() == value) {
                    return status;
                }
            }
            return FTP_CAM_NOTHING;
        }

        FTPCamUpgradeStatus(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Upgrade states 0-6. 0 is the firmware error state, and 1-6 follow the upgrade in order.
     */
    public enum UDiskUpgradeStatus {
        UDISK_UPGRADE_FIREWARE_ERR(0),
        UDISK_UPGRADE_START(1), //开始升级
        UDISK_UPGRADE_TRANSFER(2), //中转升级包中
        UDISK_UPGRADE_UPGRADEING(3), //保存升级包中
        UDISK_UPGRADE_SUCCESS(4), //升级成功
        UDISK_UPGRADE_FAIL(5), //升级失败
        UDISK_UPGRADE_DONE(6);//升级结束

        int value;

        /**
         * Unlisted values fall back to UDISK_UPGRADE_FIREWARE_ERR, so an unknown status reads as
         * the error state.
         */
        public static UDiskUpgradeStatus valueOf(int value) {
            for (UDiskUpgradeStatus status : values()) {
                if (status.getValue() == value) {
                    return status;
                }
            }
            return UDISK_UPGRADE_FIREWARE_ERR;
        }

        UDiskUpgradeStatus(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Channel ability codes run 0-31 with no gaps, so each value equals its ordinal. A new entry
     * must take 32 and go last to keep that true.
     */
    public enum ChannelAbility {
        ABILITY_TYPE_MAINSTREAM(0),                             /*main stream hide command, setting when get device info  *///ch0
        ABILITY_TYPE_SUBSTREAM(1),                              /*sub stream command, setting when get device info        *///ch1
        ABILITY_TYPE_SNAPSTREAM(2),                             /*snap stream command, setting when get device info       *///ch2
        ABILITY_TYPE_OSD(3),                                    /*osd command, setting when get channel parameter         *///ch3
        ABILITY_TYPE_COLOR(4),                                  /*color command, setting when get channel parameter       *///ch4
        ABILITY_TYPE_TIME(5),                                   /*time command, setting when get channel parameter        *///ch5
        ABILITY_TYPE_COVER(6),                                  /*cover command, setting when get channel parameter       *///ch6
        ABILITY_TYPE_MOTIONSET(7),                              /*motion detect command, setting when get channel parameter*///ch7
        ABILITY_TYPE_MOTIONAREA(8),                             /*motion detect area command, setting when get channel parameter*///ch8
        ABILITY_TYPE_IO(9),                                     /*IO command, setting when get channel parameter          *///ch9
        ABILITY_TYPE_PTZ(10),                                   /*PTZ command, setting when get channel parameter          *///ch10
        ABILITY_TYPE_IMAGE(11),                                 /*light sensitivity, white balance, CVBS, backlight adjustment, etc. command, setting when get channel parameter *///ch11
        ABILITY_TYPE_TIIPC(12),                                 /*ti equipment command, setting when get device info      *///ch12
        ABILITY_TYPE_NOSUPMAINSTREAMPARAM(13),                  /*not support main stream, setting when get device info    *///ch13
        ABILITY_TYPE_NOSUPSUBSTREAMPARAM(14),                   /*not support sub stream, setting when get device info    *///ch14
        ABILITY_TYPE_NOSUPMOBILESTREAMPARAM(15),                /*not support mobile stream, setting when get device info *///ch15
        ABILITY_TYPE_INTELLIGENT(16),                           /*IPC intelligent alarm command, setting when get channel parameter *///ch16
        ABILITY_TYPE_IMAGE_IRIS(17),                            /*light sensitivity, white balance, CVBS, backlight adjustment, etc. command, setting when get channel parameter represent iris *///ch17
        ABILITY_TYPE_H265(18),                                  /*H.265 command, setting when get device info             *///ch18
        ABILITY_TYPE_FISH_EYE(19),                              /*fish eye camera, setting when get device info           *///ch19
        ABILITY_TYPE_BINOCULARS(20),                            /*binocular camera, setting when get device info          *///ch20
        ABILITY_TYPE_OSDTRANSPARENCY(21),                       /*help to open transparency of osd                        *///ch21
        ABILITY_TYPE_CORRIDOR_ANGLEROTATION(22),                /*angle rotation in increments of 90 degree               *///ch22
        ABILITY_TYPE_PIR(23),                                   /*pir detection                                           *///ch23
        ABILITY_TYPE_SMART_MOTIION(24),                         /*smart  motion detection                                 *///ch24
        ABILITY_TYPE_SUPPROT_WIREFREE(25),                      /*wirefree                                                *///ch25
        ABILITY_TYPE_WHITE_LIGHT(26),                           /* white light                                            *///ch26
        ABILITY_TYPE_LOUD_SPEAKER(27),                          /* support loud speaker                                   *///ch27
        ABILITY_TYPE_TALK_HALF(28),                             /* support talk half                                     *///ch28
        ABILITY_TYPE_TALK_FULL(29),                             /* support talk full                                     *///ch29
        ABILITY_TYPE_EVENTSTREAM(30),                           /* support event stream                                  *///ch30
        ABILITY_TYPE_SOUNDDETECTION(31),                        /* support sound detection                               *///ch31

        /**
         * The lone semicolon ends the constant list after the trailing comma. This is legal Java
         * and lets constants be appended without moving it.
         */
        ;
        int value;

        /**
         * Unlisted values fall back to ABILITY_TYPE_MAINSTREAM.
         */
        public static ChannelAbility valueOf(int value) {
            for (ChannelAbility ability : values()) {
                if (ability.getValue() == value) {
                    return ability;
                }
            }
            return ABILITY_TYPE_MAINSTREAM;
        }

        ChannelAbility(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }
}
