package com.dallatia.network.dallatia.bean.remotesetting.system.user;

import com.google.gson.annotations.SerializedName;

public class UserPermissionSaveRequest {

    @SerializedName("type")
    private String type;

    public void setType(String type) {
        this.type = type;
    }
}
