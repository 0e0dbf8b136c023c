/*
 * Settings for one variant: policy address, one feedback email, a null old database path, and cast
 * and smart home turned on; each getter returns a constant.
 */
package com.dallatia.camviewplus.utils.configapp;

public class MtCamviewProduct extends BaseAppProduct {
    @Override
    public String getPrivacyPolicyUrl() {
        return "http://www.papa.example/index.php?mo=3&art=42364784";
    }

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"support@oscar.example"};
    }

    @Override
    public String getOldDbPath() {
        return null;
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
