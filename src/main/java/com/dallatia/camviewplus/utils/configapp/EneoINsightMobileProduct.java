/*
 * Switches on card devices, manual alarm, smart home and cast, sets the default port to 80 and
 * chooses the privacy link by system language.
 */
package com.dallatia.camviewplus.utils.configapp;

import com.blankj.utilcode.util.LanguageUtils;

public class EneoINsightMobileProduct extends BaseAppProduct {

    @Override
    public boolean isUseCardDevice() {
        return true;
    }

    @Override
    public boolean enableManualAlarm() {
        return true;
    }

    @Override
    public boolean isEnableSmartHome() {
        return true;
    }

    @Override
    public int getDefaultPort() {
        return 80;
    }

    @Override
    public boolean isEnableCast() {
        return true;
    }

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{
                "support@vendor05.example"
        };
    }

    @Override
    public String getPrivacyPolicyUrl() {
        // Reads the system locale on every call and compares its language code with "de" through a
        // null-safe equals; any other code, for example "fr", falls through to the English link.
        if ("de".equals(LanguageUtils.getSystemLanguage().getLanguage())) {
            return "https://site06.example/de/privacy";
        }
        return "https://site06.example/en/privacy";
    }

    @Override
    public String getOldDbPath() {
        return null;
    }
}
