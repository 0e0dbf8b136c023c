/*
 * Holds an Id, a FaceId and an Image string; FaceId can be set but not read, while Id and Image
 * have both accessors.
 */
package com.dallatia.network.dallatia.bean.ai;

import com.google.gson.annotations.SerializedName;

public class ExtFaceInfoBean {

    @SerializedName("Id")
    private Long id;
    @SerializedName("FaceId")
    private Long faceId;
    /**
     * Sent as a string; no encoding is applied here.
     */
    @SerializedName("Image")
    private String image;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setFaceId(Long faceId) {
        this.faceId = faceId;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
