/*
 * Overrides base defaults for one product: a customer code, equal default and client ports, a
 * language pack, a legacy database folder, a skin, a privacy page and several feature switches. It
 * also writes fixed P2P main and sub server entries into the login parameters the caller passes
 * in.
 */
package com.dallatia.camviewplus.utils.configapp;

import org.json.JSONException;
import org.json.JSONObject;

public class SatvisionProduct extends BaseAppProduct {

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"support@vendor03.example"};
    }

    @Override
    public int getCustomer() {
        return 122;
    }

    @Override
    public int getDefaultClientPort() {
        return 9555;
    }

    @Override
    public int getDefaultPort() {
        return 9555;
    }

    @Override
    public void getP2PServerParam(JSONObject loginParam) {
        try {
            loginParam.put("vv main server addr","p2p-a.vendor00.example");
            loginParam.put("vv main server port",8000);
            loginParam.put("vv sub server addr","p2p.vendor00.example");
            loginParam.put("vv sub server port",8000);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public String getLgPack() {
        return "stavision";
    }

    @Override
    public String getOldDbPath() {
        return "satvision";
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "https://vendor03.example/blog/app/";
    }

    @Override
    public String getSkin() {
        return "satvisionmobilepro";
    }

    @Override
    public boolean hideOfflineLiveChannel() {
        return true;
    }

    @Override
    public boolean isOpenSoundSwitch() {
        return true;
    }

    @Override
    public boolean isSupportLiveResolutionSetting() {
        return false;
    }

    @Override
    public boolean isUseCardDevice() {
        return true;
    }

    @Override
    public boolean enableShareApp() {
        return true;
    }

    @Override
    public boolean enableEvaluateAppScore() {
        return true;
    }
}
