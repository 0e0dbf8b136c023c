/*
 * Settings for one variant: a privacy policy address chosen by locale, "rxcamview" as old database
 * path, and app rating, app sharing, card devices, the all-stream-type setting, a vendor push
 * option, cast and smart home turned on.
 */
package com.dallatia.camviewplus.utils.configapp;

import com.dallatia.camviewplus.utils.AppUtil;

public class RXCamViewProduct extends BaseAppProduct {

    @Override
    public String getPrivacyPolicyUrl() {
        // The matches are exact and case-sensitive: "de-DE" gets the DE page, "zh-CN" or "zh-TW"
        // get the CN page, and anything else, such as "zh-HK" or null, gets the EN page.
        String language = AppUtil.getLocaleLanguage();
        if ("de-DE".equals(language)) {
            return "http://policy.beacon.example/app/DE/privacy_policy.html";
        } else if ("zh-CN".equals(language) || "zh-TW".equals(language)) {
            return "http://privacy-policy.beacon.example/app/CN/privacy_policy.html";
        }
        return "http://privacy-policy.beacon.example/app/EN/privacy_policy.html";
    }

    @Override
    public String getOldDbPath() {
        return "rxcamview";
    }

    @Override
    public boolean enableEvaluateAppScore() {
        return true;
    }

    @Override
    public boolean enableShareApp() {
        return true;
    }

    @Override
    public boolean isUseCardDevice() {
        return true;
    }

    @Override
    public boolean isSupportSetAllStreamType() {
        return true;
    }

    @Override
    public boolean isSupportBaiDuPushCustomizeVendor() {
        return true;
    }

    @Override
    public boolean isEnableCast() {
        return true;
    }

    @Override
    public boolean isEnableSmartHome() {
        return true;
    }
}
