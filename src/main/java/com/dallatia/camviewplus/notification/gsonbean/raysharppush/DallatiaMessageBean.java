/*
 * Holds one alarm message as Gson reads it. Device, channel, time, type and several other values
 * come from capitalized JSON keys mapped by @SerializedName, and the remaining fields are read
 * under their own names. Text fields stay null when their key is absent. The primitive groupId,
 * faceId and objType stay 0 instead, so a zero cannot be told apart from a missing value.
 */
package com.dallatia.camviewplus.notification.gsonbean.raysharppush;

import com.google.gson.annotations.SerializedName;

public class DallatiaMessageBean {

    /**
     * Channel : 1
     * DeviceName : 172.18.5.93
     * Time : 2012-00-00 00:00:00
     * Type : Motion
     */

    @SerializedName("Channel")
    private String channel;

    @SerializedName("DeviceName")
    private String deviceName;
    @SerializedName("Time")
    private String time;
    @SerializedName("Type")
    private String type;
    @SerializedName("TimeDif")
    private String timeDif;
    @SerializedName("ChannelName")
    private String channelName;
    @SerializedName("HDDModel")
    private String hddModel;
    @SerializedName("HDDSN")
    private String hddsn;
    /**
     * Unlike the fields above, hddSubType, groupName and faceName carry no annotation, so Gson
     * expects lower camel-case keys such as "hddSubType" here.
     */
    private String hddSubType;
    private String groupName;
    /**
     * Gson reads a JSON number into this long; a fractional or non-numeric value makes the whole
     * parse fail.
     */
    private long groupId;
    private String faceName;
    private long faceId;
    /**
     * Read from the key "PushID", while the getter and setter spell it pushId.
     */
    @SerializedName("PushID")
    private String pushId;
    /**
     * An int, so "objType": 2 gives 2 and an absent key gives 0.
     */
    private int objType;

    public String getPushId() {
        return pushId;
    }

    public void setPushId(String pushId) {
        this.pushId = pushId;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTimeDif() {
        return timeDif;
    }

    public void setTimeDif(String timeDif) {
        this.timeDif = timeDif;
    }

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public String getHddModel() {
        return hddModel;
    }

    public void setHddModel(String hddModel) {
        this.hddModel = hddModel;
    }

    public String getHddsn() {
        return hddsn;
    }

    public void setHddsn(String hddsn) {
        this.hddsn = hddsn;
    }

    public String getHddSubType() {
        return hddSubType;
    }

    public void setHddSubType(String hddSubType) {
        this.hddSubType = hddSubType;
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

    public int getObjType() {
        return objType;
    }

    public void setObjType(int objType) {
        this.objType = objType;
    }
}
