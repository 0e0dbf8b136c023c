/*
 * Gives one feedback address and a privacy link, uses one name for both the skin and the old
 * database path, and writes relay server hosts and ports into a JSON object the caller supplies.
 */
package com.dallatia.camviewplus.utils.configapp;

import org.json.JSONException;
import org.json.JSONObject;

public class HSTViewerProduct extends BaseAppProduct {

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"contact01@mail.example"};
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "http://www.site09.example/privacy-b.html";
    }

    @Override
    public String getSkin() {
        return "hstviewer";
    }

    @Override
    public String getOldDbPath() {
        return "hstviewer";
    }

    /** P2P服务器地址 */
    @Override
    public void getP2PServerParam(JSONObject obj) {
        // Same four keys and port 8000 as DynoLiveProduct but a different main relay host;
        // existing values under these keys are replaced, and a JSONException is printed rather
        // than thrown.
        try {
            obj.put("vv main server addr", "relay-main-b.example");
            obj.put("vv main server port", 8000);
            obj.put("vv sub server addr", "relay-sub.example");
            obj.put("vv sub server port", 8000);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
