/*
 * Gson target for a voice-prompt reply: the "audio_list" strings plus an "info" object carrying a
 * "url" string and an "ipc_channel_info" integer list. Any absent key leaves its field null, and
 * the getters return the parsed lists themselves.
 */
package com.dallatia.network.dallatia.bean.remotesetting.alarm.voiceprompts;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VoicePromptsBean {

    @SerializedName("audio_list")
    private List<String> audioList;
    @SerializedName("info")
    private Info info;

    public List<String> getAudioList() {
        return audioList;
    }

    public Info getInfo() {
        return info;
    }

    public static class Info {

        @SerializedName("url")
        private String url;
        @SerializedName("ipc_channel_info")
        private List<Integer> ipcChannelInfo;

        public String getUrl() {
            return url;
        }

        public List<Integer> getIpcChannelInfo() {
            return ipcChannelInfo;
        }
    }
}
