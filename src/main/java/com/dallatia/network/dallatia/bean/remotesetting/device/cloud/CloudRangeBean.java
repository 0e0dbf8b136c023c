/*
 * Reads three option lists, cloud_type, cloud_over_write and video_type, each wrapped in an object
 * with an items array of strings. The three nested classes have the same shape but remain separate
 * types. A missing wrapper or items array leaves null, so callers must check each level before
 * they read the list.
 */
package com.dallatia.network.dallatia.bean.remotesetting.device.cloud;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CloudRangeBean {

    @SerializedName("cloud_type")
    private CloudType cloudType;
    @SerializedName("cloud_over_write")
    private CloudOverWrite cloudOverWrite;
    @SerializedName("video_type")
    private VideoType videoType;

    public CloudType getCloudType() {
        return cloudType;
    }

    public CloudOverWrite getCloudOverWrite() {
        return cloudOverWrite;
    }

    public VideoType getVideoType() {
        return videoType;
    }

    public static class CloudType {

        @SerializedName("items")
        private List<String> items;

        public List<String> getItems() {
            return items;
        }
    }

    public static class CloudOverWrite {

        @SerializedName("items")
        private List<String> items;

        public List<String> getItems() {
            return items;
        }
    }

    public static class VideoType {

        @SerializedName("items")
        private List<String> items;

        public List<String> getItems() {
            return items;
        }
    }
}
