/*
 * Holds one legacy device row as nine plain fields, with no validation. The fields are set either
 * through the full constructor or through the no-argument constructor and setters. Address, port,
 * credentials and flags are kept exactly as stored, so readers must handle null Strings and zero
 * ints themselves.
 */
package com.dallatia.camviewplus.db.transfer.model;

/**
 * One device row of the legacy equipment.db (table dvr_usr), read only by TransferHelper. When
 * useddnsid is 1 the device was added by its push ID instead of its IP address.
 */
public class OldDeviceModel {

    /**
     * A Long rather than long, so it can be null, which the no-argument constructor leaves it as.
     */
    private Long id;
    private String deviceName;
    private String deviceIP;
    private int devicePort;
    private String usrName;
    private String usrPwd;
    private String pushID;
    /**
     * usedPush and useddnsid are separate int flags, and both are 0 unless set.
     */
    private int usedPush;
    private int useddnsid;

    /**
     * Argument order matches the fields. usedPush and useddnsid are adjacent ints, and usrName,
     * usrPwd and pushID are adjacent Strings, so swapping them still compiles.
     */
    public OldDeviceModel(Long id, String deviceName, String deviceIP, int devicePort, String usrName, String usrPwd,
                          String pushID, int usedPush, int useddnsid) {
        this.id = id;
        this.deviceName = deviceName;
        this.deviceIP = deviceIP;
        this.devicePort = devicePort;
        this.usrName = usrName;
        this.usrPwd = usrPwd;
        this.pushID = pushID;
        this.usedPush = usedPush;
        this.useddnsid = useddnsid;
    }

    public OldDeviceModel() {

    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getDeviceIP() {
        return deviceIP;
    }

    public void setDeviceIP(String deviceIP) {
        this.deviceIP = deviceIP;
    }

    public int getDevicePort() {
        return devicePort;
    }

    public void setDevicePort(int devicePort) {
        this.devicePort = devicePort;
    }

    public String getUsrName() {
        return usrName;
    }

    public void setUsrName(String usrName) {
        this.usrName = usrName;
    }

    public String getUsrPwd() {
        return usrPwd;
    }

    public void setUsrPwd(String usrPwd) {
        this.usrPwd = usrPwd;
    }

    public String getPushID() {
        return pushID;
    }

    public void setPushID(String pushID) {
        this.pushID = pushID;
    }

    public int getUsedPush() {
        return usedPush;
    }

    public void setUsedPush(int usedPush) {
        this.usedPush = usedPush;
    }

    public int getUseddnsid() {
        return useddnsid;
    }

    public void setUseddnsid(int useddnsid) {
        this.useddnsid = useddnsid;
    }

}
