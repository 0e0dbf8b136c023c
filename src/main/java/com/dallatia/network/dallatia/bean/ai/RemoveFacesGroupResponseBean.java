/*
 * Reply to a group removal; Result is a JSON integer array and is null if the key is missing.
 */
package com.dallatia.network.dallatia.bean.ai;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RemoveFacesGroupResponseBean {

    @SerializedName("Result")
    private List<Integer> result;

    public List<Integer> getResult() {
        return result;
    }
}
