/*
 * Settings for one variant: a policy address, full-window default stream type 0, and "maxxone" as
 * both old database path and skin.
 */
package com.dallatia.camviewplus.utils.configapp;

public class MaxxoneProduct extends BaseAppProduct {

    @Override
    public String getPrivacyPolicyUrl() {
        return "https://drive.google.com/file/d/EXAMPLE_FILE_ID/view?usp=sharing";
    }

    @Override
    public int getDefaultStreamTypeInFullWindow() {
        return 0;
    }

    @Override
    public String getOldDbPath() {
        return "maxxone";
    }

    @Override
    public String getSkin() {
        return "maxxone";
    }
}
