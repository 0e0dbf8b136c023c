/*
 * Turns on card devices, default sync and intelligence support, turns off app score evaluation,
 * sets both the default port and the default client port to 8080, and gives a language pack, a
 * privacy link and one feedback address, with a null old database path; the skin stays as
 * inherited.
 */
package com.dallatia.camviewplus.utils.configapp;

public class ISmartVideo2Product extends BaseAppProduct {

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{
                "support@vendor16.example"
        };
    }

    @Override
    public boolean isUseCardDevice() {
        return true;
    }

    @Override
    public String getLgPack() {
        return "ismartvideo2";
    }

    @Override
    public boolean isDefaultSync() {
        return true;
    }

    @Override
    public int getDefaultPort() {
        return 8080;
    }

    @Override
    public int getDefaultClientPort() {
        return 8080;
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "http://www.site23.example/privacy.html";
    }

    @Override
    public boolean isSupportIntelligence() {
        return true;
    }

    @Override
    public String getOldDbPath() {
        return null;
    }

    @Override
    public boolean enableEvaluateAppScore() {
        return false;
    }
}
