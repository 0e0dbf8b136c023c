package com.dallatia.camviewplus.model;

/**
 * One stored channel of a device. deviceKey is the primary key of the owning DeviceModel and
 * channelNO the channel's zero-based position on that device.
 */
public class ChannelModel {

    private Long primaryKey;
    private long deviceKey;
    private int channelNO;
    private String channelName;

    public ChannelModel(Long primaryKey, long deviceKey, int channelNO, String channelName) {
        this.primaryKey = primaryKey;
        this.deviceKey = deviceKey;
        this.channelNO = channelNO;
        this.channelName = channelName;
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

}
