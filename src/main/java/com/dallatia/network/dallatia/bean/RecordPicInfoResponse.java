package com.dallatia.network.dallatia.bean;

import com.google.gson.annotations.SerializedName;

public class RecordPicInfoResponse {

    @SerializedName("picture")
    private Picture picture;

    public Picture getPicture() {
        return picture;
    }

    public static class Picture {
    }
}
