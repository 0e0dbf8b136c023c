/*
 * Gson data holder for a policy configuration read from JSON: each @SerializedName maps a
 * capitalized JSON key onto a field, and plain getters and setters expose the fields. Nine keys
 * hold flat integer lists, and AlarmSchedule holds a three-level nested integer list. The class
 * does no parsing, validation or defaulting of its own, so what each integer means is left to the
 * code that reads these objects.
 */
package com.dallatia.camviewplus.faceintelligence.data.gsonbean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PolicyConfigs {
    /**
     * When Gson reads a JSON object that lacks one of these keys, the matching field stays null,
     * so callers should null-check every getter result before iterating it.
     */
    @SerializedName("ChnBuzzerOpt")
    private List<Integer> chnBuzzerOpt;
    @SerializedName("LatchTimeOpt")
    private List<Integer> latchTimeOpt;
    @SerializedName("SaveImg")
    private List<Integer> saveImg;
    @SerializedName("SendEmail")
    private List<Integer> sendEmail;
    @SerializedName("UploadToFtp")
    private List<Integer> uploadToFtp;
    @SerializedName("UploadToCloud")
    private List<Integer> uploadToCloud;
    @SerializedName("ShowThumbnail")
    private List<Integer> showThumbnail;
    @SerializedName("Record")
    private List<Integer> record;
    @SerializedName("Push")
    private List<Integer> push;
    /**
     * Gson fills this from a JSON array of arrays of integer arrays, and the depth must match
     * exactly; a flatter JSON shape makes deserialization fail rather than produce a partial list.
     */
    @SerializedName("AlarmSchedule")
    private List<List<List<Integer>>> alarmSchedule;


    /**
     * Every getter returns the list instance stored in the field, and every setter stores the
     * given reference, so edits made through a returned list change this object too.
     */
    public List<Integer> getChnBuzzerOpt() {
        return chnBuzzerOpt;
    }

    public void setChnBuzzerOpt(List<Integer> chnBuzzerOpt) {
        this.chnBuzzerOpt = chnBuzzerOpt;
    }

    public List<Integer> getLatchTimeOpt() {
        return latchTimeOpt;
    }

    public void setLatchTimeOpt(List<Integer> latchTimeOpt) {
        this.latchTimeOpt = latchTimeOpt;
    }

    public List<Integer> getSaveImg() {
        return saveImg;
    }

    public void setSaveImg(List<Integer> saveImg) {
        this.saveImg = saveImg;
    }

    public List<Integer> getSendEmail() {
        return sendEmail;
    }

    public void setSendEmail(List<Integer> sendEmail) {
        this.sendEmail = sendEmail;
    }

    public List<Integer> getUploadToFtp() {
        return uploadToFtp;
    }

    public void setUploadToFtp(List<Integer> uploadToFtp) {
        this.uploadToFtp = uploadToFtp;
    }

    public List<Integer> getUploadToCloud() {
        return uploadToCloud;
    }

    public void setUploadToCloud(List<Integer> uploadToCloud) {
        this.uploadToCloud = uploadToCloud;
    }

    public List<Integer> getShowThumbnail() {
        return showThumbnail;
    }

    public void setShowThumbnail(List<Integer> showThumbnail) {
        this.showThumbnail = showThumbnail;
    }

    public List<Integer> getRecord() {
        return record;
    }

    public void setRecord(List<Integer> record) {
        this.record = record;
    }

    public List<Integer> getPush() {
        return push;
    }

    public void setPush(List<Integer> push) {
        this.push = push;
    }

    public List<List<List<Integer>>> getAlarmSchedule() {
        return alarmSchedule;
    }

    public void setAlarmSchedule(List<List<List<Integer>>> alarmSchedule) {
        this.alarmSchedule = alarmSchedule;
    }
}
