/*
 * Settings for one variant: policy address, feedback email, "panda" as old database path, the
 * "pandamobile" language pack, and card devices, cast and smart home turned on. The path and
 * language pack keys differ, so each must be changed on its own.
 */
package com.dallatia.camviewplus.utils.configapp;

public class PANDAMobileProduct extends BaseAppProduct {
    @Override
    public String getPrivacyPolicyUrl() {
        return "https://victor.example/politika-konfidentsialnosti.php";
    }

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"dev@victor.example"};
    }

    @Override
    public String getOldDbPath() {
        return "panda";
    }

    @Override
    public String getLgPack() {
        return "pandamobile";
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
