package com.dallatia.network.dallatia.bean.remotesetting.channel.videocover;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class VideoCoverChannelInfoBean implements Serializable {

    @SerializedName("status")
    private String status;
    @SerializedName("reason")
    private String reason;
    @SerializedName("privacy_zone_enable")
    private Boolean privacyZoneEnable;
    @SerializedName("zone_info")
    private List<ZoneInfo> zoneInfoList;

    public String getStatus() {
        return status;
    }

    public String getReason() {
        return reason;
    }

    public Boolean isPrivacyZoneEnable() {
        return privacyZoneEnable;
    }

    public void setPrivacyZoneEnable(Boolean privacyZoneEnable) {
        this.privacyZoneEnable = privacyZoneEnable;
    }

    public List<ZoneInfo> getZoneInfoList() {
        return zoneInfoList;
    }

    public static class ZoneInfo implements Serializable {

        @SerializedName("zone_enable")
        private boolean zoneEnable;
        @SerializedName("rect")
        private Rect rect;

        public boolean isZoneEnable() {
            return zoneEnable;
        }

        public void setZoneEnable(boolean zoneEnable) {
            this.zoneEnable = zoneEnable;
        }

        public Rect getRect() {
            return rect;
        }

        public static class Rect implements Serializable {

            @SerializedName("left")
            private int left;
            @SerializedName("top")
            private int top;
            @SerializedName("width")
            private int width;
            @SerializedName("height")
            private int height;

            public int getLeft() {
                return left;
            }

            public void setLeft(int left) {
                this.left = left;
            }

            public int getTop() {
                return top;
            }

            public void setTop(int top) {
                this.top = top;
            }

            public int getWidth() {
                return width;
            }

            public void setWidth(int width) {
                this.width = width;
            }

            public int getHeight() {
                return height;
            }

            public void setHeight(int height) {
                this.height = height;
            }
        }
    }
}
