/*
 * Reply to a group change: Result arrives as a JSON array of integers rather than a single code,
 * read alongside MsgId.
 */
package com.dallatia.network.dallatia.bean.ai;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ModifyFacesGroupResponseBean {

    @SerializedName("MsgId")
    private String msgId;
    @SerializedName("Result")
    private List<Integer> result;

    public String getMsgId() {
        return msgId;
    }

    public List<Integer> getResult() {
        return result;
    }
}
