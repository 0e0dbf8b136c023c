/*
 * Configures one app build over BaseAppProduct: a feedback address, a privacy page, a null old
 * database path, "camiusview" as both skin and language pack, and cast and smart home enabled.
 */
package com.dallatia.camviewplus.utils.configapp;

public class CamiusViewProduct extends BaseAppProduct {

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"support@vendor-eleven.example"};
    }

    @Override
    public String getOldDbPath() {
        return null;
    }

    @Override
    public String getSkin() {
        return "camiusview";
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "https://vendor-eleven.example/privacy-statement/";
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
    public String getLgPack() {
        return "camiusview";
    }
}
