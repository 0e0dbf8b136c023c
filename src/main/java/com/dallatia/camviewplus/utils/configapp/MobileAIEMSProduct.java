/*
 * Settings for one variant: a policy address, one feedback email, a null old database path, and
 * the intelligence feature switched on.
 */
package com.dallatia.camviewplus.utils.configapp;

public class MobileAIEMSProduct extends BaseAppProduct {
    @Override
    public String getPrivacyPolicyUrl() {
        return "http://www.lima.example:8000/APP Privacy Policy/privacy_policy.htm";
    }

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"service@lima.example"};
    }

    @Override
    public String getOldDbPath() {
        return null;
    }

    @Override
    public boolean isSupportIntelligence() {
        return true;
    }
}
