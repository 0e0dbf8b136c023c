/*
 * Holds the group list read from the Group array. It also has a setter, so the same object can be
 * filled by hand as well as by Gson.
 */
package com.dallatia.network.dallatia.bean.ai;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetFacesGroupResponseBean {

    @SerializedName("Group")
    private List<GroupBean> group;

    public List<GroupBean> getGroup() {
        return group;
    }

    public void setGroup(List<GroupBean> group) {
        this.group = group;
    }
}
