/*
 * Gson fills and writes these fields by the SerializedName keys, so a Java field can be renamed
 * freely, but editing a key string stops it matching the device's JSON.
 */
package com.dallatia.camviewplus.notification.gsonbean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Push subscription of a device that keeps it as SDK parameter 728: HDD push on/off with its
 * sub-alarm bits, intelligent push on/off, and per alarm type the channels that push.
 */
public class AlarmTypeBean {

    /**
     * Holds 0 or 1, the same values Level0ItemViewModel.getHddPush gives: 1 while any storage
     * event is subscribed.
     */
    @SerializedName("HddPush")
    private int hddPush;
    /**
     * An int key missing from the JSON stays 0.
     */
    @SerializedName("HddPushSub")
    private int hddPushSub;
    @SerializedName("Intellect")
    private int intellect;
    /**
     * A list key missing from the JSON leaves the field null; Level0ItemViewModel.setChannelStatus
     * treats null as nothing subscribed.
     */
    @SerializedName("IoAlarm")
    private List<Integer> ioAlarm;
    @SerializedName("LowPower")
    private List<Integer> lowPower;
    @SerializedName("MotionAlarm")
    private List<Integer> motionAlarm;
    @SerializedName("PirAlarm")
    private List<Integer> pirAlarm;
    @SerializedName("SmartAlarm")
    private List<Integer> smartAlarm;
    @SerializedName("VideoLoss")
    private List<Integer> videoLoss;

    public int getHddPush() {
        return hddPush;
    }

    public void setHddPush(int hddPush) {
        this.hddPush = hddPush;
    }

    public int getHddPushSub() {
        return hddPushSub;
    }

    public void setHddPushSub(int hddPushSub) {
        this.hddPushSub = hddPushSub;
    }

    public void setIntellect(int intellect) {
        this.intellect = intellect;
    }

    public List<Integer> getIoAlarm() {
        return ioAlarm;
    }

    public void setIoAlarm(List<Integer> ioAlarm) {
        this.ioAlarm = ioAlarm;
    }

    public List<Integer> getLowPower() {
        return lowPower;
    }

    public void setLowPower(List<Integer> lowPower) {
        this.lowPower = lowPower;
    }

    /**
     * Returns the stored list itself, so changing it changes this bean.
     */
    public List<Integer> getMotionAlarm() {
        return motionAlarm;
    }

    public void setMotionAlarm(List<Integer> motionAlarm) {
        this.motionAlarm = motionAlarm;
    }

    public List<Integer> getPirAlarm() {
        return pirAlarm;
    }

    public void setPirAlarm(List<Integer> pirAlarm) {
        this.pirAlarm = pirAlarm;
    }

    public List<Integer> getSmartAlarm() {
        return smartAlarm;
    }

    public void setSmartAlarm(List<Integer> smartAlarm) {
        this.smartAlarm = smartAlarm;
    }

    public List<Integer> getVideoLoss() {
        return videoLoss;
    }

    /**
     * Gson writes a null list by leaving the key out, unless the Gson instance is set to serialize
     * nulls.
     */
    public void setVideoLoss(List<Integer> videoLoss) {
        this.videoLoss = videoLoss;
    }
}
