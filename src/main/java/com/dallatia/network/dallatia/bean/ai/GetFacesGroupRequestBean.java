package com.dallatia.network.dallatia.bean.ai;

import com.google.gson.annotations.SerializedName;

public class GetFacesGroupRequestBean {

    @SerializedName("MsgId")
    private String msgId;
    @SerializedName("SimpleInfo")
    private int simpleInfo;
    @SerializedName("TypeFlags")
    private int typeFlags;
    @SerializedName("WithInternal")
    private int withInternal;
    @SerializedName("DefaultVal")
    private int defaultVal;

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public void setSimpleInfo(int simpleInfo) {
        this.simpleInfo = simpleInfo;
    }

    public void setTypeFlags(int typeFlags) {
        this.typeFlags = typeFlags;
    }

    public void setWithInternal(int withInternal) {
        this.withInternal = withInternal;
    }

    public void setDefaultVal(int defaultVal) {
        this.defaultVal = defaultVal;
    }
}
