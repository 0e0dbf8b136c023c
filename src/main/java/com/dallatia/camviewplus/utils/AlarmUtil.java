package com.dallatia.camviewplus.utils;

import com.dallatia.camviewplus.functions.SDKDefine;
import com.dallatia.camviewplus.model.data.RSAlarmInfo;
import com.dallatia.camviewplus.model.data.RSDefine.RSAlarmType;

/**
 * Turns an alarm from a notification into what playback needs: where to start and which record
 * type to search.
 */
public class AlarmUtil {

    /**
     * The alarm's own time in epoch milliseconds, parsed from the push when it arrived.
     */
    public static long getNotificationPlayTime(RSAlarmInfo alarmInfo) {
        return alarmInfo.getAlarmInfoModel().getAlarmTime();
    }

    /**
     * The record type (SDKDefine.RecordType) the alarm type leaves on the recorder. Alarm types
     * without a record type of their own search all records.
     */
    public static int getRecordType(int alarmType) {
        // Looked up here rather than with valueOf, which maps unknown codes to the IO alarm.
        RSAlarmType type = null;
        for (RSAlarmType each : RSAlarmType.values()) {
            if (each.getValue() == alarmType) {
                type = each;
            }
        }
        if (type == null) {
            return SDKDefine.RecordType.AllRecord;
        }
        switch (type) {
            case INTF_IO_ALARM_E:
                return SDKDefine.RecordType.IORecord;
            case INTF_MOTION_ALARM_E:
                return SDKDefine.RecordType.MotionRecord;
            case INTF_ALARM_TYPE_PIR_E:
                return SDKDefine.RecordType.PIRRecord;
            case INTF_SOUND_ALARM_E:
                return SDKDefine.RecordType.SoundRecord;
            case INTF_VIDEO_HIDE_ALARM_E:
                return SDKDefine.RecordType.OcclusionRecord;
            case INTF_IPC_PEALINE_ALARM_E:
                return SDKDefine.RecordType.PEALineRecord;
            case INTF_IPC_PEAAREA_ALARM_E:
                return SDKDefine.RecordType.PEAAreaRecord;
            case INTF_IPC_OSC_ALARM_E:
                return SDKDefine.RecordType.OSCRecord;
            case INTF_IPC_HD_ALARM_E:
                return SDKDefine.RecordType.HDRecord;
            case INTF_IPC_FD_ALARM_E:
                return SDKDefine.RecordType.FDRecord;
            case INTF_IPC_PCC_ALARM_E:
                return SDKDefine.RecordType.PCCRecord;
            case INTF_IPC_CD_ALARM_E:
                return SDKDefine.RecordType.CDRecord;
            case INTF_IPC_QD_ALARM_E:
                return SDKDefine.RecordType.QDRecord;
            case INTF_IPC_LPD_ALARM_E:
                return SDKDefine.RecordType.LPDRecord;
            case INTF_IPC_RSD_ALARM_E:
                return SDKDefine.RecordType.RSDRecord;
            case INTF_PERSON_ALARM_E:
                return SDKDefine.RecordType.PersonAlarmRecord;
            case INTF_INTELLECT_ALARM_E:
            case INTF_FACE_ALARM_E:
            case INTF_HUMANVEHICLE_ALARM_E:
                return SDKDefine.RecordType.AllIntelliRec;
            default:
                return SDKDefine.RecordType.AllRecord;
        }
    }
}
