/*
 * Asks for stored faces by position rather than by id, serialized with Gson. As a worked case,
 * calling setStartIndex(0) and setCount(20) with nothing else set gives
 * {"StartIndex":0,"Count":20} under Gson's default handling of nulls.
 */
package com.dallatia.network.dallatia.bean.ai;

import com.google.gson.annotations.SerializedName;

public class GetByIndexAddedFacesRequestBean {

    @SerializedName("StartIndex")
    private Integer startIndex;
    @SerializedName("Count")
    private Integer count;
    @SerializedName("SimpleInfo")
    private Integer simpleInfo;
    @SerializedName("WithImage")
    private Integer withImage;
    @SerializedName("WithFeature")
    private Integer withFeature;

    public void setStartIndex(Integer startIndex) {
        this.startIndex = startIndex;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public void setSimpleInfo(Integer simpleInfo) {
        this.simpleInfo = simpleInfo;
    }

    public void setWithImage(Integer withImage) {
        this.withImage = withImage;
    }

    public void setWithFeature(Integer withFeature) {
        this.withFeature = withFeature;
    }
}
