/*
 * Write-only request body that Gson serializes as a secondary_authentication object holding a
 * cipher string and a seq integer.
 */
package com.dallatia.network.dallatia.bean.remotesetting.system.autoreboot;

import com.google.gson.annotations.SerializedName;

public class AutoRebootSecondAuthRequestBean {

    @SerializedName("secondary_authentication")
    private AutoRebootSecondAuthRequestBean.BaseSecondaryAuthentication secondaryAuthentication;

    public void setSecondaryAuthentication(AutoRebootSecondAuthRequestBean.BaseSecondaryAuthentication secondaryAuthentication) {
        this.secondaryAuthentication = secondaryAuthentication;
    }

    /**
     * Fields left unset stay null and are dropped from the JSON by Gson's default settings, so
     * both setters must be called for both keys to appear.
     */
    public static class BaseSecondaryAuthentication {

        @SerializedName("cipher")
        private String cipher;
        @SerializedName("seq")
        private Integer seq;

        public void setCipher(String cipher) {
            this.cipher = cipher;
        }

        public void setSeq(Integer seq) {
            this.seq = seq;
        }
    }
}
