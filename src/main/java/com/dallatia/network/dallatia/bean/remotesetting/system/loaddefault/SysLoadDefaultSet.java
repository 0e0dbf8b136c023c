/*
 * Request body that Gson serializes with one boolean flag per category to reset to defaults, plus
 * a base_secondary_authentication object holding a cipher string and a seq integer. It is
 * write-only: setters fill it and Gson reads the fields directly. Flags left unset stay null and
 * Gson drops them by default, so the body carries only the categories explicitly set, true or
 * false.
 */
package com.dallatia.network.dallatia.bean.remotesetting.system.loaddefault;

import com.google.gson.annotations.SerializedName;

public class SysLoadDefaultSet {

    @SerializedName("channel")
    private Boolean channel;
    @SerializedName("record")
    private Boolean record;
    @SerializedName("alarm")
    private Boolean alarm;
    @SerializedName("device")
    private Boolean device;
    @SerializedName("network")
    private Boolean network;
    @SerializedName("storage")
    private Boolean storage;
    @SerializedName("system")
    private Boolean system;
    @SerializedName("ai")
    private Boolean ai;
    @SerializedName("event")
    private Boolean event;
    /**
     * The key is base_secondary_authentication, unlike the secondary_authentication key in the
     * auto-reboot request.
     */
    @SerializedName("base_secondary_authentication")
    private SysLoadDefaultSet.BaseSecondaryAuthentication baseSecondaryAuthentication;

    public void setChannel(Boolean channel) {
        this.channel = channel;
    }

    public void setRecord(Boolean record) {
        this.record = record;
    }

    public void setAlarm(Boolean alarm) {
        this.alarm = alarm;
    }

    public void setDevice(Boolean device) {
        this.device = device;
    }

    public void setNetwork(Boolean network) {
        this.network = network;
    }

    public void setStorage(Boolean storage) {
        this.storage = storage;
    }

    public void setSystem(Boolean system) {
        this.system = system;
    }

    public void setAi(Boolean ai) {
        this.ai = ai;
    }

    public void setEvent(Boolean event) {
        this.event = event;
    }

    public void setBaseSecondaryAuthentication(SysLoadDefaultSet.BaseSecondaryAuthentication baseSecondaryAuthentication) {
        this.baseSecondaryAuthentication = baseSecondaryAuthentication;
    }

    /**
     * Same cipher and seq shape as the auto-reboot request's authentication class, but a separate
     * type, so an instance of one cannot be reused for the other.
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
