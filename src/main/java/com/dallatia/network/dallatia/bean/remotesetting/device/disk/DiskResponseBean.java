/*
 * Reads the disk list and the over_write setting from a JSON reply, and lets code change
 * over_write before the object is used again. Each DiskInfoBean holds one disk's fields as sent.
 * Its numbers are boxed, so absent keys read as null. Both classes implement Serializable, so the
 * whole reply can be passed along as one object.
 */
package com.dallatia.network.dallatia.bean.remotesetting.device.disk;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class DiskResponseBean implements Serializable {

    /**
     * List order follows the JSON array. The list is null when disk_info is missing.
     */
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

    /**
     * Only over_write has a setter here. The disk list changes only through the list that
     * getDiskInfo returns.
     */
    public void setOverWrite(String overWrite) {
        this.overWrite = overWrite;
    }

    public static class DiskInfoBean implements Serializable {

        @SerializedName("device_type")
        private String deviceType;
        @SerializedName("id")
        private Integer id;
        @SerializedName("serial_no")
        private String serialNo;
        /**
         * free_time and total_time are strings, unlike free_size and total_size, so they must be
         * parsed before any arithmetic.
         */
        @SerializedName("free_time")
        private String freeTime;
        @SerializedName("total_time")
        private String totalTime;
        @SerializedName("model")
        private String model;
        @SerializedName("firmware")
        private String firmware;
        @SerializedName("disk_type")
        private String diskType;
        @SerializedName("status")
        private String status;
        @SerializedName("free_size")
        private Integer freeSize;
        @SerializedName("total_size")
        private Integer totalSize;

        public String getDeviceType() {
            return deviceType;
        }

        public Integer getId() {
            return id;
        }

        public String getSerialNo() {
            return serialNo;
        }

        public String getFreeTime() {
            return freeTime;
        }

        public String getTotalTime() {
            return totalTime;
        }

        public String getModel() {
            return model;
        }

        public String getFirmware() {
            return firmware;
        }

        public String getDiskType() {
            return diskType;
        }

        public String getStatus() {
            return status;
        }

        public Integer getFreeSize() {
            return freeSize;
        }

        public Integer getTotalSize() {
            return totalSize;
        }
    }
}
