/*
 * Overrides base defaults for one product with constants: a feedback address, one shared key for
 * the legacy database folder and the skin, and a privacy page. It also switches on default sync
 * and setting the stream type for all channels.
 */
package com.dallatia.camviewplus.utils.configapp;

public class SPXMobileProduct extends BaseAppProduct {

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"info@vendor02.example"};
    }

    @Override
    public String getOldDbPath() {
        return "spxmobile";
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "https://vendor02.example/page/privacy";
    }

    @Override
    public String getSkin() {
        return "spxmobile";
    }

    @Override
    public boolean isDefaultSync() {
        return true;
    }

    @Override
    public boolean isSupportSetAllStreamType() {
        return true;
    }
}
