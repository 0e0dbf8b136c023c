package com.dallatia.network.dallatia.bean.remotesetting.system.loaddefault;

import com.google.gson.annotations.SerializedName;

public class SysLoadDefaultSet {

    @SerializedName("channel")
    private boolean channel;
    @SerializedName("record")
    private boolean record;
    @SerializedName("alarm")
    private boolean alarm;
    @SerializedName("device")
    private boolean device;
    @SerializedName("network")
    private boolean network;
    @SerializedName("storage")
    private boolean storage;
    @SerializedName("system")
    private boolean system;
    @SerializedName("ai")
    private boolean ai;
    @SerializedName("event")
    private boolean event;

    public void setChannel(boolean channel) {
        this.channel = channel;
    }

    public void setRecord(boolean record) {
        this.record = record;
    }

    public void setAlarm(boolean alarm) {
        this.alarm = alarm;
    }

    public void setDevice(boolean device) {
        this.device = device;
    }

    public void setNetwork(boolean network) {
        this.network = network;
    }

    public void setStorage(boolean storage) {
        this.storage = storage;
    }

    public void setSystem(boolean system) {
        this.system = system;
    }

    public void setAi(boolean ai) {
        this.ai = ai;
    }

    public void setEvent(boolean event) {
        this.event = event;
    }

    public static class BaseSecondaryAuthentication {
    }
}
