/*
 * Overrides base defaults for one product: a feedback address, a language pack, a null legacy
 * database path, a privacy document and a skin key. Fish-eye cameras are treated as
 * ceiling-mounted, and card-device use is enabled.
 */
package com.dallatia.camviewplus.utils.configapp;

public class UnitedSecurityProduct extends BaseAppProduct {
    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"destek@vendor12.example"};
    }

    @Override
    public String getLgPack() {
        return "unitedsecurity";
    }

    @Override
    public String getOldDbPath() {
        return null;
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "http://vendor12.example/download/Dokumanlar/GizlilikPolitikasi.pdf";
    }

    @Override
    public String getSkin() {
        return "unitedsecurty";
    }

    @Override
    public boolean isFishEyeOnCeil() {
        return true;
    }

    @Override
    public boolean isUseCardDevice() {
        return true;
    }
}
