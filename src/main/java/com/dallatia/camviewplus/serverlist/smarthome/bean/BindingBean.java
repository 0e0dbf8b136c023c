/*
 * Built by the caller through setters only and then turned into JSON by Gson, which takes the
 * outer keys from the field names msgType and data. The inner keys get their capitalised names
 * from the annotations. The class has no getters, so it carries data one way only, to the device.
 */
package com.dallatia.camviewplus.serverlist.smarthome.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Old-API smart-home command, sent as JSON through the device SDK:
 * {"msgType":"activeSmarthome","data":{"Command":"bind","Type":"Google","User":"...","ScreenStream":"1"}}.
 */
public class BindingBean {

    private String msgType;
    private BindingDataBean data;

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    public void setData(BindingDataBean data) {
        this.data = data;
    }

    public static class BindingDataBean {
        /**
         * The annotation sets the capitalised key; renaming the Java field does not change the
         * JSON.
         */
        @SerializedName("Command")
        private String command;
        @SerializedName("Type")
        private String type;
        @SerializedName("User")
        private String user;
        @SerializedName("ScreenStream")
        private String screenStream;

        public void setCommand(String command) {
            this.command = command;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setUser(String user) {
            this.user = user;
        }

        public void setScreenStream(String screenStream) {
            this.screenStream = screenStream;
        }
    }
}
