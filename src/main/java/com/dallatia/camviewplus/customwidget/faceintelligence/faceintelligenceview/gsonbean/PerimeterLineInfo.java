package com.dallatia.camviewplus.customwidget.faceintelligence.faceintelligenceview.gsonbean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Line crossing settings (getPerimeterLineInfo / setPerimeterLineInfo of parameter 429), in the
 * form a recorder uses; IPCPerimeterLineInfo is the form of an IPC.
 */
public class PerimeterLineInfo {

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
        private List<Channel> channel;

        public List<Channel> getChannel() {
            return channel;
        }
    }

    /**
     * One channel's settings: its number and whether the detection is on (ChnSwitch 1).
     */
    public static class Channel {

        @SerializedName("Channel")
        private int channel;
        @SerializedName("ChnSwitch")
        private int chnSwitch;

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
     * The reply and the body sent back on an IPC; a recorder uses the outer class.
     */
    public static class IPCPerimeterLineInfo {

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
            private List<Channel> channel;

            public List<Channel> getChannel() {
                return channel;
            }
        }

        /**
         * One channel's settings: its number and whether the detection is on (ChnSwitch 1).
         */
        public static class Channel {

            @SerializedName("Channel")
            private int channel;
            @SerializedName("ChnSwitch")
            private int chnSwitch;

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
    }
}
