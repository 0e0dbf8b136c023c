/*
 * Has the same reply shape as the by-id face lookup: a Result code and a FaceInfo array, each null
 * when its key is missing from the JSON.
 */
package com.dallatia.network.dallatia.bean.ai;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetByIndexAddedFacesResponseBean {

    @SerializedName("Result")
    private Integer result;
    @SerializedName("FaceInfo")
    private List<FaceInfoBean> faceInfoList;

    public Integer getResult() {
        return result;
    }

    public List<FaceInfoBean> getFaceInfoList() {
        return faceInfoList;
    }
}
