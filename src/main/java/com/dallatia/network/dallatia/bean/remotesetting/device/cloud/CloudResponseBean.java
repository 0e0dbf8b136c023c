/*
 * Carries a device's cloud-storage settings as Gson reads them from JSON: global flags and
 * strings, plus a map from channel key strings to the folder name each channel uses. All fields
 * are boxed, so absent keys stay null. Equality and hashing cover every field except channelMax.
 */
package com.dallatia.network.dallatia.bean.remotesetting.device.cloud;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Map;
import java.util.Objects;

public class CloudResponseBean implements Serializable {


    /**
     * serialVersionUID : 5636113920744408384
     */
    private static final long serialVersionUID = 5636113920744408384L;
    @SerializedName("cloud_storage")
    private Boolean cloudStorage;
    /**
     * Left out of equals and hashCode, so two beans that differ only in channel_max count as equal
     * and hash alike.
     */
    @SerializedName("channel_max")
    private Integer channelMax;
    @SerializedName("cloud_type")
    private String cloudType;
    @SerializedName("cloud_status")
    private String cloudStatus;
    @SerializedName("cloud_over_write")
    private String cloudOverWrite;
    @SerializedName("video_type")
    private String videoType;
    /**
     * Each channel key maps to a FolderName, and those values are compared through
     * FolderName.equals when the outer beans are compared.
     */
    @SerializedName("channel_info")
    private Map<String, FolderName> channelInfo;


    /**
     * Compares the six fields other than channelMax, each null-safely; the instanceof test lets
     * subclass instances match too.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CloudResponseBean)) return false;
        CloudResponseBean that = (CloudResponseBean) o;
        return Objects.equals(cloudStorage, that.cloudStorage)
                && Objects.equals(cloudType, that.cloudType)
                && Objects.equals(cloudStatus, that.cloudStatus)
                && Objects.equals(cloudOverWrite, that.cloudOverWrite)
                && Objects.equals(videoType, that.videoType)
                && Objects.equals(channelInfo, that.channelInfo);
    }

    @Override
    public int hashCode() {
        return Objects.hash(cloudStorage, cloudType, cloudStatus, cloudOverWrite, videoType, channelInfo);
    }

    public Boolean getCloudStorage() {
        return cloudStorage;
    }

    public void setCloudStorage(Boolean cloudStorage) {
        this.cloudStorage = cloudStorage;
    }

    public Integer getChannelMax() {
        return channelMax;
    }

    public void setChannelMax(Integer channelMax) {
        this.channelMax = channelMax;
    }

    /**
     * Returns the same field as getCloudStorage, still boxed, so it can be null; assigning the
     * result to a boolean then throws a NullPointerException.
     */
    public Boolean isCloudStorage() {
        return cloudStorage;
    }

    /**
     * Primitive overload of the Boolean setter, so it can never store null. A call with a literal
     * null resolves to the Boolean overload instead.
     */
    public void setCloudStorage(boolean cloudStorage) {
        this.cloudStorage = cloudStorage;
    }

    public String getCloudType() {
        return cloudType;
    }

    public void setCloudType(String cloudType) {
        this.cloudType = cloudType;
    }

    public String getCloudStatus() {
        return cloudStatus;
    }

    public void setCloudStatus(String cloudStatus) {
        this.cloudStatus = cloudStatus;
    }

    public String getCloudOverWrite() {
        return cloudOverWrite;
    }

    public void setCloudOverWrite(String cloudOverWrite) {
        this.cloudOverWrite = cloudOverWrite;
    }

    public String getVideoType() {
        return videoType;
    }

    public void setVideoType(String videoType) {
        this.videoType = videoType;
    }

    public Map<String, FolderName> getChannelInfo() {
        return channelInfo;
    }

    public void setChannelInfo(Map<String, FolderName> channelInfo) {
        this.channelInfo = channelInfo;
    }

    /**
     * Wraps one channel's folder_name. Equality and hash both rest on that single string, and null
     * is allowed on either side.
     */
    public static class FolderName implements Serializable {

        /**
         * serialVersionUID : -4042219906541765681
         */
        private static final long serialVersionUID = -4042219906541765681L;
        @SerializedName("folder_name")
        private String folderName;

        public String getFolderName() {
            return folderName;
        }

        public void setFolderName(String folderName) {
            this.folderName = folderName;
        }

        @Override
        public int hashCode() {
            return Objects.hash(folderName);
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof FolderName)) return false;
            FolderName that = (FolderName) o;
            return Objects.equals(folderName, that.folderName);
        }
    }
}
