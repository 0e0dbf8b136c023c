/*
 * Sets only a privacy page, a null old database path and the "raydin" OEM type; everything else
 * uses BaseAppProduct defaults, including the "normal" skin.
 */
package com.dallatia.camviewplus.utils.configapp;

public class BalandiProduct extends BaseAppProduct {


    @Override
    public String getPrivacyPolicyUrl() {
        return "https://vendor-five.example/privacy_policy/privacy_policy.html";
    }

    @Override
    public String getOldDbPath() {
        return null;
    }

    @Override
    public String getOemType() {
        return "raydin";
    }


}
