/*
 * Sends three extra-face requests to one device through AiFunction: fetch with images, add and
 * remove. Each request uses the login info of the device held by the RSChannel. Each outcome goes
 * to the single AddExtFaceInfosApiCallback set by setApiCallback, which has to be set before any
 * request is made. A fetch counts as successful only when its result equals SUCCESS, while add and
 * remove pass the whole response on when at least one per-item result equals SUCCESS. Every other
 * outcome, including a thrown error, is reported as onFailed with the same string resource.
 */
package com.dallatia.camviewplus.faceintelligence.editgroupinfo;

import android.content.Context;

import com.blankj.utilcode.util.Utils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.network.dallatia.base.BaseRequestBean;
import com.dallatia.network.dallatia.base.BaseResponseBean;
import com.dallatia.network.dallatia.bean.ai.AddExtraFacesRequestBean;
import com.dallatia.network.dallatia.bean.ai.AddExtraFacesResponseBean;
import com.dallatia.network.dallatia.bean.ai.ExtFaceInfoBean;
import com.dallatia.network.dallatia.bean.ai.GetExtraFacesRequestBean;
import com.dallatia.network.dallatia.bean.ai.GetExtraFacesResponseBean;
import com.dallatia.network.dallatia.bean.ai.RemoveExtraFacesRequestBean;
import com.dallatia.network.dallatia.bean.ai.RemoveExtraFacesResponseBean;
import com.dallatia.network.dallatia.function.AiFunction;

import io.reactivex.functions.Consumer;

import java.util.List;

public class AddExtFaceInfosApi implements IExtFaceInfosImpl {

    /**
     * Result code that the success checks compare against.
     */
    private static final int SUCCESS = 0;
    private Context context;
    private RSChannel mRSChannel;
    private AddExtFaceInfosApiCallback mCallback;

    public AddExtFaceInfosApi(Context context, RSChannel channel) {
        this.context = context;
        this.mRSChannel = channel;
    }

    public void setApiCallback(AddExtFaceInfosApiCallback callback) {
        mCallback = callback;
    }

    @Override
    public void getExtFaces(long faceId) {
        // Asks for the extra faces of faceId with image data included and feature data excluded,
        // since the view model decodes the images into bitmaps.
        GetExtraFacesRequestBean getExtraFacesRequestBean = new GetExtraFacesRequestBean();
        getExtraFacesRequestBean.setMsgId("AI_getExtraFaces");
        getExtraFacesRequestBean.setFaceId(faceId);
        getExtraFacesRequestBean.setWithImage(1);
        getExtraFacesRequestBean.setWithFeature(0);

        BaseRequestBean<GetExtraFacesRequestBean> request = new BaseRequestBean<>();
        request.setData(getExtraFacesRequestBean);
        AiFunction.getExtraFaces(Utils.getApp(), request, mRSChannel.getmDevice().getApiLoginInfo())
                .subscribe(new Consumer<BaseResponseBean<GetExtraFacesResponseBean>>() {
                    @Override
                    public void accept(BaseResponseBean<GetExtraFacesResponseBean> response)
                            throws Exception {
                        // Success needs both a response body and a non-null result equal to
                        // SUCCESS; anything else becomes onFailed.
                        if (response.getData() != null && response.getData().getResult() != null
                                && response.getData().getResult() == SUCCESS) {
                            mCallback.onGetExtFaces(response.getData());
                        } else {
                            mCallback.onFailed(R.string.FACE_GROUP_EDIT_FACELIST_DELETE_ERROR);
                        }
                    }
                }, failedConsumer());
    }

    @Override
    public void addExtFace(List<ExtFaceInfoBean> extFaceInfoList) {

        AddExtraFacesRequestBean addExtraFacesRequestBean = new AddExtraFacesRequestBean();
        addExtraFacesRequestBean.setMsgId("AI_addExtraFaces");
        addExtraFacesRequestBean.setExtFaceInfoList(extFaceInfoList);
        // A null list is sent with a count of 0; otherwise the count matches the list size.
        addExtraFacesRequestBean
                .setCount(extFaceInfoList == null ? 0 : extFaceInfoList.size());

        BaseRequestBean<AddExtraFacesRequestBean> request = new BaseRequestBean<>();
        request.setData(addExtraFacesRequestBean);
        AiFunction
                .addExtraFaces(Utils.getApp(), request, mRSChannel.getmDevice().getApiLoginInfo())
                .subscribe(new Consumer<BaseResponseBean<AddExtraFacesResponseBean>>() {
                    @Override
                    public void accept(BaseResponseBean<AddExtraFacesResponseBean> response)
                            throws Exception {
                        boolean isSuccess = false;
                        if (response.getData() != null) {
                            // One successful entry is enough to report the whole response as a
                            // success. For example, results [1, 0] call onAddExtFaces once, and
                            // the view model then reloads the list.
                            for (Integer result : response.getData().getResult()) {
                                if (result == SUCCESS) {
                                    isSuccess = true;
                                    mCallback.onAddExtFaces(response.getData());
                                    break;
                                }
                            }

                            if (!isSuccess) {
                                mCallback.onFailed(R.string.FACE_GROUP_EDIT_FACELIST_DELETE_ERROR);
                            }
                        } else {
                            mCallback.onFailed(R.string.FACE_GROUP_EDIT_FACELIST_DELETE_ERROR);
                        }
                    }
                }, failedConsumer());
    }

    @Override
    public void deleteExtFaces(List<ExtFaceInfoBean> extFaceInfoList) {
        RemoveExtraFacesRequestBean removeExtraFacesRequestBean = new RemoveExtraFacesRequestBean();
        removeExtraFacesRequestBean.setMsgId("AI_deleteExtraFaces");
        removeExtraFacesRequestBean.setExtFaceInfoList(extFaceInfoList);
        removeExtraFacesRequestBean
                .setCount(extFaceInfoList == null ? 0 : extFaceInfoList.size());

        BaseRequestBean<RemoveExtraFacesRequestBean> request = new BaseRequestBean<>();
        request.setData(removeExtraFacesRequestBean);
        AiFunction.removeExtraFaces(Utils.getApp(), request,
                mRSChannel.getmDevice().getApiLoginInfo())
                .subscribe(new Consumer<BaseResponseBean<RemoveExtraFacesResponseBean>>() {
                    @Override
                    public void accept(BaseResponseBean<RemoveExtraFacesResponseBean> response)
                            throws Exception {
                        boolean isSuccess = false;
                        if (response.getData() != null) {
                            // As with add, the first SUCCESS entry forwards the full response. The
                            // view model then removes only the rows whose own entries succeeded,
                            // so partial failures stay on screen.
                            for (Integer result : response.getData().getResult()) {
                                if (result == SUCCESS) {
                                    isSuccess = true;
                                    mCallback.onDeleteExtFaces(response.getData());
                                    break;
                                }
                            }

                            if (!isSuccess) {
                                mCallback.onFailed(R.string.FACE_GROUP_EDIT_FACELIST_DELETE_ERROR);
                            }
                        } else {
                            mCallback.onFailed(R.string.FACE_GROUP_EDIT_FACELIST_DELETE_ERROR);
                        }
                    }
                }, failedConsumer());
    }

    /**
     * Errors raised by the request stream are reported as onFailed with the same string as an
     * unsuccessful reply, so the view model dismisses its dialog in both cases.
     */
    private Consumer<Throwable> failedConsumer() {
        return new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                mCallback.onFailed(R.string.FACE_GROUP_EDIT_FACELIST_DELETE_ERROR);
            }
        };
    }
}
