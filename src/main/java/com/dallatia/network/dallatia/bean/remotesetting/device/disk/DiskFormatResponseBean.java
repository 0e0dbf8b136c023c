package com.dallatia.network.dallatia.bean.remotesetting.device.disk;

import com.google.gson.annotations.SerializedName;

public class DiskFormatResponseBean {

    @SerializedName("hdd_format_state")
    private String hddFormatState;
    @SerializedName("hdd_format_percent")
    private int hddFormatPercent;

    public String getHddFormatState() {
        return hddFormatState;
    }

    public int getHddFormatPercent() {
        return hddFormatPercent;
    }
}
