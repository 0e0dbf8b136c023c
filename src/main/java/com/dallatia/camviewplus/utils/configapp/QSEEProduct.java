/*
 * Settings for one variant: policy address, and "qsee" as both skin and old database path; no
 * feedback email is overridden.
 */
package com.dallatia.camviewplus.utils.configapp;

public class QSEEProduct extends BaseAppProduct {
    @Override
    public String getPrivacyPolicyUrl() {
        return "http://www.atlas.example/Home/Index/detail/id/60.html";
    }

    @Override
    public String getSkin() {
        return "qsee";
    }

    @Override
    public String getOldDbPath() {
        return "qsee";
    }
}
