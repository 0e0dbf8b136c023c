/*
 * Reads a picture object holding a time string and an image string from a response; getPicture
 * returns null when the picture key is absent.
 */
package com.dallatia.network.dallatia.bean;

import com.google.gson.annotations.SerializedName;

public class RecordPicInfoResponse {

    @SerializedName("picture")
    private Picture picture;

    public Picture getPicture() {
        return picture;
    }

    public static class Picture {

        /**
         * "yyyy/MM/dd HH:mm:ss"
         */
        @SerializedName("time")
        private String time;

        /**
         * The picture, base64 encoded.
         */
        @SerializedName("image")
        private String image;

        public String getTime() {
            return time;
        }

        /**
         * Still encoded; decoding it into bytes is left to the caller.
         */
        public String getImage() {
            return image;
        }
    }
}
