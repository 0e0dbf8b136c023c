/*
 * Gives this variant its own skin, an empty privacy link and null for both the feedback addresses
 * and the old database path.
 */
package com.dallatia.camviewplus.utils.configapp;

public class HYICAMProduct extends BaseAppProduct {

    @Override
    public String[] getFeedbackEmail() {
        return null;
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "";
    }

    @Override
    public String getSkin() {
        return "hyicam";
    }

    @Override
    public String getOldDbPath() {
        return null;
    }
}
