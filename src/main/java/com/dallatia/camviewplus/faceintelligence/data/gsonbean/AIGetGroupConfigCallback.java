/*
 * Inside this class, AlarmOut names the type parameter, not the AlarmOut bean in the same package,
 * so it may stand for a list of names or plain JSON values as well. Read with the raw class, Gson
 * cannot know the parameters. GroupDataConverter parses the reply that way, then rebuilds the
 * Group list from the reply's data object with the type for the device and sets it here.
 */
package com.dallatia.camviewplus.faceintelligence.data.gsonbean;

import com.google.gson.annotations.SerializedName;
import com.dallatia.network.dallatia.bean.ai.GroupBean;

import java.util.List;

/**
 * Reply to AI_getGroupConfig. Like AIAddGroupCallback, the two type parameters pass on to each
 * GroupBean, so the reply is read with a fully parameterized type (GroupDataConverter).
 */
public class AIGetGroupConfigCallback<PolicyConfig, AlarmOut> {

    private String msgType;
    private AIGetGroupConfigCallbackBean<PolicyConfig, AlarmOut> data;

    public String getMsgType() {
        return msgType;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    public AIGetGroupConfigCallbackBean<PolicyConfig, AlarmOut> getData() {
        return data;
    }

    public void setData(AIGetGroupConfigCallbackBean<PolicyConfig, AlarmOut> data) {
        this.data = data;
    }

    public static class AIGetGroupConfigCallbackBean<PolicyConfig, AlarmOut> {

        @SerializedName("MsgId")
        private String msgId;
        @SerializedName("Result")
        private int result;
        /**
         * GroupDataConverter sets this again after parsing. If the data object has no Group array,
         * it is set to null.
         */
        @SerializedName("Group")
        private List<GroupBean<PolicyConfig, AlarmOut>> group;

        public String getMsgId() {
            return msgId;
        }

        public void setMsgId(String msgId) {
            this.msgId = msgId;
        }

        public int getResult() {
            return result;
        }

        public void setResult(int result) {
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
