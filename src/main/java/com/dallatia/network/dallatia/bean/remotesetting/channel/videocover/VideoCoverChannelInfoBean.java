/*
 * Holds one channel's privacy-zone settings as parsed by Gson. These are status and reason text,
 * an overall privacy_zone_enable flag, and a list of zones, each with its own enable flag and a
 * left/top/width/height rectangle. The overall flag, each zone's flag and every rectangle side
 * have setters, while status, reason and the list itself are only read, so edits are made in place
 * on the objects the list holds. Equality runs through all three levels and compares the zone list
 * element by element in order.
 */
package com.dallatia.network.dallatia.bean.remotesetting.channel.videocover;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

public class VideoCoverChannelInfoBean implements Serializable {

    @SerializedName("status")
    private String status;
    @SerializedName("reason")
    private String reason;
    @SerializedName("privacy_zone_enable")
    private Boolean privacyZoneEnable;
    /**
     * Null when "zone_info" is absent. getZoneInfoList returns this same list, so adding or
     * removing zones through it changes this bean.
     */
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
        private Boolean zoneEnable;
        @SerializedName("rect")
        private Rect rect;

        public Boolean isZoneEnable() {
            return zoneEnable;
        }

        public void setZoneEnable(Boolean zoneEnable) {
            this.zoneEnable = zoneEnable;
        }

        public Rect getRect() {
            return rect;
        }

        /**
         * Four boxed integers with no validation. A null side or a negative width is stored
         * exactly as given.
         */
        public static class Rect implements Serializable {

            @SerializedName("left")
            private Integer left;
            @SerializedName("top")
            private Integer top;
            @SerializedName("width")
            private Integer width;
            @SerializedName("height")
            private Integer height;

            public Integer getLeft() {
                return left;
            }

            public void setLeft(Integer left) {
                this.left = left;
            }

            public Integer getTop() {
                return top;
            }

            public void setTop(Integer top) {
                this.top = top;
            }

            public Integer getWidth() {
                return width;
            }

            public void setWidth(Integer width) {
                this.width = width;
            }

            public Integer getHeight() {
                return height;
            }

            public void setHeight(Integer height) {
                this.height = height;
            }

            @Override
            public boolean equals(Object o) {
                if (this == o) return true;
                if (o == null || getClass() != o.getClass()) return false;
                Rect that = (Rect) o;
                // Two rects match only when all four sides match, with two nulls counting as
                // equal. For example, (0,0,10,10) and (0,0,10,null) differ.
                return Objects.equals(left, that.left) &&
                        Objects.equals(top, that.top) &&
                        Objects.equals(width, that.width) &&
                        Objects.equals(height, that.height);
            }

            @Override
            public int hashCode() {
                // For an all-null rect this returns 923521, which is 31 to the fourth power, since
                // each null side adds zero after the multiply by 31.
                return Objects.hash(left, top, width, height);
            }
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            ZoneInfo that = (ZoneInfo) o;
            return Objects.equals(zoneEnable, that.zoneEnable) &&
                    Objects.equals(rect, that.rect);
        }

        @Override
        public int hashCode() {
            return Objects.hash(zoneEnable, rect);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        VideoCoverChannelInfoBean that = (VideoCoverChannelInfoBean) o;
        // status and reason take part in equality, so two beans with identical zones but different
        // reason text compare unequal.
        return Objects.equals(status, that.status) &&
                Objects.equals(reason, that.reason) &&
                Objects.equals(privacyZoneEnable, that.privacyZoneEnable) &&
                Objects.equals(zoneInfoList, that.zoneInfoList);
    }

    @Override
    public int hashCode() {
        return Objects.hash(status, reason, privacyZoneEnable, zoneInfoList);
    }
}
