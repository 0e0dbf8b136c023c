/*
 * Reply to a search over stored faces, holding only a Result code and a Count, both null when
 * missing.
 */
package com.dallatia.network.dallatia.bean.ai;

import com.google.gson.annotations.SerializedName;

public class SearchAddedFacesResponseBean {

    @SerializedName("Result")
    private Integer result;
    @SerializedName("Count")
    private Integer count;

    public Integer getResult() {
        return result;
    }

    public Integer getCount() {
        return count;
    }
}
