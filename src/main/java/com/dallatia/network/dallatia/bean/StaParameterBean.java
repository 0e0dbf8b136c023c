/*
 * Request body for station settings, holding an ssid, an encryption_type string and a
 * BaseEncPassword object nested under base_enc_password.
 */
package com.dallatia.network.dallatia.bean;

import com.dallatia.network.dallatia.base.BaseEncPassword;
import com.google.gson.annotations.SerializedName;

public class StaParameterBean {

    @SerializedName("ssid")
    private String ssid;
    @SerializedName("encryption_type")
    private String encryptionType;
    /**
     * DevicePasswordBean sends this key as a plain string, but here it is serialized as whatever
     * fields BaseEncPassword has.
     */
    @SerializedName("base_enc_password")
    private BaseEncPassword baseEncPassword;

    public void setSsid(String ssid) {
        this.ssid = ssid;
    }

    public void setEncryptionType(String encryptionType) {
        this.encryptionType = encryptionType;
    }

    public void setBaseEncPassword(BaseEncPassword baseEncPassword) {
        this.baseEncPassword = baseEncPassword;
    }
}
