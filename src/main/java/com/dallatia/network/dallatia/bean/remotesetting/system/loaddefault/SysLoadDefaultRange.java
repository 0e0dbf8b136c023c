/*
 * Gson target for the categories that can be reset to defaults. channel maps to an empty nested
 * class, while record, alarm, device, network, storage, system, ai and event are untyped Object
 * fields holding whatever JSON shape arrives.
 */
package com.dallatia.network.dallatia.bean.remotesetting.system.loaddefault;

import com.google.gson.annotations.SerializedName;

public class SysLoadDefaultRange {

    @SerializedName("channel")
    private Channel channel;
    @SerializedName("record")
    private Object record;
    @SerializedName("alarm")
    private Object alarm;
    @SerializedName("device")
    private Object device;
    @SerializedName("network")
    private Object network;
    @SerializedName("storage")
    private Object storage;
    @SerializedName("system")
    private Object system;
    @SerializedName("ai")
    private Object ai;
    @SerializedName("event")
    private Object event;

    public Channel getChannel() {
        return channel;
    }

    public Object getRecord() {
        return record;
    }

    public Object getAlarm() {
        return alarm;
    }

    public Object getDevice() {
        return device;
    }

    public Object getNetwork() {
        return network;
    }

    public Object getStorage() {
        return storage;
    }

    public Object getSystem() {
        return system;
    }

    public Object getAi() {
        return ai;
    }

    public Object getEvent() {
        return event;
    }

    /**
     * Has no fields, so Gson reads any channel object but keeps none of its content; only whether
     * it was present or null can be told.
     */
    public static class Channel {
    }
}
