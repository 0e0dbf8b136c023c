/*
 * Overrides base defaults for one product: a customer code, an OEM type, a skin, a null legacy
 * database path, several feature switches including IP login for online search, PTZ speed limits
 * and port 8240 for both ports. The privacy page is an HTML file bundled in the app's assets,
 * loaded through the platform's asset URL scheme rather than from a web server.
 */
package com.dallatia.camviewplus.utils.configapp;

public class ZipVisionProduct extends BaseAppProduct {
    @Override
    public int getCustomer() {
        return 116;
    }

    @Override
    public String getOemType() {
        return "zip";
    }

    @Override
    public boolean isEnableCast() {
        return true;
    }

    @Override
    public boolean isEnableSmartHome() {
        return true;
    }

    @Override
    public boolean isFishEyeOnCeil() {
        return true;
    }

    @Override
    public boolean isUseCardDevice() {
        return true;
    }

    @Override
    public boolean isOnlineSearchUseIpLogin() {
        return true;
    }

    @Override
    public int getPtzMinSpeed() {
        return 1;
    }

    @Override
    public int getPtzMaxSpeed() {
        return 10;
    }

    @Override
    public int getDefaultClientPort() {
        return 8240;
    }

    @Override
    public int getDefaultPort() {
        return 8240;
    }

    @Override
    public int getPtzSpeedMultiple() {
        return 1;
    }

    @Override
    public String getOldDbPath() {
        return null;
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "file:///android_asset/privacy/zipvision/ZipVision-Privacy-Policy.html";
    }

    @Override
    public String getSkin() {
        return "zip";
    }
}
