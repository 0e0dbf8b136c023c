/*
 * Gives one feedback address and its own skin, old database path and privacy link, hides card and
 * station, and turns on device pairing; HomeguardsafeProduct shares the address and the link but
 * not the skin or these flags.
 */
package com.dallatia.camviewplus.utils.configapp;

public class HomeguardsafePROProduct extends BaseAppProduct {

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{
                "support@vendor15.example"};
    }

    @Override
    public String getSkin() {
        return "homeguardsafepro";
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "http://www.site22.example/privacy";
    }

    @Override
    public boolean isHideCardAndStation() {
        return true;
    }

    @Override
    public boolean isSupportDevicePair() {
        return true;
    }

    @Override
    public String getOldDbPath() {
        return "homeguardsafepro";
    }
}
