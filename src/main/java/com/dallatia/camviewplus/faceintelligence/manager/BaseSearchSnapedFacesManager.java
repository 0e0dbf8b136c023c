/*
 * Abstract base for managers that search snapped faces or objects. It keeps the context and search
 * type, defines the callback a search reports through, and gives empty defaults for the filter
 * setters and getters, so each subclass overrides only the filters it uses. Two static converters
 * copy the older face and object callback types into the common SnapedObjsInfoTempCallback used by
 * SearchResultCallback.
 */
package com.dallatia.camviewplus.faceintelligence.manager;

import android.content.Context;

import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AIGetSnapedFacesCallback;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AIGetSnapedObjectsCallback;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.SnapedObjsInfoTempCallback;
import com.dallatia.camviewplus.functions.FaceIntelligenceDefine;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.network.dallatia.bean.ai.FaceInfoBean;

import java.util.List;

public abstract class BaseSearchSnapedFacesManager {
    protected final Context mContext;
    /**
     * Public, static and not final, so one value is shared by all managers. Subclasses read it
     * whenever they build a request, and a change affects every request built after it.
     */
    public static int SEARCH_ENGINE = 1;
    private final FaceIntelligenceDefine.AISearchType mAICamPicType;

    /**
     * searchSnapedResult carries the gathered records. searchSnapedFailed carries no reason, so
     * every kind of failure looks the same to the caller.
     */
    public interface SearchResultCallback {
        void searchSnapedResult(SnapedObjsInfoTempCallback dataCallback);

        void searchSnapedFailed();
    }

    public BaseSearchSnapedFacesManager(Context context, FaceIntelligenceDefine.AISearchType aiSearchType) {
        mContext = context;
        mAICamPicType = aiSearchType;
    }

    public FaceIntelligenceDefine.AISearchType getAiCamPicType() {
        return mAICamPicType;
    }


    /**
     * A null callback yields an empty wrapper; a callback without data yields a wrapper with only
     * the message type. Otherwise msgId, count, result, total count and the face list are copied
     * over.
     */
    public static SnapedObjsInfoTempCallback getSnapedObjsInfoTempCallback(AIGetSnapedFacesCallback callback) {
        SnapedObjsInfoTempCallback callbackTemp = new SnapedObjsInfoTempCallback();
        if (callback == null) return callbackTemp;

        callbackTemp.setMsgType(callback.getMsgType());

        AIGetSnapedFacesCallback.DataBean dataBean = callback.getData();
        if (dataBean == null) return callbackTemp;

        SnapedObjsInfoTempCallback.DataBean dataCallback = new SnapedObjsInfoTempCallback.DataBean();
        dataCallback.setMsgId(dataBean.getMsgId());
        dataCallback.setCount(dataBean.getCount());
        dataCallback.setResult(dataBean.getResult());
        dataCallback.setTotalCount(dataBean.getTotalCount());
        dataCallback.setSnapedFaceInfo(dataBean.getSnapedFaceInfo());

        callbackTemp.setData(dataCallback);
        return callbackTemp;
    }

    /**
     * Follows the same rules as the face version, but copies the object list into the object field
     * instead.
     */
    public static SnapedObjsInfoTempCallback getSnapedObjsInfoTempCallback(AIGetSnapedObjectsCallback callback) {
        SnapedObjsInfoTempCallback callbackTemp = new SnapedObjsInfoTempCallback();
        if (callback == null) return callbackTemp;

        callbackTemp.setMsgType(callback.getMsgType());

        AIGetSnapedObjectsCallback.DataBean dataBean = callback.getData();
        if (dataBean == null) return callbackTemp;

        SnapedObjsInfoTempCallback.DataBean dataCallback = new SnapedObjsInfoTempCallback.DataBean();
        dataCallback.setMsgId(dataBean.getMsgId());
        dataCallback.setCount(dataBean.getCount());
        dataCallback.setResult(dataBean.getResult());
        dataCallback.setTotalCount(dataBean.getTotalCount());
        dataCallback.setSnapedObjInfo(dataBean.getSnapedObjInfo());

        callbackTemp.setData(dataCallback);
        return callbackTemp;
    }

    /**
     * The setters here ignore their input, so a subclass that does not override one simply drops
     * that filter.
     */
    public void setStartTime(String time) {
    }

    public void setEndTime(String time) {
    }

    public void setSimilarity(int similarity) {
    }

    public void setAlarmGroup(List<Long> alarmGroupUUID) {

    }

    public void setFaceInfo(List<FaceInfoBean> faceInfo) {
    }

    /**
     * Returns null rather than an empty list, so callers must check for null before use.
     */
    public List<Long> getAlarmGroup() {
        return null;
    }

    /**
     * Subclasses start a search with the filters set so far and report the outcome through
     * resultCallback.
     */
    public abstract RSDefine.RSErrorCode startSearch(AIHelper aiHelper, int searchLimitCount, SearchResultCallback resultCallback);

    public void setAlgorithm(List<Integer> algorithms) {
    }

    public List<Integer> getAlgorithm() {
        return null;
    }

    /**
     * Subclasses must release the running search here so that its later replies no longer reach
     * the old callback.
     */
    public abstract void clean();
}
