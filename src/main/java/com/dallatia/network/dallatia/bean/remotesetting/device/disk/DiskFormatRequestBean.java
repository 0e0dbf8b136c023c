package com.dallatia.network.dallatia.bean.remotesetting.device.disk;

import com.google.gson.annotations.SerializedName;

public class DiskFormatRequestBean {

    @SerializedName("hdd_id")
    private Integer[] hddId;
    @SerializedName("secondary_authentication")
    private String secondaryAuthentication;
    @SerializedName("hdd_format_type")
    private String hddFormatType;

    public void setHddId(Integer[] hddId) {
        this.hddId = hddId;
    }

    public void setSecondaryAuthentication(String secondaryAuthentication) {
        this.secondaryAuthentication = secondaryAuthentication;
    }

    public void setHddFormatType(String hddFormatType) {
        this.hddFormatType = hddFormatType;
    }

    public static class BaseSecondaryAuthentication {
    }
}
