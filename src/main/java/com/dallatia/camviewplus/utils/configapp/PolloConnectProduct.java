/*
 * Settings for one variant: policy address, feedback email, null old database path, cast and smart
 * home on, and the "polloconnect" skin. ProductUtil creates this class when no config is set.
 */
package com.dallatia.camviewplus.utils.configapp;

public class PolloConnectProduct extends BaseAppProduct {
    @Override
    public String getPrivacyPolicyUrl() {
        return "https://www.whiskey.example/privacy-policy";
    }

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"info@whiskey.example"};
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

    @Override
    public String getSkin() {
        return "polloconnect";
    }
}
