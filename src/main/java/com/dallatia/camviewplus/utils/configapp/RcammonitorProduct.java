/*
 * Settings for one variant: policy address, feedback email, null old database path, the
 * "rcammonitor" language pack, card devices, manual alarm and intelligence on, and the "vipaks"
 * skin, whose key differs from the language pack.
 */
package com.dallatia.camviewplus.utils.configapp;

public class RcammonitorProduct extends BaseAppProduct {
    @Override
    public String getPrivacyPolicyUrl() {
        return "https://www.ember.example/m_policy/";
    }

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"support@ember.example"};
    }

    @Override
    public String getOldDbPath() {
        return null;
    }

    @Override
    public String getLgPack() {
        return "rcammonitor";
    }

    @Override
    public boolean isUseCardDevice() {
        return true;
    }

    @Override
    public boolean enableManualAlarm() {
        return true;
    }

    @Override
    public boolean isSupportIntelligence() {
        return true;
    }

    @Override
    public String getSkin() {
        return "vipaks";
    }
}
