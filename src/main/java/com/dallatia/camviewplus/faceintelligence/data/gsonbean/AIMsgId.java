package com.dallatia.camviewplus.faceintelligence.data.gsonbean;

/**
 * Only the message type of a reply; it tells which bean the whole reply is read into.
 */
public class AIMsgId {

    private String msgType;

    public String getMsgType() {
        return msgType;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }
}
