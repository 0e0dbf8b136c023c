package com.dallatia.network.dallatia.bean.remotesetting.network.email.configuration;

import com.google.gson.annotations.SerializedName;

public class EmailParameter {

    @SerializedName("email_enable")
    private boolean emailEnable;
    @SerializedName("encryption")
    private String encryption;
    @SerializedName("smtp_port")
    private Integer smtpPort;
    @SerializedName("smtp_server")
    private String smtpServer;
    @SerializedName("username")
    private String username;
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
    private int testId;

    public boolean isEmailEnable() {
        return emailEnable;
    }

    public String getEncryption() {
        return encryption;
    }

    public Integer getSmtpPort() {
        return smtpPort;
    }

    public String getSmtpServer() {
        return smtpServer;
    }

    public String getUsername() {
        return username;
    }

    public String getPassword() {
        return password;
    }

    public String getSender() {
        return sender;
    }

    public Recvemail getRecvemail() {
        return recvemail;
    }

    public Integer getIntervalTime() {
        return intervalTime;
    }

    public void setEmailTestFlag(String emailTestFlag) {
        this.emailTestFlag = emailTestFlag;
    }

    public void setTestId(int testId) {
        this.testId = testId;
    }

    public static class Recvemail {
    }
}
