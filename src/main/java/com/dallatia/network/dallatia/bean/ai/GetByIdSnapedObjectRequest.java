/*
 * Holds the arguments of a snapped-object lookup by string ids for Gson to serialize; it has
 * setters only, so the object is built in code and only ever written.
 */
package com.dallatia.network.dallatia.bean.ai;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetByIdSnapedObjectRequest {

    @SerializedName("Engine")
    private Integer engine;
    @SerializedName("UUIds")
    private List<String> uUIds;
    @SerializedName("WithObjectImage")
    private Integer withObjectImage;
    @SerializedName("WithBackgroud")
    private Integer withBackgroud;

    public void setEngine(Integer engine) {
        this.engine = engine;
    }

    /**
     * The list is stored as passed, so changes to it made before serialization change what is
     * sent.
     */
    public void setUUIds(List<String> uUIds) {
        this.uUIds = uUIds;
    }

    public void setWithObjectImage(Integer withObjectImage) {
        this.withObjectImage = withObjectImage;
    }

    public void setWithBackgroud(Integer withBackgroud) {
        this.withBackgroud = withBackgroud;
    }
}
