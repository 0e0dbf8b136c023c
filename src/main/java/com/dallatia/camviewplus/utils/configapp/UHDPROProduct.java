/*
 * Overrides base defaults for one product with constants: an OEM type, a language pack, a null
 * legacy database path and a privacy page. It sets a default video size of 2 and a port of 9000,
 * shows the Nf setting in live view, and turns off alarm switching and hardware decoding.
 */
package com.dallatia.camviewplus.utils.configapp;

import org.json.JSONObject;

public class UHDPROProduct extends BaseAppProduct {

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"user01@mail.example"};
    }

    @Override
    public String getOemType() {
        return "hdpro";
    }

    @Override
    public String getLgPack() {
        return "uhdpro";
    }

    @Override
    public String getOldDbPath() {
        return null;
    }

    @Override
    public boolean enableAlarmSwitch() {
        return false;
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "http://vendor11.example/goods/goods_list.php?cateCd=006008";
    }

    @Override
    public void getP2PServerParam(JSONObject loginParam) {
        // This product adds no P2P server parameters.
    }

    @Override
    public int getDefaultVideoSize() {
        return 2;
    }

    @Override
    public int getDefaultPort() {
        return 9000;
    }

    @Override
    public boolean isShowNfSettingInLive() {
        return true;
    }

    @Override
    public boolean isUseHardwareDecode() {
        return false;
    }
}
