/*
 * Supplies one feedback address, a privacy link and an old database path name; every other setting
 * stays as inherited.
 */
package com.dallatia.camviewplus.utils.configapp;

public class DigitusRecorderProduct extends BaseAppProduct {

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{
                "support@vendor02.example"
        };
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "https://www.site02.example/privacy/";
    }

    @Override
    public String getOldDbPath() {
        return "digitusrecorder";
    }
}
