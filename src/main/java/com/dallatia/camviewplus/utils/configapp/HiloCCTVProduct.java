/*
 * Uses one name for the language pack, the skin and the old database path, with one feedback
 * address and a privacy link, so all three name-based settings resolve to the same value.
 */
package com.dallatia.camviewplus.utils.configapp;

public class HiloCCTVProduct extends BaseAppProduct {


    @Override
    public String[] getFeedbackEmail() {
        return new String[]{
                "support@vendor14.example"
        };
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "https://www.site21.example/privacy";
    }

    @Override
    public String getLgPack() {
        return "hilocctv";
    }

    @Override
    public String getSkin() {
        return "hilocctv";
    }

    @Override
    public String getOldDbPath() {
        return "hilocctv";
    }
}
