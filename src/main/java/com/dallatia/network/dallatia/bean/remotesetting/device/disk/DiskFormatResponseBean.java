/*
 * Reads the progress of a disk format: a state string and a percent. A missing percent reads as
 * null, not 0.
 */
package com.dallatia.network.dallatia.bean.remotesetting.device.disk;

import com.google.gson.annotations.SerializedName;

public class DiskFormatResponseBean {

    @SerializedName("hdd_format_state")
    private String hddFormatState;
    @SerializedName("hdd_format_percent")
    private Integer hddFormatPercent;

    public String getHddFormatState() {
        return hddFormatState;
    }

    public Integer getHddFormatPercent() {
        return hddFormatPercent;
    }
}
