/*
 * Configures one app build over BaseAppProduct: a privacy page, a null old database path,
 * "concordsecurity" as both skin and language pack, cast and smart home enabled, and isUseSyncPlay
 * and isShowUserPlan both returning false instead of the base true.
 */
package com.dallatia.camviewplus.utils.configapp;

public class ConcordSecurityProduct extends BaseAppProduct {

    @Override
    public String getPrivacyPolicyUrl() {
        return "http://vendor-thirteen.example/applications";
    }

    @Override
    public String getOldDbPath() {
        return null;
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
    public boolean isUseSyncPlay() {
        return false;
    }

    @Override
    public String getSkin() {
        return "concordsecurity";
    }

    @Override
    public boolean isShowUserPlan() {
        return false;
    }

    @Override
    public String getLgPack() {
        return "concordsecurity";
    }

}
