/*
 * Request body for account changes. The caller fills UserInfo entries through the setters, puts
 * them in a map, and passes the map to setUserInfo before the object is serialized.
 */
package com.dallatia.network.dallatia.bean.remotesetting.system.user;

import com.dallatia.network.dallatia.base.BaseEncPassword;
import com.google.gson.annotations.SerializedName;

import java.util.Map;

/**
 * Changes user accounts, keyed like UserInfoResponseBean's map ("ADMIN", "USER1" ...). Fields left
 * null are not sent, so the device keeps them.
 */
public class UserInfoSetRequest {

    @SerializedName("user_info")
    private Map<String, UserInfo> userInfo;

    /**
     * Stores the caller's map itself, so entries changed afterwards but before serialization still
     * reach the JSON.
     */
    public void setUserInfo(Map<String, UserInfo> userInfo) {
        this.userInfo = userInfo;
    }

    public static class UserInfo {

        /**
         * Boxed, so leaving the flag unset is distinct from setting it to false.
         */
        @SerializedName("user_enable")
        private Boolean userEnable;
        @SerializedName("username")
        private String username;
        @SerializedName("password")
        private BaseEncPassword password;
        @SerializedName("old_password")
        private BaseEncPassword oldPassword;

        public void setUserEnable(Boolean userEnable) {
            this.userEnable = userEnable;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public void setPassword(BaseEncPassword password) {
            this.password = password;
        }

        public void setOldPassword(BaseEncPassword oldPassword) {
            this.oldPassword = oldPassword;
        }
    }
}
