/*
 * Keeps the inherited settings except for an empty privacy link, a hidden user plan and a null old
 * database path.
 */
package com.dallatia.camviewplus.utils.configapp;

public class DefaultProduct extends BaseAppProduct {

    @Override
    public String getPrivacyPolicyUrl() {
        return "";
    }

    @Override
    public boolean isShowUserPlan() {
        return false;
    }

    @Override
    public String getOldDbPath() {
        return null;
    }
}
