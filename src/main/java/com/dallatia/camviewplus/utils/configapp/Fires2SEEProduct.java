/*
 * Gives one feedback address, its own skin and a privacy link, and returns an empty old database
 * path.
 */
package com.dallatia.camviewplus.utils.configapp;

public class Fires2SEEProduct extends BaseAppProduct {

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{
                "contact03@mail.example"
        };
    }

    @Override
    public String getSkin() {
        return "fires2see";
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "https://site11.example/privacy-a/";
    }

    @Override
    public String getOldDbPath() {
        return "";
    }


}
