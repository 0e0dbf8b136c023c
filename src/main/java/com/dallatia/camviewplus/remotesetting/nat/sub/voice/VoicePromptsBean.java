/*
 * Holds one voice-prompt row: an ordered map from audio key to audio name, start and end times as
 * [hour, minute, second] arrays, the selected audio key and a playing flag. The constructor keeps
 * the passed arrays and map by reference. The time setters write into those same arrays, so any
 * holder of an array returned by a getter sees later changes.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.voice;

import java.util.LinkedHashMap;

public class VoicePromptsBean {
    /**
     * Insertion order matters, because the adapter pairs keys and names by their position in
     * iteration.
     */
    private LinkedHashMap<Integer,String>  audioMap;
    private int[] startTime;
    private int[] endTime;
    private boolean isPlaying;
    /**
     * Stores a key of audioMap, not a spinner position.
     */
    private int audioIndex;

    public VoicePromptsBean(LinkedHashMap<Integer,String>  audioMap, int[] startTime, int[] endTime,int audioIndex){
        this.audioMap = audioMap;
        this.startTime = startTime;
        this.endTime = endTime;
        this.audioIndex = audioIndex;
    }

    public LinkedHashMap<Integer,String>  getAudioMap() {
        return audioMap;
    }

    public void setAudioMap(LinkedHashMap<Integer,String>  audioMap) {
        this.audioMap = audioMap;
    }

    public int[] getStartTime() {
        return startTime;
    }

    public int[] getEndTime() {
        return endTime;
    }

    /**
     * Writes in place and needs an array of at least three elements; nothing here checks the
     * ranges of the values.
     */
    public void setStartTime(int hour,int minutes,int seconds) {
        this.startTime[0] = hour;
        this.startTime[1] = minutes;
        this.startTime[2] = seconds;
    }

    public void setEndTime(int hour,int minutes,int seconds) {
        this.endTime[0] = hour;
        this.endTime[1] = minutes;
        this.endTime[2] = seconds;
    }

    public boolean isPlaying() {
        return isPlaying;
    }

    public void setPlaying(boolean playing) {
        isPlaying = playing;
    }

    public int getAudioIndex() {
        return audioIndex;
    }

    public void setAudioIndex(int audioIndex) {
        this.audioIndex = audioIndex;
    }
}
