/*
 * Uses one name for the skin, the language pack and the old database path, supplies a privacy link
 * and hides the user plan; the feedback address stays as inherited.
 */
package com.dallatia.camviewplus.utils.configapp;

public class HDVisionProduct extends BaseAppProduct {

    @Override
    public String getSkin() {
        return "hdvision";
    }

    @Override
    public String getLgPack() {
        return "hdvision";
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "http://site20.example/privacy/";
    }

    @Override
    public String getOldDbPath() {
        return "hdvision";
    }

    @Override
    public boolean isShowUserPlan() {
        return false;
    }
}
