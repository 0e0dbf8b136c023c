/*
 * Selects and orders alarm records for the notification screens. Four category methods each fill
 * one shared static list with their category's alarm type codes and pass it to
 * filterNotificationAlarmType, which pulls the matching records from the alarm repository.
 * filterNotificationInfo narrows an already loaded list by serial number with channel, date and
 * type, where one type condition may cover several related codes through isSameAlarmType. Both
 * filters sort their results newest first with the shared comparator.
 */
package com.dallatia.camviewplus.notification;

import android.util.Log;

import com.dallatia.camviewplus.model.data.AlarmInfoRepostiory;
import com.dallatia.camviewplus.model.data.RSAlarmInfo;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.utils.RSLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class NotificationFilterUtil {

    private static final String TAG = "NotificationFilterUtil";
    /**
     * Reused by all category methods. Each one clears it first, so no codes carry over from an
     * earlier call, and filterNotificationAlarmType reads it before the call returns.
     */
    private static List<Integer> mAlarmTypeList = new ArrayList<>();

    public static List<RSAlarmInfo> filterEventNotificationInfo() {
        mAlarmTypeList.clear();
        mAlarmTypeList.add(RSDefine.RSAlarmType.INTF_IO_ALARM_E.getValue());
        mAlarmTypeList.add(RSDefine.RSAlarmType.INTF_MOTION_ALARM_E.getValue());
        mAlarmTypeList.add(RSDefine.RSAlarmType.INTF_ALARM_TYPE_PIR_E.getValue());
        mAlarmTypeList.add(RSDefine.RSAlarmType.INTF_SOUND_ALARM_E.getValue());
        mAlarmTypeList.add(RSDefine.RSAlarmType.INTF_VIDEO_HIDE_ALARM_E.getValue());
        mAlarmTypeList.add(RSDefine.RSAlarmType.INTF_LOWBATTERY_ALARM_E.getValue());

        return filterNotificationAlarmType(mAlarmTypeList);

    }

    public static List<RSAlarmInfo> filterAINotificationInfo() {
        mAlarmTypeList.clear();
        mAlarmTypeList.add(RSDefine.RSAlarmType.INTF_INTELLECT_ALARM_E.getValue());
        mAlarmTypeList.add(RSDefine.RSAlarmType.INTF_FACE_ALARM_E.getValue());
        mAlarmTypeList.add(RSDefine.RSAlarmType.INTF_HUMANVEHICLE_ALARM_E.getValue());
        mAlarmTypeList.add(RSDefine.RSAlarmType.INTF_HUMANDETECT_ALARM_E.getValue());
        mAlarmTypeList.add(RSDefine.RSAlarmType.INTF_PERSON_ALARM_E.getValue());
        mAlarmTypeList.add(RSDefine.RSAlarmType.INTF_OD_ALARM_E.getValue());

        mAlarmTypeList.add(RSDefine.RSAlarmType.INTF_IPC_PCC_ALARM_E.getValue());
        mAlarmTypeList.add(RSDefine.RSAlarmType.INTF_IPC_PEALINE_ALARM_E.getValue());
        mAlarmTypeList.add(RSDefine.RSAlarmType.INTF_IPC_PEAAREA_ALARM_E.getValue());

        mAlarmTypeList.add(RSDefine.RSAlarmType.INTF_IPC_LPD_ALARM_E.getValue());
        mAlarmTypeList.add(RSDefine.RSAlarmType.INTF_IPC_QD_ALARM_E.getValue());
        mAlarmTypeList.add(RSDefine.RSAlarmType.INTF_IPC_CD_ALARM_E.getValue());

        mAlarmTypeList.add(RSDefine.RSAlarmType.INTF_IPC_AD_ALARM_E.getValue());
        mAlarmTypeList.add(RSDefine.RSAlarmType.INTF_IPC_RSD_ALARM_E.getValue());
        mAlarmTypeList.add(RSDefine.RSAlarmType.INTF_IPC_OSC_ALARM_E.getValue());

        mAlarmTypeList.add(RSDefine.RSAlarmType.INTF_IPC_PD_ALARM_E.getValue());
        mAlarmTypeList.add(RSDefine.RSAlarmType.INTF_IPC_HD_ALARM_E.getValue());
        mAlarmTypeList.add(RSDefine.RSAlarmType.INTF_IPC_SD_ALARM_E.getValue());

        mAlarmTypeList.add(RSDefine.RSAlarmType.INTF_IPC_FD_ALARM_E.getValue());

        return filterNotificationAlarmType(mAlarmTypeList);
    }


    public static List<RSAlarmInfo> filterExceptionNotificationInfo() {
        mAlarmTypeList.clear();
        mAlarmTypeList.add(RSDefine.RSAlarmType.INTF_STORAGEERROR_ALARM_E.getValue());
        mAlarmTypeList.add(RSDefine.RSAlarmType.INTF_STORAGEFULL_ALARM_E.getValue());
        mAlarmTypeList.add(RSDefine.RSAlarmType.INTF_STORAGEUNFORMATTED_ALARM_E.getValue());
        mAlarmTypeList.add(RSDefine.RSAlarmType.INTF_STORAGENULL_ALARM_E.getValue());
        mAlarmTypeList.add(RSDefine.RSAlarmType.INTF_STORAGEREADONLY_ALARM_E.getValue());
        mAlarmTypeList.add(RSDefine.RSAlarmType.INTF_VIDEOLOSS_ALARM_E.getValue());
        mAlarmTypeList.add(RSDefine.RSAlarmType.INTF_HDDSTATUS_ALARM_E.getValue());

        return filterNotificationAlarmType(mAlarmTypeList);
    }


    public static List<RSAlarmInfo> filterSystemNotificationInfo() {
        // No codes are listed, so the result is always an empty list.
        mAlarmTypeList.clear();
        return filterNotificationAlarmType(mAlarmTypeList);
    }


    /**
     * 过滤警报类型
     *
     * @param alarmTypeList 约定好的alarm类型集合
     */
    public static List<RSAlarmInfo> filterNotificationAlarmType(List<Integer> alarmTypeList) {
        // Matching is exact on each record's type code, without the grouping done by
        // isSameAlarmType. Records are gathered type by type in list order, so a code listed twice
        // yields its records twice. Because Collections.sort is stable, records with equal times
        // keep that type order after the sort by time.
        List<RSAlarmInfo> alarmInfos = new ArrayList<>();
        List<RSAlarmInfo> rsAlarmInfoList = AlarmInfoRepostiory.INSTANCE.getList();

        for (int i = 0; i < alarmTypeList.size(); i++) {

            for (int j = 0; j < rsAlarmInfoList.size(); j++) {
                RSAlarmInfo alarmInfo = rsAlarmInfoList.get(j);
                if (alarmInfo.getAlarmInfoModel().getAlarmType() == alarmTypeList.get(i)) {
                    alarmInfos.add(alarmInfo);
                }
            }
        }
        Collections.sort(alarmInfos, comparator);
        return alarmInfos;
    }


    /**
     * A channel or type of -1 and a null date each mean no condition, and each of the seven other
     * combinations has its own branch, exactly one of which runs. Example: channel 2, no date and
     * type INTF_PERSON_ALARM_E keeps records whose push ID contains serialNumber, whose channel
     * numbers contain 2, and whose type is person or human-detect.
     */
    public static List<RSAlarmInfo> filterNotificationInfo(List<RSAlarmInfo> rsAlarmInfos, String
            serialNumber, int channel, String eventTime, int alarmType) {
        List<RSAlarmInfo> rsAlarmInfos_filter = new ArrayList<>();
        // An empty input gives a new empty list.
        if (rsAlarmInfos.size() == 0) {
            RSLog.d(TAG, "filterNotificationInfo: rsAlarmInfos is null , filter over");
            return rsAlarmInfos_filter;
        }

        if (channel == -1 && eventTime == null && alarmType == -1) {
            RSLog.d(TAG, "filterNotificationInfo: all condition is null , filter result is current page list!");
            // With no condition the input list itself is returned unsorted, whereas every other
            // path returns a new, sorted list.
            return rsAlarmInfos;
        }
        if (channel != -1 && eventTime != null && alarmType != -1) {
            RSLog.d(TAG, "filterNotificationInfo: three condition===>>>>> channel date and alarmType ");
            for (int i = 0; i < rsAlarmInfos.size(); i++) {
                RSAlarmInfo rsAlarmInfo = rsAlarmInfos.get(i);
                // serialNumber is only checked when a channel is given, and the date must equal
                // the record's formatted alarm date exactly.
                if (rsAlarmInfo.getAlarmInfoModel().getPushID().contains(serialNumber)
                        && rsAlarmInfo.getAlarmInfoModel().getAlarmChannelNO().contains(channel)
                        && rsAlarmInfo.getAlarmInfoModel().getAlarmTimeFormatDate().equals(eventTime)
                        && isSameAlarmType(rsAlarmInfo.getAlarmInfoModel().getAlarmType(), alarmType)
                ) {
                    rsAlarmInfos_filter.add(rsAlarmInfo);
                }
            }
        }
        if (channel != -1 && eventTime != null && alarmType == -1) {
            RSLog.d(TAG, "filterNotificationInfo: two condition===>>>>> channel and date ");
            for (int i = 0; i < rsAlarmInfos.size(); i++) {
                RSAlarmInfo rsAlarmInfo = rsAlarmInfos.get(i);
                if (rsAlarmInfo.getAlarmInfoModel().getPushID().contains(serialNumber)
                        && rsAlarmInfo.getAlarmInfoModel().getAlarmChannelNO().contains(channel)
                        && rsAlarmInfo.getAlarmInfoModel().getAlarmTimeFormatDate().equals(eventTime)
                ) {
                    rsAlarmInfos_filter.add(rsAlarmInfo);
                }
            }
        }
        if (channel != -1 && eventTime == null && alarmType != -1) {
            RSLog.d(TAG, "filterNotificationInfo: two condition===>>>>> channel and alarmType ");
            for (int i = 0; i < rsAlarmInfos.size(); i++) {
                RSAlarmInfo rsAlarmInfo = rsAlarmInfos.get(i);

                if (rsAlarmInfo.getAlarmInfoModel().getPushID().contains(serialNumber)
                        && rsAlarmInfo.getAlarmInfoModel().getAlarmChannelNO().contains(channel)
                        && isSameAlarmType(rsAlarmInfo.getAlarmInfoModel().getAlarmType(), alarmType)
                ) {
                    rsAlarmInfos_filter.add(rsAlarmInfo);
                }
            }
        }

        // This branch checks neither serial number nor channel, so records from every device with
        // that date and type pass.
        if (channel == -1 && eventTime != null && alarmType != -1) {
            Log.d(TAG, "filterNotificationInfo: two condition===>>>>> date and alarmType ");
            for (int i = 0; i < rsAlarmInfos.size(); i++) {
                RSAlarmInfo rsAlarmInfo = rsAlarmInfos.get(i);
                if (rsAlarmInfo.getAlarmInfoModel().getAlarmTimeFormatDate().equals(eventTime)
                        && isSameAlarmType(rsAlarmInfo.getAlarmInfoModel().getAlarmType(), alarmType)
                ) {
                    rsAlarmInfos_filter.add(rsAlarmInfo);

                }
            }
        }

        if (channel != -1 && eventTime == null && alarmType == -1) {
            RSLog.d(TAG, "filterNotificationInfo: one condition===>>>>> channel ");
            for (int i = 0; i < rsAlarmInfos.size(); i++) {
                RSAlarmInfo rsAlarmInfo = rsAlarmInfos.get(i);
                if (rsAlarmInfo.getAlarmInfoModel().getPushID().contains(serialNumber)
                        && rsAlarmInfo.getAlarmInfoModel().getAlarmChannelNO().contains(channel)
                ) {
                    rsAlarmInfos_filter.add(rsAlarmInfo);

                }
            }
        }

        if (channel == -1 && eventTime != null && alarmType == -1) {
            Log.d(TAG, "filterNotificationInfo: one condition===>>>>> date ");
            for (int i = 0; i < rsAlarmInfos.size(); i++) {
                RSAlarmInfo rsAlarmInfo = rsAlarmInfos.get(i);
                if (rsAlarmInfo.getAlarmInfoModel().getAlarmTimeFormatDate().equals(eventTime)) {
                    rsAlarmInfos_filter.add(rsAlarmInfo);

                }
            }
        }

        if (channel == -1 && eventTime == null && alarmType != -1) {
            RSLog.d(TAG, "filterNotificationInfo: one condition===>>>>> alarmType ");
            for (int i = 0; i < rsAlarmInfos.size(); i++) {
                RSAlarmInfo rsAlarmInfo = rsAlarmInfos.get(i);
                if (isSameAlarmType(rsAlarmInfo.getAlarmInfoModel().getAlarmType(), alarmType)
                ) {
                    rsAlarmInfos_filter.add(rsAlarmInfo);

                }
            }
        }

        Collections.sort(rsAlarmInfos_filter, comparator);
        return rsAlarmInfos_filter;
    }


    /**
     * alarm type classification during filtering :
     * INTF_HUMANDETECT_ALARM_E,INTF_PERSON_ALARM_E mapped to INTF_PERSON_ALARM_E ;
     * INTF_STORAGEERROR_ALARM_E,INTF_STORAGEUNFORMATTED_ALARM_E,INTF_STORAGENULL_ALARM_E,INTF_STORAGEREADONLY_ALARM_E mapped to INTF_STORAGEERROR_ALARM_E  ;
     */
    private static boolean isSameAlarmType(int target, int condition) {
        // Example: condition INTF_STORAGEERROR_ALARM_E accepts the error, unformatted, null and
        // read-only storage codes but not INTF_STORAGEFULL_ALARM_E. Condition
        // INTF_HUMANDETECT_ALARM_E accepts only itself, because grouping applies only when the
        // condition is the person code or the storage-error code.
        boolean isContain = false;
        if (condition == RSDefine.RSAlarmType.INTF_PERSON_ALARM_E.getValue()) {

            isContain = (target == condition || target == RSDefine.RSAlarmType.INTF_HUMANDETECT_ALARM_E.getValue());
        } else if (condition == RSDefine.RSAlarmType.INTF_STORAGEERROR_ALARM_E.getValue()) {
            isContain = (target == condition
                    || target == RSDefine.RSAlarmType.INTF_STORAGEUNFORMATTED_ALARM_E.getValue()
                    || target == RSDefine.RSAlarmType.INTF_STORAGENULL_ALARM_E.getValue()
                    || target == RSDefine.RSAlarmType.INTF_STORAGEREADONLY_ALARM_E.getValue());
        } else {
            isContain = (target == condition);
        }
        return isContain;
    }

    /**
     * DESC : Alarm Time in Descending Order（9，7，3，1，-1）, null entries last
     */
    private static Comparator<RSAlarmInfo> comparator = (first, second) -> {
        // Comparing second before first gives descending times, and Long.compare avoids the
        // overflow a subtraction could hit; times 1, 9 and 3 sort to 9, 3, 1.
        if (first == null && second == null) return 0;
        else if (first == null) return 1;
        else if (second == null) return -1;
        else
            return Long.compare(second.getAlarmInfoModel().getAlarmTime(), first.getAlarmInfoModel().getAlarmTime());
    };


}
