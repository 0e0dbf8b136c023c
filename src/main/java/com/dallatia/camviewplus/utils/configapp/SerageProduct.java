/*
 * Overrides three base defaults for one product with constants: the feedback address, the legacy
 * database folder name and the privacy page.
 */
package com.dallatia.camviewplus.utils.configapp;

public class SerageProduct extends BaseAppProduct {
    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"support@vendor04.example"};
    }

    @Override
    public String getOldDbPath() {
        return "serage";
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "http://vendor04.example/privacy-policy-2/";
    }
}
