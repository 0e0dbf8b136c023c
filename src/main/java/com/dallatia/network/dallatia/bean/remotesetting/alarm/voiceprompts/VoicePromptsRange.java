/*
 * Gson target for the allowed voice-prompt download modes, read as download_mode.items strings;
 * getDownloadMode() and getItems() each return null when their key is missing.
 */
package com.dallatia.network.dallatia.bean.remotesetting.alarm.voiceprompts;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VoicePromptsRange {

    @SerializedName("download_mode")
    private DownloadMode downloadMode;

    public DownloadMode getDownloadMode() {
        return downloadMode;
    }

    public static class DownloadMode {

        @SerializedName("items")
        private List<String> items;

        public List<String> getItems() {
            return items;
        }
    }
}
