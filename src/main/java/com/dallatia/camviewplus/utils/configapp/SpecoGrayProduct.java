/*
 * Overrides base defaults for one product: a feedback address, one key shared by the legacy
 * database folder and the skin, a privacy page, and cast, smart-home and card-device support
 * switched on.
 */
package com.dallatia.camviewplus.utils.configapp;

public class SpecoGrayProduct extends BaseAppProduct {
    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"support@vendor08.example"};
    }

    @Override
    public String getDDNSServerAddress() {
        return super.getDDNSServerAddress();
    }

    @Override
    public String getOldDbPath() {
        return "specogray";
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "https://vendor08.example/gray-for-android/";
    }

    @Override
    public String getSkin() {
        return "specogray";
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
    public boolean isUseCardDevice() {
        return true;
    }
}
