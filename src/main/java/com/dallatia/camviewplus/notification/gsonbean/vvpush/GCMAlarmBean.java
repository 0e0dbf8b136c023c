/*
 * Holds one alarm message as Gson reads it, with every value kept as text except objType, which is
 * an int. The disk serial and model come from upper-case keys via @SerializedName. The other
 * fields must match their field names exactly, so "channelID" and "pushID" keep their upper-case
 * endings. Absent text keys leave null, and an absent objType leaves 0.
 */
package com.dallatia.camviewplus.notification.gsonbean.vvpush;

import com.google.gson.annotations.SerializedName;

public class GCMAlarmBean {

    /**
     * alarmType : MOTION
     * alarmTime : 1999-11-11 9:09:09
     * groupName : groupName
     * groupId : id
     * faceName : faceName
     * faceId : id
     * HDDSN: HDDSN
     * HDDModel: HDDModel
     * channelID : channelID
     * timeDiff : timeDiff
     * pushID : pushID
     * objType : objType
     */

    private String alarmType;
    private String alarmTime;
    /**
     * Read under the lower camel-case key "hddSubType"; as a String, a numeric subtype is kept as
     * text.
     */
    private String hddSubType;
    private String groupName;
    private String groupId;
    private String faceName;
    private String faceId;
    @SerializedName("HDDSN")
    private String hddsn;
    @SerializedName("HDDModel")
    private String hddModel;
    private String channelID;
    /**
     * Kept as text, so callers must convert it to a number themselves and handle null when the key
     * is absent.
     */
    private String timeDiff;
    private String pushID;
    /**
     * The only primitive field: "objType": 2 gives 2, a missing key gives 0, and a non-numeric
     * value makes Gson fail the whole parse.
     */
    private int objType;

    public String getTimeDiff() {
        return timeDiff;
    }

    public void setTimeDiff(String timeDiff) {
        this.timeDiff = timeDiff;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getFaceId() {
        return faceId;
    }

    public void setFaceId(String faceId) {
        this.faceId = faceId;
    }

    public String getPushID() {
        return pushID;
    }

    public void setPushID(String pushID) {
        this.pushID = pushID;
    }

    public String getAlarmTime() {
        return alarmTime;
    }

    public void setAlarmTime(String alarmTime) {
        this.alarmTime = alarmTime;
    }

    public String getAlarmType() {
        return alarmType;
    }

    public void setAlarmType(String alarmType) {
        this.alarmType = alarmType;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getFaceName() {
        return faceName;
    }

    public void setFaceName(String faceName) {
        this.faceName = faceName;
    }

    public String getChannelID() {
        return channelID;
    }

    public void setChannelID(String channelID) {
        this.channelID = channelID;
    }

    public int getObjType() {
        return objType;
    }

    public void setObjType(int objType) {
        this.objType = objType;
    }

    public String getHddSubType() {
        return hddSubType;
    }

    public void setHddSubType(String hddSubType) {
        this.hddSubType = hddSubType;
    }

    public String getHddsn() {
        return hddsn;
    }

    public void setHddsn(String hddsn) {
        this.hddsn = hddsn;
    }

    public String getHddModel() {
        return hddModel;
    }

    public void setHddModel(String hddModel) {
        this.hddModel = hddModel;
    }
}
