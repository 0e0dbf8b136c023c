/*
 * Overrides base defaults for one product with constants: a feedback address, one key shared by
 * language pack, legacy database folder and skin, and a privacy document. Casting, smart home and
 * intelligence features are enabled.
 */
package com.dallatia.camviewplus.utils.configapp;

public class VCViewProProduct extends BaseAppProduct {
    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"technik@vendor14.example"};
    }

    @Override
    public String getLgPack() {
        return "vcviewpro";
    }

    @Override
    public String getOldDbPath() {
        return "vcviewpro";
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "http://www.vendor14.example/downloads/SONSTIGES/App/Datenschutzerkl.pdf";
    }

    @Override
    public String getSkin() {
        return "vcviewpro";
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
    public boolean isSupportIntelligence() {
        return true;
    }
}
