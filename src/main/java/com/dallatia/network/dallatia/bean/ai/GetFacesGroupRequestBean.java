/*
 * Requests the face groups, serialized by Gson under the annotated keys. TypeFlags, WithInternal
 * and DefaultVal are boxed Integers passed through as given; nothing here checks their values, and
 * any left unset stays null.
 */
package com.dallatia.network.dallatia.bean.ai;

import com.google.gson.annotations.SerializedName;

public class GetFacesGroupRequestBean {

    @SerializedName("MsgId")
    private String msgId;
    @SerializedName("SimpleInfo")
    private Integer simpleInfo;
    @SerializedName("TypeFlags")
    private Integer typeFlags;
    @SerializedName("WithInternal")
    private Integer withInternal;
    @SerializedName("DefaultVal")
    private Integer defaultVal;

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public void setSimpleInfo(Integer simpleInfo) {
        this.simpleInfo = simpleInfo;
    }

    public void setTypeFlags(Integer typeFlags) {
        this.typeFlags = typeFlags;
    }

    public void setWithInternal(Integer withInternal) {
        this.withInternal = withInternal;
    }

    public void setDefaultVal(Integer defaultVal) {
        this.defaultVal = defaultVal;
    }
}
