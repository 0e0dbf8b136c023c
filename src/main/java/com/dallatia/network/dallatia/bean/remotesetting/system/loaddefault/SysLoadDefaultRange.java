package com.dallatia.network.dallatia.bean.remotesetting.system.loaddefault;

import com.google.gson.annotations.SerializedName;

public class SysLoadDefaultRange {

    @SerializedName("channel")
    private Channel channel;
    @SerializedName("record")
    private Record record;
    @SerializedName("alarm")
    private Alarm alarm;
    @SerializedName("device")
    private Device device;
    @SerializedName("network")
    private Network network;
    @SerializedName("storage")
    private Storage storage;
    @SerializedName("system")
    private System system;
    @SerializedName("ai")
    private Ai ai;
    @SerializedName("event")
    private Event event;

    public Channel getChannel() {
        return channel;
    }

    public Record getRecord() {
        return record;
    }

    public Alarm getAlarm() {
        return alarm;
    }

    public Device getDevice() {
        return device;
    }

    public Network getNetwork() {
        return network;
    }

    public Storage getStorage() {
        return storage;
    }

    public System getSystem() {
        return system;
    }

    public Ai getAi() {
        return ai;
    }

    public Event getEvent() {
        return event;
    }

    public static class Channel {
    }

    public static class Record {
    }

    public static class Alarm {
    }

    public static class Device {
    }

    public static class Network {
    }

    public static class Storage {
    }

    public static class System {
    }

    public static class Ai {
    }

    public static class Event {
    }
}
