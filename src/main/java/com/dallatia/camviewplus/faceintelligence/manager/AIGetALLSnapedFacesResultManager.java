package com.dallatia.camviewplus.faceintelligence.manager;

import android.content.Context;

import com.dallatia.camviewplus.functions.FaceIntelligenceDefine;

/**
 * Reads the result of a search of all snapped faces in a time range; nothing was compared, so
 * there is no similarity.
 */
public class AIGetALLSnapedFacesResultManager extends BaseGetSnapedFacesResultManager {

    public AIGetALLSnapedFacesResultManager(Context context, FaceIntelligenceDefine.AISearchType aiSearchType) {
        super(context, aiSearchType);
    }

    @Override
    public String getSimilarity(int pos) {
        if (getDateBean() == null) return null;
        return "---";
    }
}
