/*
 * Settings for one variant: policy address, OEM type "optimus", "optimusview" as old database path
 * and language pack, and its own P2P servers; no feedback email is overridden.
 */
package com.dallatia.camviewplus.utils.configapp;

import org.json.JSONException;
import org.json.JSONObject;

public class OPTIMUSVIEWProduct extends BaseAppProduct {
    @Override
    public String getPrivacyPolicyUrl() {
        return "http://tango.example/privacy_policy.html";
    }

    @Override
    public String getOemType() {
        return "optimus";
    }

    @Override
    public String getOldDbPath() {
        return "optimusview";
    }

    @Override
    public String getLgPack() {
        return "optimusview";
    }

    @Override
    public void getP2PServerParam(JSONObject jsonObject) {
        try {
            jsonObject.put("vv main server addr", "203.0.113.10");
            jsonObject.put("vv main server port", 8000);
            jsonObject.put("vv sub server addr", "p2p.kilo.example");
            jsonObject.put("vv sub server port", 8000);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
