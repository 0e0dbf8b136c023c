/*
 * Abstract base that reads snapped face results by index from the data bean held by its parent
 * class, and fetches face details by uuid. Each per-index getter first checks that a data bean is
 * loaded and that getSnapedFaceInfoBean found a record. When either check fails, the getter
 * returns a default (null, DEFAULT_LONG, DEFAULT_STR or 0) instead of throwing. The uuid fetch
 * takes one of two paths. Devices on the new API get a direct network request whose reply is
 * converted to an AIGetSnapedFacesCallback. Other devices delegate to the given AIHelper with the
 * same image options.
 */
package com.dallatia.camviewplus.faceintelligence.manager;

import android.content.Context;

import com.blankj.utilcode.util.Utils;
import com.dallatia.camviewplus.faceintelligence.data.datagenerator.ApiSnapedConverter;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AIGetSnapedFacesCallback;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.SnapedObjsInfoTempCallback;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.UUIdsWrapper;
import com.dallatia.camviewplus.faceintelligence.facecallback.HumanFaceParamCallback;
import com.dallatia.camviewplus.functions.FaceIntelligenceDefine;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.utils.FaceIntelligenceUtil;
import com.dallatia.network.dallatia.base.BaseRequestBean;
import com.dallatia.network.dallatia.base.BaseResponseBean;
import com.dallatia.network.dallatia.bean.ai.ApiSnapedFaceInfoBean;
import com.dallatia.network.dallatia.bean.ai.GetByIdSnapedFacesRequestBean;
import com.dallatia.network.dallatia.bean.ai.GetByIdSnapedFacesResponseBean;
import com.dallatia.network.dallatia.bean.ai.SnapedFaceInfoBean;
import com.dallatia.network.dallatia.function.AiFunction;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

public abstract class BaseGetSnapedFacesResultManager extends AbstractGetSnapedFacesResultManager {

    public BaseGetSnapedFacesResultManager(Context context, FaceIntelligenceDefine.AISearchType aiSearchType) {
        super(context, aiSearchType);
    }

    @Override
    public String getBackground(int index) {
        // Without a loaded result, this returns null before any index lookup is tried.
        if (getDateBean() == null) return null;
        SnapedFaceInfoBean infoBean = getSnapedFaceInfoBean(index);
        if (infoBean == null) return null;
        return infoBean.getBackground();
    }

    @Override
    public String getFaceImage(int index) {
        if (getDateBean() == null) return null;
        SnapedFaceInfoBean infoBean = getSnapedFaceInfoBean(index);
        if (infoBean == null) return null;
        return infoBean.getFaceImage();
    }

    @Override
    public String getObjectImage(int index) {
        // Face results carry no object image, so this is always null.
        return null;
    }

    @Override
    public Long getUUId(int index) {
        if (getDateBean() == null) return DEFAULT_LONG;
        SnapedFaceInfoBean infoBean = getSnapedFaceInfoBean(index);
        if (infoBean == null) return DEFAULT_LONG;
        return infoBean.getUuid();
    }

    @Override
    public String getSUUId(int index) {
        if (getDateBean() == null) return DEFAULT_STR;
        SnapedFaceInfoBean infoBean = getSnapedFaceInfoBean(index);
        if (infoBean == null) return DEFAULT_STR;
        return infoBean.getsUuid();
    }

    @Override
    public int getCount() {
        // Zero when nothing is loaded or the face list is null, so loops over getCount are skipped
        // rather than throwing.
        if (getDateBean() == null) return 0;
        final List<SnapedFaceInfoBean> snapedFaceInfo = getDateBean().getSnapedFaceInfo();
        return snapedFaceInfo != null ? snapedFaceInfo.size() : 0;
    }

    @Override
    public long getStartTime(int index) {
        if (getDateBean() == null) return 0;
        SnapedFaceInfoBean infoBean = getSnapedFaceInfoBean(index);
        if (infoBean == null) return 0;
        // The start time comes back boxed and may be null. A null maps to 0, because unboxing it
        // would throw NullPointerException.
        return infoBean.getStartTime() != null ? infoBean.getStartTime() : 0;
    }

    @Override
    public int getChn(int index) {
        if (getDateBean() == null) return 0;
        SnapedFaceInfoBean infoBean = getSnapedFaceInfoBean(index);
        if (infoBean == null) return 0;
        // A null channel maps to 0 for the same unboxing reason as the start time.
        return infoBean.getChn() != null ? infoBean.getChn() : 0;
    }

    @Override
    public SnapedFaceInfoBean getSnapedInfo(int index) {
        // Unlike the other getters, this skips the data bean check, so its result depends wholly
        // on getSnapedFaceInfoBean.
        return getSnapedFaceInfoBean(index);
    }

    /**
     * The new-API branch returns rs_success right after subscribing, and the outcome comes only
     * through the callback. The other branch returns whatever the helper returns. When aiHelper is
     * null it returns rs_fail, and the callback is then never called.
     */
    @Override
    public RSDefine.RSErrorCode getSnapedFacesByUUid(AIHelper aiHelper, UUIdsWrapper request, HumanFaceParamCallback.DataCallback callback) {
        if (FaceIntelligenceUtil.INSTANCE.getDevice().isNewApi()) {
            GetByIdSnapedFacesRequestBean requestBean = new GetByIdSnapedFacesRequestBean();
            // Sends the string uuids. The options ask for the face image and background but no
            // body image or feature data; the helper branch below passes the same choices as 1, 0,
            // 1, 0.
            requestBean.setUuids(request.getSUUIds());
            requestBean.setEngine(SEARCH_ENGINE);
            requestBean.setWithFaceImage(1);
            requestBean.setWithBodyImage(0);
            requestBean.setWithBackgroud(1);
            requestBean.setWithFeature(0);
            BaseRequestBean<GetByIdSnapedFacesRequestBean> baseRequestBean = new BaseRequestBean<>();
            baseRequestBean.setData(requestBean);
            AiFunction.getByIdSnapedFaces(Utils.getApp(), baseRequestBean, FaceIntelligenceUtil.INSTANCE.getDevice().getApiLoginInfo())
                    .subscribe(new Observer<BaseResponseBean<GetByIdSnapedFacesResponseBean>>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(BaseResponseBean<GetByIdSnapedFacesResponseBean> responseBean) {
                            // A response without data and a network error both report null.
                            if (responseBean.getData() != null) {
                                // Only the converted face list is set; msgId, count, result and
                                // total count stay unset in the callback passed back.
                                List<ApiSnapedFaceInfoBean> apiSnapedFaceInfoBeans = responseBean.getData().getApiSnapedFaceInfoList();
                                AIGetSnapedFacesCallback.DataBean dataBean = new AIGetSnapedFacesCallback.DataBean();
                                dataBean.setSnapedFaceInfo(ApiSnapedConverter.convertSnapedFacesInfo(apiSnapedFaceInfoBeans));
                                AIGetSnapedFacesCallback snapedFacesCallback = new AIGetSnapedFacesCallback();
                                snapedFacesCallback.setData(dataBean);
                                callback.aiGetSnapedFacesByIdCallback(snapedFacesCallback);
                            } else {
                                callback.aiGetSnapedFacesByIdCallback(null);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            callback.aiGetSnapedFacesByIdCallback(null);
                        }

                        @Override
                        public void onComplete() {

                        }
                    });

            return RSDefine.RSErrorCode.rs_success;
        } else {
            if (aiHelper == null) return RSDefine.RSErrorCode.rs_fail;
            return aiHelper.getSnapedFacesByUUId(SEARCH_ENGINE, request, 1, 0, 1, 0, callback);
        }
    }
}
