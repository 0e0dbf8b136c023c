/*
 * Request body for a preset command. It has the channel, cmd, speed, focus and zoom fields of
 * PtzControlRequestBean, without state, plus a preset identified by number and by name and a
 * preset_point_time. Fields are filled through setters only and then serialized by Gson.
 */
package com.dallatia.network.dallatia.bean;

import com.google.gson.annotations.SerializedName;

public class PtzNewBallHeadCameraSetPresetRequestBean {

    @SerializedName("channel")
    private String channel;
    @SerializedName("cmd")
    private String cmd;
    @SerializedName("speed")
    private Integer speed;
    @SerializedName("focus_slider")
    private Integer focusSlider;
    @SerializedName("focus_step")
    private Integer focusStep;
    @SerializedName("zoom_slider")
    private Integer zoomSlider;
    @SerializedName("zoom_step")
    private Integer zoomStep;
    /**
     * The preset is addressed by number and also by name here, unlike
     * PtzOldBallHeadCameraSetPresetRequestBean, which sends only preset_point_index.
     */
    @SerializedName("preset_point_no")
    private Integer presetPointNo;
    @SerializedName("preset_point_name")
    private String presetPointName;
    /**
     * Integer with no unit given in the code; null leaves the key out under Gson's default
     * settings.
     */
    @SerializedName("preset_point_time")
    private Integer presetPointTime;

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setCmd(String cmd) {
        this.cmd = cmd;
    }

    public void setSpeed(Integer speed) {
        this.speed = speed;
    }

    public void setFocusSlider(Integer focusSlider) {
        this.focusSlider = focusSlider;
    }

    public void setFocusStep(Integer focusStep) {
        this.focusStep = focusStep;
    }

    public void setZoomSlider(Integer zoomSlider) {
        this.zoomSlider = zoomSlider;
    }

    public void setZoomStep(Integer zoomStep) {
        this.zoomStep = zoomStep;
    }

    public void setPresetPointNo(Integer presetPointNo) {
        this.presetPointNo = presetPointNo;
    }

    public void setPresetPointName(String presetPointName) {
        this.presetPointName = presetPointName;
    }

    public void setPresetPointTime(Integer presetPointTime) {
        this.presetPointTime = presetPointTime;
    }
}
