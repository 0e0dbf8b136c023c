/*
 * Gives one feedback address, a privacy link and a named old database path, and turns smart home
 * and cast on; the skin and the language pack stay as inherited.
 */
package com.dallatia.camviewplus.utils.configapp;

public class HIVIEWHDProduct extends BaseAppProduct {
    @Override
    public String[] getFeedbackEmail() {
        return new String[]{
                "contact07@mail.example"
        };
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "https://site11.example/privacy-b/";
    }

    @Override
    public String getOldDbPath() {
        return "hiviewhd";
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
