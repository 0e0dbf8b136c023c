package com.dallatia.network.dallatia.bean.remotesetting.device.disk;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DiskResponseBean {

    @SerializedName("disk_info")
    private List<DiskInfoBean> diskInfo;
    @SerializedName("over_write")
    private String overWrite;

    public List<DiskInfoBean> getDiskInfo() {
        return diskInfo;
    }

    public String getOverWrite() {
        return overWrite;
    }

    public void setOverWrite(String overWrite) {
        this.overWrite = overWrite;
    }

    public static class DiskInfoBean {
    }
}
