/*
 * Settings for one variant: policy address, feedback email, "qseeqrview" as old database path and
 * skin, cast and smart home on, and its own P2P servers.
 */
package com.dallatia.camviewplus.utils.configapp;

import org.json.JSONException;
import org.json.JSONObject;

public class QSeeQRViewProduct extends BaseAppProduct {
    @Override
    public String getPrivacyPolicyUrl() {
        return "https://atlas.example/pages/qr-view-privacy-policy";
    }

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"store@atlas.example"};
    }

    @Override
    public String getOldDbPath() {
        return "qseeqrview";
    }

    @Override
    public void getP2PServerParam(JSONObject jsonObject) {
        try {
            jsonObject.put("vv main server addr", "qr.atlas.example");
            jsonObject.put("vv main server port", 8000);
            jsonObject.put("vv sub server addr", "p2p.kilo.example");
            jsonObject.put("vv sub server port", 8000);
        } catch (JSONException e) {
            e.printStackTrace();
        }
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
    public String getSkin() {
        return "qseeqrview";
    }
}
