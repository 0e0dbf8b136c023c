/*
 * Holds two int arrays under the keys "start_time" and "end_time", and moves them through Gson,
 * Java serialization and an Android Parcel. The parcel constructor must read the arrays in the
 * order writeToParcel writes them. Equality and hashing compare array contents, not references.
 */
package com.dallatia.network.dallatia.bean.remotesetting.alarm.voiceprompts;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Arrays;

/**
 * The period of one voice prompt as {hour, minute, second} arrays. It travels in the alarm beans
 * (Serializable, deep-copied) and between screens in an Intent (Parcelable).
 */
public class VoicePromptsTime implements Serializable, Parcelable {

    @SerializedName("start_time")
    private int[] startTime;
    @SerializedName("end_time")
    private int[] endTime;

    public VoicePromptsTime() {
    }

    /**
     * Reads start before end to mirror writeToParcel; swapping either side's order silently
     * exchanges the two times. A null array written by writeIntArray comes back as null.
     */
    protected VoicePromptsTime(Parcel in) {
        startTime = in.createIntArray();
        endTime = in.createIntArray();
    }

    /**
     * Android looks up this public static CREATOR field to rebuild instances from a Parcel;
     * newArray only allocates an empty typed array.
     */
    public static final Creator<VoicePromptsTime> CREATOR = new Creator<VoicePromptsTime>() {
        @Override
        public VoicePromptsTime createFromParcel(Parcel in) {
            return new VoicePromptsTime(in);
        }

        @Override
        public VoicePromptsTime[] newArray(int size) {
            return new VoicePromptsTime[size];
        }
    };

    /**
     * Returns the stored array itself, so editing its elements changes this object's equals and
     * hashCode results.
     */
    public int[] getStartTime() {
        return startTime;
    }

    public void setStartTime(int[] startTime) {
        this.startTime = startTime;
    }

    public int[] getEndTime() {
        return endTime;
    }

    public void setEndTime(int[] endTime) {
        this.endTime = endTime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeIntArray(startTime);
        dest.writeIntArray(endTime);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        VoicePromptsTime that = (VoicePromptsTime) o;
        return Arrays.equals(startTime, that.startTime) &&
                Arrays.equals(endTime, that.endTime);
    }

    /**
     * Combines both content hashes so equal objects hash alike, and a null array hashes to 0.
     * Example: start {1} and end null give 31 × 32 + 0 = 992, because Arrays.hashCode({1}) = 31 ×
     * 1 + 1.
     */
    @Override
    public int hashCode() {
        return 31 * Arrays.hashCode(startTime) + Arrays.hashCode(endTime);
    }
}
