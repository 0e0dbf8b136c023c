/*
 * Supplies one product's fixed settings by overriding base defaults: a feedback address, a
 * language pack key, a null legacy database path and a privacy page. It also turns on manual
 * alarm, casting, smart home and card devices.
 */
package com.dallatia.camviewplus.utils.configapp;

public class SMARTGUARDIANProduct extends BaseAppProduct {
    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"info@vendor01.example"};
    }

    @Override
    public boolean enableManualAlarm() {
        return true;
    }

    @Override
    public String getLgPack() {
        return "smartguardian";
    }

    @Override
    public String getOldDbPath() {
        return null;
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "https://www.vendor01.example/en/content/23-privacy-policy";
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
