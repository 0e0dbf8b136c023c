/*
 * Overrides base defaults for one product with constants: rating prompts, user plans and card
 * devices off, and cast and smart home on. It also sets an empty legacy database path, a privacy
 * page, a skin key and stream type 2 in full window.
 */
package com.dallatia.camviewplus.utils.configapp;

public class XvisionIPCCTVProduct extends BaseAppProduct {
    @Override
    public boolean enableEvaluateAppScore() {
        return false;
    }

    @Override
    public String getOldDbPath() {
        return "";
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "https://vendor22.example/pages/xvision-ipcctv-app-privacy-policy";
    }

    @Override
    public String getSkin() {
        return "xiqmobilecms";
    }

    @Override
    public int getDefaultStreamTypeInFullWindow() {
        return 2;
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
    public boolean isShowUserPlan() {
        return false;
    }

    @Override
    public boolean isUseCardDevice() {
        return false;
    }
}
