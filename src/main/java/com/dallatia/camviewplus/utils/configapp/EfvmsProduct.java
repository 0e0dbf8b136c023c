/*
 * Sets the skin and the language pack to one name, uses a different name for the old database
 * path, and sets both the default port and the default client port to 8000.
 */
package com.dallatia.camviewplus.utils.configapp;

public class EfvmsProduct extends BaseAppProduct {

    @Override
    public String getSkin() {
        return "vanguard";
    }

    @Override
    public String getLgPack() {
        return "vanguard";
    }

    @Override
    public String getOldDbPath() {
        return "everfocus";
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "https://www.site05.example/privacy";
    }

    @Override
    public int getDefaultPort() {
        return 8000;
    }

    @Override
    public int getDefaultClientPort() {
        return 8000;
    }


    /**
     * Turns on intelligence support, hides the user plan and sets the default launch type to 0; no
     * feedback address is overridden, so the inherited one applies.
     */
    @Override
    public boolean isSupportIntelligence() {
        return true;
    }

    @Override
    public boolean isShowUserPlan() {
        return false;
    }

    @Override
    public int getDefaultLaunchType() {
        return 0;
    }
}
