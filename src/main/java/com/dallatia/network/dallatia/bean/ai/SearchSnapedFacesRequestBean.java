package com.dallatia.network.dallatia.bean.ai;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SearchSnapedFacesRequestBean {

    @SerializedName("MsgId")
    private String msgId;
    @SerializedName("Engine")
    private int engine;
    @SerializedName("WithRecord")
    private int withRecord;
    @SerializedName("StartTime")
    private String startTime;
    @SerializedName("EndTime")
    private String endTime;
    @SerializedName("Similarity")
    private int similarity;
    @SerializedName("AlarmGroup")
    private List<Long> alarmGroup;
    @SerializedName("Count")
    private int count;
    @SerializedName("FaceInfo")
    private List<FaceInfoBean> faceInfo;

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public void setEngine(int engine) {
        this.engine = engine;
    }

    public void setWithRecord(int withRecord) {
        this.withRecord = withRecord;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setSimilarity(int similarity) {
        this.similarity = similarity;
    }

    public List<Long> getAlarmGroup() {
        return alarmGroup;
    }

    public void setAlarmGroup(List<Long> alarmGroup) {
        this.alarmGroup = alarmGroup;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setFaceInfo(List<FaceInfoBean> faceInfo) {
        this.faceInfo = faceInfo;
    }
}
