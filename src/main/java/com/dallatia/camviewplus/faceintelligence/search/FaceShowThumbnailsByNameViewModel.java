/*
 * Builds a list of selectable face thumbnails from a JSON list stored under a key, then asks for
 * the image data of those faces and fills each item's bitmap in place. The constructor registers
 * dataCallback and calls init, which parses the stored JSON into item view models, collects their
 * ids and sends one request through getAddedFaceById. On a device that reports isNewApi the reply
 * comes back to an Rx consumer and goes to initNewApiData. Otherwise a JSON command is sent, and
 * the reply arrives through dataCallback into initData. The click listener keeps
 * checkedfaceInfoList and the confirm label in step, and onConfirm passes the checked faces to the
 * snapped-face search screen.
 */
package com.dallatia.camviewplus.faceintelligence.search;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.faceintelligence.data.RXHandler;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AIGetAddedFacesCallback;
import com.dallatia.camviewplus.faceintelligence.facecallback.FaceSimpleDataCallBack;
import com.dallatia.camviewplus.faceintelligence.facecallback.HumanFaceParamCallback;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.utils.FaceIntelligenceUtil;
import com.dallatia.camviewplus.utils.FaceJsonUtil;
import com.dallatia.camviewplus.utils.GsonUtil;
import com.dallatia.camviewplus.utils.RSLog;
import com.dallatia.network.dallatia.base.BaseRequestBean;
import com.dallatia.network.dallatia.base.BaseResponseBean;
import com.dallatia.network.dallatia.bean.ai.FaceInfoBean;
import com.dallatia.network.dallatia.bean.ai.GetByIdAddedFacesRequestBean;
import com.dallatia.network.dallatia.bean.ai.GetByIdAddedFacesResponseBean;
import com.dallatia.network.dallatia.function.AiFunction;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

public class FaceShowThumbnailsByNameViewModel {
    private final static String TAG = FaceShowThumbnailsByNameViewModel
            .class.getSimpleName();

    /**
     * Item view models in display order, so adapter positions index straight into it. Entries are
     * only created in init; replies update existing entries rather than adding new ones.
     */
    public List<FaceThumbnailsItemViewModel<FaceInfoBean>> dataList = new ArrayList<>();

    private final Context mContext;
    private final RXHandler rxHandler;
    /**
     * Text bound to the confirm control, always the confirm string followed by the checked count
     * in brackets.
     */
    public ObservableField<String> obserConfirm = new ObservableField<>("");
    private final FaceIntelligenceUtil intelligenceUtil;
    private final String confirmStr;

    //接收回调数据
    HumanFaceParamCallback.DataCallback dataCallback = new FaceSimpleDataCallBack() {
        @Override
        public void aiGetAddedFacesByIdCallback(AIGetAddedFacesCallback bean) {
            // Reply for the path that sends a JSON command. It only arrives while this callback is
            // registered, which is from the constructor or onResume until onStop.
            initData(bean);
        }
    };

    /**
     * Data objects of the checked items, in the order they were checked; lookups and removal go
     * through equals on FaceInfoBean.
     */
    ArrayList<FaceInfoBean> checkedfaceInfoList = new ArrayList<>();//被选中的数据

    public FaceShowThumbnailsByNameViewModel(Context mContext, String key, RXHandler rxHandler) {
        this.mContext = mContext;
        this.rxHandler = rxHandler;
        confirmStr = mContext.getResources().getString(R.string.FACE_FACES_SEARCH_TIME_CONFIRM);
        intelligenceUtil = FaceIntelligenceUtil.INSTANCE;

        // Registered before init sends the request, so a reply that comes first is not dropped.
        intelligenceUtil.addFaceParamDataCallBack(dataCallback);
        init(key);
    }

    private void init(String key) {
        dataList.clear();

        // Reads the JSON previously stored under key in FaceIntelligenceUtil; onConfirm stores its
        // output the same way under its own key.
        String jsonValue = intelligenceUtil.getJsonValue(key);
        List<FaceInfoBean> facesList = intelligenceUtil.fromJsonList(jsonValue, FaceInfoBean
                .class);
        // When parsing yields null, no request is sent and no progress bar is shown, but the label
        // below is still set with count 0.
        if (facesList != null) {
            List<Long> faceId = new ArrayList<>();
            for (int i = 0; i < facesList.size(); i++) {
                FaceInfoBean bean = facesList.get(i);
                // An item that throws NumberFormatException is logged and left out of both
                // dataList and faceId, so no later reply can match it.
                try {
                    FaceThumbnailsItemViewModel<FaceInfoBean> viewModel =
                            new FaceThumbnailsItemViewModel<FaceInfoBean>(mContext);
                    viewModel.setData(bean);
                    viewModel.setCheckBox(0);
                    dataList.add(viewModel);

                    faceId.add(bean.getId());
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                    RSLog.e(TAG, e.getMessage());
                }
            }
            // Every collected id goes into a single request; an empty facesList still sends one
            // with an empty id list.
            getAddedFaceById(faceId);

            // dataList was rebuilt, so the adapter is told to refresh through the handler.
            if (rxHandler != null) {
                rxHandler.subscribeAction(RSDefine.ActionEventType.NotifyDataSetChanged
                        .getValue());
            }
        }
        updateConfirm();
    }

    /**
     * Re-registers the callback that onStop removed, so replies are received again once the screen
     * is back in front.
     */
    public void onResume() {
        //注册回调
        intelligenceUtil.addFaceParamDataCallBack(dataCallback);
    }

    public void onStop() {
        intelligenceUtil.removeFaceParamCallbackParam(dataCallback);
    }

    //更新确认文字
    private void updateConfirm() {
        // For example, with confirmStr "Confirm" and two checked faces the text is "Confirm(2)";
        // trim only strips whitespace at the ends of confirmStr.
        String confirmText = confirmStr + "(" +
                checkedfaceInfoList.size() + ")";
        obserConfirm.set(confirmText.trim());
    }

    /**
     * Shows the progress bar first. Both reply handlers and each send or response failure branch
     * dismiss it again.
     */
    private void getAddedFaceById(List<Long> faceIds) {
        try {
            if (rxHandler != null) {
                rxHandler.subscribeAction(RSDefine.ActionEventType.ShowProgressBar.getValue());
            }

            if (intelligenceUtil.getDevice().isNewApi()) {
                GetByIdAddedFacesRequestBean getByIdAddedFacesRequestBean = new GetByIdAddedFacesRequestBean();
                getByIdAddedFacesRequestBean.setMsgId("AI_getAddedFacesById");
                getByIdAddedFacesRequestBean.setFaceId(faceIds);
                // The same flag values 0, 1, 1 are passed to the JSON builder in the else branch,
                // so both paths ask for the same fields.
                getByIdAddedFacesRequestBean.setSimpleInfo(0);
                getByIdAddedFacesRequestBean.setWithImage(1);
                getByIdAddedFacesRequestBean.setWithFeature(1);

                BaseRequestBean<GetByIdAddedFacesRequestBean> bean = new BaseRequestBean<>();
                bean.setData(getByIdAddedFacesRequestBean);

                AiFunction.getByIdAddedFaces(Utils.getApp(), bean, intelligenceUtil.getDevice().getApiLoginInfo())
                        .subscribe(new Consumer<BaseResponseBean<GetByIdAddedFacesResponseBean>>() {
                    @Override
                    public void accept(BaseResponseBean<GetByIdAddedFacesResponseBean> getAddedFacesResponseBeanBaseResponseBean) throws Exception {
                        // Counts as success only when data is present and its result is exactly 0.
                        // Null data, a null result or any other value shows the error toast.
                        if (getAddedFacesResponseBeanBaseResponseBean.getData() != null && getAddedFacesResponseBeanBaseResponseBean.getData().getResult() != null && getAddedFacesResponseBeanBaseResponseBean.getData().getResult() == 0) {
                            initNewApiData(getAddedFacesResponseBeanBaseResponseBean.getData());
                        } else {
                            if (rxHandler != null) {
                                rxHandler.subscribeAction(RSDefine.ActionEventType.DisMissProgressBar
                                        .getValue());
                            }
                            ToastUtils.showShort(R.string.FACE_FACES_SEARCHADDEDFACES_ERROR);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // String.valueOf turns a null message into the text "null" instead of
                        // passing null to the logger.
                        RSLog.e(TAG, String.valueOf(throwable.getMessage()));
                        if (rxHandler != null) {
                            rxHandler.subscribeAction(RSDefine.ActionEventType.DisMissProgressBar
                                    .getValue());
                        }
                        ToastUtils.showShort(R.string.FACE_FACES_SEARCHADDEDFACES_ERROR);
                    }
                });
            } else {
                // Only a failure to send is handled here. A successful send leaves the progress
                // bar up until initData runs from dataCallback.
                String sendJson = FaceJsonUtil.aiGetAddedFacesById("AI_getAddedFacesById",
                        faceIds, 0,
                        1, 1);
                RSDefine.RSErrorCode rsSuccess = intelligenceUtil.sendHumanFaceParam(sendJson);
                if (RSDefine.RSErrorCode.rs_success.getValue() != rsSuccess.getValue()) {
                    if (rxHandler != null) {
                        rxHandler.subscribeAction(RSDefine.ActionEventType.DisMissProgressBar
                                .getValue());
                    }
                    ToastUtils.showShort(R.string.FACE_FACES_SEARCHADDEDFACES_ERROR);
                }
            }
        } catch (JSONException e) {
            // A JSONException while building the request is only printed.
            e.printStackTrace();
        }
    }

    /**
     * Applies the reply of the JSON command path. It differs from initNewApiData only in reading
     * getFaceInfo from the callback bean.
     */
    private void initData(AIGetAddedFacesCallback addFacesBean) {
        if (addFacesBean != null && addFacesBean.getData() != null) {
            List<FaceInfoBean> list = addFacesBean.getData().getFaceInfo();
            if (list != null) {
                for (int i = 0; i < list.size(); i++) {
                    FaceInfoBean faceInfoBean = list.get(i);
                    if (faceInfoBean != null) {
                        FaceThumbnailsItemViewModel<FaceInfoBean> viewModel
                                = getItemViewModelByFaceId(faceInfoBean.getId());
                        // Faces in the reply that match no listed item are skipped. A matching
                        // item has its data replaced by the reply's bean, which now carries the
                        // image.
                        if (viewModel != null) {
                            //解码
                            byte[] decodeImages = EncodeUtils.base64Decode(faceInfoBean.getImage1());
                            // BitmapFactory.decodeByteArray returns null when the bytes are not a
                            // decodable image, so the item's bitmap is then set to null.
                            Bitmap decodeImage = BitmapFactory.decodeByteArray(decodeImages, 0,
                                    decodeImages.length);
                            viewModel.setData(faceInfoBean);
                            viewModel.obserBitmap.set(decodeImage);
                        }
                    }
                }
            }
        }
        // Dismissed even when the reply had no data or no face list.
        if (rxHandler != null) {
            rxHandler.subscribeAction(RSDefine.ActionEventType.DisMissProgressBar.getValue());
        }
    }

    /**
     * Same matching and decoding as initData, reading getFaceInfoList from the response of the
     * newer API.
     */
    private void initNewApiData(GetByIdAddedFacesResponseBean data) {
        if (data != null) {
            List<FaceInfoBean> list = data.getFaceInfoList();
            if (list != null) {
                for (int i = 0; i < list.size(); i++) {
                    FaceInfoBean faceInfoBean = list.get(i);
                    if (faceInfoBean != null) {
                        FaceThumbnailsItemViewModel<FaceInfoBean> viewModel
                                = getItemViewModelByFaceId(faceInfoBean.getId());
                        if (viewModel != null) {
                            //解码
                            byte[] decodeImages = EncodeUtils.base64Decode(faceInfoBean.getImage1());
                            Bitmap decodeImage = BitmapFactory.decodeByteArray(decodeImages, 0,
                                    decodeImages.length);
                            viewModel.setData(faceInfoBean);
                            viewModel.obserBitmap.set(decodeImage);
                        }
                    }
                }
            }
        }
        if (rxHandler != null) {
            rxHandler.subscribeAction(RSDefine.ActionEventType.DisMissProgressBar.getValue());
        }
    }


    /**
     * Linear scan that returns the first item whose data id equals faceId after autoboxing; items
     * with null data or a null id are skipped. It returns null when nothing matches.
     */
    public FaceThumbnailsItemViewModel<FaceInfoBean> getItemViewModelByFaceId(long faceId) {
        for (int i = 0; i < dataList.size(); i++) {
            FaceThumbnailsItemViewModel<FaceInfoBean> viewModel = dataList.get(i);
            if (viewModel != null) {
                FaceInfoBean data = viewModel.getData();
                if (data != null && data.getId() != null && data.getId().equals(faceId)) {
                    return viewModel;
                }
            }
        }
        return null;
    }

    public BaseQuickAdapter.OnItemChildClickListener onItemChildClickListener =
            new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    int id = view.getId();
                    // Tapping the checkbox or the content area both toggle selection.
                    if (id == R.id.checkbox || id == R.id.contentview) {
                        // Positions outside dataList are ignored, and then the label is not
                        // refreshed either.
                        if (dataList != null && position >= 0 && position < dataList.size()) {
                            FaceThumbnailsItemViewModel<FaceInfoBean> viewModel = dataList.get(position);
                            if (viewModel != null) {
                                if (viewModel.obserCheck.get()) {
                                    viewModel.obserCheck.set(false);
                                    // Removes by equals on the item's data, so the bean must be
                                    // the one added when it was checked.
                                    checkedfaceInfoList.remove(viewModel.getData());
                                } else {
                                    viewModel.obserCheck.set(true);
                                    // The contains check keeps a face from being listed twice.
                                    if (!checkedfaceInfoList.contains(viewModel.getData())) {
                                        checkedfaceInfoList.add(viewModel.getData());
                                    }
                                }
                            }

                            //更新确认
                            updateConfirm();
                        }
                    }
                }
            };

    public void onConfirm() {
        // Does nothing while no face is checked.
        if (checkedfaceInfoList.size() <= 0) {
            return;
        }
        // The title comes from the face that was checked first, not from list order.
        String name = checkedfaceInfoList.get(0).getName();

        //跳转抓拍人脸搜索页面
        intelligenceUtil.putJson("faceInfos", GsonUtil.toJson(checkedfaceInfoList));
        // Only the key "faceInfos" travels in the intent; the checked list itself sits in
        // FaceIntelligenceUtil under that key.
        Intent intent = new Intent(mContext,
                FaceSearchSnapedFacesActivity.class);
        // Started with ActivityUtils.startActivity, not for a result, so 1282 reaches the next
        // screen only as an extra.
        intent.putExtra("requestCode", 1282);
        intent.putExtra("mTitle", name);
        intent.putExtra("jsonKey", "faceInfos");
        ActivityUtils.startActivity(intent);
    }

}
