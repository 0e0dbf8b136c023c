/*
 * Shares the feedback address and the privacy link with HomeguardsafePROProduct but returns its
 * own skin and old database path, and turns smart home and cast on instead of hiding card and
 * station.
 */
package com.dallatia.camviewplus.utils.configapp;

public class HomeguardsafeProduct extends BaseAppProduct {

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{
                "support@vendor15.example"
        };
    }

    @Override
    public String getSkin() {
        return "homeguardsafe";
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "http://www.site22.example/privacy";
    }

    @Override
    public boolean isEnableSmartHome() {
        return true;
    }

    @Override
    public boolean isEnableCast() {
        return true;
    }

    @Override
    public String getOldDbPath() {
        return "homeguardsafe";
    }
}
