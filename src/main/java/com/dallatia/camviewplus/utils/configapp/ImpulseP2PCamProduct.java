/*
 * Overrides base product getters with constant values for one app variant, so every call gives the
 * same answer.
 */
package com.dallatia.camviewplus.utils.configapp;

public class ImpulseP2PCamProduct extends BaseAppProduct {

    @Override
    public String getPrivacyPolicyUrl() {
        return "https://bravo.example/privacy-policy/";
    }

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"ds@bravo.example"};
    }

    @Override
    public String getOldDbPath() {
        // Returns a non-null old database path, "impulse", unlike the variants that return null
        // here.
        return "impulse";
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
    public boolean isEnableSmartHome() {
        return true;
    }
}
