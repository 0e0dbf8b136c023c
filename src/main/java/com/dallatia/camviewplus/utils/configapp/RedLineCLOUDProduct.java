/*
 * Settings for one variant: policy address, feedback email, customer number 118, "redlinecloud" as
 * both language pack and old database path, and card devices, cast and smart home turned on.
 */
package com.dallatia.camviewplus.utils.configapp;

public class RedLineCLOUDProduct extends BaseAppProduct {
    @Override
    public String getPrivacyPolicyUrl() {
        return "http://flint.example/privacy_policy/";
    }

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"support@flint.example"};
    }

    @Override
    public int getCustomer() {
        return 118;
    }

    @Override
    public String getLgPack() {
        return "redlinecloud";
    }

    @Override
    public String getOldDbPath() {
        return "redlinecloud";
    }

    @Override
    public boolean isUseCardDevice() {
        return true;
    }

    @Override
    public boolean isEnableCast() {
        return true;
    }

    @Override
    public boolean isEnableSmartHome() {
        return true;
    }
}
