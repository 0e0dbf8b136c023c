/*
 * One variant's settings: policy address, feedback email, null old database path, "luxprousa"
 * skin, customer number 171 and its own P2P server entries.
 */
package com.dallatia.camviewplus.utils.configapp;

import org.json.JSONException;
import org.json.JSONObject;

public class LuxproUsaProduct extends BaseAppProduct {
    @Override
    public String getPrivacyPolicyUrl() {
        return "https://www.juliet.example/pages/privacy_policy";
    }

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"Support@india.example"};
    }

    @Override
    public String getOldDbPath() {
        return null;
    }

    @Override
    public void getP2PServerParam(JSONObject jsonObject) {
        try {
            jsonObject.put("vv main server addr", "p2p.india.example");
            jsonObject.put("vv main server port", 8000);
            jsonObject.put("vv sub server addr", "p2p.kilo.example");
            jsonObject.put("vv sub server port", 8000);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public String getSkin() {
        return "luxprousa";
    }

    @Override
    public int getCustomer() {
        return 171;
    }
}
