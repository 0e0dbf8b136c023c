/*
 * Configures one app build much like CdoublesProduct: the same privacy page, old database path,
 * feedback address and language pack, screen lock on, and full-window stream type 0 instead of the
 * base 2. It differs from that class only by returning true from hideOfflineLiveChannel and from
 * isSupportBaiDuPushCustomizeVendor.
 */
package com.dallatia.camviewplus.utils.configapp;

public class CdoublesProProduct extends BaseAppProduct {

    @Override
    public String getPrivacyPolicyUrl() {
        return "http://vendor-twelve.example/privacy_policy";
    }

    @Override
    public String getOldDbPath() {
        return "cdoubles";
    }

    @Override
    public boolean isLockScreen() {
        return true;
    }

    @Override
    public String getOemType() {
        return "default";
    }

    @Override
    public boolean hideOfflineLiveChannel() {
        return true;
    }

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"contact@vendor-twelve.example"};
    }

    @Override
    public int getDefaultStreamTypeInFullWindow() {
        return 0;
    }

    @Override
    public String getLgPack() {
        return "cdoubles";
    }

    @Override
    public boolean isSupportBaiDuPushCustomizeVendor() {
        return true;
    }
}
