/*
 * Built by setting msgType and a Data holding the platform Type, then serialised by Gson. The
 * annotation sets the capitalised key, and the class has no getters.
 */
package com.dallatia.camviewplus.serverlist.smarthome.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Old-API query of one platform's smart-home state:
 * {"msgType":"getSmarthomeInfo","data":{"Type":"Google"}}.
 */
public class SmartHomeRequestBean {

    private String msgType;
    private Data data;

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        @SerializedName("Type")
        private String type;

        public void setType(String type) {
            this.type = type;
        }
    }
}
