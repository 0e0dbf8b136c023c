/*
 * Fixed settings for one app variant, given by overriding base getters: a privacy policy address,
 * one feedback email, cast and smart home turned on, and a null old database path.
 */
package com.dallatia.camviewplus.utils.configapp;

public class IVSECXProduct extends BaseAppProduct {
    @Override
    public String getPrivacyPolicyUrl() {
        return "https://alpha.example/terms-and-conditions/";
    }

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"info@alpha.example"};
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
    public String getOldDbPath() {
        return null;
    }
}
