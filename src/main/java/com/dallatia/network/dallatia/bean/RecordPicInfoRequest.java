package com.dallatia.network.dallatia.bean;

import com.google.gson.annotations.SerializedName;

public class RecordPicInfoRequest {

    @SerializedName("pic_info")
    private PlayBackPicResponse.AllPicInfo.PicInfo picInfo;

    public void setPicInfo(PlayBackPicResponse.AllPicInfo.PicInfo picInfo) {
        this.picInfo = picInfo;
    }
}
