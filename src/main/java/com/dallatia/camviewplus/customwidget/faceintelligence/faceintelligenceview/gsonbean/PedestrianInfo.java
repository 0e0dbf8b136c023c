package com.dallatia.camviewplus.customwidget.faceintelligence.faceintelligenceview.gsonbean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Human and vehicle detection settings (getPedestrianInfo / setPedestrianInfo of parameter 429).
 */
public class PedestrianInfo {

    /**
     * One channel's settings: its number and whether the detection is on (ChnSwitch 1). The linkage fields hold one value on an IPC and one mask per output on a recorder.
     */
    public static class Channel<A, B> {

        @SerializedName("Channel")
        private int channel;
        @SerializedName("ChnSwitch")
        private int chnSwitch;
        @SerializedName("AlarmOut")
        private A alarmOut;
        @SerializedName("Record")
        private B record;

        public int getChannel() {
            return channel;
        }

        public int getChnSwitch() {
            return chnSwitch;
        }

        public void setChnSwitch(int chnSwitch) {
            this.chnSwitch = chnSwitch;
        }
    }

    /**
     * The reply and the body sent back on an IPC.
     */
    public static class IPCPedestrianInfo {

        private String msgType;
        private Data data;

        public void setMsgType(String msgType) {
            this.msgType = msgType;
        }

        public Data getData() {
            return data;
        }

        public static class Data {

            @SerializedName("Channel")
            private List<Channel<Integer, Integer>> channel;

            public List<Channel<Integer, Integer>> getChannel() {
                return channel;
            }
        }
    }

    /**
     * The reply and the body sent back on a recorder (NVR/DVR).
     */
    public static class NVRPedestrianInfo {

        private String msgType;
        private Data data;

        public void setMsgType(String msgType) {
            this.msgType = msgType;
        }

        public Data getData() {
            return data;
        }

        public static class Data {

            @SerializedName("Channel")
            private List<Channel<List<Integer>, List<Integer>>> channel;

            public List<Channel<List<Integer>, List<Integer>>> getChannel() {
                return channel;
            }
        }
    }
}
