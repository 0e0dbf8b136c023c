/*
 * Request body naming a type and a user level, both plain strings set by the caller and left null
 * if never set.
 */
package com.dallatia.network.dallatia.bean.remotesetting.system.user;

import com.google.gson.annotations.SerializedName;

public class UserPermissionRequest {

    @SerializedName("type")
    private String type;
    @SerializedName("user_level")
    private String userLevel;

    public void setType(String type) {
        this.type = type;
    }

    public void setUserLevel(String userLevel) {
        this.userLevel = userLevel;
    }
}
