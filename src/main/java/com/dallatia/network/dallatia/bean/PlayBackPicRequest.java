/*
 * Request body built with setters for a picture search. It takes a list of channels, a start and
 * an end each given as separate date and time strings, a Long record type and an Integer pic_sort.
 * Only setters exist, so the object is write-only until Gson serializes it.
 */
package com.dallatia.network.dallatia.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PlayBackPicRequest {

    @SerializedName("channel")
    private List<String> channel;
    @SerializedName("start_date")
    private String startDate;
    @SerializedName("start_time")
    private String startTime;
    @SerializedName("end_date")
    private String endDate;
    @SerializedName("end_time")
    private String endTime;
    /**
     * Long rather than Integer, so values beyond the 32-bit range still fit.
     */
    @SerializedName("record_type")
    private Long recordType;
    @SerializedName("pic_sort")
    private Integer picSort;

    public void setChannel(List<String> channel) {
        this.channel = channel;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setRecordType(Long recordType) {
        this.recordType = recordType;
    }

    public void setPicSort(Integer picSort) {
        this.picSort = picSort;
    }
}
