/*
 * Gives one app build its settings by overriding BaseAppProduct defaults: one feedback address,
 * its own skin and privacy page, a null old database path, and cast and smart home switched on.
 */
package com.dallatia.camviewplus.utils.configapp;

public class ADVISIONWISEProduct extends BaseAppProduct {

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"support@vendor-one.example"};
    }

    @Override
    public String getOldDbPath() {
        return null;
    }


    @Override
    public String getSkin() {
        return "advisionwise";
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "https://vendor-one.example/en/privacy-policy/";
    }

    @Override
    public boolean isEnableCast() {
        return true;
    }

    @Override
    public boolean isEnableSmartHome() {
        return true;
    }

}
