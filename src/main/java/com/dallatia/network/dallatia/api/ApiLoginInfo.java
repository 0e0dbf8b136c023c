/*
 * Mutable holder of one login's connection values, set field by field and read back through
 * getters. Nothing is validated or derived, so any field that is never set keeps its Java default:
 * null, 0 or false.
 */
package com.dallatia.network.dallatia.api;

/**
 * Where and how to reach a device's HTTP API, filled from the SDK's login reply: the address to
 * call (ip, port, https) and the session the calls carry (cookie, token).
 */
public class ApiLoginInfo {

    private String ip;
    /**
     * port and realPort are separate ints; setting one leaves the other as it was, and 0 means it
     * was never set.
     */
    private int port;
    private int realPort;
    /**
     * cookie and token start as null and are replaced whole by their setters. Nothing here
     * combines or refreshes them.
     */
    private String cookie;
    private String token;
    private boolean https;
    private String realIpOrId;
    private String protocol;
    private boolean passwordEnc;
    private boolean supportRecoverPassword;
    private boolean useRecoverPassword;

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public int getPort() {
        return port;
    }

    public void setPort(int port) {
        this.port = port;
    }

    public int getRealPort() {
        return realPort;
    }

    public void setRealPort(int realPort) {
        this.realPort = realPort;
    }

    public String getCookie() {
        return cookie;
    }

    public void setCookie(String cookie) {
        this.cookie = cookie;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public boolean isHttps() {
        return https;
    }

    /**
     * Only the flag is stored; no scheme or default port is derived from it.
     */
    public void setHttps(boolean https) {
        this.https = https;
    }

    public void setRealIpOrId(String realIpOrId) {
        this.realIpOrId = realIpOrId;
    }

    public String getProtocol() {
        return protocol;
    }

    public void setProtocol(String protocol) {
        this.protocol = protocol;
    }

    public void setPasswordEnc(boolean passwordEnc) {
        this.passwordEnc = passwordEnc;
    }

    public void setSupportRecoverPassword(boolean supportRecoverPassword) {
        this.supportRecoverPassword = supportRecoverPassword;
    }

    public void setUseRecoverPassword(boolean useRecoverPassword) {
        this.useRecoverPassword = useRecoverPassword;
    }
}
