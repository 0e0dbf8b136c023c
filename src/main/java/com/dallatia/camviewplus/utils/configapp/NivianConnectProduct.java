/*
 * Settings for one variant: policy address, one feedback email, and "nivianconnect" used as both
 * old database path and skin key.
 */
package com.dallatia.camviewplus.utils.configapp;

public class NivianConnectProduct extends BaseAppProduct {
    @Override
    public String getPrivacyPolicyUrl() {
        return "https://www.romeo.example/es/privacy-policy/";
    }

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"support@quebec.example"};
    }

    @Override
    public String getOldDbPath() {
        return "nivianconnect";
    }

    @Override
    public String getSkin() {
        return "nivianconnect";
    }
}
