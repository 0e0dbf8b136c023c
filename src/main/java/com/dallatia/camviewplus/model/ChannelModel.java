package com.dallatia.camviewplus.model;

/**
 * One stored channel of a device. deviceKey is the primary key of the owning DeviceModel and
 * channelNO the channel's zero-based position on that device. streamType is the ordinal of the
 * RSDefine.StreamType last chosen for the channel.
 */
public class ChannelModel {

    private Long primaryKey;
    private long deviceKey;
    private int channelNO;
    private String channelName;
    private int streamType;

    public ChannelModel(Long primaryKey, long deviceKey, int channelNO, String channelName, int streamType) {
        this.primaryKey = primaryKey;
        this.deviceKey = deviceKey;
        this.channelNO = channelNO;
        this.channelName = channelName;
        this.streamType = streamType;
    }

    public ChannelModel() {

    }

    public Long getPrimaryKey() {
        return primaryKey;
    }

    public void setPrimaryKey(Long primaryKey) {
        this.primaryKey = primaryKey;
    }

    public long getDeviceKey() {
        return deviceKey;
    }

    public void setDeviceKey(long deviceKey) {
        this.deviceKey = deviceKey;
    }

    public int getChannelNO() {
        return channelNO;
    }

    public void setChannelNO(int channelNO) {
        this.channelNO = channelNO;
    }

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public int getStreamType() {
        return streamType;
    }

    public void setStreamType(int streamType) {
        this.streamType = streamType;
    }

}
