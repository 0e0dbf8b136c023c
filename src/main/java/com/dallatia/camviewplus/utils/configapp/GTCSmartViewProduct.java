/*
 * Gives one feedback address and a privacy link, turns on card devices, smart home and cast, and
 * returns an old database path name that contains spaces, unlike the single-word names other
 * products here return.
 */
package com.dallatia.camviewplus.utils.configapp;

public class GTCSmartViewProduct extends BaseAppProduct {

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"contact05@mail.example"};
    }

    @Override
    public boolean isUseCardDevice() {
        return true;
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "https://www.site15.example/support/";
    }

    @Override
    public String getOldDbPath() {
        return "GTC Smart View";
    }

    @Override
    public boolean isEnableSmartHome() {
        return true;
    }

    @Override
    public boolean isEnableCast() {
        return true;
    }

}
