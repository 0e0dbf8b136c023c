/*
 * Reply to removing extra faces: Result integers and Id longs arrive as two separate arrays, and
 * no code here pairs their entries.
 */
package com.dallatia.network.dallatia.bean.ai;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RemoveExtraFacesResponseBean {

    @SerializedName("Result")
    private List<Integer> result;
    @SerializedName("Id")
    private List<Long> idList;

    public List<Integer> getResult() {
        return result;
    }

    public List<Long> getIdList() {
        return idList;
    }
}
