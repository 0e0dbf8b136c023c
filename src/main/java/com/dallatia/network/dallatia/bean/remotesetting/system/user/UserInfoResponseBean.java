/*
 * Gson model of the account list reply, mapping each account key to that account's enable flag and
 * username.
 */
package com.dallatia.network.dallatia.bean.remotesetting.system.user;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class UserInfoResponseBean {

    @SerializedName("user_info")
    private Map<String,UserInfo> userInfo;

    public Map<String,UserInfo> getUserInfo() {
        return userInfo;
    }

    public static class UserInfo {

        @SerializedName("user_enable")
        private Boolean userEnable;
        @SerializedName("username")
        private String username;

        /**
         * Returns the boxed value, which is null when user_enable is absent; unboxing it in a
         * condition would throw.
         */
        public Boolean isUserEnable() {
            return userEnable;
        }

        public String getUsername() {
            return username;
        }
    }
}
