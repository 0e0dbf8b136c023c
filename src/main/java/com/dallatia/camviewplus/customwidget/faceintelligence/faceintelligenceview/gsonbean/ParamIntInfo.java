package com.dallatia.camviewplus.customwidget.faceintelligence.faceintelligenceview.gsonbean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Which AI detections are on, per channel (getParamIntInfo of parameter 429). FunSwitchDisplay
 * has one bit per detection: PID, LCD, SOD, human/vehicle, face and cross count, from bit 0 up.
 */
public class ParamIntInfo {
    private Data data;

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

    public static class Channel {

        @SerializedName("Channel")
        private int channel;
        @SerializedName("FunSwitchDisplay")
        private int funSwitchDisplay;

        public int getChannel() {
            return channel;
        }

        public int getFunSwitchDisplay() {
            return funSwitchDisplay;
        }

        public void setFunSwitchDisplay(int funSwitchDisplay) {
            this.funSwitchDisplay = funSwitchDisplay;
        }
    }
}
