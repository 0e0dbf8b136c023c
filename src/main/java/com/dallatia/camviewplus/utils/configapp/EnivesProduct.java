/*
 * Turns on card devices, smart home and cast, gives one feedback address and a privacy link, and
 * returns an empty old database path.
 */
package com.dallatia.camviewplus.utils.configapp;

public class EnivesProduct extends BaseAppProduct {

    @Override
    public boolean isUseCardDevice() {
        return true;
    }

    @Override
    public boolean isEnableSmartHome() {
        return true;
    }

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"support@vendor07.example"};
    }

    @Override
    public boolean isEnableCast() {
        return true;
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "http://site08.example/privacy";
    }

    @Override
    public String getOldDbPath() {
        return "";
    }

}
