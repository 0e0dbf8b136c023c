/*
 * Reads the all_pic_info list, in which each AllPicInfo carries one pic_info string returned as
 * received.
 */
package com.dallatia.network.dallatia.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PlayBackPicResponse {

    @SerializedName("all_pic_info")
    private List<AllPicInfo> allPicInfo;

    /**
     * Null when the key is absent, so check before iterating.
     */
    public List<AllPicInfo> getAllPicInfo() {
        return allPicInfo;
    }

    public static class AllPicInfo {

        @SerializedName("pic_info")
        private String picInfo;

        public String getPicInfo() {
            return picInfo;
        }
    }
}
