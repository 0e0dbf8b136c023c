/*
 * Request body for a preset command that names the preset by preset_point_index only. It carries
 * the channel, cmd, speed, focus and zoom fields shared with PtzControlRequestBean, plus a
 * preset_point_time. All fields are written through setters and read only by Gson serialization.
 */
package com.dallatia.network.dallatia.bean;

import com.google.gson.annotations.SerializedName;

public class PtzOldBallHeadCameraSetPresetRequestBean {

    @SerializedName("channel")
    private String channel;
    @SerializedName("cmd")
    private String cmd;
    /**
     * Any Integer left unset stays null.
     */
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
     * The index is the only preset key here; there is no name field, whereas
     * PtzNewBallHeadCameraSetPresetRequestBean uses preset_point_no plus preset_point_name.
     */
    @SerializedName("preset_point_index")
    private Integer presetPointIndex;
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

    public void setPresetPointIndex(Integer presetPointIndex) {
        this.presetPointIndex = presetPointIndex;
    }

    public void setPresetPointTime(Integer presetPointTime) {
        this.presetPointTime = presetPointTime;
    }
}
