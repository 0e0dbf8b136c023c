/*
 * Mirrors the request bean's fields and JSON keys for one channel's floodlight, audio-alarm and
 * red-blue light state, so the same JSON shape can be read into either class. Gson fills only the
 * keys present in the JSON, and any missing key leaves its boxed field null.
 */
package com.dallatia.network.dallatia.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Not Serializable and defines no equals or hashCode, so two instances compare by identity.
 */
public class Floodlight2AudioAlarmResponseBean {

    /**
     * Held as text, so compare it as a string: "01" and "1" are different values.
     */
    @SerializedName("channel")
    private String channel;

    @SerializedName("floodlight_switch")
    private Boolean floodLightSwitch;
    /**
     * An absent floodlight_value leaves this null, so check it before unboxing into an int.
     */
    @SerializedName("floodlight_value")
    private Integer floodLightValue;
    @SerializedName("floodlight_mode")
    private Integer floodLightMode;
    /**
     * Null when the JSON omits floodlight_strobe_frequency, which is distinct from a frequency of
     * 0.
     */
    @SerializedName("floodlight_strobe_frequency")
    private Integer floodLightStrobeFrequency;
    /**
     * One range class types both range fields, so both JSON range objects must share its shape for
     * Gson to fill them.
     */
    @SerializedName("floodlight_value_range")
    private Floodlight2AudioAlarmValueRangeBean floodlightAlarmValueRange;

    @SerializedName("audioAlarm_switch")
    private Boolean audioAlarmSwitch;
    @SerializedName("audioAlarm_value")
    private Integer audioAlarmValue;
    /**
     * Gson builds this nested object only when audioAlarm_value_range is a JSON object; a JSON
     * null or a missing key leaves the field null.
     */
    @SerializedName("audioAlarm_value_range")
    private Floodlight2AudioAlarmValueRangeBean audioAlarmValueRange;

    @SerializedName("redBlueLight_switch")
    private Boolean redBlueLightSwitch;
    @SerializedName("operation_type")
    private String operationType;

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    /**
     * The Boolean return means if (bean.isFloodLightSwitch()) throws NullPointerException when the
     * JSON lacks floodlight_switch.
     */
    public Boolean isFloodLightSwitch() {
        return floodLightSwitch;
    }

    public void setFloodLightSwitch(Boolean floodLightSwitch) {
        this.floodLightSwitch = floodLightSwitch;
    }

    public Integer getFloodLightMode() {
        return floodLightMode;
    }

    public void setFloodLightMode(Integer floodLightMode) {
        this.floodLightMode = floodLightMode;
    }

    public Integer getFloodLightStrobeFrequency() {
        return floodLightStrobeFrequency;
    }

    public void setFloodLightStrobeFrequency(Integer floodLightStrobeFrequency) {
        this.floodLightStrobeFrequency = floodLightStrobeFrequency;
    }

    public Boolean isAudioAlarmSwitch() {
        return audioAlarmSwitch;
    }

    public void setAudioAlarmSwitch(Boolean audioAlarmSwitch) {
        this.audioAlarmSwitch = audioAlarmSwitch;
    }

    public Integer getAudioAlarmValue() {
        return audioAlarmValue;
    }

    public void setAudioAlarmValue(Integer audioAlarmValue) {
        this.audioAlarmValue = audioAlarmValue;
    }

    public Floodlight2AudioAlarmValueRangeBean getAudioAlarmValueRange() {
        return audioAlarmValueRange;
    }

    public void setAudioAlarmValueRange(Floodlight2AudioAlarmValueRangeBean audioAlarmValueRange) {
        this.audioAlarmValueRange = audioAlarmValueRange;
    }

    public Integer getFloodLightValue() {
        return floodLightValue;
    }

    public void setFloodLightValue(Integer floodLightValue) {
        this.floodLightValue = floodLightValue;
    }

    public Floodlight2AudioAlarmValueRangeBean getFloodlightAlarmValueRange() {
        return floodlightAlarmValueRange;
    }

    public void setFloodlightAlarmValueRange(Floodlight2AudioAlarmValueRangeBean floodlightAlarmValueRange) {
        this.floodlightAlarmValueRange = floodlightAlarmValueRange;
    }

    public Boolean isRedBlueLightSwitch() {
        return redBlueLightSwitch;
    }

    public void setRedBlueLightSwitch(Boolean redBlueLightSwitch) {
        this.redBlueLightSwitch = redBlueLightSwitch;
    }

    public void setOperationType(String operationType) {
        this.operationType = operationType;
    }

    @Override
    public String toString() {
        // Strings print in single quotes and other values bare, so a null channel shows as
        // channel='null'.
        return "Floodlight2AudioAlarmResponseBean{" +
                "channel='" + channel + '\'' +
                ", floodLightSwitch=" + floodLightSwitch +
                ", floodLightValue=" + floodLightValue +
                ", floodLightMode=" + floodLightMode +
                ", floodLightStrobeFrequency=" + floodLightStrobeFrequency +
                ", floodlightAlarmValueRange=" + floodlightAlarmValueRange +
                ", audioAlarmSwitch=" + audioAlarmSwitch +
                ", audioAlarmValue=" + audioAlarmValue +
                ", audioAlarmValueRange=" + audioAlarmValueRange +
                ", redBlueLightSwitch=" + redBlueLightSwitch +
                ", operationType='" + operationType + '\'' +
                '}';
    }
}
