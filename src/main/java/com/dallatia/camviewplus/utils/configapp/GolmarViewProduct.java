/*
 * Turns on smart home, card devices and cast, with one feedback address, a privacy link, its own
 * skin and a null old database path; the language pack stays as inherited.
 */
package com.dallatia.camviewplus.utils.configapp;

public class GolmarViewProduct extends BaseAppProduct {

    @Override
    public boolean isEnableSmartHome() {
        return true;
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
    public String[] getFeedbackEmail() {
        return new String[]{
                "support@vendor13.example"
        };
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "https://www.site18.example/privacy";
    }

    @Override
    public String getSkin() {
        return "golmarview";
    }

    @Override
    public String getOldDbPath() {
        return null;
    }
}
