/*
 * Static settings for one app variant: policy address, feedback email, "kviewpro" as both old
 * database path and skin, and card devices, cast and smart home switched on.
 */
package com.dallatia.camviewplus.utils.configapp;

public class KViewProProduct extends BaseAppProduct {
    @Override
    public String getPrivacyPolicyUrl() {
        return "https://www.foxtrot.example/PrivacyPolicy/app/privacy_policy.html";
    }

    @Override
    public String[] getFeedbackEmail() {
        // A new one-element array is built on each call, so a caller editing it changes no later
        // result.
        return new String[]{"support@foxtrot.example"};
    }

    @Override
    public String getOldDbPath() {
        return "kviewpro";
    }

    @Override
    public String getSkin() {
        return "kviewpro";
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
