/*
 * Static helpers for the schedule screens. Two switches turn a schedule type code into a time-bar
 * color resource id, and a third turns a type code into a localized label through
 * StringUtils.getString. A pair of converters moves a schedule grid between nested Integer lists
 * and an int[][], so data models and the schedule view can exchange it. None of the methods keeps
 * state, so they can be called in any order.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.schedules.base;

import com.blankj.utilcode.util.StringUtils;
import com.dallatia.camviewplus.R;

import java.util.ArrayList;
import java.util.List;

public class RemoteSettingScheduleUtil {

    /**
     * 获取通道通用排程时间条颜色
     *
     * @param type 获取的颜色类型
     * @return 返回的颜色
     */
    public static int getScheduleTypeColor(String type) {
        int drawableType;
        // Matching is exact and case-sensitive. Normal and any unlisted code fall to the normal
        // color, and Deterrence gets the other color. A null type throws NullPointerException, as
        // a switch on a String does in Java.
        switch (type) {
            case "Motion":
                drawableType = R.color.timebar_time_color_motion;
                break;
            case "Io":
                drawableType = R.color.timebar_time_color_io;
                break;
            case "Pir":
                drawableType = R.color.timebar_time_color_pir;
                break;
            case "Smart":
                drawableType = R.color.timebar_time_color_intell;
                break;
            case "Deterrence":
                drawableType = R.color.timebar_time_color_other;
                break;
            case "Normal":
            default:
                drawableType = R.color.timebar_time_color_normal;
                break;
        }
        return drawableType;
    }

    /**
     * Email schedules use a different key set than getScheduleTypeColor. Io takes the motion
     * color, Exception the io color, Pir the pir color and IntelligentAnalysis the intell color.
     * Motion shares the default normal color with every unlisted code, and null throws
     * NullPointerException.
     */
    public static int getEmailScheduleTypeColor(String type) {
        int drawableType;
        switch (type) {
            case "Io":
                drawableType = R.color.timebar_time_color_motion;
                break;
            case "Exception":
                drawableType = R.color.timebar_time_color_io;
                break;
            case "Pir":
                drawableType = R.color.timebar_time_color_pir;
                break;
            case "IntelligentAnalysis":
                drawableType = R.color.timebar_time_color_intell;
                break;
            case "Motion":
            default:
                drawableType = R.color.timebar_time_color_normal;
                break;
        }
        return drawableType;
    }

    /**
     * 根据排程类型获取String
     *
     * @param mSubType 排程类型
     * @return String
     */
    public static String getScheduleSubTypeStr(String mSubType) {

        String subTypeStr;
        // Codes are matched exactly, with a few aliases sharing one label: PIR and Pir, Io and IO,
        // Smart and IntelligentAnalysis. An unlisted code is returned unchanged, so a type XYZ is
        // shown as the text XYZ rather than a blank label. Null throws NullPointerException.
        switch (mSubType) {
            case "Normal":
                subTypeStr = StringUtils.getString(R.string.IDS_REC_NORMAL);
                break;
            case "PVD":
                subTypeStr = StringUtils.getString(R.string.IDS_SCHEDULE_TYPE_PD);
                break;
            case "AD":
                subTypeStr = StringUtils.getString(R.string.IDS_SCHEDULE_TYPE_AD);
                break;
            case "FD":
                subTypeStr = StringUtils.getString(R.string.IDS_SCHEDULE_TYPE_FD);
                break;
            case "QD":
                subTypeStr = StringUtils.getString(R.string.IDS_SCHEDULE_TYPE_QD);
                break;
            case "SD":
                subTypeStr = StringUtils.getString(R.string.IDS_SCHEDULE_TYPE_SD);
                break;
            case "VT":
                subTypeStr = StringUtils.getString(R.string.IDS_SCHEDULE_TYPE_VT);
                break;
            case "PIR":
            case "Pir":
                subTypeStr = StringUtils.getString(R.string.IDS_REC_PIR);
                break;
            case "PID":
                subTypeStr = StringUtils.getString(R.string.IDS_SCHEDULE_TYPE_PID);
                break;
            case "Motion":
                subTypeStr = StringUtils.getString(R.string.IDS_REC_MOTION);
                break;
            case "PDANDVD":
                subTypeStr = StringUtils.getString(R.string.IDS_SCHEDULE_TYPE_PDANDVD);
                break;
            case "RSD":
                subTypeStr = StringUtils.getString(R.string.IDS_SCHEDULE_TYPE_RSD);
                break;
            case "SOD":
                subTypeStr = StringUtils.getString(R.string.IDS_SCHEDULE_TYPE_SOD);
                break;
            case "CC":
                subTypeStr = StringUtils.getString(R.string.IDS_SCHEDULE_TYPE_CC);
                break;
            case "CD":
                subTypeStr = StringUtils.getString(R.string.IDS_SCHEDULE_TYPE_CD);
                break;
            case "LCD":
                subTypeStr = StringUtils.getString(R.string.IDS_SCHEDULE_TYPE_LCD);
                break;
            case "LPD":
                subTypeStr = StringUtils.getString(R.string.IDS_SCHEDULE_TYPE_LPD);
                break;
            case "Io":
            case "IO":
                subTypeStr = StringUtils.getString(R.string.IDS_IO);
                break;
            case "Push":
                subTypeStr = StringUtils.getString(R.string.IDS_PUSH);
                break;
            case "CloudPicUpload":
                subTypeStr = StringUtils.getString(R.string.IDS_CLOUD_PICTURE);
                break;
            case "CloudVdUpload":
                subTypeStr = StringUtils.getString(R.string.IDS_CLOUD_VIDEO);
                break;
            case "CloudUpload":
                subTypeStr = StringUtils.getString(R.string.IDS_CLOUD_UPLOAD);
                break;
            case "Smart":
            case "IntelligentAnalysis":
                subTypeStr = StringUtils.getString(R.string.IDS_REC_INTEIL);
                break;
            case "AlarmOut":
                subTypeStr = StringUtils.getString(R.string.IDS_ALARM_OUT);
                break;
            case "Buzzer":
                subTypeStr = StringUtils.getString(R.string.IDS_BUZZER);
                break;
            case "Exception":
                subTypeStr = StringUtils.getString(R.string.LIVE_RECORD_EXCEPTION);
                break;
            case "SendEmail":
                subTypeStr = StringUtils.getString(R.string.IDS_SEND_EMAIL);
                break;
            case "FloodLight":
                subTypeStr = StringUtils.getString(R.string.REMOTESETTING_DEVICE_FLOODLIGTH);
                break;
            case "Siren":
                subTypeStr = StringUtils.getString(R.string.IDS_SIREN);
                break;
            case "Deterrence":
                subTypeStr = StringUtils.getString(R.string.IDS_DETERRENCE);
                break;
            case "EnforcerLight":
                subTypeStr = StringUtils.getString(R.string.IDS_WARN_LIGHT);
                break;
            case "VoicePrompts":
                subTypeStr = StringUtils.getString(R.string.IDS_SETTINGS_ALARM_VOICE_PROMPTS);
                break;
            case "Record":
                subTypeStr = StringUtils.getString(R.string.IDS_SETTINGS_REC_RECORD);
                break;
            case "FtpUpload":
                subTypeStr = StringUtils.getString(R.string.IDS_FTP_UPLOAD);
                break;
            case "FtpVdUpload":
                subTypeStr = StringUtils.getString(R.string.IDS_FTP_VIDEO_UPLOAD);
                break;
            case "FtpPicUpload":
                subTypeStr = StringUtils.getString(R.string.IDS_FTP_PICTURE_UPLOAD);
                break;
            default:
                subTypeStr = mSubType;
                break;
        }
        return subTypeStr;
    }

    /**
     * 转换二维数组列表为二维数组
     *
     * @param scheduleData 二维数组列表
     * @return 二维数组
     */
    public static int[][] listToArray(List<List<Integer>> scheduleData) {

        // The column count is taken from the first row, so an empty outer list throws
        // IndexOutOfBoundsException. Every row needs at least that many entries, and longer rows
        // are cut to that width. For example [[1,0,1],[0,1,1]] becomes the 2 by 3 array
        // {{1,0,1},{0,1,1}}, while [[1,0],[1]] throws on the second row. A null element fails when
        // it is unboxed.
        int[][] data = new int[scheduleData.size()][scheduleData.get(0).size()];
        for (int i = 0; i < scheduleData.size(); i++) {
            for (int j = 0; j < scheduleData.get(0).size(); j++) {
                data[i][j] = scheduleData.get(i).get(j);
            }
        }
        return data;
    }

    /**
     * 转换二维数组为二维数组列表
     *
     * @param data 二维数组
     * @return 二位数组列表
     */
    public static List<List<Integer>> arrayToList(int[][] data) {
        // Each row keeps its own length, so a ragged array stays ragged, and an empty array yields
        // an empty list. The result is built from new ArrayLists, so editing it leaves data
        // untouched; for example {{0,1},{1}} becomes [[0,1],[1]].
        List<List<Integer>> scheduleData = new ArrayList<>();
        for (int i = 0; i < data.length; i++) {
            List<Integer> scheduleList = new ArrayList<>();
            for (int j = 0; j < data[i].length; j++) {
                scheduleList.add(data[i][j]);
            }
            scheduleData.add(scheduleList);
        }
        return scheduleData;

    }

}
