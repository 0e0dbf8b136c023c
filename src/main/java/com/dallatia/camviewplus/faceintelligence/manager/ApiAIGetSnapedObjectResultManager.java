/*
 * Serves snapped-object results by position and fetches snapped objects by their string UUIDs over
 * the network API. Most per-position getters first check for a DataBean, then read the entry
 * through getSnapedObjInfoBean, and fall back to null, 0 or a default value when either is
 * missing. getSnapedFacesByUUid builds a request that asks for backgrounds and object images and
 * sends it with the device's API login. The response is converted with ApiSnapedConverter and
 * passed to the given callback, which gets null when the response is empty or fails. Face-only
 * fields have no source here: getFaceImage returns null and getSimilarity returns a placeholder.
 */
package com.dallatia.camviewplus.faceintelligence.manager;

import android.content.Context;

import com.blankj.utilcode.util.Utils;
import com.dallatia.camviewplus.faceintelligence.data.datagenerator.ApiSnapedConverter;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AIGetSnapedObjectsCallback;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.SnapedObjsInfoTempCallback;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.UUIdsWrapper;
import com.dallatia.camviewplus.faceintelligence.facecallback.HumanFaceParamCallback;
import com.dallatia.camviewplus.functions.FaceIntelligenceDefine;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.utils.FaceIntelligenceUtil;
import com.dallatia.network.dallatia.base.BaseRequestBean;
import com.dallatia.network.dallatia.base.BaseResponseBean;
import com.dallatia.network.dallatia.bean.ai.ApiSnapedObjInfoBean;
import com.dallatia.network.dallatia.bean.ai.GetByIdSnapedObjectRequest;
import com.dallatia.network.dallatia.bean.ai.GetByIdSnapedObjectResponse;
import com.dallatia.network.dallatia.bean.ai.SnapedObjInfoBean;
import com.dallatia.network.dallatia.function.AiFunction;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class ApiAIGetSnapedObjectResultManager extends AbstractGetSnapedFacesResultManager {


    public ApiAIGetSnapedObjectResultManager(Context context, FaceIntelligenceDefine.AISearchType aiSearchType) {
        super(context, aiSearchType);
    }

    @Override
    public String getBackground(int pos) {
        if (getDateBean() == null) return null;
        SnapedObjInfoBean snapedObj = getSnapedObjInfoBean(pos);
        if (snapedObj == null)
            return null;
        return snapedObj.getBackground();
    }

    @Override
    public String getObjectImage(int pos) {
        if (getDateBean() == null) return null;
        SnapedObjInfoBean snapedObj = getSnapedObjInfoBean(pos);
        if (snapedObj == null)
            return null;
        return snapedObj.getObjectImage();
    }

    /**
     * With no result, or with pos out of range, this returns DEFAULT_LONG rather than null, so
     * callers compare against that value.
     */
    @Override
    public Long getUUId(int pos) {
        if (getDateBean() == null) return DEFAULT_LONG;
        SnapedObjInfoBean snapedObj = getSnapedObjInfoBean(pos);
        if (snapedObj == null)
            return DEFAULT_LONG;
        return snapedObj.getUuid();
    }

    @Override
    public String getSUUId(int pos) {
        if (getDateBean() == null) return DEFAULT_STR;
        SnapedObjInfoBean snapedObj = getSnapedObjInfoBean(pos);
        if (snapedObj == null)
            return DEFAULT_STR;
        return snapedObj.getsUuid();
    }

    /**
     * The valid positions for the getters are 0 to getCount()-1; the count is 0 when there is no
     * DataBean or no object list.
     */
    @Override
    public int getCount() {
        SnapedObjsInfoTempCallback.DataBean dateBean = getDateBean();
        if (dateBean == null) return 0;
        if (getDateBean().getSnapedObjInfo() == null)
            return 0;
        else return getDateBean().getSnapedObjInfo().size();
    }

    /**
     * Both this and getChn return 0 when there is no DataBean or no entry at pos.
     */
    @Override
    public long getStartTime(int pos) {
        if (getDateBean() == null) return 0;
        SnapedObjInfoBean snapedObj = getSnapedObjInfoBean(pos);
        if (snapedObj == null)
            return 0;
        return snapedObj.getStartTime();
    }

    @Override
    public int getChn(int pos) {
        if (getDateBean() == null) return 0;
        SnapedObjInfoBean snapedObj = getSnapedObjInfoBean(pos);
        if (snapedObj == null)
            return 0;
        return snapedObj.getChn();
    }

    /**
     * Objects carry no similarity score: any pos gives the placeholder "---" once a result is set,
     * and null before that.
     */
    @Override
    public String getSimilarity(int pos) {
        if (getDateBean() == null) return null;
        return "---";
    }

    @Override
    public SnapedObjInfoBean getSnapedInfo(int pos) {
        return getSnapedObjInfoBean(pos);
    }

    /**
     * aiHelper is not used here. The call returns rs_success at once because the request runs
     * asynchronously, and the caller learns the outcome only through
     * aiGetSnapedObjectsByIdCallback.
     */
    @Override
    public RSDefine.RSErrorCode getSnapedFacesByUUid(AIHelper aiHelper, UUIdsWrapper uUIdsWrapper, HumanFaceParamCallback.DataCallback aiGetSnapedFacesCallback) {
            getSnapedObjectsById(
                    uUIdsWrapper,
                    aiGetSnapedFacesCallback);
        return RSDefine.RSErrorCode.rs_success;
    }

    private void getSnapedObjectsById(UUIdsWrapper uUIdsWrapper, HumanFaceParamCallback.DataCallback aiGetSnapedFacesCallback) {
        GetByIdSnapedObjectRequest getByIndexSnapedFacesRequestBean = new GetByIdSnapedObjectRequest();
        // The request uses the wrapper's string UUIDs, getSUUIds, as its keys.
        getByIndexSnapedFacesRequestBean.setUUIds(uUIdsWrapper.getSUUIds());

        getByIndexSnapedFacesRequestBean.setEngine(SEARCH_ENGINE);
        // A flag of 1 asks the server to include the background and the object image in each
        // returned entry.
        getByIndexSnapedFacesRequestBean.setWithBackgroud(1);
        getByIndexSnapedFacesRequestBean.setWithObjectImage(1);

        BaseRequestBean<GetByIdSnapedObjectRequest> baseRequestBean = new BaseRequestBean<>();
        baseRequestBean.setData(getByIndexSnapedFacesRequestBean);

        // The context comes from Utils.getApp rather than mContext, and the login comes from the
        // shared FaceIntelligenceUtil device. onSubscribe keeps no Disposable, so the callback
        // runs whenever the response or error arrives.
        AiFunction.getByIdSnapedObjects(Utils.getApp(), baseRequestBean, FaceIntelligenceUtil.INSTANCE.getDevice().getApiLoginInfo()).subscribe(new Observer<BaseResponseBean<GetByIdSnapedObjectResponse>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseResponseBean<GetByIdSnapedObjectResponse> value) {
                // The converted list is passed on when the response has data. Otherwise, and in onError,
                // null is passed instead, so the receiver must handle a null result.
                if (value.getData() != null) {
                    // Server entries are converted into the app's bean type and placed in a new
                    // DataBean inside a new AIGetSnapedObjectsCallback.
                    List<ApiSnapedObjInfoBean> snapedObjInfo = value.getData().getSnapedObjInfo();
                    AIGetSnapedObjectsCallback.DataBean dataBean = new AIGetSnapedObjectsCallback.DataBean();
                    dataBean.setSnapedObjInfo(ApiSnapedConverter.convertSnapedObjects(snapedObjInfo));
                    AIGetSnapedObjectsCallback aiGetSnapedObjectsCallback = new AIGetSnapedObjectsCallback();
                    aiGetSnapedObjectsCallback.setData(dataBean);
                    aiGetSnapedFacesCallback.aiGetSnapedObjectsByIdCallback(aiGetSnapedObjectsCallback);
                } else {
                    aiGetSnapedFacesCallback.aiGetSnapedObjectsByIdCallback(null);
                }
            }

            @Override
            public void onError(Throwable e) {
                aiGetSnapedFacesCallback.aiGetSnapedObjectsByIdCallback(null);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Returns the type stored on the entry at pos, or -1 when no result is set.
     */
    @Override
    public int getAlgorithm(int pos) {
        if (getDateBean() == null) return -1;
        return getDateBean().getSnapedObjInfo().get(pos).getType();
    }

    /**
     * Objects have no face image, so this returns null for every position.
     */
    @Override
    public String getFaceImage(int pos) {
        return null;
    }

}
