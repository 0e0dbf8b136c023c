/*
 * Gson model of one account's permission set that can be both read and written: the same class can
 * be filled from a reply and then edited through setters before it is sent. Feature flags are
 * boxed Booleans and the four channel scopes are string lists. Every field starts null, and each
 * accessor only reads or replaces the stored reference.
 */
package com.dallatia.network.dallatia.bean.remotesetting.system.user;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Because it implements Serializable, Java serialization can write it as long as the lists stored
 * in it are themselves serializable; Boolean and String always are.
 */
public class UserPermissionInfo implements Serializable {

    /**
     * Flags use Boolean rather than boolean, so a key missing from the JSON stays null instead of
     * reading as false. Callers must null-check before unboxing.
     */
    @SerializedName("live_enable")
    private Boolean liveEnable;
    @SerializedName("playback_enable")
    private Boolean playbackEnable;
    @SerializedName("backup_enable")
    private Boolean backupEnable;
    @SerializedName("ptz_enable")
    private Boolean ptzEnable;
    /**
     * Channel lists, one for each of the live, playback, backup and ptz prefixes used by the flags
     * above. Each holds strings exactly as the device writes them and is null when absent.
     */
    @SerializedName("live_channel")
    private List<String> liveChannel;
    @SerializedName("playback_channel")
    private List<String> playbackChannel;
    @SerializedName("backup_channel")
    private List<String> backupChannel;
    @SerializedName("ptz_channel")
    private List<String> ptzChannel;
    /**
     * These remaining flags have no channel list. A null value means the key was not in the parsed
     * data or was never set.
     */
    @SerializedName("manual_record")
    private Boolean manualRecord;
    @SerializedName("manual_capture")
    private Boolean manualCapture;
    @SerializedName("audio")
    private Boolean audio;
    @SerializedName("parameter")
    private Boolean parameter;
    @SerializedName("log_search")
    private Boolean logSearch;
    @SerializedName("disk")
    private Boolean disk;
    @SerializedName("remote_login")
    private Boolean remoteLogin;
    @SerializedName("seq_control")
    private Boolean seqControl;
    @SerializedName("change_password")
    private Boolean changePassword;
    @SerializedName("auto_reboot")
    private Boolean autoReboot;
    @SerializedName("face_search")
    private Boolean faceSearch;
    @SerializedName("license_plate")
    private Boolean licensePlate;
    @SerializedName("rtsp_right")
    private Boolean rtspRight;

    public Boolean getLiveEnable() {
        return liveEnable;
    }

    /**
     * Setters do no checking, so a flag and its channel list can be set independently, for example
     * liveEnable false with a non-empty liveChannel.
     */
    public void setLiveEnable(Boolean liveEnable) {
        this.liveEnable = liveEnable;
    }

    public Boolean getPlaybackEnable() {
        return playbackEnable;
    }

    public void setPlaybackEnable(Boolean playbackEnable) {
        this.playbackEnable = playbackEnable;
    }

    public Boolean getBackupEnable() {
        return backupEnable;
    }

    public void setBackupEnable(Boolean backupEnable) {
        this.backupEnable = backupEnable;
    }

    public Boolean getPtzEnable() {
        return ptzEnable;
    }

    public void setPtzEnable(Boolean ptzEnable) {
        this.ptzEnable = ptzEnable;
    }

    /**
     * Returns the stored list itself, so adding or removing channels through it changes this bean
     * without calling the setter.
     */
    public List<String> getLiveChannel() {
        return liveChannel;
    }

    /**
     * Stores the given list reference; passing null clears this scope in the bean.
     */
    public void setLiveChannel(List<String> liveChannel) {
        this.liveChannel = liveChannel;
    }

    public List<String> getPlaybackChannel() {
        return playbackChannel;
    }

    public void setPlaybackChannel(List<String> playbackChannel) {
        this.playbackChannel = playbackChannel;
    }

    public List<String> getBackupChannel() {
        return backupChannel;
    }

    public void setBackupChannel(List<String> backupChannel) {
        this.backupChannel = backupChannel;
    }

    public List<String> getPtzChannel() {
        return ptzChannel;
    }

    public void setPtzChannel(List<String> ptzChannel) {
        this.ptzChannel = ptzChannel;
    }

    public Boolean getManualRecord() {
        return manualRecord;
    }

    public void setManualRecord(Boolean manualRecord) {
        this.manualRecord = manualRecord;
    }

    public Boolean getManualCapture() {
        return manualCapture;
    }

    public void setManualCapture(Boolean manualCapture) {
        this.manualCapture = manualCapture;
    }

    public Boolean getAudio() {
        return audio;
    }

    public void setAudio(Boolean audio) {
        this.audio = audio;
    }

    public Boolean getParameter() {
        return parameter;
    }

    public void setParameter(Boolean parameter) {
        this.parameter = parameter;
    }

    public Boolean getLogSearch() {
        return logSearch;
    }

    public void setLogSearch(Boolean logSearch) {
        this.logSearch = logSearch;
    }

    public Boolean getDisk() {
        return disk;
    }

    public void setDisk(Boolean disk) {
        this.disk = disk;
    }

    public Boolean getRemoteLogin() {
        return remoteLogin;
    }

    public void setRemoteLogin(Boolean remoteLogin) {
        this.remoteLogin = remoteLogin;
    }

    public Boolean getSeqControl() {
        return seqControl;
    }

    public void setSeqControl(Boolean seqControl) {
        this.seqControl = seqControl;
    }

    public Boolean getChangePassword() {
        return changePassword;
    }

    public void setChangePassword(Boolean changePassword) {
        this.changePassword = changePassword;
    }

    public Boolean getAutoReboot() {
        return autoReboot;
    }

    public void setAutoReboot(Boolean autoReboot) {
        this.autoReboot = autoReboot;
    }

    public Boolean getFaceSearch() {
        return faceSearch;
    }

    public void setFaceSearch(Boolean faceSearch) {
        this.faceSearch = faceSearch;
    }

    public Boolean getLicensePlate() {
        return licensePlate;
    }

    public void setLicensePlate(Boolean licensePlate) {
        this.licensePlate = licensePlate;
    }

    public Boolean getRtspRight() {
        return rtspRight;
    }

    public void setRtspRight(Boolean rtspRight) {
        this.rtspRight = rtspRight;
    }
}
