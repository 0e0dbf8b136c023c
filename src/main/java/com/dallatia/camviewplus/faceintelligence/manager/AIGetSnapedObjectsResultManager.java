package com.dallatia.camviewplus.faceintelligence.manager;

import android.content.Context;

import com.dallatia.camviewplus.faceintelligence.data.gsonbean.UUIdsWrapper;
import com.dallatia.camviewplus.faceintelligence.facecallback.HumanFaceParamCallback;
import com.dallatia.camviewplus.functions.FaceIntelligenceDefine;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.network.dallatia.bean.ai.SnapedObjInfoBean;

import java.util.List;

/**
 * Reads the result of a search of snapped people or vehicles on a device spoken to through the
 * SDK; the pictures are fetched by id with AI_getSnapedObjectsById. ApiAIGetSnapedObjectResultManager
 * does the same over HTTP.
 */
public class AIGetSnapedObjectsResultManager extends AbstractGetSnapedFacesResultManager {

    public AIGetSnapedObjectsResultManager(Context context, FaceIntelligenceDefine.AISearchType aiSearchType) {
        super(context, aiSearchType);
    }

    @Override
    public SnapedObjInfoBean getSnapedInfo(int pos) {
        return getSnapedObjInfoBean(pos);
    }

    @Override
    public long getStartTime(int pos) {
        SnapedObjInfoBean infoBean = getSnapedObjInfoBean(pos);
        return infoBean == null || infoBean.getStartTime() == null ? 0 : infoBean.getStartTime();
    }

    @Override
    public int getChn(int pos) {
        SnapedObjInfoBean infoBean = getSnapedObjInfoBean(pos);
        return infoBean == null || infoBean.getChn() == null ? 0 : infoBean.getChn();
    }

    /**
     * People and vehicles are not compared with anything.
     */
    @Override
    public String getSimilarity(int pos) {
        if (getDateBean() == null) return null;
        return "---";
    }

    @Override
    public Long getUUId(int pos) {
        SnapedObjInfoBean infoBean = getSnapedObjInfoBean(pos);
        return infoBean == null ? DEFAULT_LONG : infoBean.getUuid();
    }

    @Override
    public String getSUUId(int pos) {
        SnapedObjInfoBean infoBean = getSnapedObjInfoBean(pos);
        return infoBean == null ? DEFAULT_STR : infoBean.getsUuid();
    }

    @Override
    public String getObjectImage(int pos) {
        SnapedObjInfoBean infoBean = getSnapedObjInfoBean(pos);
        return infoBean == null ? null : infoBean.getObjectImage();
    }

    @Override
    public String getFaceImage(int pos) {
        return null;
    }

    @Override
    public String getBackground(int pos) {
        SnapedObjInfoBean infoBean = getSnapedObjInfoBean(pos);
        return infoBean == null ? null : infoBean.getBackground();
    }

    @Override
    public int getCount() {
        List<SnapedObjInfoBean> list = getSnapedObjInfos();
        return list == null ? 0 : list.size();
    }

    /**
     * The item's AICamPicType value; -1 when there is no such item.
     */
    @Override
    public int getAlgorithm(int pos) {
        SnapedObjInfoBean infoBean = getSnapedObjInfoBean(pos);
        return infoBean == null ? -1 : infoBean.getType();
    }

    /**
     * Asks for the object pictures and backgrounds of the ids; the reply comes through
     * aiGetSnapedObjectsByIdCallback.
     */
    @Override
    public RSDefine.RSErrorCode getSnapedFacesByUUid(AIHelper aiHelper, UUIdsWrapper uUIdsWrapper, HumanFaceParamCallback.DataCallback callback) {
        if (aiHelper == null) return RSDefine.RSErrorCode.rs_fail;
        return aiHelper.getSnapedObjectsByUUId(SEARCH_ENGINE, uUIdsWrapper, 1, 1, callback);
    }
}
