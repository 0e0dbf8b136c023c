/*
 * Settings for one variant: a locale-dependent privacy policy address, feedback email, the
 * "raydinview" old database path, and OEM type "raydin".
 */
package com.dallatia.camviewplus.utils.configapp;

import com.dallatia.camviewplus.utils.AppUtil;

public class RaydinViewProduct extends BaseAppProduct {
    @Override
    public String getPrivacyPolicyUrl() {
        // Only the exact string "tr-TR" selects the Turkish page; every other locale, or null,
        // gets the default page.
        if ("tr-TR".equals(AppUtil.getLocaleLanguage())) {
            return "http://comet.example/gizlilik-politikasi";
        } else {
            return "http://comet.example/privacy-policy";
        }
    }

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"info@dune.example"};
    }

    @Override
    public String getOldDbPath() {
        return "raydinview";
    }

    @Override
    public String getOemType() {
        return "raydin";
    }
}
