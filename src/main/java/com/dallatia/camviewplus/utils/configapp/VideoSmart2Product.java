/*
 * Overrides base defaults for one product with constants: a feedback address, port 8080 for both
 * the default and client ports, a privacy page, a null legacy database path and a language pack.
 * Intelligence, card devices and default sync are enabled, and rating prompts are disabled.
 */
package com.dallatia.camviewplus.utils.configapp;

public class VideoSmart2Product extends BaseAppProduct {
    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"support@vendor18.example"};
    }

    @Override
    public int getDefaultPort() {
        return 8080;
    }

    @Override
    public int getDefaultClientPort() {
        return 8080;
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "https://vendor19.example/content/14-presse";
    }

    @Override
    public String getOldDbPath() {
        return null;
    }

    @Override
    public String getLgPack() {
        return "videosmart2";
    }

    @Override
    public boolean isSupportIntelligence() {
        return true;
    }

    @Override
    public boolean isUseCardDevice() {
        return true;
    }

    @Override
    public boolean isDefaultSync() {
        return true;
    }

    @Override
    public boolean enableEvaluateAppScore() {
        return false;
    }
}
