/*
 * Reply listing extra face entries. Count arrives as its own key and is not computed from the
 * ExtFaceInfo list, so the two are read separately and either may be null.
 */
package com.dallatia.network.dallatia.bean.ai;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetExtraFacesResponseBean {

    @SerializedName("Result")
    private Integer result;
    @SerializedName("Count")
    private Integer count;
    @SerializedName("ExtFaceInfo")
    private List<ExtFaceInfoBean> extFaceInfoList;

    public Integer getResult() {
        return result;
    }

    public Integer getCount() {
        return count;
    }

    public List<ExtFaceInfoBean> getExtFaceInfoList() {
        return extFaceInfoList;
    }
}
