/*
 * Gson fills this reply from the MsgId and Result keys; an absent key leaves its field null.
 */
package com.dallatia.network.dallatia.bean.ai;

import com.google.gson.annotations.SerializedName;

public class SearchSnapedObjectResponse {

    /**
     * MsgId is typed Object, so Gson gives a String, a Double for any number, or a Map.
     */
    @SerializedName("MsgId")
    private Object msgId;
    @SerializedName("Result")
    private Integer result;

    public Object getMsgId() {
        return msgId;
    }

    public Integer getResult() {
        return result;
    }
}
