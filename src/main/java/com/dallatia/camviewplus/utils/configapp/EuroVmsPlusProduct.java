/*
 * Gives this variant its own skin and privacy link, a null old database path and two feedback
 * addresses.
 */
package com.dallatia.camviewplus.utils.configapp;

public class EuroVmsPlusProduct extends BaseAppProduct {

    @Override
    public String getSkin() {
        return "eurovmsplus";
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "http://www.site09.example/privacy-a.html";
    }

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"contact01@mail.example", "contact02@mail.example"};
    }

    @Override
    public String getOldDbPath() {
        return null;
    }
}
