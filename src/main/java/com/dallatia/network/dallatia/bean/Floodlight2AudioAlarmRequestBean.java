/*
 * Carries one channel's floodlight and audio-alarm settings as Gson-mapped JSON, pairing switches
 * and levels with a range bean for each of the two groups, plus a red-blue light switch and an
 * operation type string. Every field is a boxed type, so any setting left unset stays null; under
 * Gson's default settings null fields are omitted when serializing, so the JSON includes only the
 * fields that were set. toString lists every field for logging.
 */
package com.dallatia.network.dallatia.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 白光灯与声光警戒设置
 */
public class Floodlight2AudioAlarmRequestBean {

    /**
     * Channel is a String here, unlike the int channel in PairRequestBean, so Gson writes it as a
     * quoted JSON string.
     */
    @SerializedName("channel")
    private String channel;

    //白光灯
    @SerializedName("floodlight_switch")
    private Boolean floodLightSwitch;
    /**
     * Boxed Integer lets 0 be sent as a real level while null means not specified.
     */
    @SerializedName("floodlight_value")
    private Integer floodLightValue;
    @SerializedName("floodlight_mode")
    private Integer floodLightMode;
    @SerializedName("floodlight_strobe_frequency")
    private Integer floodLightStrobeFrequency;
    /**
     * The JSON key comes from the annotation, not the field name, so renaming the field leaves the
     * wire format unchanged while editing the string changes it.
     */
    @SerializedName("floodlight_value_range")
    private Floodlight2AudioAlarmValueRangeBean floodlightAlarmValueRange;

    //声光警戒
    @SerializedName("audioAlarm_switch")
    private Boolean audioAlarmSwitch;
    /**
     * Keys in this group mix camel case and underscores, as in audioAlarm_value; Gson matches
     * names case-sensitively, so they must match the JSON exactly.
     */
    @SerializedName("audioAlarm_value")
    private Integer audioAlarmValue;
    @SerializedName("audioAlarm_value_range")
    private Floodlight2AudioAlarmValueRangeBean audioAlarmValueRange;

    /**
     * Unlike the two groups above, this has no level or range field; it is a plain on/off value.
     */
    @SerializedName("redBlueLight_switch")
    private Boolean redBlueLightSwitch;
    /**
     * Free-form string; this class puts no restriction on its values.
     */
    @SerializedName("operation_type")
    private String operationType;

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    /**
     * Returns Boolean, not boolean, so unboxing it in an if statement throws NullPointerException
     * when the switch was never set.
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

    public String getOperationType() {
        return operationType;
    }

    public void setOperationType(String operationType) {
        this.operationType = operationType;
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

    public void setRedBlueLightSwitch(Boolean redBlueLightSwitch) {
        this.redBlueLightSwitch = redBlueLightSwitch;
    }

    public Boolean isRedBlueLightSwitch() {
        return redBlueLightSwitch;
    }


    @Override
    public String toString() {
        // Concatenation calls toString on the two range beans and prints "null" for any unset
        // field.
        return "Floodlight2AudioAlarmRequestBean{" +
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
