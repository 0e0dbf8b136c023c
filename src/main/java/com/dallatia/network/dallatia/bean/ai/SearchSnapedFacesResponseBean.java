/*
 * Reply to a snapped-face search, carrying only a Result code that is null when absent.
 */
package com.dallatia.network.dallatia.bean.ai;

import com.google.gson.annotations.SerializedName;

public class SearchSnapedFacesResponseBean {

    @SerializedName("Result")
    private Integer result;

    public Integer getResult() {
        return result;
    }
}
