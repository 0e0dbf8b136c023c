/*
 * Receives the snapped-face records for an id lookup; Gson fills the list from the SnapedFaceInfo
 * array and leaves it null when the key is absent.
 */
package com.dallatia.network.dallatia.bean.ai;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetByIdSnapedFacesResponseBean {

    @SerializedName("SnapedFaceInfo")
    private List<ApiSnapedFaceInfoBean> apiSnapedFaceInfoList;

    public List<ApiSnapedFaceInfoBean> getApiSnapedFaceInfoList() {
        return apiSnapedFaceInfoList;
    }
}
