/*
 * Configures one app variant with a locale-dependent privacy policy address, a center-cropped
 * startup image, one shared "iuvspro" key for old database path, language pack and skin, its own
 * DDNS host and customer number, and several features turned on.
 */
package com.dallatia.camviewplus.utils.configapp;

import android.widget.ImageView;

import com.dallatia.camviewplus.utils.AppUtil;

public class IuvsproProduct extends BaseAppProduct {
    @Override
    public String getPrivacyPolicyUrl() {
        // The match is exact and case-sensitive, and the constant comes first, so a null locale
        // falls to the default: "it-IT" gets the Italian page, while "it-CH" or "en-US" get the
        // English one.
        if ("it-IT".equals(AppUtil.getLocaleLanguage())) {
            return "https://www.echo.example/it-it/Informativa-privacy-e-cookie";
        }
        return "https://www.echo.example/en-us/Cookies-and-Privacy-policy";
    }

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"cloud@echo.example"};
    }

    @Override
    public ImageView.ScaleType getStartUpPageImgScaleType() {
        return ImageView.ScaleType.CENTER_CROP;
    }

    @Override
    public String getOldDbPath() {
        return "iuvspro";
    }

    @Override
    public String getLgPack() {
        return "iuvspro";
    }

    @Override
    public String getSkin() {
        return "iuvspro";
    }

    @Override
    public String getDDNSServerAddress() {
        return "ddns.echo.example";
    }

    @Override
    public int getCustomer() {
        return 266;
    }

    @Override
    public boolean isUseCardDevice() {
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

    @Override
    public boolean isSupportVoiceControl() {
        return true;
    }
}
