/*
 * Carries the email notification settings in both directions: Gson fills it from a reply, the app
 * edits it through setters, and the same object is sent back. Some members go one way only. The
 * test flag, the test id and base_enc_password have setters but no getters, so they are written
 * into requests. test_state has only a getter, so it is read from replies. Receiver addresses live
 * in a nested Recvemail object, and this class has no setter for it.
 */
package com.dallatia.network.dallatia.bean.remotesetting.network.email.configuration;

import com.dallatia.network.dallatia.base.BaseEncPassword;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class EmailParameter implements Serializable {

    /**
     * A boxed Boolean: isEmailEnable returns null when the key was absent, and unboxing that null
     * into a boolean throws NullPointerException.
     */
    @SerializedName("email_enable")
    private Boolean emailEnable;
    @SerializedName("encryption")
    private String encryption;
    @SerializedName("smtp_port")
    private Integer smtpPort;
    @SerializedName("smtp_server")
    private String smtpServer;
    @SerializedName("username")
    private String username;
    /**
     * password sits next to base_enc_password. This class keeps both as given and does not derive
     * one from the other.
     */
    @SerializedName("password")
    private String password;
    @SerializedName("sender")
    private String sender;
    @SerializedName("recvemail")
    private Recvemail recvemail;
    @SerializedName("interval_time")
    private Integer intervalTime;
    @SerializedName("email_test_flag")
    private String emailTestFlag;
    @SerializedName("test_id")
    private Integer testId;
    @SerializedName("base_enc_password")
    private BaseEncPassword baseEncPassword;
    @SerializedName("test_state")
    private String testState;

    public Boolean isEmailEnable() {
        return emailEnable;
    }

    public void setEmailEnable(Boolean emailEnable) {
        this.emailEnable = emailEnable;
    }

    public String getEncryption() {
        return encryption;
    }

    public void setEncryption(String encryption) {
        this.encryption = encryption;
    }

    public Integer getSmtpPort() {
        return smtpPort;
    }

    public void setSmtpPort(Integer smtpPort) {
        this.smtpPort = smtpPort;
    }

    public String getSmtpServer() {
        return smtpServer;
    }

    public void setSmtpServer(String smtpServer) {
        this.smtpServer = smtpServer;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getSender() {
        return sender;
    }

    public void setSender(String sender) {
        this.sender = sender;
    }

    /**
     * Returns the held Recvemail instance itself, so calling its setters changes this parameter.
     * It is null when recvemail was absent, and this class offers no way to attach a new one.
     */
    public Recvemail getRecvemail() {
        return recvemail;
    }

    public Integer getIntervalTime() {
        return intervalTime;
    }

    public void setIntervalTime(Integer intervalTime) {
        this.intervalTime = intervalTime;
    }

    public void setEmailTestFlag(String emailTestFlag) {
        this.emailTestFlag = emailTestFlag;
    }

    public void setTestId(Integer testId) {
        this.testId = testId;
    }

    public void setBaseEncPassword(BaseEncPassword baseEncPassword) {
        this.baseEncPassword = baseEncPassword;
    }

    public String getTestState() {
        return testState;
    }

    /**
     * Three fixed address slots, recvemail_1 to recvemail_3, instead of a list; an unused slot
     * stays null.
     */
    public static class Recvemail implements Serializable {

        @SerializedName("recvemail_1")
        private String recvEmail1;
        @SerializedName("recvemail_2")
        private String recvEmail2;
        @SerializedName("recvemail_3")
        private String recvEmail3;

        public String getRecvEmail1() {
            return recvEmail1;
        }

        public void setRecvEmail1(String recvEmail1) {
            this.recvEmail1 = recvEmail1;
        }

        public String getRecvEmail2() {
            return recvEmail2;
        }

        public void setRecvEmail2(String recvEmail2) {
            this.recvEmail2 = recvEmail2;
        }

        public String getRecvEmail3() {
            return recvEmail3;
        }

        public void setRecvEmail3(String recvEmail3) {
            this.recvEmail3 = recvEmail3;
        }
    }
}
