/*
 * Settings for one variant: policy address, feedback email, the "optiva" language pack, card
 * devices on, and an old database path that contains spaces and capitals.
 */
package com.dallatia.camviewplus.utils.configapp;

public class OptivaMobileViewerProduct extends BaseAppProduct {
    @Override
    public String getPrivacyPolicyUrl() {
        return "https://uniform.example/privacy-policy/51/st/";
    }

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"cctv@uniform.example"};
    }

    @Override
    public String getOldDbPath() {
        return "OPTIVA Mobile Viewer 2";
    }

    @Override
    public String getLgPack() {
        return "optiva";
    }

    @Override
    public boolean isUseCardDevice() {
        return true;
    }
}
