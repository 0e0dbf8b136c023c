/*
 * Overrides base defaults for one product with constants: a feedback address, customer code 265,
 * one key shared by language pack, legacy database folder and skin, and a privacy page.
 */
package com.dallatia.camviewplus.utils.configapp;

public class VestaCloudPlusProduct extends BaseAppProduct {

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"tech@vendor17.example"};
    }

    @Override
    public int getCustomer() {
        return 265;
    }

    @Override
    public String getLgPack() {
        return "vestacloudplus";
    }

    @Override
    public String getOldDbPath() {
        return "vestacloudplus";
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "https://vendor17.example/downloads/PrivacyPolicy.html";
    }

    @Override
    public String getSkin() {
        return "vestacloudplus";
    }
}
