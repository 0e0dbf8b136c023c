/*
 * Gson target for a removal reply, holding its "audio_list" strings; null when the key is absent.
 */
package com.dallatia.network.dallatia.bean.remotesetting.alarm.voiceprompts;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VoicePromptsRemoveResponse {

    @SerializedName("audio_list")
    private List<String> audioList;

    public List<String> getAudioList() {
        return audioList;
    }
}
