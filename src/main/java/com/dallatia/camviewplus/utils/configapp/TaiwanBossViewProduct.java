/*
 * Overrides base defaults for one product: a feedback address, one key for language pack and skin,
 * a separate legacy database folder key and a privacy page. Its switches hide offline live
 * channels, enable casting and allow setting the video proportion.
 */
package com.dallatia.camviewplus.utils.configapp;

public class TaiwanBossViewProduct extends BaseAppProduct {
    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"cctv@vendor10.example"};
    }

    @Override
    public String getLgPack() {
        return "taiwanbossview";
    }

    @Override
    public String getOldDbPath() {
        return "taiwanboss";
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "http://www.vendor10.example/";
    }

    @Override
    public String getSkin() {
        return "taiwanbossview";
    }

    @Override
    public boolean hideOfflineLiveChannel() {
        return true;
    }

    @Override
    public boolean isEnableCast() {
        return true;
    }

    @Override
    public boolean isSupportSetVideoProportion() {
        return true;
    }
}
