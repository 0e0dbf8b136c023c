/*
 * Converts setting values reported by the device into display text and copies time values between
 * long arrays and lists. getResource maps each known English keyword (stream types, quality
 * levels, reboot periods, weekdays, ordinals, months and detection types) to a localized app
 * string. Any other value is returned unchanged. The two converters are inverse copies that keep
 * element order.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.dallatia.camviewplus.R;

import java.util.ArrayList;
import java.util.List;

public class RemoteSettingArrayUtils {

    /**
     * Matches the key exactly and case-sensitively; for example "Mon" yields the localized Monday
     * string, while "mon" or "Foo" come back as given. A null key throws NullPointerException from
     * the string switch.
     */
    public static String getResource(String key) {
        String value;
        switch (key) {
            case "DualStream":
                value = StringUtils.getString(R.string.IDS_SETTINGS_REC_ENCODE_DUAL_STREAM);
                break;
            case "Mainstream":
                value = StringUtils.getString(R.string.IDS_SETTINGS_REC_ENCODE_MAIN_STREAM);
                break;
            case "Substream":
                value = StringUtils.getString(R.string.IDS_SETTINGS_REC_ENCODE_SUB_STREAM);
                break;
            case "Auto":
                value = StringUtils.getString(R.string.IDS_AUTO);
                break;
            case "High":
                value = StringUtils.getString(R.string.IDS_HIGH);
                break;
            case "Middle":
                value = StringUtils.getString(R.string.IDS_MIDDLE);
                break;
            case "Low":
                value = StringUtils.getString(R.string.IDS_LOW);
                break;
            // "EveryDay" and "Date" both resolve to IDS_DATE, so the two keywords display the same
            // text.
            case "EveryDay":
                value = StringUtils.getString(R.string.IDS_DATE);
                break;
            case "EveryWeek":
                value = StringUtils.getString(R.string.IDS_SETTINGS_SYS_REBOOT_PERIOD_WEEK);
                break;
            // Smooth and Clear are the video quality options, shown with the recording-setting
            // strings.
            case "Smooth":
                value = StringUtils.getString(R.string.IDS_SETTINGS_REC_SMOOTH);
                break;
            case "Clear":
                value = StringUtils.getString(R.string.IDS_SETTINGS_REC_CLEAR);
                break;
            case "Strobe":
                value = StringUtils.getString(R.string.IDS_STROBE);
                break;
            case "EveryMonth":
                value = StringUtils.getString(R.string.IDS_SETTINGS_SYS_REBOOT_PERIOD_MONTH);
                break;
            case "Sun":
                value = StringUtils.getString(R.string.IDS_SUNDAY);
                break;
            case "Mon":
                value = StringUtils.getString(R.string.IDS_MONDAY);
                break;
            case "Tue":
                value = StringUtils.getString(R.string.IDS_TUESDAY);
                break;
            case "Wed":
                value = StringUtils.getString(R.string.IDS_WEDNESDAY);
                break;
            case "Thu":
                value = StringUtils.getString(R.string.IDS_THURSDAY);
                break;
            case "Fri":
                value = StringUtils.getString(R.string.IDS_FRIDAY);
                break;
            case "Sat":
                value = StringUtils.getString(R.string.IDS_SATURDAY);
                break;
            // Ordinal keywords; "Last" is listed alongside "1st" to "4th" for picking a week of
            // the month.
            case "Last":
                value = StringUtils.getString(R.string.IDS_THE_LAST);
                break;
            case "1st":
                value = StringUtils.getString(R.string.IDS_THE_FIRST);
                break;
            case "2nd":
                value = StringUtils.getString(R.string.IDS_THE_SECOND);
                break;
            case "3rd":
                value = StringUtils.getString(R.string.IDS_THE_THIRD);
                break;
            case "4th":
                value = StringUtils.getString(R.string.IDS_THE_FOURTH);
                break;
            case "Date":
                value = StringUtils.getString(R.string.IDS_DATE);
                break;
            case "Week":
                value = StringUtils.getString(R.string.IDS_WEEK);
                break;
            case "Jan":
                value = StringUtils.getString(R.string.IDS_JAN);
                break;
            case "Feb":
                value = StringUtils.getString(R.string.IDS_FEB);
                break;
            case "Mar":
                value = StringUtils.getString(R.string.IDS_MAR);
                break;
            case "Apr":
                value = StringUtils.getString(R.string.IDS_APR);
                break;
            case "May":
                value = StringUtils.getString(R.string.IDS_MAY);
                break;
            case "Jun":
                value = StringUtils.getString(R.string.IDS_JUN);
                break;
            case "Jul":
                value = StringUtils.getString(R.string.IDS_JUL);
                break;
            case "Aug":
                value = StringUtils.getString(R.string.IDS_AUG);
                break;
            case "Sep":
                value = StringUtils.getString(R.string.IDS_SEP);
                break;
            case "Oct":
                value = StringUtils.getString(R.string.IDS_OCT);
                break;
            case "Nov":
                value = StringUtils.getString(R.string.IDS_NOV);
                break;
            case "Dec":
                value = StringUtils.getString(R.string.IDS_DEC);
                break;
            case "Vehicle":
                value = StringUtils.getString(R.string.NOTIFICATIONS_PUSH_VEHICLETYPE);
                break;
            case "Pedestrian":
                value = StringUtils.getString(R.string.NOTIFICATIONS_PUSH_HUMANTYPE);
                break;
            // Matched as one whole string, so the combined type is not built from the "Pedestrian"
            // and "Vehicle" entries.
            case "Pedestrian & Vehicle":
                value = StringUtils.getString(R.string.NOTIFICATIONS_PUSH_HUMANVEHICLE);
                break;
            case "Motion":
                value = StringUtils.getString(R.string.IDS_MOTION);
                break;
            case "Warninglight":
                value = StringUtils.getString(R.string.IDS_WARNING_LIGHT);
                break;
            // Unmapped values pass through as raw text instead of failing, so new device keywords
            // still display.
            default:
                value = key;
                break;
        }
        return value;
    }

    /**
     * Boxes each element into a new list in the same order, e.g. {30, 90} gives [30, 90]; an empty
     * array gives an empty list, and a null array throws NullPointerException.
     */
    public static List<Long> longArray2List(long[] time) {
        List<Long> timeList = new ArrayList<>();
        for (long value : time) {
            timeList.add(value);
        }
        return timeList;
    }

    /**
     * Unboxes the list into a fresh array of the same size, e.g. [30, 90] gives {30, 90}. A null
     * element throws NullPointerException while unboxing.
     */
    public static long[] List2longArray(List<Long> list) {
        // Null and empty lists both produce a zero-length array, so callers never receive null.
        if (CollectionUtils.isNotEmpty(list)) {
            long[] time = new long[list.size()];
            for (int i = 0; i < list.size(); i++) {
                time[i] = list.get(i);
            }
            return time;
        } else {
            return new long[0];
        }
    }
}
