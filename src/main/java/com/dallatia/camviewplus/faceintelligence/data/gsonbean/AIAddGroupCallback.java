/*
 * Gson model for an add-group callback: a msgType string plus a data block holding MsgId, an
 * integer Result list and a list of GroupBean. PolicyConfig and AlarmOut are type variables, not
 * the classes of those names. Callers must deserialize through a full generic type, such as a
 * TypeToken, for Gson to build those parts as concrete types rather than generic maps.
 */
package com.dallatia.camviewplus.faceintelligence.data.gsonbean;

import com.google.gson.annotations.SerializedName;
import com.dallatia.network.dallatia.bean.ai.GroupBean;

import java.util.List;

public class AIAddGroupCallback<PolicyConfig, AlarmOut> {

    private String msgType;
    private DataBean<PolicyConfig, AlarmOut> data;

    public String getMsgType() {
        return msgType;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    public DataBean<PolicyConfig, AlarmOut> getData() {
        return data;
    }

    public void setData(DataBean<PolicyConfig, AlarmOut> data) {
        this.data = data;
    }

    public static class DataBean<PolicyConfig, AlarmOut> {

        /**
         * Declared Object, so Gson fills it with whatever JSON type arrives; a JSON number becomes
         * a Double.
         */
        @SerializedName("MsgId")
        private Object msgId;
        @SerializedName("Result")
        private List<Integer> result;
        @SerializedName("Group")
        private List<GroupBean<PolicyConfig, AlarmOut>> group;

        public Object getMsgId() {
            return msgId;
        }

        public void setMsgId(Object msgId) {
            this.msgId = msgId;
        }

        public List<Integer> getResult() {
            return result;
        }

        public void setResult(List<Integer> result) {
            this.result = result;
        }

        public List<GroupBean<PolicyConfig, AlarmOut>> getGroup() {
            return group;
        }

        public void setGroup(List<GroupBean<PolicyConfig, AlarmOut>> group) {
            this.group = group;
        }
    }

}
