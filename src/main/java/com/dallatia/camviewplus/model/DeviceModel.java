/*
 * Holds one device's connection and push settings, starting from fixed defaults: port 9000, user
 * name admin, pushType and deviceIndex -1, and empty strings elsewhere. The full constructor sets
 * every field except isUsed, which stays false until setUsed is called. The password setter never
 * stores plain text; it encrypts with the application instance's cipher from EncryptionUtils and
 * writes only encryptedPassword. toString masks the password and leaves encryptedPassword out.
 */
package com.dallatia.camviewplus.model;

import com.dallatia.camviewplus.DallaTiaApplication;
import com.dallatia.common.security.EncryptionUtils;
import com.dallatia.common.security.exception.AesException;

public class DeviceModel {
    private String devName = "New Device";
    private String address = "";
    private int port = 9000;
    private String userName = "admin";
    private String password = "";
    private String encryptedPassword = "";
    private String pushID = "";
    private int pushType = -1;
    private long deviceIndex = -1;
    private String protocol = "";
    /**
     * Boxed, so a model built with the empty constructor has a null key until one is assigned.
     */
    private Long primaryKey;
    private int pushOn;

    private boolean isUsed;

    private int supportPersonRecord;
    private boolean top;

    public DeviceModel() {

    }

    /**
     * Argument order puts pushType before pushOn and deviceIndex, and supportPersonRecord before
     * top and protocol; several neighbouring parameters share a type, so swapped arguments still
     * compile.
     */
    public DeviceModel(Long primaryKey, String devName, String address, int port, String userName, String password, String encryptedPassword, String pushID, int pushType, int pushOn, long deviceIndex, int supportPersonRecord, boolean top, String protocol) {
        this.primaryKey = primaryKey;
        this.devName = devName;
        this.address = address;
        this.port = port;
        this.userName = userName;
        this.password = password;
        this.encryptedPassword = encryptedPassword;
        this.pushID = pushID;
        this.pushType = pushType;
        this.pushOn = pushOn;
        this.deviceIndex = deviceIndex;
        this.supportPersonRecord = supportPersonRecord;
        this.top = top;
        this.protocol = protocol;
    }

    public Long getPrimaryKey() {
        return primaryKey;
    }

    public void setPrimaryKey(Long primaryKey) {
        this.primaryKey = primaryKey;
    }

    public String getDevName() {
        return devName;
    }

    public void setDevName(String devName) {
        this.devName = devName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * Returns the plain password field, which only the full constructor writes; setPassword below
     * leaves this field untouched.
     */
    @Deprecated
    public String getPassword() {
        return password;
    }

    /**
     * Sends the value into encryptedPassword using the cipher for
     * DallaTiaApplication.getInstance(), so the application instance must exist when this is
     * called.
     */
    @Deprecated
    public void setPassword(String password) {
        try {
            setEncryptedPassword(EncryptionUtils.getCipher(DallaTiaApplication.getInstance()).encrypt(password));
        } catch (AesException e) {
            e.printStackTrace();
        }
    }

    public String getEncryptedPassword() {
        return encryptedPassword;
    }

    public void setEncryptedPassword(String encryptedPassword) {
        this.encryptedPassword = encryptedPassword;
    }

    public String getPushID() {
        return pushID;
    }

    public void setPushID(String pushID) {
        this.pushID = pushID;
    }

    public int getPushOn() {
        return pushOn;
    }

    public void setPushOn(int pushOn) {
        this.pushOn = pushOn;
    }

    public boolean isUsed() {
        return isUsed;
    }

    public void setUsed(boolean used) {
        isUsed = used;
    }

    public int getPort() {
        return port;
    }

    public void setPort(int port) {
        this.port = port;
    }

    public boolean isTop() {
        return top;
    }

    public void setTop(boolean top) {
        this.top = top;
    }

    public int getPushType() {
        return pushType;
    }

    public void setPushType(int pushType) {
        this.pushType = pushType;
    }

    public long getDeviceIndex() {
        return deviceIndex;
    }

    public void setDeviceIndex(long deviceIndex) {
        this.deviceIndex = deviceIndex;
    }

    public int getSupportPersonRecord() {
        return supportPersonRecord;
    }

    public void setSupportPersonRecord(int supportPersonRecord) {
        this.supportPersonRecord = supportPersonRecord;
    }

    public String getProtocol() {
        return protocol;
    }

    public void setProtocol(String protocol) {
        this.protocol = protocol;
    }

    /**
     * The password prints as four asterisks when non-empty and as an empty string when null or
     * empty, so the plain value never appears in this string; encryptedPassword is left out
     * entirely.
     */
    @Override
    public String toString() {
        return "DeviceModel{" +
                "primaryKey=" + primaryKey +
                ", devName='" + devName + '\'' +
                ", address='" + address + '\'' +
                ", port=" + port +
                ", userName='" + userName + '\'' +
                ", password='" + (password == null || password.isEmpty() ? "" : "****") + '\'' +
                ", pushID='" + pushID + '\'' +
                ", pushType=" + pushType +
                ", pushOn=" + pushOn +
                ", deviceIndex=" + deviceIndex +
                ", isUsed=" + isUsed +
                ", supportPersonRecord=" + supportPersonRecord +
                ", top=" + top +
                ", protocol=" + protocol +
                '}';
    }

    /**
     * Returns the same value as isTop; both accessors read the top field.
     */
    public boolean getTop() {
        return this.top;
    }
}
