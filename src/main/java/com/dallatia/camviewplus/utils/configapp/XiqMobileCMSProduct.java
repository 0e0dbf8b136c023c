/*
 * Overrides base defaults for one product with constants: rating prompts off, a legacy database
 * folder, a privacy page and a skin key. Cast and smart home are on, while user plans and card
 * devices are both turned off.
 */
package com.dallatia.camviewplus.utils.configapp;

public class XiqMobileCMSProduct extends BaseAppProduct {
    @Override
    public boolean enableEvaluateAppScore() {
        return false;
    }

    @Override
    public String getOldDbPath() {
        return "xiqcms";
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "https://vendor22.example/pages/xiqcms-privacy-policy";
    }

    @Override
    public String getSkin() {
        return "xiqmobilecms";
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
