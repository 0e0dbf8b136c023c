/*
 * Uses one name for both the skin and the old database path, with one feedback address and a
 * privacy link; ESPIPviewProduct returns the same skin, address and link.
 */
package com.dallatia.camviewplus.utils.configapp;

public class ESPViewProduct extends BaseAppProduct {


    @Override
    public String[] getFeedbackEmail() {
        return new String[]{
                "support@vendor04.example"
        };
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "https://www.site04.example/privacy";
    }

    @Override
    public String getOldDbPath() {
        return "espview";
    }

    @Override
    public String getSkin() {
        return "espview";
    }
}
