/*
 * Reply to a paged snapped-face query, read by Gson. Count and TotalCount are separate keys, and
 * this class does not relate them to each other or to the list size, so paging code has to use the
 * values as sent.
 */
package com.dallatia.network.dallatia.bean.ai;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetByIndexSnapedFacesResponseBean {

    @SerializedName("MsgId")
    private String msgId;
    @SerializedName("Result")
    private Integer result;
    @SerializedName("Count")
    private Integer count;
    @SerializedName("TotalCount")
    private Integer totalCount;
    @SerializedName("SnapedFaceInfo")
    private List<ApiSnapedFaceInfoBean> apiSnapedFaceInfoList;

    public String getMsgId() {
        return msgId;
    }

    public Integer getResult() {
        return result;
    }

    /**
     * Returns a boxed Integer that is null when the key is missing; unboxing that null to int
     * throws NullPointerException.
     */
    public Integer getCount() {
        return count;
    }

    public Integer getTotalCount() {
        return totalCount;
    }

    public List<ApiSnapedFaceInfoBean> getApiSnapedFaceInfoList() {
        return apiSnapedFaceInfoList;
    }
}
