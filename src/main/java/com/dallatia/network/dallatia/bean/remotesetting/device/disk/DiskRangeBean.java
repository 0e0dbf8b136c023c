/*
 * Reads the allowed values for disk settings: hdd_format_type and over_write each hold an items
 * list of strings.
 */
package com.dallatia.network.dallatia.bean.remotesetting.device.disk;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DiskRangeBean {

    /**
     * Typed as Object, so Gson fills it with generic maps, lists or primitives, and callers must
     * cast it before use.
     */
    @SerializedName("disk_info")
    private Object diskInfo;
    @SerializedName("hdd_format_type")
    private HddFormatType hddFormatType;
    @SerializedName("over_write")
    private OverWrite overWrite;

    public Object getDiskInfo() {
        return diskInfo;
    }

    public HddFormatType getHddFormatType() {
        return hddFormatType;
    }

    public OverWrite getOverWrite() {
        return overWrite;
    }

    public static class HddFormatType {

        @SerializedName("items")
        private List<String> items;

        public List<String> getItems() {
            return items;
        }
    }

    public static class OverWrite {

        @SerializedName("items")
        private List<String> items;

        public List<String> getItems() {
            return items;
        }
    }
}
