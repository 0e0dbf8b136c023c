/*
 * Request body carrying a type string and a map from account key to UserPermission.UserInfo, whose
 * permission field holds a UserPermissionInfo.
 */
package com.dallatia.network.dallatia.bean.remotesetting.system.user;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class UserPermissionSaveRequest {

    @SerializedName("type")
    private String type;
    @SerializedName("user_info")
    private Map<String,UserPermission.UserInfo> userInfo;

    public void setType(String type) {
        this.type = type;
    }

    public void setUserInfo(Map<String,UserPermission.UserInfo> userInfo) {
        this.userInfo = userInfo;
    }
}
