/*
 * Gives this variant its own skin, feedback address and privacy link, a null old database path and
 * a full-window stream type of 0, and writes relay server hosts and ports into a JSON object the
 * caller supplies.
 */
package com.dallatia.camviewplus.utils.configapp;

import org.json.JSONException;
import org.json.JSONObject;

public class DynoLiveProduct extends BaseAppProduct {

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"support@vendor03.example"};
    }

    @Override
    public String getSkin() {
        return "dynolive";
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "https://www.site03.example/privacy";
    }

    @Override
    public String getOldDbPath() {
        return null;
    }

    /** P2P服务器地址 */
    @Override
    public void getP2PServerParam(JSONObject obj) {
        // Fills the object the caller passes in, replacing any value already under these four
        // keys; both ports are 8000.
        try {
            obj.put("vv main server addr", "relay-main-a.example");
            obj.put("vv main server port", 8000);
            obj.put("vv sub server addr", "relay-sub.example");
            obj.put("vv sub server port", 8000);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getDefaultStreamTypeInFullWindow() {
        return 0;
    }
}
