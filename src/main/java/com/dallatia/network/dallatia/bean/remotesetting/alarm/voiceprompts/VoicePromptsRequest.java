/*
 * Carries a voice prompts request as JSON fields for Gson: a control type, a download mode and a
 * page, each with a plain getter and setter.
 */
package com.dallatia.network.dallatia.bean.remotesetting.alarm.voiceprompts;

import com.google.gson.annotations.SerializedName;

public class VoicePromptsRequest {
    @SerializedName("control_type")
    private String controlType = "Normal";
    @SerializedName("download_mode")
    private String downloadMode;
    @SerializedName("page")
    private String page;

    public String getControlType() {
        return controlType;
    }

    public void setControlType(String controlType) {
        this.controlType = controlType;
    }

    public String getDownloadMode() {
        return downloadMode;
    }

    public void setDownloadMode(String downloadMode) {
        this.downloadMode = downloadMode;
    }

    public String getPage() {
        return page;
    }

    public void setPage(String page) {
        this.page = page;
    }
}
