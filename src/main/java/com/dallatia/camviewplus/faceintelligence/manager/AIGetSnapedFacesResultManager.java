package com.dallatia.camviewplus.faceintelligence.manager;

import android.content.Context;

import com.dallatia.camviewplus.functions.FaceIntelligenceDefine;
import com.dallatia.network.dallatia.bean.ai.SnapedFaceInfoBean;

/**
 * Reads the result of a search by face (compare with registered faces): each snapped face with
 * how similar it is to the face searched for.
 */
public class AIGetSnapedFacesResultManager extends BaseGetSnapedFacesResultManager {

    public AIGetSnapedFacesResultManager(Context context, FaceIntelligenceDefine.AISearchType aiSearchType) {
        super(context, aiSearchType);
    }

    /**
     * "87%"; null without a result, "---" when the device gave no similarity.
     */
    @Override
    public String getSimilarity(int pos) {
        if (getDateBean() == null) return null;
        SnapedFaceInfoBean infoBean = getSnapedFaceInfoBean(pos);
        if (infoBean == null || infoBean.getSimilarity() == null) return "---";
        return infoBean.getSimilarity() + "%";
    }
}
