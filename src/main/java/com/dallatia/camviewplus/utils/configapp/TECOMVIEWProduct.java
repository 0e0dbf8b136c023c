/*
 * Overrides base defaults for one product with constants: a feedback address, one key for both
 * language pack and skin, a null legacy database path, a privacy page, and cast and smart-home
 * support enabled.
 */
package com.dallatia.camviewplus.utils.configapp;

public class TECOMVIEWProduct extends BaseAppProduct {
    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"app@vendor09.example"};
    }

    @Override
    public String getLgPack() {
        return "tecomview";
    }

    @Override
    public String getOldDbPath() {
        return null;
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "https://www.vendor09.example/tw/privacy-policy/";
    }

    @Override
    public String getSkin() {
        return "tecomview";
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
