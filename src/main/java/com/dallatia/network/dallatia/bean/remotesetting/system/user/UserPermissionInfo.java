package com.dallatia.network.dallatia.bean.remotesetting.system.user;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class UserPermissionInfo implements Serializable {

    @SerializedName("live_enable")
    private boolean liveEnable;
    @SerializedName("playback_enable")
    private boolean playbackEnable;
    @SerializedName("backup_enable")
    private boolean backupEnable;
    @SerializedName("ptz_enable")
    private boolean ptzEnable;
    @SerializedName("live_channel")
    private List<String> liveChannel;
    @SerializedName("playback_channel")
    private List<String> playbackChannel;
    @SerializedName("backup_channel")
    private List<String> backupChannel;
    @SerializedName("ptz_channel")
    private List<String> ptzChannel;
    @SerializedName("manual_record")
    private boolean manualRecord;
    @SerializedName("manual_capture")
    private boolean manualCapture;
    @SerializedName("audio")
    private boolean audio;
    @SerializedName("parameter")
    private boolean parameter;
    @SerializedName("log_search")
    private boolean logSearch;
    @SerializedName("disk")
    private boolean disk;
    @SerializedName("remote_login")
    private boolean remoteLogin;
    @SerializedName("seq_control")
    private boolean seqControl;
    @SerializedName("change_password")
    private boolean changePassword;
    @SerializedName("auto_reboot")
    private boolean autoReboot;
    @SerializedName("face_search")
    private boolean faceSearch;
    @SerializedName("license_plate")
    private boolean licensePlate;
    @SerializedName("rtsp_right")
    private boolean rtspRight;

    public boolean getLiveEnable() {
        return liveEnable;
    }

    public void setLiveEnable(boolean liveEnable) {
        this.liveEnable = liveEnable;
    }

    public boolean getPlaybackEnable() {
        return playbackEnable;
    }

    public void setPlaybackEnable(boolean playbackEnable) {
        this.playbackEnable = playbackEnable;
    }

    public boolean getBackupEnable() {
        return backupEnable;
    }

    public void setBackupEnable(boolean backupEnable) {
        this.backupEnable = backupEnable;
    }

    public boolean getPtzEnable() {
        return ptzEnable;
    }

    public void setPtzEnable(boolean ptzEnable) {
        this.ptzEnable = ptzEnable;
    }

    public List<String> getLiveChannel() {
        return liveChannel;
    }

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

    public boolean getManualRecord() {
        return manualRecord;
    }

    public void setManualRecord(boolean manualRecord) {
        this.manualRecord = manualRecord;
    }

    public boolean getManualCapture() {
        return manualCapture;
    }

    public void setManualCapture(boolean manualCapture) {
        this.manualCapture = manualCapture;
    }

    public boolean getAudio() {
        return audio;
    }

    public void setAudio(boolean audio) {
        this.audio = audio;
    }

    public boolean getParameter() {
        return parameter;
    }

    public void setParameter(boolean parameter) {
        this.parameter = parameter;
    }

    public boolean getLogSearch() {
        return logSearch;
    }

    public void setLogSearch(boolean logSearch) {
        this.logSearch = logSearch;
    }

    public boolean getDisk() {
        return disk;
    }

    public void setDisk(boolean disk) {
        this.disk = disk;
    }

    public boolean getRemoteLogin() {
        return remoteLogin;
    }

    public void setRemoteLogin(boolean remoteLogin) {
        this.remoteLogin = remoteLogin;
    }

    public boolean getSeqControl() {
        return seqControl;
    }

    public void setSeqControl(boolean seqControl) {
        this.seqControl = seqControl;
    }

    public boolean getChangePassword() {
        return changePassword;
    }

    public void setChangePassword(boolean changePassword) {
        this.changePassword = changePassword;
    }

    public boolean getAutoReboot() {
        return autoReboot;
    }

    public void setAutoReboot(boolean autoReboot) {
        this.autoReboot = autoReboot;
    }

    public boolean getFaceSearch() {
        return faceSearch;
    }

    public void setFaceSearch(boolean faceSearch) {
        this.faceSearch = faceSearch;
    }

    public boolean getLicensePlate() {
        return licensePlate;
    }

    public void setLicensePlate(boolean licensePlate) {
        this.licensePlate = licensePlate;
    }

    public boolean getRtspRight() {
        return rtspRight;
    }

    public void setRtspRight(boolean rtspRight) {
        this.rtspRight = rtspRight;
    }
}
