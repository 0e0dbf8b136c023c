/*
 * Fixed configuration for one app variant: policy address, feedback email, the same "isiwiplus"
 * key for old database path, language pack and skin, cast and smart home on, and device pairing
 * off.
 */
package com.dallatia.camviewplus.utils.configapp;

public class IsiwiPlusProduct extends BaseAppProduct {
    @Override
    public String getPrivacyPolicyUrl() {
        return "https://www.delta.example/privacy-policy-cloud.html";
    }

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"Supporto@delta.example"};
    }

    @Override
    public String getOldDbPath() {
        return "isiwiplus";
    }

    @Override
    public String getLgPack() {
        return "isiwiplus";
    }

    @Override
    public String getSkin() {
        return "isiwiplus";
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
    public boolean isSupportDevicePair() {
        return false;
    }
}
