/*
 * Read-only Gson model of a descriptive information reply. It holds the name and identifiers,
 * hardware, software and client versions, build time, IP, IPv6 and MAC addresses, p2p id, serial
 * number, video format, hdd volume, channel count, network and cloud states, and client and web
 * strings. Every field except the channel count is a string, so values such as the build time or
 * volume are kept exactly as sent and never parsed here. There are no setters, so only Gson fills
 * the fields, and absent keys stay null.
 */
package com.dallatia.network.dallatia.bean.remotesetting.system.infomation;

import com.google.gson.annotations.SerializedName;

public class InformationResponseBean {

    @SerializedName("device_name")
    private String deviceName;
    @SerializedName("device_id")
    private String deviceId;
    @SerializedName("device_type")
    private String deviceType;
    @SerializedName("hardware_version")
    private String hardwareVersion;
    @SerializedName("software_version")
    private String softwareVersion;
    @SerializedName("ie_client_version")
    private String ieClientVersion;
    /**
     * Kept as raw text; any date or time parsing is left to the caller.
     */
    @SerializedName("build_time")
    private String buildTime;
    @SerializedName("ip_address")
    private String ipAddress;
    @SerializedName("ipv6_address")
    private String ipv6Address;
    @SerializedName("mac_address")
    private String macAddress;
    @SerializedName("wireless_mac")
    private String wirelessMac;
    @SerializedName("p2p_id")
    private String p2pId;
    @SerializedName("serial_num")
    private String serialNum;
    @SerializedName("video_format")
    private String videoFormat;
    @SerializedName("hdd_volume")
    private String hddVolume;
    /**
     * The only numeric field: a boxed Integer that is null if channel_num is missing. A
     * non-numeric JSON value makes Gson throw JsonSyntaxException for the whole reply.
     */
    @SerializedName("channel_num")
    private Integer channelNum;
    @SerializedName("network_state")
    private String networkState;
    @SerializedName("public_cloud_state")
    private String publicCloudState;
    /**
     * client and web are plain strings whose content this class does not interpret.
     */
    @SerializedName("client")
    private String client;
    @SerializedName("web")
    private String web;

    public String getDeviceName() {
        return deviceName;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public String getHardwareVersion() {
        return hardwareVersion;
    }

    public String getSoftwareVersion() {
        return softwareVersion;
    }

    public String getIeClientVersion() {
        return ieClientVersion;
    }

    public String getBuildTime() {
        return buildTime;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public String getIpv6Address() {
        return ipv6Address;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public String getWirelessMac() {
        return wirelessMac;
    }

    public String getP2pId() {
        return p2pId;
    }

    public String getSerialNum() {
        return serialNum;
    }

    public String getVideoFormat() {
        return videoFormat;
    }

    public String getHddVolume() {
        return hddVolume;
    }

    public Integer getChannelNum() {
        return channelNum;
    }

    public String getNetworkState() {
        return networkState;
    }

    public String getPublicCloudState() {
        return publicCloudState;
    }

    public String getClient() {
        return client;
    }

    public String getWeb() {
        return web;
    }
}
