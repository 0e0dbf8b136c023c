/*
 * Gives one app variant its privacy policy address and a one-entry feedback email list, and
 * reports a null old database path; no other getter is overridden.
 */
package com.dallatia.camviewplus.utils.configapp;

public class InfiViewCamProduct extends BaseAppProduct {
    @Override
    public String getPrivacyPolicyUrl() {
        return "https://charlie.example/app/PrivacyPolicy.html";
    }

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"tech.support@charlie.example"};
    }

    @Override
    public String getOldDbPath() {
        return null;
    }
}
