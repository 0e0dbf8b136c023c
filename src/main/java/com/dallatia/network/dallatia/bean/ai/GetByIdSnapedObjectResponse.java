/*
 * Receives snapped-object records from JSON; getSnapedObjInfo returns the list Gson built, or null
 * when SnapedObjInfo is missing.
 */
package com.dallatia.network.dallatia.bean.ai;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetByIdSnapedObjectResponse {

    @SerializedName("SnapedObjInfo")
    private List<ApiSnapedObjInfoBean> snapedObjInfo;

    public List<ApiSnapedObjInfoBean> getSnapedObjInfo() {
        return snapedObjInfo;
    }
}
