/*
 * Configures one app build over BaseAppProduct: screen lock on, full-window stream type lowered
 * from the base 2 to 0, and "cdoubles" as both old database path and language pack, with its own
 * privacy page and feedback address.
 */
package com.dallatia.camviewplus.utils.configapp;

public class CdoublesProduct extends BaseAppProduct {


    @Override
    public String getOldDbPath() {
        return "cdoubles";
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "http://vendor-twelve.example/privacy_policy";
    }

    @Override
    public boolean isLockScreen() {
        return true;
    }

    @Override
    public String getOemType() {
        return "default";
    }

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"contact@vendor-twelve.example"};
    }

    @Override
    public int getDefaultStreamTypeInFullWindow() {
        return 0;
    }

    @Override
    public String getLgPack() {
        return "cdoubles";
    }

}
