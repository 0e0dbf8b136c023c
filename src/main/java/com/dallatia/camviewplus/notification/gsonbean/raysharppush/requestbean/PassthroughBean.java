package com.dallatia.camviewplus.notification.gsonbean.raysharppush.requestbean;

/**
 * SDK passthrough request: message and type pick the device parameter, data carries the push
 * message as JSON text.
 */
public class PassthroughBean {

    public int type;
    public int message;
    public String data;
}
