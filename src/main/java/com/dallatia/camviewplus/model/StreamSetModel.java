/*
 * Maps a JSON stream-settings object to Java through Gson, with each SerializedName giving the
 * exact JSON key, including spelling and case, for the field below it. Lists of allowed values
 * arrive as arrays of objects that each hold one item value, and they decode into the nested Item
 * and LongItem classes. Keys absent from the JSON leave ints at 0 and lists null, so a list getter
 * can return null. The setters let a caller build or adjust an instance after parsing.
 */
package com.dallatia.camviewplus.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StreamSetModel {

    /**
     * Flag-like keys such as AMRSwitch and AudioSwitch are kept as raw ints; this class attaches
     * no meaning to their values.
     */
    @SerializedName("AMRSwitch")
    private int amrSwitch;

    @SerializedName("AudioSwitch")
    private int audioSwitch;

    @SerializedName("BitRateMode")
    private int bitRateMode;

    @SerializedName("Bitrate")
    private int bitrate;

    /**
     * Uses LongItem rather than Item, so each bitrate range entry is read as a long and values
     * beyond the int range still fit.
     */
    @SerializedName("BitrateRange")
    private List<LongItem> bitrateRange;

    @SerializedName("BitrateType")
    private int bitrateType;

    @SerializedName("CustomBitrate")
    private int customBitrate;

    @SerializedName("Fps")
    private int fps;

    /**
     * Frame-rate and resolution lists use Item, so each entry must fit in an int; for example
     * [{"item":25},{"item":30}] decodes to two Item objects holding 25 and 30, while a number too
     * large for int makes Gson fail on the whole object.
     */
    @SerializedName("FrameRateMax")
    private List<Item> frameRateMax;

    @SerializedName("FrameRateMin")
    private List<Item> frameRateMin;

    @SerializedName("HaveAudio")
    private int haveAudio;

    @SerializedName("HideEncType")
    private int hideEncType;

    /**
     * The accessors are named getiFrameInterval and setiFrameInterval, following the lowercase i
     * that starts the field name.
     */
    @SerializedName("IFrameInterval")
    private int iFrameInterval;

    @SerializedName("Num")
    private int num;

    @SerializedName("ProfileLevel")
    private int profileLevel;

    /**
     * The JSON key is spelled ResolutionHight, and the field and its accessors keep that spelling;
     * changing the annotation value would stop the key from matching.
     */
    @SerializedName("ResolutionHight")
    private List<Item> resolutionHight;

    @SerializedName("ResolutionWidth")
    private List<Item> resolutionWidth;

    /**
     * The JSON key ResolutionsetIndex has a lowercase s while the Java name is resolutionSetIndex;
     * only the annotation value has to match the incoming key.
     */
    @SerializedName("ResolutionsetIndex")
    private int resolutionSetIndex;

    @SerializedName("SoleResolutionMode")
    private int soleResolutionMode;

    @SerializedName("UseJPEG")
    private int useJpeg;

    @SerializedName("UsedEncType")
    private int usedEncType;

    @SerializedName("VideoEncType")
    private int videoEncType;

    @SerializedName("VideoQuality")
    private int videoQuality;

    @SerializedName("VideoSwitch")
    private int videoSwitch;

    /**
     * Has no SerializedName, so under Gson's default naming it matches a key spelled ch; it can
     * also be filled after parsing through setCh.
     */
    private int ch;

    public int getAmrSwitch() {
        return amrSwitch;
    }

    public void setAmrSwitch(int amrSwitch) {
        this.amrSwitch = amrSwitch;
    }

    public int getAudioSwitch() {
        return audioSwitch;
    }

    public void setAudioSwitch(int audioSwitch) {
        this.audioSwitch = audioSwitch;
    }

    public int getBitRateMode() {
        return bitRateMode;
    }

    public void setBitRateMode(int bitRateMode) {
        this.bitRateMode = bitRateMode;
    }

    public int getBitrate() {
        return bitrate;
    }

    public void setBitrate(int bitrate) {
        this.bitrate = bitrate;
    }

    /**
     * Returns the parsed list itself, not a copy, so edits through it change this model; the same
     * holds for the other list getters.
     */
    public List<LongItem> getBitrateRange() {
        return bitrateRange;
    }

    public void setBitrateRange(List<LongItem> bitrateRange) {
        this.bitrateRange = bitrateRange;
    }

    public int getBitrateType() {
        return bitrateType;
    }

    public void setBitrateType(int bitrateType) {
        this.bitrateType = bitrateType;
    }

    public int getCustomBitrate() {
        return customBitrate;
    }

    public void setCustomBitrate(int customBitrate) {
        this.customBitrate = customBitrate;
    }

    public int getFps() {
        return fps;
    }

    public void setFps(int fps) {
        this.fps = fps;
    }

    public List<Item> getFrameRateMax() {
        return frameRateMax;
    }

    public void setFrameRateMax(List<Item> frameRateMax) {
        this.frameRateMax = frameRateMax;
    }

    public List<Item> getFrameRateMin() {
        return frameRateMin;
    }

    public void setFrameRateMin(List<Item> frameRateMin) {
        this.frameRateMin = frameRateMin;
    }

    public int getHaveAudio() {
        return haveAudio;
    }

    public void setHaveAudio(int haveAudio) {
        this.haveAudio = haveAudio;
    }

    public int getHideEncType() {
        return hideEncType;
    }

    public void setHideEncType(int hideEncType) {
        this.hideEncType = hideEncType;
    }

    public int getiFrameInterval() {
        return iFrameInterval;
    }

    public void setiFrameInterval(int iFrameInterval) {
        this.iFrameInterval = iFrameInterval;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public int getProfileLevel() {
        return profileLevel;
    }

    public void setProfileLevel(int profileLevel) {
        this.profileLevel = profileLevel;
    }

    public List<Item> getResolutionHight() {
        return resolutionHight;
    }

    public void setResolutionHight(List<Item> resolutionHight) {
        this.resolutionHight = resolutionHight;
    }

    public List<Item> getResolutionWidth() {
        return resolutionWidth;
    }

    public void setResolutionWidth(List<Item> resolutionWidth) {
        this.resolutionWidth = resolutionWidth;
    }

    public int getResolutionSetIndex() {
        return resolutionSetIndex;
    }

    public void setResolutionSetIndex(int resolutionSetIndex) {
        this.resolutionSetIndex = resolutionSetIndex;
    }

    public int getSoleResolutionMode() {
        return soleResolutionMode;
    }

    public void setSoleResolutionMode(int soleResolutionMode) {
        this.soleResolutionMode = soleResolutionMode;
    }

    public int getUseJpeg() {
        return useJpeg;
    }

    public void setUseJpeg(int useJpeg) {
        this.useJpeg = useJpeg;
    }

    public int getUsedEncType() {
        return usedEncType;
    }

    public void setUsedEncType(int usedEncType) {
        this.usedEncType = usedEncType;
    }

    public int getVideoEncType() {
        return videoEncType;
    }

    public void setVideoEncType(int videoEncType) {
        this.videoEncType = videoEncType;
    }

    public int getVideoQuality() {
        return videoQuality;
    }

    public void setVideoQuality(int videoQuality) {
        this.videoQuality = videoQuality;
    }

    public int getVideoSwitch() {
        return videoSwitch;
    }

    public void setVideoSwitch(int videoSwitch) {
        this.videoSwitch = videoSwitch;
    }

    public int getCh() {
        return ch;
    }

    public void setCh(int ch) {
        this.ch = ch;
    }

    /**
     * Labels each value with its JSON key rather than the Java field name, except ch; nested lists
     * print through the Item and LongItem toString methods.
     */
    @Override
    public String toString() {
        return "StreamSetModel{" +
                "AMRSwitch=" + amrSwitch +
                ", AudioSwitch=" + audioSwitch +
                ", BitRateMode=" + bitRateMode +
                ", Bitrate=" + bitrate +
                ", BitrateRange=" + bitrateRange +
                ", BitrateType=" + bitrateType +
                ", CustomBitrate=" + customBitrate +
                ", Fps=" + fps +
                ", FrameRateMax=" + frameRateMax +
                ", FrameRateMin=" + frameRateMin +
                ", HaveAudio=" + haveAudio +
                ", HideEncType=" + hideEncType +
                ", IFrameInterval=" + iFrameInterval +
                ", Num=" + num +
                ", ProfileLevel=" + profileLevel +
                ", ResolutionHight=" + resolutionHight +
                ", ResolutionWidth=" + resolutionWidth +
                ", ResolutionsetIndex=" + resolutionSetIndex +
                ", SoleResolutionMode=" + soleResolutionMode +
                ", UseJPEG=" + useJpeg +
                ", UsedEncType=" + usedEncType +
                ", VideoEncType=" + videoEncType +
                ", VideoQuality=" + videoQuality +
                ", VideoSwitch=" + videoSwitch +
                ", ch=" + ch +
                '}';
    }

    /**
     * One entry of an int-valued list; Gson fills item from the entry's item key, which stays 0 if
     * the key is missing.
     */
    public static class Item {
        private int item;

        public int getItem() {
            return item;
        }

        public void setItem(int item) {
            this.item = item;
        }

        @Override
        public String toString() {
            return "Item{" +
                    "item=" + item +
                    '}';
        }
    }

    /**
     * Same shape as Item but with a long value, used for the bitrate range list.
     */
    public static class LongItem {
        private long item;

        public long getItem() {
            return item;
        }

        public void setItem(long item) {
            this.item = item;
        }

        /**
         * Prints with the label Item as well, so LongItem and Item entries look alike in logged
         * output.
         */
        @Override
        public String toString() {
            return "Item{" +
                    "item=" + item +
                    '}';
        }
    }
}
