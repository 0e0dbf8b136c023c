/*
 * Reads the FaceInfo list from a response, using the same FaceInfoBean as the requests.
 */
package com.dallatia.network.dallatia.bean.ai;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AddCompareFacesResponseBean {

    @SerializedName("FaceInfo")
    private List<FaceInfoBean> faceInfo;

    public List<FaceInfoBean> getFaceInfo() {
        return faceInfo;
    }
}
