/*
 * Holds the shared constants for a video device SDK layer: text keys and values, message and
 * status codes, bit positions, and record-type bit masks, grouped into nested interfaces and
 * classes. The two static methods are the only logic. Both return the input untouched unless isIpc
 * is true. With isIpc true, they translate a record-type value from the RecordType bit layout to
 * the IPCRecordType layout, which places the same kinds of record at different bits.
 * checkRecordType converts the common event types, while transformSmartSubRecordType converts the
 * smart types and splits combined masks using the sorted AIRecordType array. Neither method keeps
 * state between calls.
 */
package com.dallatia.camviewplus.functions;

import java.util.Arrays;

public class SDKDefine {

    /**
     * Every String here is plain text, so renaming a constant is harmless, but editing its quoted
     * value changes the exact text that any comparison or lookup built on it uses. The OEM_ values
     * are lowercase, and "hello cctv" keeps its space.
     */
    public static final String OEM_TYPE = "oem type";
    public static final String OEM_DEFAULT = "default";
    public static final String OEM_HDPRO = "hdpro";
    public static final String OEM_OPTIMUS = "optimus";
    public static final String OEM_ZIP = "zip";
    public static final String OEM_TEV = "tev";
    public static final String OEM_WTW = "wtw";
    public static final String OEM_RAYDIN = "raydin";
    public static final String OEM_UHDPRO = "uhdpro";
    public static final String OEM_HELLOCCTV = "hello cctv";
    public static final String OEM_CDOUBLES = "cdoubles";

    /**
     * The value, not the name, is what gets compared: LOGIN_TYPE_DOMIAN holds "ddns" while
     * LOGIN_TYPE_DDNS holds "id", so match on the text when adding or checking a login type.
     */
    public static final String LOGIN_TYPE_IP = "ip";
    public static final String LOGIN_TYPE_DOMIAN = "ddns";
    public static final String LOGIN_TYPE_DDNS = "id";
    public static final String LOGIN_TYPE_TUTK = "tutk";
    public static final String LOGIN_TYPE_VV = "vv";
    public static final String LOGIN_TYPE_RSVV = "rsvv";
    public static final String LOGIN_TYPE_RSP2P = "rs";
    public static final String LOGIN_TYPE_SHANGYUN = "shangyun v2";
    public static final String LOGIN_TYPE_LOREX = "lorex";
    /**
     * From here to STREAM_TYPE the values are mostly lowercase words with spaces, and several
     * differ from their names. For example, CLIENT_PORT is "media port", THUMBNAILS_PATH is "file
     * directory" and IP_OR_ID is "ip or id".
     */
    public static final String USER = "user";
    public static final String PASSWORD = "password";
    /**
     * DEVICE_NAME uses camel case and REMOTE_TERMINAL_INFO uses underscores, unlike their
     * neighbours; keep each text exactly as written.
     */
    public static final String DEVICE_NAME = "DeviceName";
    public static final String MESSAGE = "message";
    public static final String PROPORTION = "proportion";
    public static final String CHANNEL = "channel";
    public static final String PICTURE_NAME = "picture name";
    public static final String START_IP = "start ip";
    public static final String STOP_IP = "stop ip";
    public static final String CLIENT_PORT = "media port";
    public static final String TYPE = "type";
    public static final String DATA = "data";
    public static final String REVERSE_CALLBACK = "reverse callback";
    public static final String OLD_MODE = "old mode";
    public static final String AUDIO_FORMAT = "audio format";
    public static final String SAMPLE_RATE = "sample rate";
    public static final String RECORD_TYPE = "record type";
    public static final String TIME = "time";
    public static final String BEGIN_TIME = "begin time";
    public static final String END_TIME = "end time";
    public static final String FILE_NAME = "file name";
    public static final String PROTOCOL = "protocol";
    public static final String P2P_TYPE = "p2p type";
    public static final String TALK_MODE = "talk mode";
    public static final String IP_OR_ID = "ip or id";
    public static final String THUMBNAILS_PATH = "file directory";
    public static final String THUMBNAILS_INDEX = "index";
    public static final String THUMBNAILS_TYPE = "picture type";
    public static final String ANALOGUE_AUDIO = "analogue audio";
    public static final String REMOTE_TERMINAL_INFO = "remote_terminal_info";
    public static final String STREAM_TYPE = "stream type";

    /**
     * PLAY_MODE is stored as "operation type". The values that follow give speeds as text,
     * doubling from 2 to 16 times in each direction, plus normal, pause, stop and single frame.
     */
    public static final String PLAY_MODE = "operation type";
    public static final String PLAY_MODE_NORMAL = "normal";
    public static final String PLAY_MODE_PAUSE = "pause";
    public static final String PLAY_MODE_2_TIMES_FASTER = "2 times faster";
    public static final String PLAY_MODE_4_TIMES_FASTER = "4 times faster";
    public static final String PLAY_MODE_8_TIMES_FASTER = "8 times faster";

    public static final String PLAY_MODE_16_TIMES_FASTER = "16 times faster";
    public static final String PLAY_MODE_2_TIMES_SLOWER = "2 times slower";
    public static final String PLAY_MODE_4_TIMES_SLOWER = "4 times slower";
    public static final String PLAY_MODE_8_TIMES_SLOWER = "8 times slower";
    public static final String PLAY_MODE_16_TIMES_SLOWER = "16 times slower";
    public static final String PLAY_MODE_STOP = "stop";
    public static final String PLAY_MODE_SINGLE_FRAME = "single frame";

    public static final String FULL_WINDOW_PROPORTION = "full window";
    public static final String PICTURE_PROPORTION = "picture proportion";
    public static final String FULL_DUPLEX = "full duplex";
    public static final String HALF_DUPLEX = "half duplex";

    public static final String CACHED_DECODE_FRAME = "cached decoded frame";
    /**
     * The four sized G726 values extend the shared "g726 asf" text with a number, so a prefix
     * match on that text would match all five G726 entries.
     */
    public static final String AAC_LC_FORMAT = "aac lc";
    public static final String G711_A_FORMAT = "g711a";
    public static final String G726_ASF_FORMAT = "g726 asf";
    public static final String G726_ASF_16_FORMAT = "g726 asf 16";
    public static final String G726_ASF_24_FORMAT = "g726 asf 24";
    public static final String G726_ASF_32_FORMAT = "g726 asf 32";
    public static final String G726_ASF_40_FORMAT = "g726 asf 40";

    public static final String AUTO_CONNECT = "auto connect";
    public static final String SYNC_PLAY = "sync play";
    public static final String DISABLE_HARDWARE_DECODE = "disable hardware decode";
    /**
     * REGISTER_UID and ENABLE_HTTP_API_VERSION_CHECK use underscores inside their text, while the
     * rest of this group uses spaces.
     */
    public static final String REGISTER_UID = "register_uid";
    public static final String DDNS_ID_SERVER_ADDRESS = "ddns id server addr";
    public static final String ENABLE_HTTP_API_VERSION_CHECK = "enable_http_api_version_check";
    public static final String DETAIL_INFO = "detail info";

    /**
     * The numeric codes in this group, 800 to 2000, are all different from one another, including
     * MODIFY_PSW and GET_ALL below.
     */
    public static final int QUERY_ALL_DEFAULT = 1200;//default
    public static final int QUERY_ALL = 1000;//基础
    public static final int QUERY_ALL2 = 1100;//基础2
    public static final int QUERY_ALL_WITHDATA = 900;
    public static final int QUERY_PARAM_INDEX = 950;
    public static final int SAVE_ALL = 2000;

    public static final int MODIFY_PSW = 800;
    public static final int GET_ALL = 1300;
    /**
     * MAX_CHANNEL is 255, the largest value an unsigned byte can hold.
     */
    public static final int MAX_CHANNEL = 255;

    // maps a smart (AI) record type to its IPC counterpart; combined values are converted bit by bit
    public static int transformSmartSubRecordType(int recordType, boolean isIpc) {
        // When isIpc is false the value is returned exactly as given, whether it is one type or a
        // combined mask.
        if (!isIpc) {
            return recordType;
        }
        // Each case converts one RecordType bit to its IPCRecordType bit; for example, HDRecord
        // 0x1000 becomes HDRec 0x80 and PEALineRecord 0x10 becomes PEALineRec 0x08.
        switch (recordType) {
            case RecordType.PEALineRecord:
                return IPCRecordType.PEALineRec;
            case RecordType.OSCRecord:
                return IPCRecordType.OSCRec;
            case RecordType.PEAAreaRecord:
                return IPCRecordType.PEAAreaRec;
            case RecordType.HDRecord:
                return IPCRecordType.HDRec;
            case RecordType.FDRecord:
                return IPCRecordType.FDRec;
            case RecordType.PCCRecord:
                return IPCRecordType.PCCRec;
            case RecordType.CDRecord:
                return IPCRecordType.CDRecord;
            case RecordType.QDRecord:
                return IPCRecordType.QDRecord;
            case RecordType.LPDRecord:
                return IPCRecordType.LPDRecord;
            case RecordType.RSDRecord:
                return IPCRecordType.RSDRecord;
            // INE_ALL_RECORD is caught here before the default branch, so this whole mask becomes
            // IPCAllIntelliRec 0x17CFF8 instead of being split bit by bit.
            case RecordType.INE_ALL_RECORD:
                return IPCRecordType.IPCAllIntelliRec;
            default:
                // Walks the binary text from the highest set bit down, where index i in a string
                // of length n stands for 1 << (n - i - 1). Example: 0x1010 (PEALineRecord |
                // HDRecord) is "1000000010000" with n = 13. Index 0 gives 0x1000, which maps to
                // 0x80, and index 8 gives 0x10, which maps to 0x08, so the result is 0x88.
                String binary = Integer.toString(recordType, 2);
                // Bits that are not in AIRecordType, such as MotionRecord 0x4, add nothing, so 0
                // or a mask with no smart bits comes back as 0.
                int result = 0;
                for (int index = 0; index < binary.length(); index++) {
                    if (binary.charAt(index) == '1') {
                        int bit = 1 << (binary.length() - index - 1);
                        // binarySearch returns a non-negative index only when bit is a member of
                        // the array, and the search is only correct because the array is sorted.
                        if (Arrays.binarySearch(RecordType.AIRecordType, bit) >= 0) {
                            // Each recursive call passes one listed bit, which hits a switch case
                            // directly, so recursion goes only one level deep. The IPC values
                            // those cases return are distinct single bits, so adding them gives
                            // the same result as OR-ing them.
                            result += transformSmartSubRecordType(bit, true);
                        }
                    }
                }
                return result;
        }
    }

    // maps a common record type to its IPC counterpart
    public static int checkRecordType(int recordType, boolean isIpc) {
        if (!isIpc) {
            return recordType;
        }
        switch (recordType) {
            case RecordType.MotionRecord:
                return IPCRecordType.MotionRec;
            case RecordType.IORecord:
                return IPCRecordType.IORec;
            case RecordType.AllIntelliRec:
            case RecordType.INE_ALL_RECORD:
                return IPCRecordType.IPCAllIntelliRec;
            case RecordType.PIRRecord:
                return IPCRecordType.PIRRec;
            default:
                // Unlike transformSmartSubRecordType, this default does no bit splitting. A
                // combined value such as MotionRecord | IORecord (0xC) stays 0xC rather than
                // becoming 0x6, and single smart types also pass through unchanged.
                return recordType;
        }
    }

    /**
     * Four protocol choices as lowercase text, with AUTO alongside http, https and media.
     */
    public interface Protocol {
        String HTTP = "http";
        String HTTPS = "https";
        String MEDIA = "media";
        String AUTO = "auto";
    }

    /**
     * MSG_HDD_FORMAT and MsgHddFormat are two names for the same code 309, so either matches that
     * message. MsgNoSubType is 0.
     */
    public interface MessageType {
        int MSG_DROPBOX = 828;
        int MSG_HDD_FORMAT = 309;
        int MsgSysParamEx = 803;
        int MSG_PARAM_PIR = 723;
        int MSG_PARAM_MOTION = 516;
        int MsgParamSystemBase = 502;
        int MsgParamNetworkBase = 511;
        int MsgParamVideoCover = 509;
        int MsgParamNewCloudStorage = 805;
        int MsgParamHdd = 503;
        int MSG_NEWEMAILTEST = 413;
        int MsgParamUser = 505;
        int MSG_EMAILTEST = 301;
        int MsgParamPreviewCtrl = 715;
        int MsgParamVVPush = 728;
        int MsgParamPushInfo = 596;
        int MsgStatusRequest = 890;
        int MsgHddFormat = 309;
        int MsgNoSubType = 0;
        int MsgJsonTypeMsg = 429;
        int MsgParamModifyMainStream = 570;
        int MsgParamModifySubStream = 571;
        int MsgParamModifyMobileStream = 572;
        int MsgParamCheckFtpGrade = 626;
        int MsgFtpUpgrade = 320;
        int SubMsgActivateCloud = 321;
        int MSgChannelPair = 422;
        int MsgRemoteCHStatusReq = 611;
        int MsgZeroChnStatus = 336;
        int MSG_ROUTE_PEAT = 420;
        int MSG_ROUTE_ADD = 421;
    }

    /**
     * Stream kinds are numbered 0 to 5. RS_STREAM_BUTT is 6, one past the last, so it equals the
     * number of kinds and works as an upper bound.
     */
    public static class Backup_StreamType {
        public static final int RS_MAIN_STREAM = 0;
        public static final int RS_SUB_STREAM = 1;
        public static final int RS_MOBILE_STREAM = 2;
        public static final int RS_DUALTALK_STREAM = 3;
        public static final int RS_ZEROCHN_STREAM = 4;
        public static final int RS_MIXED_CHANNELS_STREAM = 5;
        public static final int RS_STREAM_BUTT = 6;
    }

    // backup status
    public static class Backup_Status {
        /**
         * The error results are negative and the progress states run 0 to 2, so a sign test
         * separates failures from states.
         */
        public static final int BACKUP_SYSTEM_ERR = -1;
        public static final int BACKUP_PARTITION_SPACE_SHORTAGE = -2;
        public static final int BACKUP_MEM_NOT_ENOUGH = -3;
        public static final int BACKUP_EVENT_COVERED = -4;
        public static final int BACKUP_SEARCH_DIR_TOO_LONG = -5;


        /*backupstate*/
        public static final int BACKUP_DONE = 0;
        public static final int BACKUP_DOING = 1;
        public static final int BACKUP_CANCEL = 2;
    }

    /**
     * Video types run 0 to 6. RS_VIDEO_TYPE_BUTT is 7, one past the last, like the bound in
     * Backup_StreamType.
     */
    public static class VideoFormat {
        public static final int RS_VIDEO_TYPE_H264 = 0;
        public static final int RS_VIDEO_TYPE_AVI = 1;
        public static final int RS_VIDEO_TYPE_MP4 = 2;
        public static final int RS_VIDEO_TYPE_H265 = 3;
        public static final int RS_VIDEO_TYPE_RMVB = 4;
        public static final int RS_VIDEO_TYPE_MKV = 5;
        public static final int RS_VIDEO_TYPE_WMV = 6;
        public static final int RS_VIDEO_TYPE_BUTT = 7;
    }

    /**
     * Channel states run 0 to 6, with CHN_BOTTOM at -1, below the whole range.
     */
    public static class ChnStatus {
        public static final int CHN_NETWRONG = 0;
        public static final int CHN_UNAUTHER = 1;
        public static final int CHN_ONLINE = 2;
        public static final int CHN_CONNECT = 3;
        public static final int CHN_BANDLIMIT = 4;
        public static final int CHN_VIDEOLOSS = 5;
        public static final int CHN_SLEEP = 6;
        public static final int CHN_BOTTOM = -1;
    }

    /**
     * The stream event texts are compared as written, so each value must keep its exact spelling
     * for existing matches to keep working.
     */
    public static class StreamStatus {
        public static final String START_OPEN_STREAM = "start open stream";
        public static final String OPEN_STREAM_FAILED = "open stream failed";
        public static final String OPEN_STREAM_SUCCESS = "open stream success";
        public static final String RECORD_NO_DATA = "record no data";
        public static final String PREVIEW_CLOSED = "preivew closed";
        public static final String NETWORK_CLOSED = "network closed";
        public static final String FRAME_ARRIVED = "network frame arrieved";
    }

    /**
     * Disk states run 0 to 6. NULL is 0 and OK is 1, so a zeroed value reads as NULL rather than
     * OK.
     */
    public interface RS_HDDSTATUS_E {
        int RSNET_HDDSTATUS_NULL     = 0;
        int RSNET_HDDSTATUS_OK       = 1;
        int RSNET_HDDSTATUS_UNFORMAT = 2;
        int RSNET_HDDSTATUS_FERROR   = 3;
        int RSNET_HDDSTATUS_FULL     = 4;
        int RSNET_HDDSTATUS_BAD      = 5;
        int RSNET_HDDSTATUS_READONLY = 6;
    }

    /**
     * Each constant's value is the number in its name. They run 0 to 33, then continue at selected
     * numbers up to 183.
     */
    public interface ControlBitArray_E {
        int CoBitAry_0             = 0;
        int CoBitAry_1             = 1;
        int CoBitAry_2             = 2;
        int CoBitAry_3             = 3;
        int CoBitAry_4             = 4;
        int CoBitAry_5             = 5;
        int CoBitAry_6             = 6;
        int CoBitAry_7             = 7;
        int CoBitAry_8             = 8;
        int CoBitAry_9             = 9;
        int CoBitAry_10            = 10;
        int CoBitAry_11            = 11;
        int CoBitAry_12            = 12;
        int CoBitAry_13            = 13;
        int CoBitAry_14            = 14;
        int CoBitAry_15            = 15;
        int CoBitAry_16            = 16;
        int CoBitAry_17            = 17;
        int CoBitAry_18            = 18;
        int CoBitAry_19            = 19;
        int CoBitAry_20            = 20;
        int CoBitAry_21            = 21;
        int CoBitAry_22            = 22;
        int CoBitAry_23            = 23;
        int CoBitAry_24            = 24;
        int CoBitAry_25            = 25;
        int CoBitAry_26            = 26;
        int CoBitAry_27            = 27;
        int CoBitAry_28            = 28;
        int CoBitAry_29            = 29;
        int CoBitAry_30            = 30;
        int CoBitAry_31            = 31;
        int CoBitAry_32            = 32;
        int CoBitAry_33            = 33;
        int CoBitAry_43            = 43;
        int CoBitAry_44            = 44;
        int CoBitAry_45            = 45;
        int CoBitAry_46            = 46;
        int CoBitAry_47            = 47;
        int CoBitAry_48            = 48;
        int CoBitAry_49            = 49;
        int CoBitAry_50            = 50;
        int CoBitAry_51            = 51;
        int CoBitAry_52            = 52;
        int CoBitAry_53            = 53;
        int CoBitAry_54            = 54;
        int CoBitAry_55            = 55;
        int CoBitAry_56            = 56;
        int CoBitAry_57            = 57;
        int CoBitAry_60            = 60;
        int CoBitAry_68            = 68;
        int CoBitAry_91            = 91;
        int CoBitAry_93            = 93;
        int CoBitAry_98            = 98;
        int CoBitAry_102           = 102;
        int CoBitAry_120           = 120;
        int CoBitAry_126           = 126;
        int CoBitAry_128           = 128;
        int CoBitAry_133           = 133;
        int CoBitAry_139           = 139;
        int CoBitAry_141           = 141;
        int CoBitAry_142           = 142;
        int CoBitAry_143           = 143;
        int CoBitAry_144           = 144;
        int CoBitAry_145           = 145;
        int CoBitAry_146           = 146;
        int CoBitAry_147           = 147;
        int CoBitAry_171           = 171;
        int CoBitAry_172           = 172;
        int CoBitAry_173           = 173;
        int CoBitAry_174           = 174;
        int CoBitAry_179           = 179;
        int CoBitAry_183           = 183;
    }

    /**
     * Most entries are a single bit, so types combine with OR and are tested with AND. The bit
     * each kind of record occupies here differs from IPCRecordType, which is why the two methods
     * above translate between them.
     */
    public interface RecordType {
        int NoRecord = 0x00000000;       // no record
        int NormalRecord = 0x00000001;   // normal record type
        int AlarmRecord = 0x00000002;    // alarm record
        int MotionRecord = 0x00000004;   // motion event record
        int IORecord = 0x00000008;       // IO event record
        int PEARecord = 0x00000010;
        int PEAAreaRecord = 0x00000200;    // sub_type for PEAlarm
        int SoundRecord = 0x00020000;    // sound event record
        int OCCRecord = 0x00000400;      // Occsion event record
        int OSCRecord = 0x00000040;      // scene change event records
        int HDRecord = 0x00001000;       // HD event record
        int NetbreakRecord = 0x00000800; // Network interruption event records
        int SensorRecord = 0x00000100;   // Sensor event record

        int ManualRecord = 0x00040000;   // Manual Record type for manual record
        int MothionAndIo = 0x00008000;   // Motion&IO event record
        int PCCRecord = 0x00004000;      // PCC Intelligent Algorithm Event Log
        int CDRecord = 0x00800000;
        int QDRecord = 0x01000000;
        int PersonAlarmRecord = 0x00200000;    // Human Detection
        int OcclusionRecord = 0x00100000;      // Occlusion Alarm Event Records
        int PIRRecord = 0x10000;               // PIR Alarm
        int RSDRecord = 0x04000000;
        int LPDRecord = 0x02000000;            // License Plate Detection
        int FDRecord = 0x00002000;             // Face Detection
        int FaceAttribute = 0x00400000;        // Face Attribute Detection
        int AVDRecord = 0x00000020;
        int SmartRecord = 0x00080000;
        /**
         * AlarmAssemble sets every bit but the sign bit. AllRecord 0xFFFFFFFF is -1 as a Java int,
         * PicAllRecord covers the low 19 bits, and INE_ALL_RECORD is a multi-bit mask.
         */
        int AlarmAssemble = 0x7FFFFFFF;
        int AllRecord = 0xFFFFFFFF;            //all record type
        int PicAllRecord = 0x0007FFFF;
        int INE_ALL_RECORD = 0x07D47270;
        int AllIntelliRec = 0x00000080;
        /**
         * PEALineRecord has the same value 0x10 as PEARecord, so the two cannot be told apart in a
         * mask. It is the first and smallest of the ten AIRecordType entries.
         */
        int PEALineRecord = 0x00000010;      // sub_type for PEAlarm
        // smart (AI) record types, sorted ascending for binary search
        int[] AIRecordType = {PEALineRecord, OSCRecord, PEAAreaRecord, HDRecord, FDRecord, PCCRecord,
                CDRecord, QDRecord, LPDRecord, RSDRecord};
    }

    /**
     * Several names share a value. HDRec, SVD3Record, BBD3Record, OPD3Record and FDD3Record are
     * all 0x80; MotionAndIORec, PIRRec and LCDRecord are 0x400; PCCRec and PIDRecord are 0x200;
     * NetbreakRec and SODRecord are 0x800. A value read back therefore identifies a bit, not one
     * name.
     */
    public interface IPCRecordType {
        int NormalRec         = 0x00000001;
        int MotionRec         = 0x00000002;  // motion event record
        int IORec             = 0x00000004; // IO event record
        int PEALineRec        = 0x00000008; // sub_type for PEAlarm
        int OSCRec            = 0x00000020;   // scene change event records
        int PEAAreaRec        = 0x00000040;       // sub_type for PEAlarm
        int SoundRec          = 0x00001000; // sound event record
        int NetbreakRec       = 0x00000800; // Network interruption event records
        int HDRec             = 0x00000080; // HD event record
        int MotionAndIORec    = 0x00000400; // IO And Motion event record
        int AVDRec            = 0x00000010;
        int SVD3Record        = 0x80;
        int LPDRecord         = 0x00020000; // License plate detection record
        int LDRecord          = 0x00100000;
        int PCCRec            = 0x00000200;
        int QDRecord          = 0x00010000;
        int CDRecord          = 0x00008000;
        int PIRRec            = 0x00000400; // PIR Alarm
        int BBD3Record        = 0x00000080;
        int OPD3Record        = 0x00000080;
        int FDD3Record        = 0x00000080;
        int LCDRecord         = 0x00000400;
        int PIDRecord         = 0x00000200;
        int RSDRecord         = 0x40000;
        int PersonAlarmRecord = 0x200000;   // humanoid detection record
        /**
         * IPCAllIntelliRec is a multi-bit mask and the shared target of the INE_ALL_RECORD and
         * AllIntelliRec mappings in both methods above.
         */
        int IPCAllIntelliRec  = 0x17CFF8;
        int FDRec             = 0x00000100; // Face Detection
        int ManualRec         = 0x00002000;
        int FDAttributeRec    = 0x00004000; // Face Attribute Detection
        int SODRecord         = 0x00000800;
        int TDRecord          = 0x00080000;
    }

    // Users operation permissions settings
    public interface Permission {
        /**
         * Values run 0 to 9 in declaration order, one per operation named.
         */
        int PERMISSION_PARAMETER = 0;
        int PERMISSION_MANAGE_DISK = 1;
        int PERMISSION_REMOTE_LOGIN = 2;
        int PERMISSION_MAINTAIN = 3;
        int PERMISSION_LOG_SEARCH = 4;
        int PERMISSION_CRUISE_CONTROL = 5;
        int PERMISSION_SEQ_CONTROL = 6;
        int PERMISSION_MANUAL_RECORD = 7;
        int PERMISSION_MANUAL_CAPTURE = 8;
        int PERMISSION_AUDIO = 9;
    }

    public interface INTF_PARAM_TYPE {
        /**
         * The only parameter type declared in this interface; 0x49 is 73 in decimal.
         */
        int IPT_FaceGroupParam = 0x49;
    }

    public interface PushType_E {
        /**
         * Push categories numbered 0 to 7 in declaration order.
         */
        int SHOW_HDD = 0;
        int SHOW_MOTION = 1;
        int SHOW_IO = 2;
        int SHOW_PIR = 3;
        int SHOW_SMART = 4;
        int SHOW_VIDEOLOSS = 5;
        int SHOW_FACEALARM = 6;
        int SHOW_HUMANVECHICLE = 7;
    }

    public interface PageControl_E {
        /**
         * Each value equals the number in its name, 0 to 31, so every value fits as a shift amount
         * within a 32-bit Java int.
         */
        int BIT0_E = 0;
        int BIT1_E = 1;
        int BIT2_E = 2;
        int BIT3_E = 3;
        int BIT4_E = 4;
        int BIT5_E = 5;
        int BIT6_E = 6;
        int BIT7_E = 7;
        int BIT8_E = 8;
        int BIT9_E = 9;
        int BIT10_E = 10;
        int BIT11_E = 11;
        int BIT12_E = 12;
        int BIT13_E = 13;
        int BIT14_E = 14;
        int BIT15_E = 15;
        int BIT16_E = 16;
        int BIT17_E = 17;
        int BIT18_E = 18;
        int BIT19_E = 19;
        int BIT20_E = 20;
        int BIT21_E = 21;
        int BIT22_E = 22;
        int BIT23_E = 23;
        int BIT24_E = 24;
        int BIT25_E = 25;
        int BIT26_E = 26;
        int BIT27_E = 27;
        int BIT28_E = 28;
        int BIT29_E = 29;
        int BIT30_E = 30;
        int BIT31_E = 31;
    }

    /**
     * The same 0 to 31 numbering as PageControl_E, under a P prefix.
     */
    public interface PageControl2_E {
        int PBIT0_E = 0;
        int PBIT1_E = 1;
        int PBIT2_E = 2;
        int PBIT3_E = 3;
        int PBIT4_E = 4;
        int PBIT5_E = 5;
        int PBIT6_E = 6;
        int PBIT7_E = 7;
        int PBIT8_E = 8;
        int PBIT9_E = 9;
        int PBIT10_E = 10;
        int PBIT11_E = 11;
        int PBIT12_E = 12;
        int PBIT13_E = 13;
        int PBIT14_E = 14;
        int PBIT15_E = 15;
        int PBIT16_E = 16;
        int PBIT17_E = 17;
        int PBIT18_E = 18;
        int PBIT19_E = 19;
        int PBIT20_E = 20;
        int PBIT21_E = 21;
        int PBIT22_E = 22;
        int PBIT23_E = 23;
        int PBIT24_E = 24;
        int PBIT25_E = 25;
        int PBIT26_E = 26;
        int PBIT27_E = 27;
        int PBIT28_E = 28;
        int PBIT29_E = 29;
        int PBIT30_E = 30;
        int PBIT31_E = 31;
    }

    /**
     * Values 0 to 12, each equal to the number in its name.
     */
    public interface PageIntelligent_E {
        int IPCBIT0_E = 0;
        int IPCBIT1_E = 1;
        int IPCBIT2_E = 2;
        int IPCBIT3_E = 3;
        int IPCBIT4_E = 4;
        int IPCBIT5_E = 5;
        int IPCBIT6_E = 6;
        int IPCBIT7_E = 7;
        int IPCBIT8_E = 8;
        int IPCBIT9_E = 9;
        int IPCBIT10_E = 10;
        int IPCBIT11_E = 11;
        int IPCBIT12_E = 12;
    }

    /**
     * Again 0 to 31, each value equal to the number in its name, under a CT prefix.
     */
    public interface ControlBit_E {
        int CTBIT0_E = 0;
        int CTBIT1_E = 1;
        int CTBIT2_E = 2;
        int CTBIT3_E = 3;
        int CTBIT4_E = 4;
        int CTBIT5_E = 5;
        int CTBIT6_E = 6;
        int CTBIT7_E = 7;
        int CTBIT8_E = 8;
        int CTBIT9_E = 9;
        int CTBIT10_E = 10;
        int CTBIT11_E = 11;
        int CTBIT12_E = 12;
        int CTBIT13_E = 13;
        int CTBIT14_E = 14;
        int CTBIT15_E = 15;
        int CTBIT16_E = 16;
        int CTBIT17_E = 17;
        int CTBIT18_E = 18;
        int CTBIT19_E = 19;
        int CTBIT20_E = 20;
        int CTBIT21_E = 21;
        int CTBIT22_E = 22;
        int CTBIT23_E = 23;
        int CTBIT24_E = 24;
        int CTBIT25_E = 25;
        int CTBIT26_E = 26;
        int CTBIT27_E = 27;
        int CTBIT28_E = 28;
        int CTBIT29_E = 29;
        int CTBIT30_E = 30;
        int CTBIT31_E = 31;
    }

    public interface ControlBit2_E {
        /**
         * This table stops at 30, one short of the other 32-entry bit tables.
         */
        int COBIT0_E = 0;
        int COBIT1_E = 1;
        int COBIT2_E = 2;
        int COBIT3_E = 3;
        int COBIT4_E = 4;
        int COBIT5_E = 5;
        int COBIT6_E = 6;
        int COBIT7_E = 7;
        int COBIT8_E = 8;
        int COBIT9_E = 9;
        int COBIT10_E = 10;
        int COBIT11_E = 11;
        int COBIT12_E = 12;
        int COBIT13_E = 13;
        int COBIT14_E = 14;
        int COBIT15_E = 15;
        int COBIT16_E = 16;
        int COBIT17_E = 17;
        int COBIT18_E = 18;
        int COBIT19_E = 19;
        int COBIT20_E = 20;
        int COBIT21_E = 21;
        int COBIT22_E = 22;
        int COBIT23_E = 23;
        int COBIT24_E = 24;
        int COBIT25_E = 25;
        int COBIT26_E = 26;
        int COBIT27_E = 27;
        int COBIT28_E = 28;
        int COBIT29_E = 29;
        int COBIT30_E = 30;
    }

    public interface Net_ABILITY_TYPE_E {
        /**
         * Values run 0 to 31 without gaps, one per ability, so the whole set fits the bit
         * positions of one 32-bit int.
         */
        int ABILITY_TYPE_MAINSTREAM           = 0;  // Main stream parameters
        int ABILITY_TYPE_SUBSTREAM            = 1;  // Sub stream parameters
        int ABILITY_TYPE_SNAPSTREAM           = 2;  // Snapshot stream parameters
        int ABILITY_TYPE_OSD                  = 3;  // OSD
        int ABILITY_TYPE_COLOR                = 4;  // color
        int ABILITY_TYPE_TIME                 = 5;  // Time control
        int ABILITY_TYPE_COVER                = 6;  // Cover area
        int ABILITY_TYPE_MOTIONSET            = 7;  // Motion test information settings
        int ABILITY_TYPE_MOTIONAREA           = 8;  // Motion area parameters
        int ABILITY_TYPE_IO                   = 9;  // IO
        int ABILITY_TYPE_PTZ                  = 10; // Control Protocol Parameters
        int ABILITY_TYPE_IMAGE                = 11; // image switch
        int ABILITY_TYPE_TIIPC                = 12; // ti chip
        int ABILITY_TYPE_NOSUPMAINSTREAMPARAM = 13;
        int ABILITY_TYPE_NOSUPSUBSTREAMPARAM = 14;
        int ABILITY_TYPE_NOSUPMOBILESTREAMPARAM = 15;
        int ABILITY_TYPE_INTELLIGENT = 16;
        int ABILITY_TYPE_IMAGE_IRIS = 17;
        /* H265加解码支持的能力 */
        int ABILITY_TYPE_H265 = 18;
        /* 鱼眼项目支持的能力 */
        int ABILITY_TYPE_FISH_EYE = 19;
        int ABILITY_TYPE_BINOCULARS = 20; // 双摄
        int ABILITY_TYPE_OSDTRANSPARENCY = 21; // OSD 透明度能力
        int ABILITY_TYPE_CORRIDOR_ANGLEROTATION = 22;  // 走廊角度旋转能力
        int ABILITY_TYPE_PIR = 23; // 支持pir状态和PIR灵敏度调整
        int ABILITY_TYPE_SMART_MOTIION = 24; // 支持智慧移动跟踪
        int ABILITY_TYPE_SUPPROT_WIREFREE = 25; // 支持无线
        int ABILITY_TYPE_WHITE_LIGHT = 26; // 支持白色灯
        int ABILITY_TYPE_LOUD_SPEAKER = 27; // 支持扬声器
        int ABILITY_TYPE_TALK_HALF = 28; // 支持半双工对讲
        int ABILITY_TYPE_TALK_FULL = 29; // 支持双工对讲
        int ABILITY_TYPE_EVENTSTREAM = 30;  // 事件流程能力
        int ABILITY_TYPE_SOUNDDETECTION = 31;        // 声音警报能力
    }

    public interface Net_ABILITYEX_TYPE_E {
        /**
         * Several entries are declared out of numeric order (12 before 11, 16 before 15, 19 before
         * 18), so read each value rather than its position. The highest is 31.
         */
        int ABILITY_TYPE_ODDETECTION = 0;        // 是否支持AI物品移动检测算法
        int ABILITY_TYPE_DL = 1;                 // 是否支持DL算法
        int ABILITY_TYPE_IVALINES = 2;
        int ABILITY_TYPE_HKPTZ = 3;
        int ABILITY_TYPE_NEWPTZ = 4;
        int ABILITY_TYPE_INTELLIGENT_PLUS_PIR = 5;           // 是否支持2.0 +PIR算法
        int ABILITY_TYPE_MOTION_PIR = 6;         // 是否支持MOTION 等整合PIR算法
        int ABILITY_TYPE_IR_LED = 7;             // 是否支持IR灯
        int ABILITY_TYPE_IR_SCHEDULE = 8;        // 是否支持IR灯计划
        int ABILITY_TYPE_IR_TRIGGER = 9;         // 是否支持IR灯触发
        int ABILITY_TYPE_CH256_IPC = 10;
        int ABILITY_TYPE_AFOCUS = 12;
        int ABILITY_TYPE_IFRAME_INTERVAL = 11; // 是否支持固定I帧间隔
        int ABILITY_TYPE_IMAGE_DAY_AND_NIGHT = 13;
        int ABILITY_TYPE_SUPPORT_VBR_CBR = 14; // 是否支持VBR
        int ABILITY_TYPE_SUPPORT_WATHERMARK = 16; // 是否支持水印
        int ABILITY_TYPE_SHOW_DLFD_PAGE = 15;
        int ABILITY_TYPE_DISSUPPORT_OSD_CUSTOM = 17;        // 屏蔽OSD自定义
        int ABILITY_TYPE_DISSUPPORT_IRCUT_VIDEOAUTO = 19;   // 屏蔽IR灯模式自动选项
        int ABILITY_TYPE_SHOW_DLPD_PAGE = 18;
        int ABILITY_TYPE_HLC = 20; // 是否支持画面强光抑制
        int ABILITY_TYPE_AI_AREA = 21;
        int ABILITY_TYPE_SMART_IR = 22;          // 是否支持智能灯
        int ABILITY_TYPE_NEW_TALK_FULL = 23;     //是否支持新双工对讲
        int ABILITY_TYPE_WIRELESS_SAMPLING_FREQUENCY_8K = 24; // 8K采样率
        int ABILITY_TYPE_MULTICHANNEL_FLAG = 25; // 多路模式标记
        int ABILITY_TYPE_SHOW_DLPID_PAGE = 26;
        int ABILITY_TYPE_SHOW_DLLCD_PAGE = 27;
        int ABILITY_TYPE_FLOOD_LIGHT_AUDIO = 29;          // 感应照明语音能力
        int ABILITY_TYPE_FLOOD_LIGHT_COLOR_IMAGE = 30;
        int ABILITY_TYPE_SUPPORT_POS = 31;
    }
}
