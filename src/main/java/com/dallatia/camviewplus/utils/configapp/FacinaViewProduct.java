/*
 * Supplies one feedback address and a privacy link and returns null for the old database path;
 * every other setting stays as inherited.
 */
package com.dallatia.camviewplus.utils.configapp;

public class FacinaViewProduct extends BaseAppProduct {

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"support@vendor08.example"};
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "http://www.site10.example/privacy";
    }

    @Override
    public String getOldDbPath() {
        return null;
    }
}
