/*
 * Starts a search over snapped faces. It sends a time window, a Similarity integer, alarm group
 * ids and the face entries to match, all written by Gson under the annotated keys.
 */
package com.dallatia.network.dallatia.bean.ai;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SearchSnapedFacesRequestBean {

    @SerializedName("MsgId")
    private String msgId;
    @SerializedName("Engine")
    private Integer engine;
    @SerializedName("WithRecord")
    private Integer withRecord;
    /**
     * StartTime and EndTime are plain Strings passed through unparsed. Their format is whatever
     * the caller supplies, and nothing checks that the start precedes the end.
     */
    @SerializedName("StartTime")
    private String startTime;
    @SerializedName("EndTime")
    private String endTime;
    @SerializedName("Similarity")
    private Integer similarity;
    @SerializedName("AlarmGroup")
    private List<Long> alarmGroup;
    @SerializedName("Count")
    private Integer count;
    @SerializedName("FaceInfo")
    private List<FaceInfoBean> faceInfo;

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public void setEngine(Integer engine) {
        this.engine = engine;
    }

    public void setWithRecord(Integer withRecord) {
        this.withRecord = withRecord;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setSimilarity(Integer similarity) {
        this.similarity = similarity;
    }

    /**
     * The only getter here returns the stored list itself, so group ids added to it after
     * setAlarmGroup are still sent.
     */
    public List<Long> getAlarmGroup() {
        return alarmGroup;
    }

    public void setAlarmGroup(List<Long> alarmGroup) {
        this.alarmGroup = alarmGroup;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public void setFaceInfo(List<FaceInfoBean> faceInfo) {
        this.faceInfo = faceInfo;
    }
}
