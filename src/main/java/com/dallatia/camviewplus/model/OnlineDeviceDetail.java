/*
 * Carries the details of one device reported online: name, type, P2P value, IP, ports, API
 * version, the MacAddr, DevVersion, NetMask and Gateway strings, and a flag for API network
 * support. Ports are kept as strings, so nothing here checks that they are numeric. Being
 * Serializable, instances can be passed in serialized form. The five-argument constructor fills
 * only name, type, P2P, IP and port, leaving the other strings null and the flag false.
 */
package com.dallatia.camviewplus.model;

import java.io.Serializable;

public class OnlineDeviceDetail implements Serializable {

    /**
     * Fixed explicitly, so the class identity in serialized data does not follow a computed value
     * when members change; changing this number makes earlier serialized instances fail to
     * deserialize.
     */
    public static final long serialVersionUID =1234567890L;

    private String deviceName;
    private String deviceType;
    private String deviceP2P;
    private String deviceIp;
    private String devicePort;
    private String httpsPort;
    private String apiVersion;
    private String webPort;
    /**
     * These four fields start with a capital letter, so the constructor and setters assign them
     * without this; the lowercase parameter names keep them from being shadowed.
     */
    private String MacAddr;
    private String DevVersion;
    private String NetMask;
    private String Gateway;
    private boolean isSupportApiNetWork =false;

    public OnlineDeviceDetail() {

    }

    public OnlineDeviceDetail(String deviceName, String deviceType, String deviceP2P, String deviceIp, String devicePort) {
        this.deviceName = deviceName;
        this.deviceType = deviceType;
        this.deviceP2P = deviceP2P;
        this.deviceIp = deviceIp;
        this.devicePort = devicePort;
    }

    /**
     * Argument order differs from field order: isSupportApiNetWork comes after webPort and before
     * macAddr, and the last four arguments are all Strings, so they can be swapped without a
     * compile error.
     */
    public OnlineDeviceDetail(String deviceName, String deviceType, String deviceP2P, String deviceIp, String devicePort, String httpsPort, String apiVersion, String webPort, boolean isSupportApiNetWork, String macAddr, String devVersion, String netMask, String gateway) {
        this.deviceName = deviceName;
        this.deviceType = deviceType;
        this.deviceP2P = deviceP2P;
        this.deviceIp = deviceIp;
        this.devicePort = devicePort;
        this.httpsPort = httpsPort;
        this.apiVersion = apiVersion;
        this.webPort = webPort;
        this.isSupportApiNetWork = isSupportApiNetWork;
        MacAddr = macAddr;
        DevVersion = devVersion;
        NetMask = netMask;
        Gateway = gateway;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public String getDeviceP2P() {
        return deviceP2P;
    }

    public void setDeviceP2P(String deviceP2P) {
        this.deviceP2P = deviceP2P;
    }

    public String getDeviceIp() {
        return deviceIp;
    }

    public void setDeviceIp(String deviceIp) {
        this.deviceIp = deviceIp;
    }

    public String getDevicePort() {
        return devicePort;
    }

    public void setDevicePort(String devicePort) {
        this.devicePort = devicePort;
    }

    public String getMacAddr() {
        return MacAddr;
    }

    public void setMacAddr(String macAddr) {
        MacAddr = macAddr;
    }

    public String getDevVersion() {
        return DevVersion;
    }

    public void setDevVersion(String devVersion) {
        DevVersion = devVersion;
    }

    public String getNetMask() {
        return NetMask;
    }

    public void setNetMask(String netMask) {
        NetMask = netMask;
    }

    public String getGateway() {
        return Gateway;
    }

    public void setGateway(String gateway) {
        Gateway = gateway;
    }

    public String getHttpsPort() {
        return httpsPort;
    }

    public void setHttpsPort(String httpsPort) {
        this.httpsPort = httpsPort;
    }

    public boolean isSupportApiNetWork() {
        return isSupportApiNetWork;
    }

    public void setSupportApiNetWork(boolean supportApiNetWork) {
        isSupportApiNetWork = supportApiNetWork;
    }

    public String getApiVersion() {
        return apiVersion;
    }

    public void setApiVersion(String apiVersion) {
        this.apiVersion = apiVersion;
    }

    public String getWebPort() {
        return webPort;
    }

    public void setWebPort(String webPort) {
        this.webPort = webPort;
    }

    /**
     * A second accessor pair for the same field as isSupportApiNetWork and setSupportApiNetWork;
     * both pairs read and write one value.
     */
    public boolean getIsSupportApiNetWork() {
        return isSupportApiNetWork;
    }

    public void setIsSupportApiNetWork(boolean supportApiNetWork) {
        isSupportApiNetWork = supportApiNetWork;
    }
}
