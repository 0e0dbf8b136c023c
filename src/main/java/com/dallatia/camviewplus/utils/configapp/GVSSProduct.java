/*
 * Gives one feedback address and a privacy link, uses one name for both the skin and the language
 * pack, turns smart home and cast on, and returns a null old database path.
 */
package com.dallatia.camviewplus.utils.configapp;

public class GVSSProduct extends BaseAppProduct {

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{
                "support@vendor11.example"
        };
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "https://site16.example/privacy.html";
    }

    @Override
    public String getSkin() {
        return "gvss";
    }

    @Override
    public String getLgPack() {
        return "gvss";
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
        return null;
    }
}
