/*
 * Configures one product variant by overriding the inherited settings: a single feedback address,
 * its own skin and privacy link, card devices, adding files to local, closing all live channels
 * and the alarm icon all switched on, and a default launch type of 0.
 */
package com.dallatia.camviewplus.utils.configapp;

public class DayzipProduct extends BaseAppProduct {

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{
                "support@vendor01.example"
        };
    }

    @Override
    public String getSkin() {
        return "dayzip";
    }

    @Override
    public boolean isUseCardDevice() {
        return true;
    }

    @Override
    public boolean enableAddFileToLocal() {
        return true;
    }

    @Override
    public boolean isCloseAllLiveChannel() {
        return true;
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "https://www.site01.example/privacy";
    }

    @Override
    public boolean isAlarmIcon() {
        return true;
    }

    @Override
    public String getOldDbPath() {
        return null;
    }

    @Override
    public int getDefaultLaunchType() {
        return 0;
    }
}
