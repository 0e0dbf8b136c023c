/*
 * Turns on card devices, smart home and cast, and gives one feedback address, a privacy link and a
 * named old database path; the skin and the language pack stay as inherited.
 */
package com.dallatia.camviewplus.utils.configapp;

public class GWCAMVIEWProduct extends BaseAppProduct {

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{
                "support@vendor12.example"
        };
    }

    @Override
    public boolean isUseCardDevice() {
        return true;
    }

    @Override
    public boolean isEnableSmartHome() {
        return true;
    }

    @Override
    public boolean isEnableCast() {
        return true;
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "https://www.site17.example/privacy";
    }

    @Override
    public String getOldDbPath() {
        return "gwcamview";
    }
}
