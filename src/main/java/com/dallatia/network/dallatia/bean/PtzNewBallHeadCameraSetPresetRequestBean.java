package com.dallatia.network.dallatia.bean;

import com.google.gson.annotations.SerializedName;

public class PtzNewBallHeadCameraSetPresetRequestBean {

    @SerializedName("channel")
    private String channel;
    @SerializedName("cmd")
    private String cmd;
    @SerializedName("speed")
    private int speed;
    @SerializedName("focus_slider")
    private int focusSlider;
    @SerializedName("focus_step")
    private int focusStep;
    @SerializedName("zoom_slider")
    private int zoomSlider;
    @SerializedName("zoom_step")
    private int zoomStep;
    @SerializedName("preset_point_no")
    private int presetPointNo;
    @SerializedName("preset_point_name")
    private String presetPointName;
    @SerializedName("preset_point_time")
    private int presetPointTime;

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setCmd(String cmd) {
        this.cmd = cmd;
    }

    public void setSpeed(int speed) {
        this.speed = speed;
    }

    public void setFocusSlider(int focusSlider) {
        this.focusSlider = focusSlider;
    }

    public void setFocusStep(int focusStep) {
        this.focusStep = focusStep;
    }

    public void setZoomSlider(int zoomSlider) {
        this.zoomSlider = zoomSlider;
    }

    public void setZoomStep(int zoomStep) {
        this.zoomStep = zoomStep;
    }

    public void setPresetPointNo(int presetPointNo) {
        this.presetPointNo = presetPointNo;
    }

    public void setPresetPointName(String presetPointName) {
        this.presetPointName = presetPointName;
    }

    public void setPresetPointTime(int presetPointTime) {
        this.presetPointTime = presetPointTime;
    }
}
