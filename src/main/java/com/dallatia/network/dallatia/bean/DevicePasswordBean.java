/*
 * Request body sending one string under base_enc_password; the field has only a setter.
 */
package com.dallatia.network.dallatia.bean;

import com.google.gson.annotations.SerializedName;

public class DevicePasswordBean {

    @SerializedName("base_enc_password")
    private String baseEncPassword;

    public void setBaseEncPassword(String baseEncPassword) {
        this.baseEncPassword = baseEncPassword;
    }
}
