/*
 * Overrides three base defaults for one product: the feedback address, a null legacy database path
 * and the privacy page.
 */
package com.dallatia.camviewplus.utils.configapp;

public class XMVProduct extends BaseAppProduct {

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"sales@vendor21.example"};
    }
    @Override
    public String getOldDbPath() {
        return null;
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "https://vendor21.example/pages/mobile-app-privacy";
    }
}
