/*
 * Write-only Gson request for a snapped-face search: the caller fills DataBean through its setters
 * and serializes it together with msgType. Boxed and list fields left null are dropped under
 * Gson's default settings, while the primitive int fields are always written, as 0 when never set.
 */
package com.dallatia.camviewplus.faceintelligence.data.gsonbean;

import com.google.gson.annotations.SerializedName;
import com.dallatia.network.dallatia.bean.ai.FaceInfoBean;

import java.util.List;

/**
 * Request AI_searchSnapedFaces: snapped faces in a time range, on some channels, of some alarm
 * groups or like the given faces (FaceJsonUtil.aiSearchSnapedFaces). The device answers with the
 * count found.
 */
public class AISearchSnapedFaces {

    private String msgType;
    private DataBean data;

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        @SerializedName("MsgId")
        private String msgId;
        @SerializedName("StartTime")
        private String startTime;
        @SerializedName("EndTime")
        private String endTime;
        /**
         * One list for all channels searched; left out of the JSON when null.
         */
        @SerializedName("Chn")
        private List<Integer> chn;
        /**
         * getAlarmGroup returns this same list, so a caller can add group ids to it after
         * setAlarmGroup; before that it is null.
         */
        @SerializedName("AlarmGroup")
        private List<Long> alarmGroup;
        /**
         * Similarity, WithRecord and Engine are ints, so each is sent even if unset, with the
         * value 0.
         */
        @SerializedName("Similarity")
        private int similarity;
        @SerializedName("WithRecord")
        private int withRecord;
        @SerializedName("Engine")
        private int engine;
        /**
         * Boxed Integer, unlike the other numbers, so an unset Count is omitted from the JSON
         * instead of being sent as 0.
         */
        @SerializedName("Count")
        private Integer count;
        /**
         * Faces to compare against; omitted when null.
         */
        @SerializedName("FaceInfo")
        private List<FaceInfoBean> faceInfo;

        public void setMsgId(String msgId) {
            this.msgId = msgId;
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

        public List<Long> getAlarmGroup() {
            return alarmGroup;
        }

        public void setAlarmGroup(List<Long> alarmGroup) {
            this.alarmGroup = alarmGroup;
        }

        public void setSimilarity(int similarity) {
            this.similarity = similarity;
        }

        public void setWithRecord(int withRecord) {
            this.withRecord = withRecord;
        }

        public void setEngine(int engine) {
            this.engine = engine;
        }

        public void setCount(Integer count) {
            this.count = count;
        }

        public void setFaceInfo(List<FaceInfoBean> faceInfo) {
            this.faceInfo = faceInfo;
        }
    }
}
