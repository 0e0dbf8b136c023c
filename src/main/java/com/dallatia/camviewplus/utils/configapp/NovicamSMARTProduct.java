/*
 * Settings for one variant: policy address, feedback email, "novicamsmart" as old database path,
 * and "novicam" as both language pack and skin, so the path key differs from the other two.
 */
package com.dallatia.camviewplus.utils.configapp;

public class NovicamSMARTProduct extends BaseAppProduct {
    @Override
    public String getPrivacyPolicyUrl() {
        return "https://www.sierra.example/terms-of-use";
    }

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"tp@sierra.example"};
    }

    @Override
    public String getOldDbPath() {
        return "novicamsmart";
    }

    @Override
    public String getLgPack() {
        return "novicam";
    }

    @Override
    public String getSkin() {
        return "novicam";
    }
}
