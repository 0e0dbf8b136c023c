package com.dallatia.camviewplus.notification.gsonbean.raysharppush.requestbean;

/**
 * Push-service message sent to a device through the SDK passthrough: the message type and one
 * request bean (get token, query, subscribe or unsubscribe) as data.
 */
public class DallatiaPushBean {

    public String msgType;
    public Object data;
}
