/*
 * Reads a Result list of Integers and an Id list of Longs, the same shape as
 * AddExtraFacesResponseBean.
 */
package com.dallatia.network.dallatia.bean.ai;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ChangeFacesGroupResponseBean {

    @SerializedName("Result")
    private List<Integer> result;
    @SerializedName("Id")
    private List<Long> id;

    public List<Integer> getResult() {
        return result;
    }

    public List<Long> getId() {
        return id;
    }
}
