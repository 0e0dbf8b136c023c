/*
 * Package-private variant config: policy address, feedback email, null old database path, default
 * port and default client port both 7000, and card devices, cast, intelligence and smart home
 * switched on.
 */
package com.dallatia.camviewplus.utils.configapp;

class MobileCMSsafeProduct extends BaseAppProduct {
    @Override
    public String getPrivacyPolicyUrl() {
        return "http://mike.example/mobile/app/terms.sophia";
    }

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"contact@mike.example"};
    }

    @Override
    public int getDefaultClientPort() {
        return 7000;
    }

    @Override
    public String getOldDbPath() {
        return null;
    }

    @Override
    public int getDefaultPort() {
        return 7000;
    }

    @Override
    public boolean isUseCardDevice() {
        return true;
    }

    @Override
    public boolean isEnableCast() {
        return true;
    }

    @Override
    public boolean isSupportIntelligence() {
        return true;
    }

    @Override
    public boolean isEnableSmartHome() {
        return true;
    }
}
