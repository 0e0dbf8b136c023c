/*
 * Gives this variant its own skin and old database path, an empty privacy link and a hidden user
 * plan, and sets both default ports to 7050.
 */
package com.dallatia.camviewplus.utils.configapp;

public class EyecamProduct extends BaseAppProduct {

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{""};
    }

    @Override
    public String getSkin() {
        return "eyecam";
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "";
    }

    @Override
    public int getDefaultPort() {
        return 7050;
    }

    @Override
    public int getDefaultClientPort() {
        return 7050;
    }


    @Override
    public String getOldDbPath() {
        return "eyecam";
    }

    @Override
    public boolean isShowUserPlan() {
        return false;
    }
}
