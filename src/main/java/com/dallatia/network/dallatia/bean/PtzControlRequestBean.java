/*
 * Request body for a PTZ command on one channel. It holds a cmd and a state string plus an Integer
 * speed and focus and zoom slider and step values, all filled by setters and then serialized by
 * Gson.
 */
package com.dallatia.network.dallatia.bean;

import com.google.gson.annotations.SerializedName;

public class PtzControlRequestBean {

    @SerializedName("channel")
    private String channel;
    @SerializedName("cmd")
    private String cmd;
    @SerializedName("state")
    private String state;
    /**
     * Integer wrappers let unset values stay null; under Gson's default settings such fields are
     * left out of the JSON rather than sent as 0.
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

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setCmd(String cmd) {
        this.cmd = cmd;
    }

    public void setState(String state) {
        this.state = state;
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
}
