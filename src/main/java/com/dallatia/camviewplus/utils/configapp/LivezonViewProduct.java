/*
 * Package-private variant config with a policy address, one feedback email and "livezon" as its
 * old database path.
 */
package com.dallatia.camviewplus.utils.configapp;

class LivezonViewProduct extends BaseAppProduct {
    @Override
    public String getPrivacyPolicyUrl() {
        return "http://www.golfshop.example/privacy";
    }

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"support@golf.example"};
    }

    @Override
    public String getOldDbPath() {
        return "livezon";
    }
}
