/*
 * Settings for one variant: policy address, one feedback email and a null old database path; every
 * other getter keeps the base behavior.
 */
package com.dallatia.camviewplus.utils.configapp;

public class ProvueProduct extends BaseAppProduct {
    @Override
    public String getPrivacyPolicyUrl() {
        return "https://www.xray.example/privacy-policy";
    }

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"support@xray.example"};
    }

    @Override
    public String getOldDbPath() {
        return null;
    }
}
