/*
 * Configures one app build over BaseAppProduct with its own feedback address, privacy page, and
 * "cortexiq" as both skin and language pack, a null old database path, and isDefaultSync switched
 * from the base false to true.
 */
package com.dallatia.camviewplus.utils.configapp;

public class CORTEXIQProduct extends BaseAppProduct {


    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"info@vendor-ten.example"};
    }


    @Override
    public String getOldDbPath() {
        return null;
    }

    @Override
    public String getSkin() {
        return "cortexiq";
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "http://vendor-ten.example/privacy-policy/";
    }

    @Override
    public boolean isEnableCast() {
        return true;
    }

    @Override
    public boolean isDefaultSync() {
        return true;
    }

    @Override
    public boolean isEnableSmartHome() {
        return true;
    }

    @Override
    public String getLgPack() {
        return "cortexiq";
    }
}
