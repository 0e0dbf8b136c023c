/*
 * Reads a Result list of Integers and a Group list of GroupBean, the same type the request sends;
 * either is null when absent.
 */
package com.dallatia.network.dallatia.bean.ai;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AddFacesGroupResponseBean {

    @SerializedName("Result")
    private List<Integer> result;
    @SerializedName("Group")
    private List<GroupBean> groupBeanList;

    public List<Integer> getResult() {
        return result;
    }

    public List<GroupBean> getGroupBeanList() {
        return groupBeanList;
    }
}
