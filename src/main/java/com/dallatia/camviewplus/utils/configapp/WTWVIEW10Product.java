/*
 * Overrides base defaults for one product with constants: a feedback address, an OEM type, a null
 * legacy database path, a privacy page, and cast, smart-home and card-device support enabled.
 */
package com.dallatia.camviewplus.utils.configapp;

public class WTWVIEW10Product extends BaseAppProduct {
    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"support@vendor20.example"};
    }

    @Override
    public String getOemType() {
        return "wtw";
    }

    @Override
    public String getOldDbPath() {
        return null;
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "http://www.vendor20.example/ccd/privacy.htm";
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
