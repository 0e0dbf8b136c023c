/*
 * Reply to a paged snapped-object query; Gson fills Result and the SnapedObjInfo array, and either
 * getter returns null when its key is absent.
 */
package com.dallatia.network.dallatia.bean.ai;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetByIndexSnapedObjectResponse {

    @SerializedName("Result")
    private Integer result;
    @SerializedName("SnapedObjInfo")
    private List<ApiSnapedObjInfoBean> snapedObjInfo;

    public Integer getResult() {
        return result;
    }

    public List<ApiSnapedObjInfoBean> getSnapedObjInfo() {
        return snapedObjInfo;
    }
}
