/*
 * Drives a search screen for snapped faces, human bodies or vehicles. The request code passed in
 * picks both the list of editable criteria rows and a search manager, and the manager is the
 * new-API or legacy variant depending on the device. The constructor fills the rows and copies
 * their similarity and time values into the manager. It loads alarm groups for request code 1282
 * and turns either a photo path or a stored JSON key into reference thumbnails, whose ids and
 * features go to the manager. Row clicks open a group picker, an algorithm chooser or one shared
 * date picker, and their results are written back into both the rows and the manager. Starting a
 * search either loads recorded events or runs the manager's search, and a found result is stored
 * as JSON before a result screen opens.
 */
package com.dallatia.camviewplus.faceintelligence.search;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.BaseRecyclerQuickAdapter;
import com.dallatia.camviewplus.adapter.multiAdapter.BaseMultiItemViewModel;
import com.dallatia.camviewplus.adapter.multiAdapter.MultipleItemAdapter;
import com.dallatia.camviewplus.base.ViewEvent;
import com.dallatia.camviewplus.customwidget.datetime.CustomDatePicker;
import com.dallatia.camviewplus.faceintelligence.base.BaseViewModel;
import com.dallatia.camviewplus.faceintelligence.base.callback.ViewCallback;
import com.dallatia.camviewplus.faceintelligence.data.datagenerator.GroupDataConverter;
import com.dallatia.camviewplus.faceintelligence.data.datagenerator.InfoEditItemDataServer;
import com.dallatia.camviewplus.faceintelligence.data.datagenerator.SeletionItemDataServer;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AIAddCompareFacesCallback;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AIGetGroupConfigCallback;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.SnapedObjsInfoTempCallback;
import com.dallatia.camviewplus.faceintelligence.facecallback.FaceSimpleDataCallBack;
import com.dallatia.camviewplus.faceintelligence.facecallback.HumanFaceParamCallback;
import com.dallatia.camviewplus.faceintelligence.manager.AIHelper;
import com.dallatia.camviewplus.faceintelligence.manager.AISearchSnapedFacesManager;
import com.dallatia.camviewplus.faceintelligence.manager.AISearchSnapedObjectsManager;
import com.dallatia.camviewplus.faceintelligence.manager.ApiAISearchSnapedFacesManager;
import com.dallatia.camviewplus.faceintelligence.manager.ApiAISearchSnapedObjectsManager;
import com.dallatia.camviewplus.faceintelligence.manager.BaseSearchSnapedFacesManager;
import com.dallatia.camviewplus.faceintelligence.manager.HistoryEventManager;
import com.dallatia.camviewplus.faceintelligence.multiitemmodel.EditTextType1ItemViewModel;
import com.dallatia.camviewplus.faceintelligence.multiitemmodel.TextViewType1ItemViewModel;
import com.dallatia.camviewplus.functions.FaceIntelligenceDefine;
import com.dallatia.camviewplus.functions.playback.PlaybackInfo;
import com.dallatia.camviewplus.functions.playback.RecordInfo;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.utils.BitmapUtil;
import com.dallatia.camviewplus.utils.FaceIntelligenceUtil;
import com.dallatia.camviewplus.utils.GsonUtil;
import com.dallatia.network.dallatia.base.BaseRequestBean;
import com.dallatia.network.dallatia.base.BaseResponseBean;
import com.dallatia.network.dallatia.bean.ai.AddCompareFacesRequestBean;
import com.dallatia.network.dallatia.bean.ai.AddCompareFacesResponseBean;
import com.dallatia.network.dallatia.bean.ai.FaceInfoBean;
import com.dallatia.network.dallatia.bean.ai.GetFacesGroupRequestBean;
import com.dallatia.network.dallatia.bean.ai.GetFacesGroupResponseBean;
import com.dallatia.network.dallatia.bean.ai.GroupBean;
import com.dallatia.network.dallatia.function.AiFunction;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

/**
 * Keeps one search manager for its whole life. It is null for request codes 1537 and 1538 and for
 * any code createManager does not list, which is why many paths check it before use. Each
 * asynchronous step shows the progress dialog, and the result, error or synchronous-failure branch
 * of that step dismisses it.
 */
public class FaceSearchSnapedFacesViewModel extends BaseViewModel {
    private static final String TAG = FaceSearchSnapedFacesViewModel.class.getSimpleName();
    private final Context mContext;
    /**
     * Shared singleton used here as device access, as a key-to-JSON store (putJson, getJsonValue)
     * and as the registry that dataCallback is removed from.
     */
    private final FaceIntelligenceUtil mFaceIntelligenceUtil = FaceIntelligenceUtil.INSTANCE;
    private BaseSearchSnapedFacesManager mBaseSearchSnapedFacesManager;
    private final AIHelper mAIHelper;
    /**
     * Kept after construction because onStartSearch branches on it, and it is forwarded to the
     * event list and to the ALL_Face result screen.
     */
    private int mRequestCode;
    /**
     * Same pattern as the picker range strings in showDateTimeDialog and as the FORMAT used in
     * resultHandler, so the times read from rows and the times produced by the picker share one
     * format.
     */
    public SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
    /**
     * Criteria rows behind mDataAdapter. Rows are looked up by their string-resource key through
     * getItemModelByKey, not by position, except in doOnItemClick.
     */
    public List<BaseMultiItemViewModel> dataList = new ArrayList<>();
    /**
     * Reference thumbnails behind mPictureAdapter. initPictureData only appends to this list, so
     * faces from the path and from the JSON key accumulate.
     */
    public List<FaceThumbnailsItemViewModel<FaceInfoBean>> pictureDataList = new ArrayList<>();

    /**
     * Only one of the single image view and the thumbnail recycler is visible at a time;
     * initPictureData chooses between them by the thumbnail count.
     */
    public ObservableField<Bitmap> obserImageViewBitmap = new ObservableField<>();
    public ObservableInt obserShowImageView = new ObservableInt(View.GONE);
    public ObservableInt obserShowImageRecycler = new ObservableInt(View.GONE);

    public MultipleItemAdapter mDataAdapter;
    public BaseRecyclerQuickAdapter mPictureAdapter;

    /**
     * Groups from the latest group-config response. setupGroup uses them to turn selected ids into
     * names and to detect that every group is selected.
     */
    private ArrayList<GroupBean> groupBeanList = new ArrayList<>();

    private HistoryEventManager.EventSearchCallback mEventSearchCallback;
    private BaseSearchSnapedFacesManager.SearchResultCallback mSearchResultCallback;

    /**
     * Created lazily on the first time-row click and then reused for both rows, so only the title
     * and request code change between uses.
     */
    private CustomDatePicker timePicker;
    /**
     * Handed to the date picker and returned in resultHandler.handle to tell which time row, field
     * and manager setter receive the chosen time.
     */
    public static final int REQUESTCODE_STARTTIME = 17;
    public static final int REQUESTCODE_ENDTIME = 34;

    /**
     * Name of the view event that asks the view to show the algorithm chooser; the choice comes
     * back through setAlgorthm.
     */
    public static final String SHOW_ALGORTHM = "show algorthm";

    /**
     * Mirror of the time rows. The recorded-event search in onStartSearch reads these fields
     * rather than the manager, so they must stay in step with the rows.
     */
    private String startTime;
    private String endTime;

    /**
     * Order matters here. The manager must exist before initManager and the group and face steps
     * feed it. initAdapter must run before initDataList, which notifies mDataAdapter. initDataList
     * must run before initManager, which reads values out of the rows it created.
     */
    public FaceSearchSnapedFacesViewModel(Context context, String path, int requestCode, String jsonValue, ViewCallback viewCallback) {
        super(viewCallback);
        this.mContext = context;
        this.mRequestCode = requestCode;
        this.mAIHelper = new AIHelper(mFaceIntelligenceUtil);
        this.mBaseSearchSnapedFacesManager = createManager(requestCode);
        initAdapter();
        initDataList(requestCode);
        initManager();
        initGroupConfig(requestCode);
        initPathData(path);
        initJsonData(jsonValue);
    }

    private void initManager() {
        // An empty similarity row becomes "0", so the manager always receives a number, not an
        // empty string.
        BaseMultiItemViewModel viewModel = InfoEditItemDataServer.getItemModelByKey(dataList, R.string.FACE_FACES_SEARCH_RESULT_SIMILARITY);
        String similarityStr = "";
        if (viewModel instanceof EditTextType1ItemViewModel) {
            similarityStr = ((EditTextType1ItemViewModel) viewModel).viewStatus.etCenterTextContent.get();
        }
        if (TextUtils.isEmpty(similarityStr)) {
            similarityStr = "0";
        }

        // Copies the start and end time text out of their rows. If a row is missing or of another
        // type, the field keeps its current value.
        viewModel = InfoEditItemDataServer.getItemModelByKey(dataList, R.string.FACE_FACES_SEARCH_STARTTIME);
        if (viewModel instanceof TextViewType1ItemViewModel) {
            startTime = ((TextViewType1ItemViewModel) viewModel).viewStatus.tvCenterTextContent.get();
        }

        viewModel = InfoEditItemDataServer.getItemModelByKey(dataList, R.string.FACE_FACES_SEARCH_ENDTIME);
        if (viewModel instanceof TextViewType1ItemViewModel) {
            endTime = ((TextViewType1ItemViewModel) viewModel).viewStatus.tvCenterTextContent.get();
        }


        // The time fields are filled before this check, so they stay set even without a manager;
        // the recorded-event search for 1537 and 1538 relies on them.
        if (mBaseSearchSnapedFacesManager == null) {
            return;
        }
        mBaseSearchSnapedFacesManager.setSimilarity(Integer.valueOf(similarityStr));
        mBaseSearchSnapedFacesManager.setStartTime(startTime);
        mBaseSearchSnapedFacesManager.setEndTime(endTime);
    }

    /**
     * Maps request codes to row sets. 1282 uses the face rows with false, 1286 and 1287 use the
     * face rows with true, 1283 to 1285 and 1539 to 1541 use the object rows with true and false,
     * and 1537 and 1538 use the object rows with false and false.
     */
    private void initDataList(int requestCode) {
        List<BaseMultiItemViewModel> tempDataList = null;
        switch (requestCode) {
            case 1282:
                tempDataList = InfoEditItemDataServer.getSearchSnapedFacesInfoEditItemData(mContext, false);
                break;
            case 1283:
            case 1284:
            case 1285:
                tempDataList = InfoEditItemDataServer.getSearchSnapedObjectsInfoEditItemData(mContext, true, false);
                break;
            case 1286:
            case 1287:
                tempDataList = InfoEditItemDataServer.getSearchSnapedFacesInfoEditItemData(mContext, true);
                break;
            case 1537:
            case 1538:
                tempDataList = InfoEditItemDataServer.getSearchSnapedObjectsInfoEditItemData(mContext, false, false);
                break;
            case 1539:
            case 1540:
            case 1541:
                tempDataList = InfoEditItemDataServer.getSearchSnapedObjectsInfoEditItemData(mContext, true, false);
                break;
        }
        dataList.clear();
        dataList.addAll(tempDataList);
        // The list is replaced in place, because the adapter keeps this exact list instance; the
        // notify makes the adapter redraw it.
        mDataAdapter.notifyDataSetChanged();
    }

    /**
     * Only request code 1282 loads group configuration, so only that screen fills groupBeanList
     * and sets a default alarm group.
     */
    private void initGroupConfig(int requestCode) {
        if (requestCode == 1282) {
            getGroupConfig();
        }
    }

    private void initPathData(String path) {
        if (!TextUtils.isEmpty(path)) {
            // The photo is decoded with the sampling value 800 and then turned upright using the
            // rotation degree read from the same path, before it is encoded as base64.
            Bitmap oriBitmap = BitmapUtil.decodeSampledBitmapFromFile(path, 800);
            int rotateDegree = BitmapUtil.getRotateDegree(path);
            Bitmap bitmap = BitmapUtil.getRotationAngleZeroBitmap(oriBitmap, rotateDegree);
            String mPortraitData = BitmapUtil.bitmapToBase64(bitmap);
            // Recycles the original only when rotation returned a different bitmap and the
            // original is not empty. By then the base64 text has been taken from the rotated copy,
            // so the original is no longer needed.
            if (oriBitmap != bitmap && !BitmapUtil.isEmptyBitmap(oriBitmap)) {
                oriBitmap.recycle();
            }
            // The dialog is dismissed in the response consumer on the new-API path, in
            // dataCallback on the legacy path, or right below when the legacy call fails at once.
            showProgressDialog();
            if (mFaceIntelligenceUtil.getDevice().isNewApi()) {
                // Sends one face (count 1) and sets the image and feature flags to 1. The device's
                // reply carries the face info that the search later compares against.
                AddCompareFacesRequestBean addCompareFacesRequestBean = new AddCompareFacesRequestBean();
                addCompareFacesRequestBean.setMsgId("AI_addCompareFaces");
                addCompareFacesRequestBean.setCount(1);
                addCompareFacesRequestBean.setWithImage(1);
                addCompareFacesRequestBean.setWithFeature(1);
                ArrayList<FaceInfoBean> faceInfo = new ArrayList<>();
                FaceInfoBean infoBean = new FaceInfoBean();
                infoBean.setImage1(mPortraitData);
                faceInfo.add(infoBean);
                addCompareFacesRequestBean.setFaceInfo(faceInfo);

                BaseRequestBean<AddCompareFacesRequestBean> baseRequestBean = new BaseRequestBean<>();
                baseRequestBean.setData(addCompareFacesRequestBean);
                AiFunction.addCompareFaces(Utils.getApp(), baseRequestBean, mFaceIntelligenceUtil.getDevice().getApiLoginInfo())
                        .subscribe(new Consumer<BaseResponseBean<AddCompareFacesResponseBean>>() {
                            @Override
                            public void accept(BaseResponseBean<AddCompareFacesResponseBean> addCompareFacesBeanBaseResponseBean) throws Exception {
                                // Data missing from the response only shows a toast; no thumbnails
                                // are added, and the manager's face info is left unchanged.
                                dismissProgressDialog();
                                if (addCompareFacesBeanBaseResponseBean.getData() != null) {
                                    List<FaceInfoBean> faceInfo = addCompareFacesBeanBaseResponseBean.getData().getFaceInfo();
                                    // true means the feature is copied as well, since this face
                                    // came from the device's compare call.
                                    initPictureData(faceInfo, true);
                                } else {
                                    ToastUtils.showShort(R.string.FACE_FACES_SEARCHADDEDFACES_ERROR);
                                }
                            }
                        });
            } else {
                // Legacy path. The face info arrives later in
                // dataCallback.aiAddCompareFacesCallback, so this branch only handles an error
                // code that is returned at once.
                RSDefine.RSErrorCode rsErrorCode = mAIHelper.aiAddCompareFaces(mPortraitData, 1, 1, dataCallback);
                if (RSDefine.RSErrorCode.rs_success.getValue() != rsErrorCode.getValue()) {
                    dismissProgressDialog();
                    ToastUtils.showShort(R.string.FACE_FACES_SEARCHADDEDFACES_ERROR);
                }
            }

        }
    }

    /**
     * jsonValue is a key into the util's JSON store, not JSON itself. The stored list is read back
     * and shown with isSearch false, so only id and version reach the manager.
     */
    private void initJsonData(String jsonValue) {
        if (!TextUtils.isEmpty(jsonValue)) {
            String json = mFaceIntelligenceUtil.getJsonValue(jsonValue);
            List<FaceInfoBean> faceInfo = mFaceIntelligenceUtil.fromJsonList(json, FaceInfoBean.class);
            initPictureData(faceInfo, false);
        }
    }

    /**
     * Every listed code builds the Api variant when the device reports the new API, and the legacy
     * variant otherwise. Face codes get a face manager, and the others get an object manager with
     * a list of type values.
     */
    private BaseSearchSnapedFacesManager createManager(int requestCode) {
        BaseSearchSnapedFacesManager baseSearchSnapedFacesManager = null;
        switch (requestCode) {
            case 1282:
                baseSearchSnapedFacesManager = mFaceIntelligenceUtil.getDevice().isNewApi() ?
                        new ApiAISearchSnapedFacesManager(mContext, FaceIntelligenceDefine.AISearchType.ACPT_Face) :
                        new AISearchSnapedFacesManager(mContext, FaceIntelligenceDefine.AISearchType.ACPT_Face);
                break;
            case 1283:
                // Codes 1283 to 1285 pass AICamPicType values, while 1539 to 1541 pass
                // AISearchType values. For example, 1285 sends four values and labels the manager
                // ACPT_ALL.
                List<Integer> aiHumanBodyCamPicTypeList = new ArrayList<>();
                aiHumanBodyCamPicTypeList.add(FaceIntelligenceDefine.AICamPicType.ACPT_PIDHumanBody.getValue());
                aiHumanBodyCamPicTypeList.add(FaceIntelligenceDefine.AICamPicType.ACPT_LCDHumanBody.getValue());
                baseSearchSnapedFacesManager = FaceIntelligenceUtil.INSTANCE.getDevice().isNewApi() ?
                        new ApiAISearchSnapedObjectsManager(mContext, FaceIntelligenceDefine.AISearchType.ACPT_HumanBody, aiHumanBodyCamPicTypeList) :
                        new AISearchSnapedObjectsManager(mContext, FaceIntelligenceDefine.AISearchType.ACPT_HumanBody, aiHumanBodyCamPicTypeList);
                break;
            case 1284:
                List<Integer> aiVehicleCamPicTypeList = new ArrayList<>();
                aiVehicleCamPicTypeList.add(FaceIntelligenceDefine.AICamPicType.ACPT_PIDVehicle.getValue());
                aiVehicleCamPicTypeList.add(FaceIntelligenceDefine.AICamPicType.ACPT_LCDVehicle.getValue());
                baseSearchSnapedFacesManager = FaceIntelligenceUtil.INSTANCE.getDevice().isNewApi() ?
                        new ApiAISearchSnapedObjectsManager(mContext, FaceIntelligenceDefine.AISearchType.ACPT_Vehicle, aiVehicleCamPicTypeList) :
                        new AISearchSnapedObjectsManager(mContext, FaceIntelligenceDefine.AISearchType.ACPT_Vehicle, aiVehicleCamPicTypeList);

                break;
            case 1285:
                List<Integer> aiPeopleAll = new ArrayList<>();
                aiPeopleAll.add(FaceIntelligenceDefine.AICamPicType.ACPT_PIDHumanBody.getValue());
                aiPeopleAll.add(FaceIntelligenceDefine.AICamPicType.ACPT_PIDVehicle.getValue());
                aiPeopleAll.add(FaceIntelligenceDefine.AICamPicType.ACPT_LCDHumanBody.getValue());
                aiPeopleAll.add(FaceIntelligenceDefine.AICamPicType.ACPT_LCDVehicle.getValue());
                baseSearchSnapedFacesManager = FaceIntelligenceUtil.INSTANCE.getDevice().isNewApi() ?
                        new ApiAISearchSnapedObjectsManager(mContext, FaceIntelligenceDefine.AISearchType.ACPT_ALL, aiPeopleAll) :
                        new AISearchSnapedObjectsManager(mContext, FaceIntelligenceDefine.AISearchType.ACPT_ALL, aiPeopleAll);
                break;
            case 1286:
                baseSearchSnapedFacesManager = mFaceIntelligenceUtil.getDevice().isNewApi() ?
                        new ApiAISearchSnapedFacesManager(mContext, FaceIntelligenceDefine.AISearchType.ACPT_ALL_Face) :
                        new AISearchSnapedFacesManager(mContext, FaceIntelligenceDefine.AISearchType.ACPT_ALL_Face);
                break;
            case 1287:
                baseSearchSnapedFacesManager = mFaceIntelligenceUtil.getDevice().isNewApi() ?
                        new ApiAISearchSnapedFacesManager(mContext, FaceIntelligenceDefine.AISearchType.ACPT_ALL_Face, true) :
                        new AISearchSnapedFacesManager(mContext, FaceIntelligenceDefine.AISearchType.ACPT_ALL_Face, true);
                break;
            case 1539:
                List<Integer> aiHumanSearchTypeList = new ArrayList<>();
                aiHumanSearchTypeList.add(FaceIntelligenceDefine.AISearchType.ACPT_HumanBody.getValue());
                baseSearchSnapedFacesManager = FaceIntelligenceUtil.INSTANCE.getDevice().isNewApi() ?
                        new ApiAISearchSnapedObjectsManager(mContext, FaceIntelligenceDefine.AISearchType.ACPT_HumanBody, aiHumanSearchTypeList) :
                        new AISearchSnapedObjectsManager(mContext, FaceIntelligenceDefine.AISearchType.ACPT_HumanBody, aiHumanSearchTypeList);
                break;
            case 1540:
                List<Integer> aiVehicleSearchTypeList = new ArrayList<>();
                aiVehicleSearchTypeList.add(FaceIntelligenceDefine.AISearchType.ACPT_Vehicle.getValue());
                baseSearchSnapedFacesManager = FaceIntelligenceUtil.INSTANCE.getDevice().isNewApi() ?
                        new ApiAISearchSnapedObjectsManager(mContext, FaceIntelligenceDefine.AISearchType.ACPT_Vehicle, aiVehicleSearchTypeList) :
                        new AISearchSnapedObjectsManager(mContext, FaceIntelligenceDefine.AISearchType.ACPT_Vehicle, aiVehicleSearchTypeList);
                break;
            case 1541:
                List<Integer> aiAllSearchTypeList = new ArrayList<>();
                aiAllSearchTypeList.add(FaceIntelligenceDefine.AISearchType.ACPT_Vehicle.getValue());
                aiAllSearchTypeList.add(FaceIntelligenceDefine.AISearchType.ACPT_HumanBody.getValue());
                baseSearchSnapedFacesManager = FaceIntelligenceUtil.INSTANCE.getDevice().isNewApi() ?
                        new ApiAISearchSnapedObjectsManager(mContext, FaceIntelligenceDefine.AISearchType.ACPT_ALL, aiAllSearchTypeList) :
                        new AISearchSnapedObjectsManager(mContext, FaceIntelligenceDefine.AISearchType.ACPT_ALL, aiAllSearchTypeList);
                break;

        }
        // Null for 1537, 1538 and any unlisted code. Those screens rely only on the time fields
        // and the recorded-event search.
        return baseSearchSnapedFacesManager;
    }

    /**
     * Both adapters hold references to dataList and pictureDataList, so later changes to those
     * lists show up after a notify call.
     */
    private void initAdapter() {
        mDataAdapter = new MultipleItemAdapter(R.layout.layout_edittexttype1, -1,
                R.layout.layout_textviewtype1, -1, dataList, this);
        mPictureAdapter = new BaseRecyclerQuickAdapter(mContext, R.layout.layout_facethumbnailsitem, -1, pictureDataList);
    }

    /**
     * Releases the manager's work and unregisters dataCallback, so legacy device responses that
     * arrive after the screen stops no longer reach this object.
     */
    public void onStop() {
        if (mBaseSearchSnapedFacesManager != null) {
            mBaseSearchSnapedFacesManager.clean();
        }

        mFaceIntelligenceUtil.removeFaceParamCallbackParam(dataCallback);
    }

    /********************FaceGrouping********************************/
    public void getGroupConfig() {
        // Asks for group config with typeFlags 1, defaultVal 1, withInternal 0 and simpleInfo 1.
        // The legacy branch below passes the same four values in that order.
        if (mFaceIntelligenceUtil.getDevice().isNewApi()) {
            GetFacesGroupRequestBean getFacesGroupRequestBean = new GetFacesGroupRequestBean();
            getFacesGroupRequestBean.setMsgId("AI_getGroupConfig");
            getFacesGroupRequestBean.setTypeFlags(1);
            getFacesGroupRequestBean.setDefaultVal(1);
            getFacesGroupRequestBean.setWithInternal(0);
            getFacesGroupRequestBean.setSimpleInfo(1);

            BaseRequestBean<GetFacesGroupRequestBean> baseRequestBean = new BaseRequestBean<>();
            baseRequestBean.setData(getFacesGroupRequestBean);

            AiFunction.getFacesGroup(Utils.getApp(), baseRequestBean, mFaceIntelligenceUtil.getDevice().getApiLoginInfo())
                    .subscribe(new Consumer<String>() {
                        @Override
                        public void accept(String s) throws Exception {
                            // The new-API reply is parsed as raw JSON. Only data.Result equal to 0
                            // counts as success, and any other value shows a toast.
                            JSONObject jsonObject = new JSONObject(s);
                            JSONObject dataJson = jsonObject.getJSONObject("data");
                            int result = dataJson.getInt("Result");
                            if (result == 0) {
                                // The converter also needs to know whether the channel's device is
                                // an IPC and whether the AI alarm-out check passes, so the same
                                // JSON can give different group lists.
                                boolean isIpChannel = mFaceIntelligenceUtil.getRsChannel().getmDevice().getmDeviceType() == RSDefine.RSDeviceType.IPC;
                                GetFacesGroupResponseBean getFacesGroupResponseBean = GroupDataConverter.getGetFacesGroupResponseBeanByJson(isIpChannel, mFaceIntelligenceUtil.checkIsAIAlarmoutNormal(), dataJson.toString());
                                processApiGetGroupConfigCallback(getFacesGroupResponseBean);
                            } else {
                                ToastUtils.showShort(R.string.FACE_FACES_SEARCHADDEDFACES_ERROR);
                            }
                            dismissProgressDialog();
                        }
                    }, throwable -> {
                        // A failed request shows a group-config error, unlike the search-error
                        // toast used for a non-zero Result.
                        dismissProgressDialog();
                        ToastUtils.showShort(R.string.FACE_GROUP_GETCONFIG_ERROR);
                    });
        } else {
            if (mAIHelper == null) {
                return;
            }
            // Legacy path. The groups arrive through dataCallback.aiGetGroupConfigCallback, and
            // this branch only reacts to an error code returned at once.
            RSDefine.RSErrorCode rsErrorCode = mAIHelper.aiGetGroupConfig(1, 1, 0, 1, dataCallback);
            if (RSDefine.RSErrorCode.rs_success.getValue() != rsErrorCode.getValue()) {
                dismissProgressDialog();
                ToastUtils.showShort(R.string.FACE_FACES_SEARCHADDEDFACES_ERROR);
            }
        }
    }

    // 771 is the request code of the group selection screen
    public void setupGroup(int requestCode, List<Long> groupId) {
        // The manager receives the ids before the null check, so even a null selection is passed
        // on to it.
        if (requestCode == 771) {
            if (mBaseSearchSnapedFacesManager != null) {
                mBaseSearchSnapedFacesManager.setAlarmGroup(groupId);
            }

            if (groupId == null || groupBeanList == null) {
                return;
            }
            StringBuilder groupStringBuild = new StringBuilder();
            // Matches each selected id against the cached groups and appends each matching name
            // followed by a comma. Ids [2, 5] against groups 2 "Staff", 5 "Guests" and 7 "VIP"
            // give "Staff,Guests,".
            for (int j = 0; j < groupId.size(); j++) {
                long lid = groupId.get(j);
                for (int i = 0; i < groupBeanList.size(); i++) {
                    GroupBean groupBean = groupBeanList.get(i);
                    if (null != groupBean && lid == groupBean.getId()) {
                        groupStringBuild.append(groupBean.getName());
                        groupStringBuild.append(",");
                    }
                }
            }
            String tempGroupStr = groupStringBuild.toString();
            BaseMultiItemViewModel viewModel = InfoEditItemDataServer.getItemModelByKey(dataList, R.string.FACE_FACES_SEARCH_ALARMGROUP);
            if (viewModel instanceof TextViewType1ItemViewModel) {
                // When the number of selected ids equals the number of cached groups, the row
                // shows the generic group-list text instead of the names. In the example, 2 is not
                // 3, so the names are shown.
                String groupStr = (groupBeanList.size() == mBaseSearchSnapedFacesManager.getAlarmGroup().size()) ? mContext.getResources().getString(R.string.FACE_FACES_SEARCH_GROUPLIST) : tempGroupStr;
                ((TextViewType1ItemViewModel) viewModel).viewStatus.tvCenterTextContent.set(groupStr);
            }
        }
    }

    /**
     * Rebuilds groupBeanList from the reply and skips null entries, so the cached groups and the
     * id list always match one to one.
     */
    private void processApiGetGroupConfigCallback(GetFacesGroupResponseBean getFacesGroupResponseBean) {
        groupBeanList.clear();
        ArrayList<Long> groupIdList = new ArrayList<>();
        List<GroupBean> groupList = getFacesGroupResponseBean.getGroup();
        for (int i = 0; i < groupList.size(); i++) {
            GroupBean groupBean = groupList.get(i);
            if (null == groupBean) {
                continue;
            }
            groupBeanList.add(groupBean);
            groupIdList.add(groupBean.getId());
        }

        // Every loaded group id becomes the alarm group, so a fresh search covers all groups until
        // the user picks fewer.
        mBaseSearchSnapedFacesManager.setAlarmGroup(groupIdList);
    }

    private void processGetGroupConfigCallback(AIGetGroupConfigCallback aiGetGroupConfigCallback) {
        // Any missing level, or a Result other than AORT_SUCCESS, ends the load with a toast and
        // leaves the earlier groups and alarm group untouched.
        if (aiGetGroupConfigCallback == null
                || aiGetGroupConfigCallback.getData() == null
                || aiGetGroupConfigCallback.getData().getGroup() == null
                || aiGetGroupConfigCallback.getData().getResult() != FaceIntelligenceDefine.AI_OPT_RESULT_TYPE.AORT_SUCCESS.getValue()) {
            dismissProgressDialog();
            ToastUtils.showShort(R.string.FACE_GROUP_GETCONFIG_ERROR);
            return;
        }
        // Past the check, this is the same rebuild as the new-API path: null entries are skipped,
        // and every id becomes the alarm group.
        groupBeanList.clear();
        ArrayList<Long> groupIdList = new ArrayList<>();
        List<GroupBean> group = aiGetGroupConfigCallback.getData().getGroup();
        for (int i = 0; i < group.size(); i++) {
            GroupBean groupBean = group.get(i);
            if (null == groupBean) {
                continue;
            }
            groupBeanList.add(groupBean);
            groupIdList.add(groupBean.getId());
        }

        mBaseSearchSnapedFacesManager.setAlarmGroup(groupIdList);
    }

    /**
     * Legacy device callback. It is registered through the AIHelper calls and handles both the
     * group-config reply and the compare-face reply.
     */
    HumanFaceParamCallback.DataCallback dataCallback = new FaceSimpleDataCallBack() {
        @Override
        public void aiGetGroupConfigCallback(AIGetGroupConfigCallback aiGetGroupConfigCallback) {
            processGetGroupConfigCallback(aiGetGroupConfigCallback);
        }

        @Override
        public void aiAddCompareFacesCallback(AIAddCompareFacesCallback aiAddCompareFacesCallback) {
            // Unregisters itself before handling, so it handles one compare-face reply. A null
            // reply or reply data still dismisses the dialog but adds no thumbnails.
            mFaceIntelligenceUtil.removeFaceParamCallbackParam(this);
            dismissProgressDialog();
            if (aiAddCompareFacesCallback != null && aiAddCompareFacesCallback.getData() != null) {
                List<FaceInfoBean> faceInfo = aiAddCompareFacesCallback.getData().getFaceInfo();
                initPictureData(faceInfo, true);
            }

        }

    };

    /**
     * Splits each face into a trimmed copy for the manager and a thumbnail holding the full bean.
     * Null entries are skipped, and a null list still updates the manager with an empty list.
     */
    private void initPictureData(List<FaceInfoBean> faceInfo, boolean isSearch) {
        List<FaceInfoBean> searchFaceInfo = new ArrayList<>();
        if (faceInfo != null) {
            for (FaceInfoBean bean : faceInfo) {
                if (null == bean) {
                    continue;
                }
                FaceInfoBean newBean = new FaceInfoBean();
                // Search faces keep id, feature and feature version. Stored faces keep only id and
                // version, so they carry no feature data to the manager.
                if (isSearch) {
                    newBean.setId(bean.getId());
                    newBean.setFeature(bean.getFeature());
                    newBean.setFtVersion(bean.getFtVersion());
                } else {
                    newBean.setId(bean.getId());
                    newBean.setFtVersion(bean.getFtVersion());
                }
                searchFaceInfo.add(newBean);
                FaceThumbnailsItemViewModel<FaceInfoBean> viewModel = new FaceThumbnailsItemViewModel<>(mContext);
                viewModel.setCheckBox(View.GONE);
                viewModel.setData(bean);
                // The thumbnail comes from the base64 image1 text of the full bean, decoded into a
                // bitmap for the item view.
                byte[] bytes = EncodeUtils.base64Decode(bean.getImage1());
                Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                viewModel.obserBitmap.set(bitmap);
                pictureDataList.add(viewModel);
            }
        }

        // The manager's face info is set from this call's faces only, while pictureDataList keeps
        // the thumbnails from earlier calls as well.
        if (mBaseSearchSnapedFacesManager != null) {
            mBaseSearchSnapedFacesManager.setFaceInfo(searchFaceInfo);
        }
        //必须在主线程更新
        Observable.just(1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(integer -> {
                    // With exactly one thumbnail it is shown large in the image view. With zero,
                    // two or more thumbnails, the recycler is shown instead.
                    if (pictureDataList.size() == 1) {
                        obserImageViewBitmap.set(pictureDataList.get(0).obserBitmap.get());
                        obserShowImageView.set(View.VISIBLE);
                        obserShowImageRecycler.set(View.GONE);
                    } else {
                        obserShowImageView.set(View.GONE);
                        obserShowImageRecycler.set(View.VISIBLE);
                    }
                    mPictureAdapter.notifyDataSetChanged();
                });
    }


    /**
     * Rows are matched by their data type, which is a string-resource key. Out-of-range positions
     * are ignored.
     */
    private void doOnItemClick(int position) {
        if (dataList == null || position < 0 || position >= dataList.size()) {
            return;
        }
        Intent intent;
        BaseMultiItemViewModel viewModel = dataList.get(position);
        switch (viewModel.getDataType()) {
            case R.string.FACE_FACES_SEARCH_ALARMGROUP:
                if (mBaseSearchSnapedFacesManager == null) {
                    break;
                }
                // The current alarm-group ids go to the selection screen as JSON, and an empty
                // string is sent when there are none. The chosen ids are handled by setupGroup
                // with code 771.
                String alarmGroups = "";
                if (mBaseSearchSnapedFacesManager.getAlarmGroup() != null) {
                    alarmGroups = GsonUtil.toJson(mBaseSearchSnapedFacesManager.getAlarmGroup());
                }
                intent = new Intent(mContext, FaceGroupSelectionActivity.class);
                intent.putExtra("requestCode", 771);
                intent.putExtra("Group id list", alarmGroups);
                ActivityUtils.startActivityForResult((Activity) mContext, intent, 771);
                break;
            case R.string.FACE_FACES_SEARCH_ALGORITHM:
                if (viewModel instanceof TextViewType1ItemViewModel) {
                    ViewEvent<Object> viewEvent = new ViewEvent<>(SHOW_ALGORTHM);
                    // The chooser items are built with the manager's current algorithm selection,
                    // so earlier choices show as selected.
                    viewEvent.setData(SeletionItemDataServer.getAlgorthmItems(mContext, mBaseSearchSnapedFacesManager.getAlgorithm()));
                    setViewEvent(viewEvent);
                }
                break;
            case R.string.FACE_FACES_SEARCH_ENDTIME:
                if (viewModel instanceof TextViewType1ItemViewModel) {
                    // The row's current text is handed to the picker as the time to show first.
                    onEndTime(((TextViewType1ItemViewModel) viewModel).viewStatus.tvCenterTextContent.get());
                }
                break;
            case R.string.FACE_FACES_SEARCH_STARTTIME:
                if (viewModel instanceof TextViewType1ItemViewModel) {
                    onStartTime(((TextViewType1ItemViewModel) viewModel).viewStatus.tvCenterTextContent.get());
                }
                break;
        }

    }

    public void onStartTime(String startTime) {
        showDateTimeDialog(mContext.getString(R.string.FACE_FACES_SEARCH_STARTTIME), startTime, REQUESTCODE_STARTTIME);
    }

    public void onEndTime(String endTime) {
        showDateTimeDialog(mContext.getString(R.string.FACE_FACES_SEARCH_ENDTIME), endTime, REQUESTCODE_ENDTIME);
    }

    /**
     * The first call builds the picker with the shared format, a fixed range from 1900 to 2100 and
     * the given request code. Later calls only swap the title and request code, so one picker
     * serves both time rows.
     */
    private void showDateTimeDialog(String title, String selectTime, int requestCode) {
        if (timePicker == null) {
            timePicker = new CustomDatePicker(mContext, dateFormat, title, resultHandler, "1900-01-01 08:00:00", "2100-12-31 23:59:59", requestCode);
            timePicker.showSpecificTime(true);
            timePicker.setDayIsLoop(true);
            timePicker.setSupportAnimation(false);
            timePicker.show(selectTime);
        } else {
            timePicker.updateTitle(title, requestCode);
            timePicker.show(selectTime);
        }
    }

    /**
     * Writes the picked time to the field, the row and the manager, in that order. Without a
     * manager, the field and the row are still updated.
     */
    public CustomDatePicker.ResultHandler resultHandler = new CustomDatePicker.ResultHandler() {
        public static final String FORMAT = "yyyy-MM-dd HH:mm:ss";

        @Override
        public void handle(long time, int requestCode) {
            // A new formatter is made on each call, with the same pattern as dateFormat, so the
            // picked millisecond time becomes text in the format that the rows and the manager
            // expect.
            SimpleDateFormat format = new SimpleDateFormat(FORMAT, Locale.CHINA);
            String timeStr = format.format(new Date(time));
            switch (requestCode) {
                case REQUESTCODE_STARTTIME:
                    FaceSearchSnapedFacesViewModel.this.startTime = timeStr;
                    BaseMultiItemViewModel viewModel = InfoEditItemDataServer.getItemModelByKey(dataList, R.string.FACE_FACES_SEARCH_STARTTIME);
                    if (viewModel instanceof TextViewType1ItemViewModel) {
                        ((TextViewType1ItemViewModel) viewModel).viewStatus.tvCenterTextContent.set(timeStr);
                    }
                    if (mBaseSearchSnapedFacesManager == null) {
                        return;
                    }
                    mBaseSearchSnapedFacesManager.setStartTime(timeStr);
                    break;
                case REQUESTCODE_ENDTIME:
                    FaceSearchSnapedFacesViewModel.this.endTime = timeStr;
                    viewModel = InfoEditItemDataServer.getItemModelByKey(dataList, R.string.FACE_FACES_SEARCH_ENDTIME);
                    if (viewModel instanceof TextViewType1ItemViewModel) {
                        ((TextViewType1ItemViewModel) viewModel).viewStatus.tvCenterTextContent.set(timeStr);
                    }
                    if (mBaseSearchSnapedFacesManager == null) {
                        return;
                    }
                    mBaseSearchSnapedFacesManager.setEndTime(timeStr);
                    break;
            }
        }
    };

    @Override
    public void onItemClick(int position) {
        doOnItemClick(position);
    }


    public void onResume() {
    }

    /**
     * Reads similarity and count from their rows. Empty values become 0, so the search can run
     * with no criteria typed in.
     */
    public void onStartSearch(View view) {
        BaseMultiItemViewModel viewModel = InfoEditItemDataServer.getItemModelByKey(dataList, R.string.FACE_FACES_SEARCH_RESULT_SIMILARITY);
        String similarityStr = "";
        if (viewModel instanceof EditTextType1ItemViewModel) {
            similarityStr = ((EditTextType1ItemViewModel) viewModel).viewStatus.etCenterTextContent.get();
        }
        if (TextUtils.isEmpty(similarityStr)) {
            similarityStr = "0";
        }

        viewModel = InfoEditItemDataServer.getItemModelByKey(dataList, R.string.FACE_FACES_SEARCH_COUNT);
        String countStr = "";
        if (viewModel instanceof EditTextType1ItemViewModel) {
            countStr = ((EditTextType1ItemViewModel) viewModel).viewStatus.etCenterTextContent.get();
        }

        int count = 0;
        if (!TextUtils.isEmpty(countStr)) {
            count = Integer.valueOf(countStr);
        }

        showProgressDialog();
        // 1537 and 1538 are searched as recorded events instead of snapshots
        if (mRequestCode == 1538 || mRequestCode == 1537) {
            // 1538 passes 32 and 1537 passes 16384 as the event value. Both search recorded events
            // over the stored start and end times and skip the manager entirely.
            int Event = mRequestCode == 1538 ? 32 : 16384;
            HistoryEventManager.INSTANCE.loadEvent(mFaceIntelligenceUtil.getRsChannel(), startTime, endTime, Event, getEventSearchCallback());
            return;
        }
        if (mBaseSearchSnapedFacesManager == null) {
            return;
        }
        mBaseSearchSnapedFacesManager.setSimilarity(Integer.valueOf(similarityStr));
        // Similarity is read again here, because the user may have edited it since construction.
        // Results arrive through getResultCallback, and only an error returned at once is handled
        // here.
        RSDefine.RSErrorCode rsErrorCode = mBaseSearchSnapedFacesManager.startSearch(mAIHelper, count, getResultCallback());
        if (RSDefine.RSErrorCode.rs_success.getValue() != rsErrorCode.getValue()) {
            dismissProgressDialog();
            ToastUtils.showShort(R.string.FACE_FACES_SEARCHADDEDFACES_ERROR);
        }
    }

    /**
     * Opens the event list with this screen's request code; only the code is passed in the intent.
     */
    private void intent2EventList() {
        Intent intent = new Intent(mContext, EventListActivity.class);
        intent.putExtra("requestCode", mRequestCode);
        ActivityUtils.startActivity(intent);
    }

    /**
     * Built once and reused, so every event search reports to the same callback instance. Only the
     * first-page results are acted on; the load-more hooks do nothing.
     */
    private HistoryEventManager.EventSearchCallback getEventSearchCallback() {
        if (mEventSearchCallback == null) {
            mEventSearchCallback = new HistoryEventManager.EventSearchCallback() {
                @Override
                public void eventSearchOver(List<RecordInfo> recordList) {
                    dismissProgressDialog();
                    // An empty or null record list shows the no-data toast instead of opening the
                    // list.
                    if (CollectionUtils.isEmpty(recordList)) {
                        ToastUtils.showShort(R.string.FACE_FACES_SEARCHADDEDFACES_NODATA);
                        return;
                    }
                    intent2EventList();
                }

                @Override
                public void eventSearchNoData(PlaybackInfo playbackInfo) {
                    ToastUtils.showShort(R.string.FACE_FACES_SEARCHADDEDFACES_NODATA);
                    dismissProgressDialog();
                }

                @Override
                public void eventLoadMoreOver(List<RecordInfo> arrayList) {

                }

                @Override
                public void eventLoadMoreNoData(PlaybackInfo playbackInfo) {

                }
            };
        }
        return mEventSearchCallback;
    }

    /**
     * Built once and reused for every manager search. Both outcomes dismiss the dialog before
     * anything else.
     */
    private BaseSearchSnapedFacesManager.SearchResultCallback getResultCallback() {
        if (mSearchResultCallback == null) {
            mSearchResultCallback = new BaseSearchSnapedFacesManager.SearchResultCallback() {
                @Override
                public void searchSnapedResult(SnapedObjsInfoTempCallback snapedObjsInfo) {
                    dismissProgressDialog();
                    processSearchSnapedResult(snapedObjsInfo);
                }

                @Override
                public void searchSnapedFailed() {
                    dismissProgressDialog();
                    ToastUtils.showShort(R.string.FACE_FACES_SEARCHADDEDFACES_ERROR);
                }
            };
        }
        return mSearchResultCallback;
    }

    /**
     * A missing manager or data, or a Result other than AORT_SUCCESS, returns without a toast.
     * Only a successful zero count tells the user that nothing was found.
     */
    private void processSearchSnapedResult(SnapedObjsInfoTempCallback snapedObjsInfoCallback) {
        if (mBaseSearchSnapedFacesManager == null) {
            return;
        }
        if (snapedObjsInfoCallback == null || snapedObjsInfoCallback.getData() == null) {
            return;
        }
        if (FaceIntelligenceDefine.AI_OPT_RESULT_TYPE.AORT_SUCCESS.getValue()
                != snapedObjsInfoCallback.getData().getResult()) {
            return;
        }
        if (snapedObjsInfoCallback.getData().getCount() == 0) {
            ToastUtils.showShort(R.string.FACE_FACES_SEARCHADDEDFACES_NODATA);
            return;
        }
        // The whole result is stored as JSON under a fixed key, and only that key travels in the
        // intent. The next screen reads the result back through the shared util.
        mFaceIntelligenceUtil.putJson("AI_getSnapedObjects", GsonUtil.toJson(snapedObjsInfoCallback));
        final String jsonKey = "AI_getSnapedObjects";
        // Picks the result screen's request code from the manager's type. HumanBody gives 1283,
        // Vehicle 1284, ALL 1285 and Face 1282, while ALL_Face forwards this screen's own code.
        if (FaceIntelligenceDefine.AISearchType.ACPT_HumanBody == mBaseSearchSnapedFacesManager.getAiCamPicType()) {
            intentToFaceShowGetSnapedFaces(jsonKey, 1283, "");
        } else if (FaceIntelligenceDefine.AISearchType.ACPT_Vehicle == mBaseSearchSnapedFacesManager.getAiCamPicType()) {
            intentToFaceShowGetSnapedFaces(jsonKey, 1284, "");
        } else if (FaceIntelligenceDefine.AISearchType.ACPT_ALL == mBaseSearchSnapedFacesManager.getAiCamPicType()) {
            intentToFaceShowGetSnapedFaces(jsonKey, 1285, "");
        } else if (FaceIntelligenceDefine.AISearchType.ACPT_Face == mBaseSearchSnapedFacesManager.getAiCamPicType()) {
            // Face results are titled with the first reference thumbnail's name, and the title is
            // empty when there are no thumbnails.
            String mTitle = pictureDataList.size() > 0 ? pictureDataList.get(0).getData().getName() : "";
            intentToFaceShowGetSnapedFaces(jsonKey, 1282, mTitle);
        } else if (FaceIntelligenceDefine.AISearchType.ACPT_ALL_Face == mBaseSearchSnapedFacesManager.getAiCamPicType()) {
            intentToFaceShowGetSnapedFaces(jsonKey, mRequestCode, "");
        }
    }

    /**
     * Passes the request code, the title and the JSON key that the result screen needs to load the
     * stored search result.
     */
    private void intentToFaceShowGetSnapedFaces(String jsonKey, int requestCode, String title) {
        Intent intent = new Intent(mContext, FaceShowGetSnapedFacesActivity.class);
        intent.putExtra("requestCode", requestCode);
        intent.putExtra("mTitle", title);
        intent.putExtra("jsonKey", jsonKey);
        ActivityUtils.startActivity(intent);
    }

    /**
     * Shows the chosen algorithm text in its row and stores the selected indexes on the manager,
     * which doOnItemClick reads the next time the chooser opens.
     */
    public void setAlgorthm(List<Integer> selectIndexs, String stringBuffer) {
        BaseMultiItemViewModel viewModel = InfoEditItemDataServer.getItemModelByKey(dataList, R.string.FACE_FACES_SEARCH_ALGORITHM);
        ((TextViewType1ItemViewModel) viewModel).setCenterTextView(stringBuffer, 21, 0);
        mBaseSearchSnapedFacesManager.setAlgorithm(selectIndexs);
    }
}
