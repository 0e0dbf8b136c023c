/*
 * One variant's settings: policy address, feedback email, null old database path, language pack
 * and skin keys, cast and smart home on, card devices off.
 */
package com.dallatia.camviewplus.utils.configapp;

public class MobileConnectProduct extends BaseAppProduct {
    @Override
    public String getPrivacyPolicyUrl() {
        return "http://www.november.example/PrivacyPolicy.html";
    }

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"cs@november.example"};
    }

    @Override
    public String getOldDbPath() {
        return null;
    }

    @Override
    public String getLgPack() {
        return "mobileconnect";
    }

    @Override
    public String getSkin() {
        // The skin key is "3smobileconnect", not the language pack key, so the two must be changed
        // separately.
        return "3smobileconnect";
    }

    @Override
    public boolean isUseCardDevice() {
        return false;
    }

    @Override
    public boolean isEnableCast() {
        return true;
    }

    @Override
    public boolean isEnableSmartHome() {
        return true;
    }
}
