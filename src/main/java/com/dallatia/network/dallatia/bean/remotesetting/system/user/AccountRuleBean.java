package com.dallatia.network.dallatia.bean.remotesetting.system.user;

import com.google.gson.annotations.SerializedName;

public class AccountRuleBean {

    @SerializedName("password")
    private PasswordRule password;

    public PasswordRule getPassword() {
        return password;
    }

    public static class PasswordRule {
    }
}
