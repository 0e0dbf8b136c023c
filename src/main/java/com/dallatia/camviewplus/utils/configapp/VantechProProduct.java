/*
 * Overrides three base defaults for one product with constants: the feedback address, the legacy
 * database folder name and the privacy page.
 */
package com.dallatia.camviewplus.utils.configapp;

public class VantechProProduct extends BaseAppProduct {

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"user02@vendor15.example"};
    }

    @Override
    public String getOldDbPath() {
        return "vantechpro";
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "https://vendor16.example";
    }


}
