/*
 * Overrides base defaults for one product with constants, including stream type 0 for full-window
 * play and card-device use. It also fills the caller's login parameters with fixed P2P main and
 * sub servers.
 */
package com.dallatia.camviewplus.utils.configapp;

import org.json.JSONException;
import org.json.JSONObject;

public class SmeyeProduct extends BaseAppProduct {

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"info@vendor06.example"};
    }

    @Override
    public void getP2PServerParam(JSONObject loginParam) {
        try {
            loginParam.put("vv main server addr","cloud.vendor06.example");
            loginParam.put("vv main server port",8000);
            loginParam.put("vv sub server addr","p2p.vendor00.example");
            loginParam.put("vv sub server port",8000);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public String getOldDbPath() {
        return "smeye";
    }

    @Override
    public int getDefaultStreamTypeInFullWindow() {
        return 0;
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "http://privacypolicy.vendor07.example";
    }

    @Override
    public boolean isUseCardDevice() {
        return true;
    }
}
