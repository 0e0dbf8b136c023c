/*
 * Gives one feedback address and a privacy link, turns smart home and cast on, returns a null old
 * database path, and uses a single name for both the language pack and the skin, so the two values
 * stay paired.
 */
package com.dallatia.camviewplus.utils.configapp;

public class FrahmCFTVProduct extends BaseAppProduct {

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{
                "contact04@mail.example"
        };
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
        return "https://site13.example/privacy/";
    }

    @Override
    public String getOldDbPath() {
        return null;
    }

    @Override
    public String getLgPack() {
        return "frahmcftv";
    }

    @Override
    public String getSkin() {
        return "frahmcftv";
    }
}
