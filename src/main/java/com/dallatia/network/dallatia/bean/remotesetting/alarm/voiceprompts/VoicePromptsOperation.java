/*
 * Request body for a voice-prompt action that only receives values: callers set fields and Gson
 * serializes them under the annotated keys.
 */
package com.dallatia.network.dallatia.bean.remotesetting.alarm.voiceprompts;

import com.google.gson.annotations.SerializedName;

public class VoicePromptsOperation {

    @SerializedName("command")
    private String command;
    @SerializedName("control_type")
    private String controlType;
    @SerializedName("download_mode")
    private String downloadMode;
    /**
     * Boxed so an unset index stays null, and Gson's default settings leave null fields out of the
     * JSON; an int would always send 0.
     */
    @SerializedName("index")
    private Integer index;

    public void setCommand(String command) {
        this.command = command;
    }

    public void setControlType(String controlType) {
        this.controlType = controlType;
    }

    public void setDownloadMode(String downloadMode) {
        this.downloadMode = downloadMode;
    }

    public void setIndex(Integer index) {
        this.index = index;
    }
}
