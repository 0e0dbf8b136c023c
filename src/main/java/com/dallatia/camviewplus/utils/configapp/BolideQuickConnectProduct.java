/*
 * Configures one app build with its own skin, feedback address, privacy page and a non-null old
 * database path, and raises the base device limit from 100 to 200.
 */
package com.dallatia.camviewplus.utils.configapp;

public class BolideQuickConnectProduct extends BaseAppProduct {

    @Override
    public String getOldDbPath() {
        return "bolide";
    }

    @Override
    public int getMaxDeviceCountLimit() {
        return 200;
    }

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"support@vendor-eight.example"};
    }

    @Override
    public String getSkin() {
        return "bolide";
    }


    // 支持设备智能分析
    @Override
    public boolean isSupportIntelligence() {
        return true;
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "https://pages.vendor-eight.example/privacy_policy.html";
    }
}
