/*
 * Configures one app build on top of BaseAppProduct: one feedback address, a privacy page, a null
 * old database path, and the same "bosvision" value for both skin and language pack, with cast,
 * smart home and card devices enabled.
 */
package com.dallatia.camviewplus.utils.configapp;

public class BOSVisionProduct extends BaseAppProduct {

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"tech@vendor-three.example"};
    }

    @Override
    public String getOldDbPath() {
        return null;
    }

    @Override
    public String getSkin() {
        return "bosvision";
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "https://www.vendor-four.example/privacy_cookie/";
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

    @Override
    public String getLgPack() {
        return "bosvision";
    }

}
