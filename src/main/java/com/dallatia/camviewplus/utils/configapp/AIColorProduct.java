/*
 * Supplies one app build's settings over BaseAppProduct: one feedback address, the "aicolor" skin,
 * a privacy page, a null old database path, and cast and smart home turned on, with every other
 * getter left at its base value.
 */
package com.dallatia.camviewplus.utils.configapp;

public class AIColorProduct extends BaseAppProduct {

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"support@vendor-two.example"};
    }

    @Override
    public String getOldDbPath() {
        return null;
    }

    @Override
    public String getSkin() {
        return "aicolor";
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "https://www.vendor-two.example/privacy";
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
