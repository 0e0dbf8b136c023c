package com.dallatia.network.dallatia.bean.remotesetting.device.disk;

import com.google.gson.annotations.SerializedName;

public class DiskRangeBean {

    @SerializedName("disk_info")
    private DiskInfo diskInfo;
    @SerializedName("hdd_format_type")
    private HddFormatType hddFormatType;

    public DiskInfo getDiskInfo() {
        return diskInfo;
    }

    public HddFormatType getHddFormatType() {
        return hddFormatType;
    }

    public static class DiskInfo {
    }

    public static class HddFormatType {
    }
}
