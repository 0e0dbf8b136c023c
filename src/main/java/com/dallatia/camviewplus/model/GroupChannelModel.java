package com.dallatia.camviewplus.model;

/**
 * Links a favourite group to one channel: groupKey is the GroupModel's primary key and
 * channelKey the ChannelModel's.
 */
public class GroupChannelModel {

    private Long primaryKey;
    private long groupKey;
    private long channelKey;

    public GroupChannelModel(Long primaryKey, long groupKey, long channelKey) {
        this.primaryKey = primaryKey;
        this.groupKey = groupKey;
        this.channelKey = channelKey;
    }

    public GroupChannelModel() {

    }

    public Long getPrimaryKey() {
        return primaryKey;
    }

    public void setPrimaryKey(Long primaryKey) {
        this.primaryKey = primaryKey;
    }

    public long getGroupKey() {
        return groupKey;
    }

    public void setGroupKey(long groupKey) {
        this.groupKey = groupKey;
    }

    public long getChannelKey() {
        return channelKey;
    }

    public void setChannelKey(long channelKey) {
        this.channelKey = channelKey;
    }

}
