/*
 * Shared constants for the AI face and object recognition requests: string message names, report
 * periods, and enums that pair each constant with the integer or string code exchanged with the
 * device. Enum codes are read through getValue, and only DLDetectPolicy offers a reverse lookup
 * from an int. AISearchType copies its codes from AICamPicType, so the two must stay in step.
 * Nothing here holds state; every member is a compile-time constant or an enum.
 */
package com.dallatia.camviewplus.functions;

public class FaceIntelligenceDefine {

    /**
     * Message type names used as the msgType of AI requests; each value equals its counterpart in
     * MsgId, so a string from either class matches the other.
     */
    public static class MsgType {
        public static final String AI_SEARCHSNAPEDOBJECTS = "AI_searchSnapedObjects";
        public static final String AI_GETEXTRAFACES = "AI_getExtraFaces";
        public static final String AI_DELETEEXTRAFACES = "AI_deleteExtraFaces";
        public static final String AI_ADDEXTRAFACES = "AI_addExtraFaces";
        public static final String AI_GETGROUPCONFIG = "AI_getGroupConfig";
        public static final String AI_ADDGROUP = "AI_addGroup";
        public static final String AI_MODIFYGROUP = "AI_modifyGroup";
        public static final String AI_DELETEGROUP = "AI_deleteGroup";
        public static final String AI_CHANGEFACESGROUP = "AI_changeFacesGroup";
        public static final String AI_SEARCHSNAPEDFACES = "AI_searchSnapedFaces";
        public static final String AI_GETSNAPEDFACES = "AI_getSnapedFaces";
        public static final String AI_ADDFACES = "AI_addFaces";
        public static final String AI_DELETEFACES = "AI_deleteFaces";
        public static final String AI_MODIFYFACES = "AI_modifyFaces";
        public static final String AI_GETADDEDFACES = "AI_getAddedFaces";
        public static final String AI_SEARCHADDEDFACES = "AI_searchAddedFaces";
        public static final String AI_GETSNAPEDFACESBYID = "AI_getSnapedFacesById";
        public static final String AI_ADDCOMPAREFACES = "AI_addCompareFaces";
        public static final String AI_GETADDEDFACESBYID = "AI_getAddedFacesById";
        public static final String AI_GETSNAPEDOBJECTS = "AI_getSnapedObjects";
        public static final String AI_GETSNAPEDOBJECTSBYID = "AI_getSnapedObjectsById";
        public static final String AI_GET_HEAT_MAP_STATISTICS = "AI_getHeatMapStatistics";
        public static final String AI_GET_CC_STATISTICS = "AI_getCCStatistics";

    }

    /**
     * Covers the same names as MsgType plus the AI_getPID and AI_setPID pair, which MsgType lacks.
     */
    public static class MsgId {

        public static final String AI_GETGROUPCONFIG = "AI_getGroupConfig";
        public static final String AI_ADDGROUP = "AI_addGroup";
        public static final String AI_MODIFYGROUP = "AI_modifyGroup";
        public static final String AI_DELETEGROUP = "AI_deleteGroup";
        public static final String AI_CHANGEFACESGROUP = "AI_changeFacesGroup";
        public static final String AI_SEARCHSNAPEDFACES = "AI_searchSnapedFaces";
        public static final String AI_GETSNAPEDFACES = "AI_getSnapedFaces";
        public static final String AI_ADDFACES = "AI_addFaces";
        public static final String AI_DELETEFACES = "AI_deleteFaces";
        public static final String AI_MODIFYFACES = "AI_modifyFaces";
        public static final String AI_GETADDEDFACES = "AI_getAddedFaces";
        public static final String AI_SEARCHADDEDFACES = "AI_searchAddedFaces";
        public static final String AI_GETSNAPEDFACESBYID = "AI_getSnapedFacesById";
        public static final String AI_ADDCOMPAREFACES = "AI_addCompareFaces";
        public static final String AI_GETADDEDFACESBYID = "AI_getAddedFacesById";
        public static final String AI_SEARCHSNAPEDOBJECTS = "AI_searchSnapedObjects";
        public static final String AI_GETSNAPEDOBJECTS = "AI_getSnapedObjects";
        public static final String AI_GETSNAPEDOBJECTSBYID = "AI_getSnapedObjectsById";
        public static final String AI_GETEXTRAFACES = "AI_getExtraFaces";
        public static final String AI_DELETEEXTRAFACES = "AI_deleteExtraFaces";
        public static final String AI_ADDEXTRAFACES = "AI_addExtraFaces";
        public static final String AI_GET_HEAT_MAP_STATISTICS = "AI_getHeatMapStatistics";
        public static final String AI_GET_CC_STATISTICS = "AI_getCCStatistics";
        public static final String AI_GET_PID = "AI_getPID";
        public static final String AI_SET_PID = "AI_setPID";

    }

    /**
     * Though declared as a non-static inner class, its members are compile-time constants, so they
     * are read through the class name with no enclosing instance.
     */
    public class AICCSReportType {
        public static final String DAY = "day";
        public static final String WEEK = "week";
        public static final String MONTH = "month";
        public static final String YEAR = "year";
    }

    /**
     * Result codes of an AI operation: 0 is success and each failure has its own negative code,
     * from -1 down to -14. There is no lookup from int, so a received code is matched by comparing
     * getValue against each constant.
     */
    public enum AI_OPT_RESULT_TYPE {
        AORT_SUCCESS(0),
        AORT_NO_DB(-1),
        AORT_DB_EXEC_FAILED(-2),
        AORT_CALC_FEATURE_FAILED(-3),
        AORT_CANCELED(-4),
        AORT_NO_DISK(-5),
        AORT_DISK_ERROR(-6),
        AORT_EXIST(-7),
        AORT_GROUP_INVALID(-8),
        AORT_NOT_EXIST(-9),
        AORT_MORE_FILE_EXIST(-10),
        AORT_SEARCH_ERROE(-11),
        AORT_OVER_MAX_COUNT(-12),
        AORT_UPDATING_FEATURE(-13),
        AORT_NO_USABLE_IPC(-14),
        ;

        private final int value;

        public int getValue() {
            return value;
        }

        AI_OPT_RESULT_TYPE(int value) {
            this.value = value;
        }
    }

    /**
     * Codes run 0 to 6 in declaration order, so each code also equals the constant's ordinal.
     */
    public enum AICamPicType {
        ACPT_Face(0),
        ACPT_HumanBody(1),
        ACPT_Vehicle(2),
        ACPT_PIDHumanBody(3),
        ACPT_PIDVehicle(4),
        ACPT_LCDHumanBody(5),
        ACPT_LCDVehicle(6),
        ;

        private final int value;

        public int getValue() {
            return value;
        }

        AICamPicType(int value) {
            this.value = value;
        }

    }

    /**
     * Single-category codes are copied from AICamPicType, so a search code and a picture code
     * compare equal for the same category.
     */
    public enum AISearchType {
        ACPT_Face(AICamPicType.ACPT_Face.getValue()), // 人脸
        /**
         * Derived from the size of AICamPicType: with its seven constants this is 7 + 1 = 8, above
         * every picture code. Adding a picture type moves this value.
         */
        ACPT_ALL_Face(AICamPicType.values().length + 1), // 所有人脸
        ACPT_HumanBody(AICamPicType.ACPT_HumanBody.getValue()), // 人体
        ACPT_Vehicle(AICamPicType.ACPT_Vehicle.getValue()), // 车辆
        ACPT_ALL(-1), // 所有图片

        ;

        private final int value;

        public int getValue() {
            return value;
        }

        AISearchType(int value) {
            this.value = value;
        }
    }

    /**
     * DLDT_Max holds 2, the number of constants before it, rather than naming a detection target
     * of its own.
     */
    public enum DLDetectType {
        DLDT_Face(0),
        DLDT_Car(1),
        DLDT_Max(2)
        ;

        private final int value;

        public int getValue() {
            return value;
        }

        DLDetectType(int value) {
            this.value = value;
        }
    }

    /**
     * Policy codes 0 to 4; DLDT_Unknown doubles as the fallback of the int lookup below.
     */
    public enum DLDetectPolicy {
        DLDT_Allow(0),
        DLDT_Deny(1),
        DLDT_Unknown(2),
        DLDT_Internal(3),
        DLDP_Advance(4)
        ;

        private final int value;

        public int getValue() {
            return value;
        }

        /**
         * Overloads the generated valueOf(String) with a lookup by code. A linear scan returns the
         * first constant whose code matches, so valueOf(4) gives DLDP_Advance, while any unlisted
         * code such as 7 or -1 gives DLDT_Unknown instead of null or an exception.
         */
        public static DLDetectPolicy valueOf(int value) {
            for (DLDetectPolicy policy : values()) {
                if (policy.getValue() == value) {
                    return policy;
                }
            }

            return  DLDT_Unknown;
        }

        DLDetectPolicy(int value) {
            this.value = value;
        }
    }

    /**
     * DLDT_Count holds 3, the number of image kinds declared before it.
     */
    public enum DLImageType {
        DLDT_Face(0),
        DLDT_Humanbody(1),
        DLDT_Backgroup(2),
        DLDT_Count(3);

        private final int value;

        public int getValue() {
            return value;
        }

        DLImageType (int value){
            this.value = value;
        }
    }

    //ActionEventType
    public enum ActionEventType{
        /**
         * Each event carries an upper-case string key read through getValue; the leading number in
         * each existing comment matches the constant's ordinal.
         */
        StartVideoViewerRender("START_VIDEOVIEWER_RENDER"),//0, VideoViewer开始显示
        StopVideoViewerRender("STOP_VIDEOVIEWER_RENDER"),//1, VideoViewer暂停显示
        handle_msg_playback_stream_status("HANDLE_MSG_PLAYBACK_STREAM_STATUS"),//2, 打开流的状态
        handle_msg_playback_month_search("HANDLE_MSG_PLAYBACK_MONTH_SEARCH"),//3, 月搜索过程中
        handle_msg_playback_day_search("HANDLE_MSG_PLAYBACK_DAY_SEARCH"),//4, 天搜索过程中
        GetVideoViewerSourcePosition("GET_VIDEOVIEWER_SOURCEPOSITION"),//5, VideoViewer在播源的位置信息
        event_type_record_data_change("EVENT_TYPE_RECORD_DATA_CHANGE"),//6
        event_type_play_time_change("EVENT_TYPE_PLAY_TIME_CHANGE");//7
        ;


        public String getValue() {
            return value;
        }

        /**
         * Package-private and not final; the empty default is replaced by the constructor for
         * every declared constant.
         */
        String value="";

         ActionEventType(String value){
            this.value=value;
        }
    };

    //AlarmOut
    public interface AlarmOut {
        /**
         * Interface fields are implicitly public, static and final; local outputs use codes 1 to 4
         * and IPC outputs continue at 5 and 6.
         */
        int ALARMOUT_LOCAL_1 = 1;
        int ALARMOUT_LOCAL_2 = 2;
        int ALARMOUT_LOCAL_3 = 3;
        int ALARMOUT_LOCAL_4 = 4;
        int ALARMOUT_IPC_1 = 5;
        int ALARMOUT_IPC_2 = 6;
    }
}
