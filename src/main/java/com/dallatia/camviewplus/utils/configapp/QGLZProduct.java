/*
 * Settings for one variant: policy address, one feedback email, "cdqdlbs" as old database path,
 * and full-window default stream type 0.
 */
package com.dallatia.camviewplus.utils.configapp;

public class QGLZProduct extends BaseAppProduct {
    @Override
    public String getPrivacyPolicyUrl() {
        return "https://www.zulu.example/privacy-policy";
    }

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"cctvsales@yankee.example"};
    }

    @Override
    public String getOldDbPath() {
        return "cdqdlbs";
    }

    @Override
    public int getDefaultStreamTypeInFullWindow() {
        return 0;
    }
}
