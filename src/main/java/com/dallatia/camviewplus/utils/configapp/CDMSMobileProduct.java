/*
 * Configures one app build with a feedback address, "cdmsmobile" as both old database path and
 * language pack, and a privacy page chosen by the current locale.
 */
package com.dallatia.camviewplus.utils.configapp;

import com.dallatia.camviewplus.utils.AppUtil;

public class CDMSMobileProduct extends BaseAppProduct {

    @Override
    public String getPrivacyPolicyUrl() {
        String language = AppUtil.getLocaleLanguage();
        // Only the exact string "ko-KR" selects the Korean page; any other value, null included,
        // gets the English one.
        if ("ko-KR".equals(language)) {
            return "http://www.vendor-nine.example/membership/privacy_policy_KO.htm";
        }
        return "http://www.vendor-nine.example/membership/privacy_policy_EN.htm";
    }

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"dev@vendor-nine.example"};
    }

    @Override
    public String getOldDbPath() {
        return "cdmsmobile";
    }

    @Override
    public String getLgPack() {
        return "cdmsmobile";
    }
}
