/*
 * Write-only Gson request for a snapped people-or-vehicle search: the caller sets the types, time
 * range, channels, engine and count on DataBean, then serializes it with msgType. Unlike the face
 * search, it has no similarity, alarm group or face list.
 */
package com.dallatia.camviewplus.faceintelligence.data.gsonbean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Request AI_searchSnapedObjects: snapped people or vehicles (Type, AICamPicType values) in a time
 * range on some channels (FaceJsonUtil.aiSearchSnapedObjects).
 */
public class AISearchSnapedObjects {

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
        /**
         * getType exposes this list, so values can be appended once it is set.
         */
        @SerializedName("Type")
        private List<Integer> type;
        @SerializedName("StartTime")
        private String startTime;
        @SerializedName("EndTime")
        private String endTime;
        @SerializedName("Chn")
        private List<Integer> chn;
        /**
         * Engine and Count are primitive ints, so both are always written, as 0 when never set.
         */
        @SerializedName("Engine")
        private int engine;
        @SerializedName("Count")
        private int count;

        public void setMsgId(String msgId) {
            this.msgId = msgId;
        }

        public List<Integer> getType() {
            return type;
        }

        public void setType(List<Integer> type) {
            this.type = type;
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

        public void setEngine(int engine) {
            this.engine = engine;
        }

        public void setCount(int count) {
            this.count = count;
        }
    }
}
