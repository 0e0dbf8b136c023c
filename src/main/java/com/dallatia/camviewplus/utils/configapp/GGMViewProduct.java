/*
 * Turns on cast, smart home, card devices, push schedule settings, set-all stream type and the NF
 * setting in live view, uses one name for the old database path, the language pack and the skin,
 * and picks a French or an English privacy link.
 */
package com.dallatia.camviewplus.utils.configapp;

import com.dallatia.camviewplus.utils.AppUtil;

public class GGMViewProduct extends BaseAppProduct {

    @Override
    public boolean isEnableCast() {
        return true;
    }

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"support@vendor10.example"};
    }

    @Override
    public boolean isShowNfSettingInLive() {
        return true;
    }

    @Override
    public String getPrivacyPolicyUrl() {
        // Compares the whole locale tag from AppUtil with "fr-FR" exactly, so "fr-CA" or a bare
        // "fr" gets the English link; calling equals on the literal also copes with a null result.
        if ("fr-FR".equals(AppUtil.getLocaleLanguage())) {
            // 法语
            return "http://www.site14.example/privacy_fr.php";
        }
        return "http://www.site14.example/privacy_en.php";
    }

    @Override
    public String getOldDbPath() {
        return "ggmview";
    }

    @Override
    public String getLgPack() {
        return "ggmview";
    }

    @Override
    public String getSkin() {
        return "ggmview";
    }

    @Override
    public boolean isShowPushScheduleSetting() {
        return true;
    }

    @Override
    public boolean isSupportSetAllStreamType() {
        return true;
    }

    @Override
    public boolean isEnableSmartHome() {
        return true;
    }

    @Override
    public boolean isUseCardDevice() {
        return true;
    }

}
