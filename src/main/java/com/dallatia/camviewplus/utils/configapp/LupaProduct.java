/*
 * Settings for one variant: policy address, one feedback email, the "lupa" language pack, a null
 * old database path, and cast and smart home switched on.
 */
package com.dallatia.camviewplus.utils.configapp;

public class LupaProduct extends BaseAppProduct {
    @Override
    public String getPrivacyPolicyUrl() {
        return "http://hotel.example/policy";
    }

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"info@hotel.example"};
    }

    @Override
    public String getLgPack() {
        return "lupa";
    }

    @Override
    public String getOldDbPath() {
        return null;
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
