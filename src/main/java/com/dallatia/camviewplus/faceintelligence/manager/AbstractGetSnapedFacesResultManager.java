/*
 * Holds the result of a snapped-face or snapped-object query, wrapped in a
 * SnapedObjsInfoTempCallback that callers set after a query, and gives position-based access to
 * its entries. The accessors chain their null checks: hasDataBean guards getDateBean, which feeds
 * the list getters and the range-checked per-position getters, so these return null instead of
 * throwing when no result or no list is present. Subclasses supply the per-field readers, the
 * count and the lookup by UUIDs, and they choose whether faces or objects back them.
 */
package com.dallatia.camviewplus.faceintelligence.manager;

import android.content.Context;

import com.dallatia.camviewplus.faceintelligence.data.gsonbean.SnapedObjsInfoTempCallback;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.UUIdsWrapper;
import com.dallatia.camviewplus.faceintelligence.facecallback.HumanFaceParamCallback;
import com.dallatia.camviewplus.functions.FaceIntelligenceDefine;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.network.dallatia.bean.ai.SnapedFaceInfoBean;
import com.dallatia.network.dallatia.bean.ai.SnapedObjInfoBean;

import java.util.List;

public abstract class AbstractGetSnapedFacesResultManager {

    /**
     * Sent as the engine value by the object lookup and by both stages of the face search; it is
     * static and not final, so one change affects every manager.
     */
    protected static int SEARCH_ENGINE = 1;

    /**
     * Fallbacks that subclasses return when no entry exists; the object manager returns
     * DEFAULT_LONG from getUUId and DEFAULT_STR from getSUUId.
     */
    protected static Long DEFAULT_LONG = 0xFFFFFFFFL;
    protected static int DEFAULT_INT = -1;
    protected static String DEFAULT_STR = "";

    protected final Context mContext;
    protected final FaceIntelligenceDefine.AISearchType mAISearchType;
    /**
     * The current result, null until setSnapedObjsInfoTempCallback is called and replaced
     * wholesale by each later call.
     */
    protected SnapedObjsInfoTempCallback snapedObjsInfoTempCallback;

    public AbstractGetSnapedFacesResultManager(Context context, FaceIntelligenceDefine.AISearchType AISearchType){
        mContext = context;
        mAISearchType = AISearchType;
    }

    public void setSnapedObjsInfoTempCallback(SnapedObjsInfoTempCallback snapedObjsInfoTempCallback) {
        this.snapedObjsInfoTempCallback = snapedObjsInfoTempCallback;
    }
    public FaceIntelligenceDefine.AISearchType getAISearchType() {
        return mAISearchType;
    }

    public SnapedObjsInfoTempCallback getSnapedObjsInfoTempCallback() {
        return snapedObjsInfoTempCallback;
    }


    /**
     * True only when a result is set and it carries a DataBean; the list and per-position
     * accessors check this before reading anything.
     */
    public boolean hasDataBean(){
        if (getSnapedObjsInfoTempCallback() == null)
            return false;
        return getSnapedObjsInfoTempCallback().getData() != null;
    }

    public SnapedObjsInfoTempCallback.DataBean getDateBean(){
        if (!hasDataBean()) return null;
        return getSnapedObjsInfoTempCallback().getData();
    }

    /**
     * May still be null when the DataBean exists but holds no object list, so callers must check
     * again.
     */
    public List<SnapedObjInfoBean> getSnapedObjInfos(){
        if (!hasDataBean()) return null;
        return getDateBean().getSnapedObjInfo();
    }

    public List<SnapedFaceInfoBean> getSnapedFaceInfoBeans(){
        if (!hasDataBean()) return null;
        return getDateBean().getSnapedFaceInfo();
    }

    /**
     * Range-checked lookup: a pos outside 0 to size-1, for example pos 3 on a list of three,
     * returns null rather than throwing.
     */
    public SnapedFaceInfoBean getSnapedFaceInfoBean(int pos){
        if (getDateBean() == null) return null;
        List<SnapedFaceInfoBean> snapedFaceInfos = getDateBean().getSnapedFaceInfo();
        if (snapedFaceInfos == null) return null;
        if (pos >= 0 && pos < snapedFaceInfos.size() ) {
            return snapedFaceInfos.get(pos);
        }
        return null;
    }

    public SnapedObjInfoBean getSnapedObjInfoBean(int pos){
        if (getDateBean() == null) return null;
        List<SnapedObjInfoBean> snapedObjInfo = getDateBean().getSnapedObjInfo();
        if (snapedObjInfo == null) return null;
        if (pos >= 0 && pos < snapedObjInfo.size() ) {
            return snapedObjInfo.get(pos);
        }
        return null;
    }


    /**
     * T is inferred at the call site, so each subclass picks the bean type; the object manager
     * returns a SnapedObjInfoBean.
     */
    public abstract <T> T getSnapedInfo(int pos);

    public abstract long getStartTime(int pos);

    public abstract int getChn(int pos);

    public abstract String getSimilarity(int pos);

    public abstract Long getUUId(int pos);

    public abstract String getSUUId(int pos);

    public abstract String getObjectImage(int pos);

    public abstract String getFaceImage(int pos);

    public abstract String  getBackground(int pos);

    public abstract int getCount();

    /**
     * By default every position reports the face picture type; the object manager overrides this
     * with each entry's own type.
     */
    public int getAlgorithm(int i) {
        return FaceIntelligenceDefine.AICamPicType.ACPT_Face.getValue();
    }


    /**
     * In the object manager the returned code is rs_success as soon as the request is sent, and
     * the entries arrive later through the callback.
     */
    public abstract RSDefine.RSErrorCode  getSnapedFacesByUUid(AIHelper aiHelper, UUIdsWrapper uUIdsWrapper, HumanFaceParamCallback.DataCallback aiGetSnapedFacesCallback);

}
