package com.dallatia.camviewplus.model;

/**
 * The push access token stored for one device. deviceKey is the device's primary key.
 */
public class DallaTiaPushTokenModel {

    private Long primaryKey;
    private long deviceKey;
    private String accessToken;

    public DallaTiaPushTokenModel(Long primaryKey, long deviceKey, String accessToken) {
        this.primaryKey = primaryKey;
        this.deviceKey = deviceKey;
        this.accessToken = accessToken;
    }

    public DallaTiaPushTokenModel() {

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

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

}
