/*
 * Filled by Gson from the device's reply and read through getters only; nothing sets its fields in
 * code. The outer keys come from the field names and the inner keys from the annotations.
 */
package com.dallatia.camviewplus.serverlist.smarthome.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Old-API answer to getSmarthomeInfo: {"msgType":"getSmarthomeInfo","data":{"User":"...",
 * "State":"actived"|"unactived"|"unconnect","ScreenStream":0}}, 0 being the main stream.
 */
public class SmartHomeInfoResponseBean {

    private String msgType;
    private Data data;

    public Data getData() {
        return data;
    }

    @Override
    public String toString() {
        // data prints through Data.toString, or as null when the reply had no data object.
        return "SmartHomeInfoResponseBean{msgType=" + msgType + ", data=" + data + "}";
    }

    public static class Data {
        @SerializedName("User")
        private String user;
        /**
         * Kept as a plain string, so a state value other than those listed passes through
         * unchanged.
         */
        @SerializedName("State")
        private String state;
        /**
         * A reply without this key leaves the default 0, the same as the main stream.
         */
        @SerializedName("ScreenStream")
        private int screenStream;

        public String getUser() {
            return user;
        }

        public String getState() {
            return state;
        }

        public int getScreenStream() {
            return screenStream;
        }

        @Override
        public String toString() {
            return "{User=" + user + ", State=" + state + ", ScreenStream=" + screenStream + "}";
        }
    }
}
