package com.dallatia.camviewplus.model;

/**
 * One stored favourite group. Its channels are GroupChannelModel rows whose groupKey is this
 * primaryKey.
 */
public class GroupModel {

    private Long primaryKey;
    private String groupName;

    public GroupModel(Long primaryKey, String groupName) {
        this.primaryKey = primaryKey;
        this.groupName = groupName;
    }

    public GroupModel() {

    }

    public Long getPrimaryKey() {
        return primaryKey;
    }

    public void setPrimaryKey(Long primaryKey) {
        this.primaryKey = primaryKey;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

}
