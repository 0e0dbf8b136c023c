/*
 * Configures one app build more heavily than most: besides contact, skin and language pack, it
 * switches off many base features, raises the default port to 9000, picks a privacy page by locale
 * and fills in P2P server parameters. The locale is read from AppUtil on each call, so the privacy
 * URL follows the current language. getSupportLanguage is declared only here, so it is reachable
 * only through a BascomProduct reference.
 */
package com.dallatia.camviewplus.utils.configapp;

import com.dallatia.camviewplus.utils.AppUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class BascomProduct extends BaseAppProduct {

    @Override
    public String getOldDbPath() {
        return "bascom";
    }

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"info@vendor-six.example"};
    }

    @Override
    public int getCustomer() {
        return 120;
    }

    @Override
    public String getSkin() {
        return "bascom";
    }

    @Override
    public boolean isSupportUpgradeFTP() {
        return true;
    }

    @Override
    public boolean showNotification() {
        return false;
    }

    @Override
    public boolean isSupportUsbBackup() {
        return false;
    }

    @Override
    public boolean isUseCardDevice() {
        return false;
    }

    @Override
    public boolean enableFishEye() {
        return false;
    }

    @Override
    public String getPrivacyPolicyUrl() {
        // Each branch calls equals on the literal, so a null language falls through to the default
        // page instead of throwing; only the exact strings fr-rFR, nl-rNL and de-rDE select a
        // translated page, and "fr-FR", for example, gets the default.
        String language = AppUtil.getLocaleLanguage();

        if ("fr-rFR".equals(language)) {
            return "https://www.vendor-six.example/privacy-fr.html";
        } else if ("nl-rNL".equals(language)) {
            return "https://www.vendor-six.example/privacy-nl.html";
        } else if ("de-rDE".equals(language)) {
            return "https://www.vendor-six.example/privacy-de.html";
        }
        return "https://www.vendor-six.example/privacy.html";
    }

    @Override
    public boolean isEnableRelayMode() {
        return false;
    }

    @Override
    public boolean isSupportBaiDuPushCustomizeVendor() {
        return true;
    }

    @Override
    public boolean isUsePlaybackPir() {
        return false;
    }

    @Override
    public boolean isUsePlaybackThumbnail() {
        return false;
    }

    @Override
    public boolean isShowUserPlan() {
        return false;
    }

    @Override
    public boolean enableManualAlarm() {
        return false;
    }

    @Override
    public boolean isLimitPwdLength() {
        return true;
    }

    /**
     * Replaces the base default of 80 with 9000, the same number the base getDefaultClientPort
     * returns.
     */
    @Override
    public int getDefaultPort() {
        return 9000;
    }


    @Override
    public boolean isSupportManualUpgrade() {
        return false;
    }

    @Override
    public boolean isUseFavoriteGroup() {
        return false;
    }

    @Override
    public String getLgPack() {
        return "bascom";
    }

    @Override
    public boolean isSupportOnlineSearchToAddDevice() {
        return false;
    }

    public String[] getSupportLanguage() {
        return new String[]{"de", "en", "fr", "nl"};
    }

    @Override
    public boolean isOnlyShowPtzAdjust() {
        return true;
    }

    @Override
    public boolean isSupportIntelligence() {
        return false;
    }

    @Override
    public boolean isEnableSmartHome() {
        return false;
    }

    /**
     * Writes into the caller's object instead of returning one. The keys contain spaces and must
     * match exactly. If a put throws JSONException, the remaining puts are skipped and only the
     * stack trace is printed, so the object can end up partly filled.
     */
    @Override
    public void getP2PServerParam(JSONObject params) {
        try {
            params.put("vv main server addr", "p2p1.vendor-six.example");
            params.put("vv main server port", 8000);

            //备用P2P服务器
            params.put("vv sub server addr", "p2p.vendor-seven.example");
            params.put("vv sub server port", 8000);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
