package com.dallatia.network.dallatia.bean.remotesetting.alarm.voiceprompts;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VoicePromptsBean {

    @SerializedName("audio_list")
    private List<Audio> audioList;
    @SerializedName("info")
    private Info info;

    public List<Audio> getAudioList() {
        return audioList;
    }

    public Info getInfo() {
        return info;
    }

    public static class Info {
    }

    public static class Audio {
    }
}
