/*
 * Starts a snapped-object search over a time window, filtered by lists of channel and type
 * integers and serialized with Gson.
 */
package com.dallatia.network.dallatia.bean.ai;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SearchSnapedObjectRequest {

    @SerializedName("Engine")
    private Integer engine;
    @SerializedName("StartTime")
    private String startTime;
    @SerializedName("EndTime")
    private String endTime;
    /**
     * Both lists are stored by reference. Under Gson's defaults a null list is left out of the
     * JSON, while an empty list is written as [].
     */
    @SerializedName("Chn")
    private List<Integer> chn;
    @SerializedName("Type")
    private List<Integer> type;

    public void setEngine(Integer engine) {
        this.engine = engine;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setChn(List<Integer> chn) {
        this.chn = chn;
    }

    public void setType(List<Integer> type) {
        this.type = type;
    }
}
