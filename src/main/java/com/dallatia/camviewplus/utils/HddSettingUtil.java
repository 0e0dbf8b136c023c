package com.dallatia.camviewplus.utils;

import java.util.Locale;

/**
 * Texts of the disk rows on the HDD settings screen. The device gives a disk's record time (free
 * and total) as a count of minutes in text, and its sizes (free and total) in MB.
 */
public class HddSettingUtil {

    private static final int MINUTES_PER_HOUR = 60;
    private static final int MINUTES_PER_DAY = 24 * MINUTES_PER_HOUR;
    private static final double MB_PER_GB = 1024d;

    /**
     * Record time for a count of minutes, as days, hours and minutes ("2d 3h 5m", "3h 0m",
     * "45m"). Text that is not a whole number is shown as the device sent it; null gives "".
     */
    public static String getFreeRecord(String minutesText) {
        if (minutesText == null) {
            return "";
        }
        long minutes;
        try {
            minutes = Long.parseLong(minutesText.trim());
        } catch (NumberFormatException e) {
            return minutesText;
        }
        long days = minutes / MINUTES_PER_DAY;
        long hours = minutes % MINUTES_PER_DAY / MINUTES_PER_HOUR;
        long rest = minutes % MINUTES_PER_HOUR;
        if (days > 0) {
            return String.format(Locale.US, "%dd %dh %dm", days, hours, rest);
        }
        if (hours > 0) {
            return String.format(Locale.US, "%dh %dm", hours, rest);
        }
        return String.format(Locale.US, "%dm", rest);
    }

    /**
     * Free and total size, both in MB, as "free/total" in GB with one decimal ("12.5GB/931.5GB").
     * A missing size counts as 0.
     */
    public static String getTotalFree(Integer freeSize, Integer totalSize) {
        double free = freeSize == null ? 0 : freeSize / MB_PER_GB;
        double total = totalSize == null ? 0 : totalSize / MB_PER_GB;
        return String.format(Locale.US, "%.1fGB/%.1fGB", free, total);
    }
}
