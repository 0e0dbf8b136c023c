/*
 * Groups string constants by kind, one nested interface per kind: result text, talk modes, audio
 * modes, push types, pairing outcomes, connection states and channel abilities. Fields declared in
 * an interface are implicitly public, static and final, so each one is a compile-time constant.
 * Callers read each one as ApiDefine.Group.NAME and can use it in switch cases.
 */
package com.dallatia.network.dallatia.api;

public class ApiDefine {

    /**
     * These two values are the same strings as ChannelAbility.TALK_FULL and TALK_HALF, so a
     * constant from either interface matches the same text.
     */
    public interface TalkType {
        String TALK_HALF = "TalkHalf";
        String TALK_FULL = "TalkFull";
    }

    public interface TalkAudioModeType {
        String G711_A = "G711_A";
        String AAC = "AAC";
        /**
         * The constant names are shortened forms of their values; for example G726_ASF_16 holds
         * "G726_16KBPS_ASF", so compare against the value, not the name.
         */
        String G726_ASF_16 = "G726_16KBPS_ASF";
        String G726_ASF_24 = "G726_24KBPS_ASF";
        String G726_ASF_32 = "G726_32KBPS_ASF";
        String G726_ASF_40 = "G726_40KBPS_ASF";
    }

    public interface Result {
        String SUCCESS = "success";
        String FAILED = "failed";
    }

    public interface PushType {
        String TUTK_PUSH = "TutkPush";
        String RS_PUSH = "RSPush";
        String BAIDU_PUSH = "Baidu";
        String VV_PUSH = "VVPush";
    }

    /**
     * Values mix case and spacing, for example "Pair success" against "unpair success";
     * String.equals is case-sensitive, so they match only when written exactly.
     */
    public interface PairStatus {
        String TIMEOUT = "Timeout";
        String PAIR_SUCCESS = "Pair success";
        String PAIR_FAIL = "Pair fail";
        String UNPAIR_SUCCESS = "unpair success";
        String UNPAIR_FAIL = "unpair fail";
        String DEVICE_IS_BUSY = "Device is busy";
        String PAIR_IS_NOT_SUPPORTED = "Pair is not supported";

    }

    public interface ConnectStatus {
        String ONLINE = "Online";
        String OFFLINE = "Offline";
        String NOT_CONFIGURED = "NotConfigured";
        String NOT_PAIRED = "NotPaired";
        String SLEEP = "Sleep";
    }

    public interface DevicePreviewAbility {
        String FACE = "face";
        String MANUAL_ALARM = "manual_alarm";
    }

    /**
     * Values are case-sensitive and do not always follow the constant name; for example
     * MAIN_STREAM is "Mainstream" and FLOOD_LIGHT is "Floodlight".
     */
    public interface ChannelAbility {
        String NOT_AUTO_RECONNECT = "NotAutoReconnect";
        String PTZ = "Ptz";
        String HK_PTZ = "HkPtz";
        String ALARM_OUT_NUM = "AlarmOutNum";
        String IRIS = "Iris";
        String FISHEYE = "Fisheye";
        String PIR = "Pir";
        String FLOOD_LIGHT = "Floodlight";
        String RED_BLUE_LIGHT = "RedBlueLight";
        String AUDIO_ALARM = "AudioAlarm";
        String BINOCULARS = "Binoculars";
        String NEW_PTZ = "NewPtz";
        String COLOR = "Color";
        String MAIN_STREAM = "Mainstream";
        String SUB_STREAM = "Substream";
        String MOBILE_STREAM = "Mobilestream";
        String TALK_FULL = "TalkFull";
        String TALK_HALF = "TalkHalf";
    }

    /**
     * Unlike ChannelAbility, most of these values are upper-case codes identical to their constant
     * names; for example SOD holds "SOD".
     */
    public interface ChannelIntelligentAbility {
        String SOD = "SOD";
        String FD = "FD";
        String LCD = "LCD";
        String LPD = "LPD";
        String CROSS_COUNT = "CrossCount";
        String CROWD_DENSITY = "CrowdDensity";
        String HEAT_MAP = "HeatMap";
        String ATTRIBUTE_DETECT = "AttributeDetect";
        String PID = "PID";
        String RSD = "RSD";
        String PVD = "PVD";
    }
}
