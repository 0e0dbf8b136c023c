package com.dallatia.network.dallatia.bean;

import com.google.gson.annotations.SerializedName;

public class RecordPicInfoRequest {

    /**
     * One entry of PlayBackPicResponse's picture index, sent back to fetch that picture.
     */
    @SerializedName("pic_info")
    private String picInfo;

    public void setPicInfo(String picInfo) {
        this.picInfo = picInfo;
    }
}
