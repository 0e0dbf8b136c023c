/*
 * Overrides base defaults for one product: it picks a privacy page from the app's locale and sets
 * an OEM type and an empty legacy database path. It enables cast, smart-home and card-device
 * support, and turns off a customized push-vendor option, rating prompts and app sharing.
 */
package com.dallatia.camviewplus.utils.configapp;

import com.dallatia.camviewplus.utils.AppUtil;

public class UsaVisionProduct extends BaseAppProduct {

    @Override
    public String getPrivacyPolicyUrl() {
        String localeLanguage = AppUtil.getLocaleLanguage();
        if ("de-DE".equals(localeLanguage)) {
            return "http://policy.vendor13.example/app/DE/privacy_policy.html";
        } else if ("zh-CN".equals(localeLanguage) || "zh-TW".equals(localeLanguage)) {
            return "http://docs.vendor13.example/app/CN/privacy_policy.html";
        }
        return "http://docs.vendor13.example/app/EN/privacy_policy.html";
    }

    @Override
    public String getOemType() {
        return "B52";
    }

    @Override
    public String getOldDbPath() {
        return "";
    }

    @Override
    public boolean isEnableCast() {
        return true;
    }

    @Override
    public boolean isEnableSmartHome() {
        return true;
    }

    @Override
    public boolean isSupportBaiDuPushCustomizeVendor() {
        return false;
    }

    @Override
    public boolean enableEvaluateAppScore() {
        return false;
    }

    @Override
    public boolean enableShareApp() {
        return false;
    }

    @Override
    public boolean isUseCardDevice() {
        return true;
    }
}
