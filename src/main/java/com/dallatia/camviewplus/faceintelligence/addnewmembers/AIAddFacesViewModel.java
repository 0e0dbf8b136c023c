/*
 * Drives a form for adding one person's face record to a group on the current device, either from
 * a single snapshot image or from one page of a thumbnail pager built from stored search results.
 * Each public constructor fills faceInfoBean, builds the form rows in dataList through
 * InfoEditItemDataServer, then requests the group list so the group row can show a name. Row taps
 * open selection screens, and their results come back through updateItemModel and setupGroup.
 * onSubmit copies the rows into faceInfoBean and sends one add request. New-API devices use Rx
 * calls through AiFunction; others go through AIHelper and the shared dataCallback, which onStop
 * removes and onResume adds back.
 */
package com.dallatia.camviewplus.faceintelligence.addnewmembers;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.multiAdapter.BaseMultiItemViewModel;
import com.dallatia.camviewplus.adapter.multiAdapter.MultipleItemAdapter;
import com.dallatia.camviewplus.adapter.pageradapte.BasePagerAdapter;
import com.dallatia.camviewplus.faceintelligence.base.BaseViewModel;
import com.dallatia.camviewplus.faceintelligence.base.callback.ViewCallback;
import com.dallatia.camviewplus.faceintelligence.data.datagenerator.GetSnapedObjsItemDataGenerator;
import com.dallatia.camviewplus.faceintelligence.data.datagenerator.GroupDataConverter;
import com.dallatia.camviewplus.faceintelligence.data.datagenerator.InfoEditItemDataServer;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AIGetGroupConfigCallback;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.SnapedObjsInfoTempCallback;
import com.dallatia.camviewplus.faceintelligence.facecallback.FaceSimpleDataCallBack;
import com.dallatia.camviewplus.faceintelligence.facecallback.HumanFaceParamCallback;
import com.dallatia.camviewplus.faceintelligence.manager.AIGetALLSnapedFacesResultManager;
import com.dallatia.camviewplus.faceintelligence.manager.AIGetSnapedFacesResultManager;
import com.dallatia.camviewplus.faceintelligence.manager.AIGetSnapedObjectsResultManager;
import com.dallatia.camviewplus.faceintelligence.manager.AIHelper;
import com.dallatia.camviewplus.faceintelligence.manager.AbstractGetSnapedFacesResultManager;
import com.dallatia.camviewplus.faceintelligence.manager.ApiAIGetSnapedObjectResultManager;
import com.dallatia.camviewplus.faceintelligence.multiitemmodel.EditTextType1ItemViewModel;
import com.dallatia.camviewplus.faceintelligence.multiitemmodel.EditTextType2ItemViewModel;
import com.dallatia.camviewplus.faceintelligence.multiitemmodel.TextViewType1ItemViewModel;
import com.dallatia.camviewplus.faceintelligence.search.FaceGroupSelectionActivity;
import com.dallatia.camviewplus.faceintelligence.search.FaceThumbnailsPagerViewModel;
import com.dallatia.camviewplus.functions.FaceIntelligenceDefine;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.utils.BitmapUtil;
import com.dallatia.camviewplus.utils.FaceIntelligenceUtil;
import com.dallatia.camviewplus.utils.GsonUtil;
import com.dallatia.camviewplus.utils.RSLog;
import com.dallatia.network.dallatia.base.BaseRequestBean;
import com.dallatia.network.dallatia.base.BaseResponseBean;
import com.dallatia.network.dallatia.bean.ai.AddFacesRequestBean;
import com.dallatia.network.dallatia.bean.ai.AddFacesResponseBean;
import com.dallatia.network.dallatia.bean.ai.FaceInfoBean;
import com.dallatia.network.dallatia.bean.ai.GetFacesGroupRequestBean;
import com.dallatia.network.dallatia.bean.ai.GetFacesGroupResponseBean;
import com.dallatia.network.dallatia.bean.ai.GroupBean;
import com.dallatia.network.dallatia.function.AiFunction;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * @function Face Recognition, Manually add faces business logic control
 */
public class AIAddFacesViewModel extends BaseViewModel {
    private static final String TAG = "AIAddFacesViewModel";

    /**
     * Used as a Context for resources and intents, and cast to Activity in doOnItemClick, so
     * callers must pass an Activity.
     */
    private final Context mContext;
    public MultipleItemAdapter mAdapter;

    /**
     * Form rows shown by mAdapter. initData replaces them in place, and submit and the update
     * methods find rows here by their string-resource key, so a key missing from this list leaves
     * that bean field unchanged.
     */
    public List<BaseMultiItemViewModel> dataList = new ArrayList<>();

    private FaceInfoBean faceInfoBean;
    private final FaceIntelligenceUtil intelligenceUtil;
    private final AIHelper mAIHelper;
    /**
     * Set only by the snapshot constructor. On the search-results path it stays null, so onSubmit
     * keeps whatever image the selected FaceInfoBean already carries.
     */
    public String base64Image;

    /**
     * Holds the snapshot path for binding; only the snapshot constructor sets it, otherwise it
     * stays "".
     */
    public ObservableField<String> obserThumbnailPath = new ObservableField<>("");

    /**
     * Shared setup for both public constructors. It registers dataCallback on the shared
     * FaceIntelligenceUtil so old-API replies reach this instance, and builds mAdapter before any
     * initData call, because initData calls notifyDataSetChanged on it.
     */
    private AIAddFacesViewModel(Context context, ViewCallback callback) {
        super(callback);
        intelligenceUtil = FaceIntelligenceUtil.INSTANCE;
        mContext = context;

        mAIHelper = new AIHelper(intelligenceUtil);
        intelligenceUtil.addFaceParamDataCallBack(dataCallback);
        initAdapter();
    }

    /**
     * 从抓拍图片添加人脸到指定分组
     */
    public AIAddFacesViewModel(Context context, long groupId, String thumbnailPath, ViewCallback callback) {
        // Order matters: faceInfoBean must exist before initData builds rows from it, and the
        // group id stored here is what setupGroupItem later matches against the fetched groups to
        // show a name.
        this(context, callback);
        obserThumbnailPath.set(thumbnailPath);
        faceInfoBean = createFaceBean(groupId);
        // A real group id is not negative, so the flag passed to the row builder is false, unlike
        // the -1 used on the search-results path.
        initData(groupId);
        // The image is encoded once here, so the photo is ready before any submit.
        initBase64Image(thumbnailPath);
        getGroupConfig();
    }

    private AbstractGetSnapedFacesResultManager snapedFacesResultManager;

    /**
     * 从搜索结果的缩略图列表中添加人脸
     */
    public AIAddFacesViewModel(Context context, String key, int viewPagerCurrentPosition, int type, ViewCallback callback) {
        // Order matters: the manager must exist before initFaceInfo reads it, and initPagerAdapter
        // must run first because initThumbnailList pushes data into mPagerAdapter. initData then
        // needs the faceInfoBean chosen by initFaceInfo.
        this(context, callback);
        currentPosition = viewPagerCurrentPosition;
        // Null for a type outside the handled cases, in which case initFaceInfo does nothing and
        // faceInfoBean stays null.
        snapedFacesResultManager = createManager(type);
        observeShowViewPager.set(true);
        initPagerAdapter();
        initFaceInfo(key);
        initData(-1L);
        getGroupConfig();
    }

    /**
     * Loads the search-result JSON stored under key into the manager, rebuilds both the thumbnail
     * list and the face list from it, and picks the bean at the pager position. currentPosition
     * must be a valid index into faceInfoBeanList, or get throws IndexOutOfBoundsException.
     */
    private void initFaceInfo(String key) {
        if (snapedFacesResultManager != null) {
            snapedFacesResultManager.setSnapedObjsInfoTempCallback(getSnapedObjsInfoTempCallback(key));
            initThumbnailList();
            initFaceInfoList();
            faceInfoBean =  faceInfoBeanList.get(currentPosition);
        }
    }

    private void initThumbnailList() {
        if (snapedFacesResultManager == null) {
            return;
        }
        // Cleared first so a repeated call replaces the entries rather than appending; the pager
        // receives the same list instance it was built over.
        thumbnailList.clear();
        thumbnailList.addAll(GetSnapedObjsItemDataGenerator.getFaceThumbnailsPagerData(snapedFacesResultManager, true));
        mPagerAdapter.setNewDatas(thumbnailList);
    }

    private void initFaceInfoList() {
        if (snapedFacesResultManager == null) {
            return;
        }
        // These beans come from the same manager as the thumbnails, and the pager position is used
        // as the index into this list in initFaceInfo and update.
        faceInfoBeanList.clear();
        faceInfoBeanList.addAll(GetSnapedObjsItemDataGenerator.getFaceInfoList(snapedFacesResultManager));
    }

    /**
     * 缩略图ViewPager
     */
    BasePagerAdapter mPagerAdapter;
    /**
     * Set true only by the search-results constructor, so the thumbnail pager stays hidden on the
     * snapshot path.
     */
    public final ObservableBoolean observeShowViewPager = new ObservableBoolean(false);

    private void initPagerAdapter() {
        // Built over thumbnailList itself, so later clear and addAll calls in initThumbnailList
        // change what the pager shows.
        mPagerAdapter = new BasePagerAdapter<>((List) thumbnailList, R.layout.layout_pager_thumbnails, 7);
        mPagerAdapter.notifyDataSetChanged();
    }

    private SnapedObjsInfoTempCallback getSnapedObjsInfoTempCallback(String key) {
        // Reads the JSON kept by FaceIntelligenceUtil under key and parses it with Gson into the
        // callback type the manager takes.
        return GsonUtil.fromJson(intelligenceUtil.getJsonValue(key), SnapedObjsInfoTempCallback.class);
    }

    private int currentPosition;

    /**
     * Called when the pager page changes. Only a different selected index swaps faceInfoBean and
     * rebuilds the form, so text typed on the previous page is dropped. For example, moving from
     * page 0 to 2 loads faceInfoBeanList.get(2) with a fresh set of rows, while re-selecting the
     * same page keeps the current rows.
     */
    public void update(int selected, int lastSelected) {
        if (currentPosition != selected) {
            currentPosition = selected;
            faceInfoBean =  faceInfoBeanList.get(currentPosition);
            initData(-1L);
        }
    }

    private void initAdapter() {
        // Passes three row layouts and the row list. The adapter keeps dataList itself, which is
        // why initData mutates that list in place instead of assigning a new one.
        mAdapter = new MultipleItemAdapter<>(R.layout.layout_edittexttype1, R.layout.layout_edittexttype2, R.layout.layout_textviewtype1, -1, dataList, this);
    }

    private FaceInfoBean createFaceBean(long groupId) {
        // Sex 0 matches what onSubmit writes for the male text. grpId starts as the caller's
        // group, so the group row can show its name once groups load, without a pick.
        FaceInfoBean faceInfoBean = new FaceInfoBean();
        faceInfoBean.setGrpId(groupId);
        faceInfoBean.setSex(0);//默认男性
        return faceInfoBean;
    }


    /**
     * Groups from the latest successful group-config reply. setupGroupItem looks up the display
     * name here by id, so until a reply arrives the group row shows an empty name.
     */
    private final List<GroupBean> groupBeanList = new ArrayList<>();



    /**
     * The add reply unregisters the callback before handling the result, so one registration
     * serves one add. onResume registers the listener again. The group list reply leaves it
     * registered: the form can be submitted before that reply comes (a slow device or network),
     * and the add sent then is answered to this same callback, after the group list.
     */
    HumanFaceParamCallback.DataCallback dataCallback = new FaceSimpleDataCallBack() {

        @Override
        public void aiAddFacesCallback(Object errorInfo, int customParam, List<Integer> errorCode, List<String> succsedCodeOfInfo) {
            intelligenceUtil.removeFaceParamCallbackParam(this);
            dismissProgressDialog();
            processAddFacesCallback(errorInfo,customParam,errorCode,succsedCodeOfInfo);
        }

        @Override
        public void aiGetGroupConfigCallback(AIGetGroupConfigCallback data) {
            dismissProgressDialog();
            processGetGroupConfigCallback(data);
        }
    };

    /**
     * Requests the device's group list. New-API devices subscribe to an Rx call; in RxJava 2 an
     * exception thrown inside the success consumer, such as a JSONException when the reply lacks a
     * "data" object, is passed to the error consumer and ends in the same error toast. Other
     * devices send the request through AIHelper with the same four values 1, 1, 0, 1 and receive
     * the reply later on dataCallback; only a failure to send is reported here.
     */
    private void getGroupConfig() {
        if (intelligenceUtil.getDevice().isNewApi()) {
            GetFacesGroupRequestBean bean = new GetFacesGroupRequestBean();
            bean.setMsgId("AI_getGroupConfig");
            bean.setTypeFlags(1);
            bean.setDefaultVal(1);
            bean.setWithInternal(0);
            bean.setSimpleInfo(1);

            BaseRequestBean<GetFacesGroupRequestBean> baseRequestBean = new BaseRequestBean<>();
            baseRequestBean.setData(bean);
            AiFunction.getFacesGroup(Utils.getApp(), baseRequestBean, intelligenceUtil.getDevice().getApiLoginInfo()).subscribe(new Consumer<String>() {
                @Override
                public void accept(String s) throws Exception {

                    JSONObject jsonObject = new JSONObject(s);
                    JSONObject data = jsonObject.getJSONObject("data");
                    // Result 0 counts as success. The raw data object is then converted using two
                    // device flags: whether the channel's device is an IPC, and the result of the
                    // alarm-out check.
                    if (data.getInt("Result") == 0) {
                        GetFacesGroupResponseBean getFacesGroupResponseBean;
                        getFacesGroupResponseBean = GroupDataConverter.getGetFacesGroupResponseBeanByJson(
                                intelligenceUtil.getRsChannel().getmDevice().getmDeviceType() == RSDefine.RSDeviceType.IPC
                                , intelligenceUtil.checkIsAIAlarmoutNormal()
                                , data.toString());
                        processApiGetGroupConfigCallback(getFacesGroupResponseBean);
                    } else {
                        ToastUtils.showShort(R.string.FACE_GROUP_GETCONFIG_ERROR);
                    }
                    dismissProgressDialog();
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    dismissProgressDialog();
                    ToastUtils.showShort(R.string.FACE_GROUP_GETCONFIG_ERROR);
                }
            });
        } else {
            if (mAIHelper == null) return;
            // A success code here only means the request went out; the groups arrive later in
            // aiGetGroupConfigCallback.
            RSDefine.RSErrorCode errorCode = mAIHelper.aiGetGroupConfig(1, 1, 0, 1, dataCallback);
            if (RSDefine.RSErrorCode.rs_success.getValue() != errorCode.getValue()) {
                dismissProgressDialog();
                ToastUtils.showShort(R.string.FACE_FACES_SEARCHADDEDFACES_ERROR);
            }
        }
    }

    /**
     * The reply is accepted only when every level down to the group list is non-null and the
     * result equals AORT_SUCCESS. Otherwise the current group list is kept unchanged and an error
     * toast is shown.
     */
    private void processGetGroupConfigCallback(AIGetGroupConfigCallback data) {
        if (data != null && data.getData() != null && data.getData().getGroup() != null
                && data.getData().getResult() == FaceIntelligenceDefine.AI_OPT_RESULT_TYPE.AORT_SUCCESS.getValue()) {
            groupBeanList.clear();
            groupBeanList.addAll(data.getData().getGroup());
            setupGroupItem();
        } else {
            dismissProgressDialog();
            ToastUtils.showShort(R.string.FACE_GROUP_GETCONFIG_ERROR);
        }
    }

    /**
     * Unlike the old-API path, there is no result check here, because getGroupConfig already
     * checked that Result is 0 before converting.
     */
    private void processApiGetGroupConfigCallback(GetFacesGroupResponseBean data) {
        groupBeanList.clear();
        groupBeanList.addAll(data.getGroup());
        setupGroupItem();
    }

    /**
     * Handles the group selection screen's result, where data is a GroupBean in JSON. Its id
     * replaces the form's group, and the name is then looked up in groupBeanList. Any other type,
     * or empty data, is ignored.
     */
    public void setupGroup(int type, String data) {
        if (type == GROUPTYPE && !TextUtils.isEmpty(data)) {
            GroupBean groupBean = GsonUtil.fromJson(data, GroupBean.class);
            faceInfoBean.setGrpId(groupBean.getId());
            setupGroupItem();
        }

    }

    /**
     * Finds the group row by key and writes the name of the group whose id equals faceInfoBean's
     * grpId. With no match, or a null grpId, the name is "" and the row is cleared. For grpId 3
     * and groups with ids 1 and 3, the row shows group 3's name; if several groups share the id,
     * the last one wins.
     */
    private void setupGroupItem() {
        BaseMultiItemViewModel group = InfoEditItemDataServer.getItemModelByKey(dataList, R.string.FACE_FACES_ADD_GROUP);
        TextViewType1ItemViewModel cacheViewModel = null;
        String groupName = "";
        for (GroupBean bean : groupBeanList) {
            if (bean != null  && faceInfoBean.getGrpId() != null && faceInfoBean.getGrpId().equals(bean.getId())) {
                groupName = bean.getName();
            }
        }
        if (group instanceof TextViewType1ItemViewModel) {
            cacheViewModel = (TextViewType1ItemViewModel) group;
            cacheViewModel.viewStatus.tvCenterTextContent.set(groupName);
        }
    }

    /**
     * Writes a selection screen's text into the sex or country row; any other type finds no row
     * and changes nothing. onSubmit reads this text back.
     */
    public void updateItemModel(int type, String data) {
        BaseMultiItemViewModel currentTextViewModel = null;
        switch (type) {
            case SEXTYPE:
                currentTextViewModel = InfoEditItemDataServer.getItemModelByKey(dataList, R.string.FACE_FACES_ADD_SEX);
                break;
            case COUNTRYTYPE:
                currentTextViewModel = InfoEditItemDataServer.getItemModelByKey(dataList, R.string.FACE_FACES_ADD_COUNTRY);
                break;
        }
        if (currentTextViewModel instanceof TextViewType1ItemViewModel) {
            TextViewType1ItemViewModel cacheViewModel = (TextViewType1ItemViewModel) currentTextViewModel;
            cacheViewModel.viewStatus.tvCenterTextContent.set(data);
        }
    }

    /**
     * 图片转正后转为base64
     *
     * @param capturePath
     */
    private void initBase64Image(String capturePath) {
        // 800 is passed as the sampling bound, so large captures are decoded smaller before
        // rotation.
        Bitmap sampledBitmap = BitmapUtil.decodeSampledBitmapFromFile(capturePath, 800);
        // The rotation read from the file is applied, so the encoded image is upright however it
        // was stored.
        Bitmap bitmap = BitmapUtil.getRotationAngleZeroBitmap(sampledBitmap, BitmapUtil.getRotateDegree(capturePath));
        base64Image = BitmapUtil.bitmapToBase64(bitmap);
        // Both bitmaps are recycled only after base64Image has been built from the rotated one;
        // recycling earlier would leave nothing to encode.
        if (!BitmapUtil.isEmptyBitmap(sampledBitmap)) {
            sampledBitmap.recycle();
        }
        if (!BitmapUtil.isEmptyBitmap(bitmap)) {
            bitmap.recycle();
        }
    }

    /**
     * Pairs with onStop. The callback is removed while the screen is stopped and after each
     * old-API add reply, so it is added back when the screen returns.
     */
    public void onResume() {
        intelligenceUtil.addFaceParamDataCallBack(dataCallback);
    }

    public void onStop() {
        intelligenceUtil.removeFaceParamCallbackParam(dataCallback);
    }

    /**
     * These serve both as request codes for the selection screens and as the type argument of
     * updateItemModel and setupGroup, so the three values must stay distinct and match what the
     * caller forwards.
     */
    private final static int SEXTYPE = 257;//性别
    private final static int COUNTRYTYPE = 258;//国籍
    private final static int GROUPTYPE = 259;//分组

    private final List<FaceThumbnailsPagerViewModel> thumbnailList = new ArrayList<>();
    private List<FaceInfoBean> faceInfoBeanList = new ArrayList<>();

    static final int PAGE_LIMIT_COUNT = 3;

    /**
     * Rebuilds every row from the current faceInfoBean. The boolean tells the row builder whether
     * the call came from the search-results path, which passes -1.
     */
    private void initData(long groupId) {
        dataList.clear();
        dataList.addAll(InfoEditItemDataServer.getAddFacesInfoEditItemData(mContext, faceInfoBean, groupId < 0L));
        mAdapter.notifyDataSetChanged();
    }

    // type is the result type of the search the snapshots come from
    private AbstractGetSnapedFacesResultManager createManager(int type){
        // Each handled type maps to one manager and search type, with 1286 and 1287 sharing one.
        // For 1283 to 1285, the manager class depends on whether the device uses the new API. Any
        // other value leaves manager null.
        AbstractGetSnapedFacesResultManager manager = null;
        switch (type) {
            case 1282:
                manager = new AIGetSnapedFacesResultManager(mContext, FaceIntelligenceDefine.AISearchType.ACPT_Face);
                break;
            case 1283:
                if (intelligenceUtil.getDevice().isNewApi()) {
                    manager = new AIGetSnapedObjectsResultManager(mContext, FaceIntelligenceDefine.AISearchType.ACPT_HumanBody);
                } else {
                    manager = new ApiAIGetSnapedObjectResultManager(mContext, FaceIntelligenceDefine.AISearchType.ACPT_HumanBody);
                }
                break;
            case 1284:
                if (intelligenceUtil.getDevice().isNewApi()) {
                    manager = new AIGetSnapedObjectsResultManager(mContext, FaceIntelligenceDefine.AISearchType.ACPT_Vehicle);
                } else {
                    manager = new ApiAIGetSnapedObjectResultManager(mContext, FaceIntelligenceDefine.AISearchType.ACPT_Vehicle);
                }
                break;
            case 1285:
                if (intelligenceUtil.getDevice().isNewApi()) {
                    manager = new AIGetSnapedObjectsResultManager(mContext, FaceIntelligenceDefine.AISearchType.ACPT_ALL);
                } else {
                    manager = new ApiAIGetSnapedObjectResultManager(mContext, FaceIntelligenceDefine.AISearchType.ACPT_ALL);
                }
                break;
            case 1286:
            case 1287:
                manager = new AIGetALLSnapedFacesResultManager(mContext, FaceIntelligenceDefine.AISearchType.ACPT_ALL_Face);
                break;
        }
        return manager;
    }

    /**
     * 点击提交添加人员
     */
    public void onSubmit(View view) {
        // Validation runs in order and stops at the first failure, each with its own toast: an
        // empty name, then a group id of zero or less. Nothing is sent in either case.
        if (mAIHelper == null) return;
        BaseMultiItemViewModel nameItemModel = InfoEditItemDataServer.getItemModelByKey(dataList, R.string.FACE_FACES_ADD_NAME);
        EditTextType1ItemViewModel cacheViewModel = null;
        String faceName = "";
        if (nameItemModel instanceof EditTextType1ItemViewModel) {
            cacheViewModel = (EditTextType1ItemViewModel) nameItemModel;
            faceName = cacheViewModel.viewStatus.etCenterTextContent.get();
            faceInfoBean.setName(faceName);
        }
        if (TextUtils.isEmpty(faceName)) {
            ToastUtils.showShort(R.string.FACE_FACES_ADD_NAME_EMPTY);
            return;
        }
        if(faceInfoBean.getGrpId() <=0)
        {
            ToastUtils.showShort(R.string.FACE_FACES_ADD_NAMEANDGROUP_EMPTY);
            return;
        }
        BaseMultiItemViewModel sexItemModel = InfoEditItemDataServer.getItemModelByKey(dataList, R.string.FACE_FACES_ADD_SEX);
        TextViewType1ItemViewModel textViewModel = null;
        String sex;
        // Only the exact male string gives 0; any other text, including null, gives 1.
        if (sexItemModel instanceof TextViewType1ItemViewModel) {
            textViewModel = (TextViewType1ItemViewModel) sexItemModel;
            sex = textViewModel.viewStatus.tvCenterTextContent.get();
            if (mContext.getResources().getString(R.string.FACE_DATA_SEX_MALE).equals(sex)) {
                faceInfoBean.setSex(0);
            } else {
                faceInfoBean.setSex(1);
            }
        }
        BaseMultiItemViewModel ageItemModel = InfoEditItemDataServer.getItemModelByKey(dataList, R.string.FACE_FACES_ADD_AGE);
        String faceAge = "";
        if (ageItemModel instanceof EditTextType1ItemViewModel) {
            cacheViewModel = (EditTextType1ItemViewModel) ageItemModel;
            faceAge = cacheViewModel.viewStatus.etCenterTextContent.get();
            // An empty age field sends 0.
            if (!TextUtils.isEmpty(faceAge)) {//默认为0
                faceInfoBean.setAge(Integer.valueOf(faceAge));
            } else {
                faceInfoBean.setAge(0);
            }
        }

        BaseMultiItemViewModel countryItemModel = InfoEditItemDataServer.getItemModelByKey(dataList, R.string.FACE_FACES_ADD_COUNTRY);
        if (countryItemModel instanceof TextViewType1ItemViewModel) {
            textViewModel = (TextViewType1ItemViewModel) countryItemModel;
            faceInfoBean.setCountry(textViewModel.viewStatus.tvCenterTextContent.get());
        }
        BaseMultiItemViewModel nationItemModel = InfoEditItemDataServer.getItemModelByKey(dataList, R.string.FACE_FACES_ADD_NATION);
        if (nationItemModel instanceof EditTextType1ItemViewModel) {
            cacheViewModel = (EditTextType1ItemViewModel) nationItemModel;
            faceInfoBean.setNation(cacheViewModel.viewStatus.etCenterTextContent.get());
        }

        BaseMultiItemViewModel nativePlaceItemModel = InfoEditItemDataServer.getItemModelByKey(dataList,
                R.string.FACE_FACES_ADD_NATIVEPLACE);

        if (nativePlaceItemModel instanceof EditTextType1ItemViewModel) {
            cacheViewModel = (EditTextType1ItemViewModel) nativePlaceItemModel;
            faceInfoBean.setNativePlace(cacheViewModel.viewStatus.etCenterTextContent.get());
        }

        BaseMultiItemViewModel idCodeItemModel = InfoEditItemDataServer.getItemModelByKey(dataList, R.string.FACE_FACES_ADD_IDCODE);
        if (idCodeItemModel instanceof EditTextType1ItemViewModel) {
            cacheViewModel = (EditTextType1ItemViewModel) idCodeItemModel;
            faceInfoBean.setIdCode(cacheViewModel.viewStatus.etCenterTextContent.get());
        }

        BaseMultiItemViewModel jobItemModel = InfoEditItemDataServer.getItemModelByKey(dataList, R.string.FACE_FACES_ADD_JOB);
        if (jobItemModel instanceof EditTextType1ItemViewModel) {
            cacheViewModel = (EditTextType1ItemViewModel) jobItemModel;
            faceInfoBean.setJob(cacheViewModel.viewStatus.etCenterTextContent.get());
        }

        BaseMultiItemViewModel phoneItemModel = InfoEditItemDataServer.getItemModelByKey(dataList, R.string.FACE_FACES_ADD_PHONE);
        if (phoneItemModel instanceof EditTextType1ItemViewModel) {
            cacheViewModel = (EditTextType1ItemViewModel) phoneItemModel;
            faceInfoBean.setPhone(cacheViewModel.viewStatus.etCenterTextContent.get());
        }

        BaseMultiItemViewModel emailItemModel = InfoEditItemDataServer.getItemModelByKey(dataList, R.string.FACE_FACES_ADD_EMAIL);
        if (emailItemModel instanceof EditTextType1ItemViewModel) {
            cacheViewModel = (EditTextType1ItemViewModel) emailItemModel;
            faceInfoBean.setEmail(cacheViewModel.viewStatus.etCenterTextContent.get());
        }

        BaseMultiItemViewModel domicileItemModel = InfoEditItemDataServer.getItemModelByKey(dataList, R.string.FACE_FACES_ADD_DOMICILE);
        if (domicileItemModel instanceof EditTextType1ItemViewModel) {
            cacheViewModel = (EditTextType1ItemViewModel) domicileItemModel;
            faceInfoBean.setDomicile(cacheViewModel.viewStatus.etCenterTextContent.get());
        }

        BaseMultiItemViewModel remarkItemModel = InfoEditItemDataServer.getItemModelByKey(dataList, R.string.FACE_FACES_ADD_REMARK);
        EditTextType2ItemViewModel cacheViewModel2 = null;
        if (remarkItemModel instanceof EditTextType2ItemViewModel) {
            cacheViewModel2 = (EditTextType2ItemViewModel) remarkItemModel;
            faceInfoBean.setRemark(cacheViewModel2.viewStatus.etCenterTextContent.get());
        }

        // Only the snapshot path sets base64Image; a search-result bean keeps its existing image.
        if (base64Image != null) {
            faceInfoBean.setImage1(base64Image);
        }

        List<FaceInfoBean> faceInfoList = new ArrayList<>();
        faceInfoList.add(faceInfoBean);
        // withFeature is 1 only when the bean already carries a feature, so the request states
        // whether one is included.
        int withFeature = faceInfoBean.getFeature() != null ? 1 : 0;
        // The dialog is dismissed on each reply path below: the Rx consumers,
        // processApiAddFacesCallback, the send-failure branch, and aiAddFacesCallback for old-API
        // devices.
        showProgressDialog();
        if (intelligenceUtil.getDevice().isNewApi()) {
            AddFacesRequestBean bean = new AddFacesRequestBean();
            bean.setMsgId("AI_addFaces");
            // The list holds exactly one face, so count is 1.
            bean.setCount(faceInfoList.size());
            bean.setFaceInfo(faceInfoList);
            bean.setWithImage(0);
            bean.setWithFeature(withFeature);

            BaseRequestBean<AddFacesRequestBean> baseRequestBean = new BaseRequestBean<>();
            baseRequestBean.setData(bean);
            AiFunction.addFaces(Utils.getApp(), baseRequestBean, intelligenceUtil.getDevice().getApiLoginInfo()).subscribe(new Consumer<BaseResponseBean<AddFacesResponseBean>>() {
                @Override
                public void accept(BaseResponseBean<AddFacesResponseBean> bean) throws Exception {
                    if (bean.getData() != null) {
                        AddFacesResponseBean responseBean = bean.getData();
                        processApiAddFacesCallback(responseBean.getResult());
                    } else {
                        dismissProgressDialog();
                        ToastUtils.showShort(R.string.FACE_FACES_ADD_ERROR);
                    }
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    dismissProgressDialog();
                    ToastUtils.showShort(R.string.FACE_FACES_ADD_ERROR);
                }
            });
        } else {
            // As with the group request, success here only means the request was sent; the outcome
            // arrives in aiAddFacesCallback.
            RSDefine.RSErrorCode errorCode = mAIHelper.aiAddFaces(faceInfoList,
                    "AI_addFaces", "AI_addFaces", 0, withFeature, dataCallback);
            if (RSDefine.RSErrorCode.rs_success.getValue() != errorCode.getValue()) {
                dismissProgressDialog();
                ToastUtils.showShort(R.string.FACE_FACES_SEARCHADDEDFACES_ERROR);
                RSLog.e("TAG", "aiAddFaces set param failed");
            }
        }
    }

    /**
     * Only the first entry of errorCode decides the outcome. Success shows a toast and finishes
     * the screen, AORT_CALC_FEATURE_FAILED reports an unusable face, and any other value shows a
     * generic error. A null or empty list shows nothing, and the caller has already dismissed the
     * dialog.
     */
    private void processAddFacesCallback(Object errorInfo, int customParam, List<Integer> errorCode, List<String> succsedCodeOfInfo) {
        if (errorCode != null && errorCode.size() > 0) {
            int currentResult = errorCode.get(0);
            if (FaceIntelligenceDefine.AI_OPT_RESULT_TYPE.AORT_SUCCESS.getValue() == currentResult) {
                ToastUtils.showShort(R.string.FACE_FACES_ADD_SUCCESS);
                finished(null);
            } else if (FaceIntelligenceDefine.AI_OPT_RESULT_TYPE.AORT_CALC_FEATURE_FAILED.getValue() == currentResult) {
                ToastUtils.showShort(R.string.FACE_FACES_ADD_FACEINVALID);
            } else {
                ToastUtils.showShort(R.string.FACE_FACES_ADD_ERROR);
            }
        }
    }

    /**
     * Makes the same decision as processAddFacesCallback for the new-API reply, but dismisses the
     * dialog itself because no callback wrapper has done so.
     */
    private void processApiAddFacesCallback(List<Integer> errorCode) {
        dismissProgressDialog();
        if (errorCode != null && errorCode.size() > 0) {
            int currentResult = errorCode.get(0);
            if (FaceIntelligenceDefine.AI_OPT_RESULT_TYPE.AORT_SUCCESS.getValue() == currentResult) {
                ToastUtils.showShort(R.string.FACE_FACES_ADD_SUCCESS);
                finished(null);
            } else if (FaceIntelligenceDefine.AI_OPT_RESULT_TYPE.AORT_CALC_FEATURE_FAILED.getValue() == currentResult) {
                ToastUtils.showShort(R.string.FACE_FACES_ADD_FACEINVALID);
            } else {
                ToastUtils.showShort(R.string.FACE_FACES_ADD_ERROR);
            }
        }
    }

    /**
     * A row's data type holds its string-resource id as text, so it is parsed and compared with
     * those ids. Sex and country open SelectionActivity and group opens
     * FaceGroupSelectionActivity, each with the matching type constant as both the extra and the
     * request code. Out-of-range positions and other rows do nothing.
     */
    private void doOnItemClick(int position) {
        if (dataList == null || position < 0 || position >= dataList.size()) return;
        BaseMultiItemViewModel model = dataList.get(position);
        int itemType = Integer.valueOf(model.getDataType());
        Intent intent;
        if (itemType == R.string.FACE_FACES_ADD_SEX) {//性别
            intent = new Intent(mContext, SelectionActivity.class);
            intent.putExtra("requestCode", SEXTYPE);
            ActivityUtils.startActivityForResult((Activity) mContext, intent, SEXTYPE);
        } else if (itemType == R.string.FACE_FACES_ADD_COUNTRY) {//国籍
            intent = new Intent(mContext, SelectionActivity.class);
            intent.putExtra("requestCode", COUNTRYTYPE);
            ActivityUtils.startActivityForResult((Activity) mContext, intent, COUNTRYTYPE);
        } else if (itemType == R.string.FACE_FACES_ADD_GROUP) {//分组
            intent = new Intent(mContext, FaceGroupSelectionActivity.class);
            intent.putExtra("requestCode", GROUPTYPE);
            ActivityUtils.startActivityForResult((Activity) mContext, intent, GROUPTYPE);
        }
    }

    @Override
    public void onItemClick(int position) {
        doOnItemClick(position);
    }
}
