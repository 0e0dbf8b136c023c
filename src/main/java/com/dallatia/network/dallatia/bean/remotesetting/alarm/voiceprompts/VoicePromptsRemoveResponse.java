package com.dallatia.network.dallatia.bean.remotesetting.alarm.voiceprompts;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VoicePromptsRemoveResponse {

    @SerializedName("audio_list")
    private List<Audio> audioList;

    public List<Audio> getAudioList() {
        return audioList;
    }

    public static class Audio {
    }
}
