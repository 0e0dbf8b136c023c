package com.dallatia.network.dallatia.bean.ai;

import com.google.gson.annotations.SerializedName;

public class ExtFaceInfoBean {

    @SerializedName("Id")
    private Long id;
    @SerializedName("FaceId")
    private long faceId;
    @SerializedName("Image")
    private String image;

    public Long getId() {
        return id;
    }

    public void setFaceId(long faceId) {
        this.faceId = faceId;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
