/*
 * Holds one alarm message as Gson reads it. The alarm type, time difference, object type and disk
 * subtype arrive as integers and the rest as text. Only the two disk fields need @SerializedName;
 * every other field must match its JSON key exactly, and keys that match no field are ignored.
 * Absent numeric keys leave 0 and absent text keys leave null.
 */
package com.dallatia.camviewplus.notification.gsonbean.tutkpush;

import com.google.gson.annotations.SerializedName;

public class TutkMessageBean {


    /**
     * alarmType : 1
     * alarmTime : 2016-08-11 11:11:11
     * ioName : name
     * channelID : channelID
     * timeDiff : 0
     * pushID : pushID
     * objType : 1
     * hddSubType : 1
     * HDDSN : hddsn
     * HDDModel : hddModel
     */

    private int alarmType;
    private String alarmTime;
    private String ioName;
    private String channelID;
    /**
     * A missing key also gives 0 here, so a zero difference and no difference look the same to
     * callers.
     */
    private int timeDiff;
    private String pushID;
    private int objType;
    /**
     * Read as a number under the lower camel-case key "hddSubType", unlike the two upper-case disk
     * keys that follow.
     */
    private int hddSubType;
    @SerializedName("HDDSN")
    private String hddsn;
    @SerializedName("HDDModel")
    private String hddModel;
    private String groupName;
    /**
     * Both IDs are long, so values beyond the int range, for example 3000000000, still fit; a
     * missing ID reads as 0.
     */
    private long groupId;
    private String faceName;
    private long faceId;

    public int getAlarmType() {
        return alarmType;
    }

    public void setAlarmType(int alarmType) {
        this.alarmType = alarmType;
    }

    public String getAlarmTime() {
        return alarmTime;
    }

    public void setAlarmTime(String alarmTime) {
        this.alarmTime = alarmTime;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public long getGroupId() {
        return groupId;
    }

    public void setGroupId(long groupId) {
        this.groupId = groupId;
    }

    public String getFaceName() {
        return faceName;
    }

    public void setFaceName(String faceName) {
        this.faceName = faceName;
    }

    public long getFaceId() {
        return faceId;
    }

    public void setFaceId(long faceId) {
        this.faceId = faceId;
    }

    public String getChannelID() {
        return channelID;
    }

    public void setChannelID(String channelID) {
        this.channelID = channelID;
    }

    public String getPushID() {
        return pushID;
    }

    public void setPushID(String pushID) {
        this.pushID = pushID;
    }

    public int getTimeDiff() {
        return timeDiff;
    }

    public void setTimeDiff(int timeDiff) {
        this.timeDiff = timeDiff;
    }

    public String getIoName() {
        return ioName;
    }

    public void setIoName(String ioName) {
        this.ioName = ioName;
    }

    public int getHddSubType() {
        return hddSubType;
    }

    public void setHddSubType(int hddSubType) {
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

    public int getObjType() {
        return objType;
    }

    public void setObjType(int objType) {
        this.objType = objType;
    }
}
