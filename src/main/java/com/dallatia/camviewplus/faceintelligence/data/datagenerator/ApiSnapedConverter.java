package com.dallatia.camviewplus.faceintelligence.data.datagenerator;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dallatia.network.dallatia.bean.ai.ApiSnapedFaceInfoBean;
import com.dallatia.network.dallatia.bean.ai.ApiSnapedObjInfoBean;
import com.dallatia.network.dallatia.bean.ai.SnapedFaceInfoBean;
import com.dallatia.network.dallatia.bean.ai.SnapedObjInfoBean;

import java.util.List;

/**
 * Turns the snapshot items of an HTTP reply into the beans the SDK replies use, so both kinds of
 * device feed the same result screens. The two kinds share their JSON keys, so each item is copied
 * key by key.
 */
public class ApiSnapedConverter {

    private ApiSnapedConverter() {
    }

    /**
     * Null in, null out.
     */
    public static List<SnapedFaceInfoBean> convertSnapedFacesInfo(List<ApiSnapedFaceInfoBean> apiSnapedFaceInfoBeans) {
        if (apiSnapedFaceInfoBeans == null) {
            return null;
        }
        Gson gson = new Gson();
        return gson.fromJson(gson.toJsonTree(apiSnapedFaceInfoBeans), new TypeToken<List<SnapedFaceInfoBean>>() {}.getType());
    }

    public static List<SnapedObjInfoBean> convertSnapedObjects(List<ApiSnapedObjInfoBean> apiSnapedObjInfoBeans) {
        if (apiSnapedObjInfoBeans == null) {
            return null;
        }
        Gson gson = new Gson();
        return gson.fromJson(gson.toJsonTree(apiSnapedObjInfoBeans), new TypeToken<List<SnapedObjInfoBean>>() {}.getType());
    }
}
