/*
 * Uses the skin that ESPViewProduct also returns, with the same feedback address and privacy link,
 * but a distinct old database path.
 */
package com.dallatia.camviewplus.utils.configapp;

public class ESPIPviewProduct extends BaseAppProduct {
    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"support@vendor04.example"};
    }

    @Override
    public String getSkin() {
        return "espview";
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "https://www.site04.example/privacy";
    }

    @Override
    public String getOldDbPath() {
        return "espipview";
    }

}
