/*
 * Backs a screen that loads the device's face groups, shows them as rows, and either lets the user
 * tick several groups or returns one chosen group. The constructor builds the adapter, starts the
 * group request and parses the preselected ids. Results come back through one of two paths: the
 * network observer for devices with the new API, or dataCallback for the older SDK call. Both
 * paths refill groupBeanList and end in processGetGroup, which builds the row view models for the
 * current request code. Row clicks then either toggle the row's checkbox or put the group into an
 * Intent.
 */
package com.dallatia.camviewplus.faceintelligence.search;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.BaseRecyclerQuickAdapter;
import com.dallatia.camviewplus.faceintelligence.base.BaseViewModel;
import com.dallatia.camviewplus.faceintelligence.base.callback.ViewCallback;
import com.dallatia.camviewplus.faceintelligence.data.datagenerator.GroupDataConverter;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AIGetGroupConfigCallback;
import com.dallatia.camviewplus.faceintelligence.facecallback.FaceSimpleDataCallBack;
import com.dallatia.camviewplus.faceintelligence.facecallback.HumanFaceParamCallback;
import com.dallatia.camviewplus.faceintelligence.manager.AIHelper;
import com.dallatia.camviewplus.functions.FaceIntelligenceDefine;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.utils.FaceIntelligenceUtil;
import com.dallatia.camviewplus.utils.GsonUtil;
import com.dallatia.camviewplus.utils.RSLog;
import com.dallatia.network.dallatia.base.BaseRequestBean;
import com.dallatia.network.dallatia.bean.ai.GetFacesGroupRequestBean;
import com.dallatia.network.dallatia.bean.ai.GetFacesGroupResponseBean;
import com.dallatia.network.dallatia.bean.ai.GroupBean;
import com.dallatia.network.dallatia.function.AiFunction;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * The type Face group selection view model.
 */
public class FaceGroupSelectionViewModel extends BaseViewModel {
    /**
     * Instantiates a new Face group selection view model.
     *
     * @param context             the context
     * @param requestCode         the request code
     * @param selectedGroupIdList the selected group id list
     * @param callback            the callback
     */
    public FaceGroupSelectionViewModel(Context context, int requestCode, String selectedGroupIdList, ViewCallback callback) {
        // dataCallback and intelligenceUtil are field initialisers, so they already exist here
        // before they are registered and handed to AIHelper. initGroupIdData runs after initData.
        // The preselected ids are still in place when rows are built, because both result paths
        // deliver through AndroidSchedulers.mainThread() and so run later.
        super(callback);
        mContext = context;
        this.requestCode = requestCode;
        viewStatus = new ViewStatus();
        intelligenceUtil.addFaceParamDataCallBack(dataCallback);
        mAIHelper = new AIHelper(intelligenceUtil);
        initAdapter();
        initData();
        initGroupIdData(selectedGroupIdList);
    }
    
    /**
     * Selects the behaviour: 769 and 771 show checkboxes and toggle them; 259 and 1026 return a
     * single group; any other value only lists groups.
     */
    private int requestCode = -1;
    private final Context mContext;
    private final AIHelper mAIHelper;
    public static class ViewStatus {
        /** 
         * 全选 按钮的可见性
         */
        public final ObservableInt obserVisiblitySelectAll = new ObservableInt(8);
    }

    public final ViewStatus viewStatus;

    /**
     * 全选
     */
    public ObservableField<String> obserSelectAllText = new ObservableField<>("");
    /**
     * True means every row is meant to be ticked; onCheckAll flips it and copies it to each row.
     */
    public ObservableBoolean obserSelectAllBool = new ObservableBoolean(true);

    public BaseRecyclerQuickAdapter mAdapter;
    /**
     * Row view models bound by mAdapter, in the order of groupBeanList minus any skipped groups.
     */
    public final ArrayList<FaceGroupSelectionItemViewModel<GroupBean>> dataList = new ArrayList<>();
    /**
     * Raw groups from the last response; each result path clears it before refilling.
     */
    private ArrayList<GroupBean> groupBeanList = new ArrayList<>();
    private final FaceIntelligenceUtil intelligenceUtil = FaceIntelligenceUtil.INSTANCE;
    //选择Group时要排除的groupId
    private long groupId;
    /**
     * Preselected ids parsed from the JSON string given to the constructor; stays null when that
     * string is empty or the code is not 769 or 771.
     */
    private List<Long> selectedGroupIdList;

    /**
     * Must be called before the groups arrive to take effect, since processGetGroup reads it only
     * while building rows for code 1026; until then it is 0.
     */
    public void setGroupId(long groupId) {
        this.groupId = groupId;
    }

    public void onResume() {
        intelligenceUtil.addFaceParamDataCallBack(dataCallback);
    }

    public void onStop() {
        intelligenceUtil.removeFaceParamCallbackParam(dataCallback);
    }

    /**
     * Runs after the rows are built. The "select all" state starts true only when the preselected
     * count equals the loaded group count, e.g. 3 groups and 3 preselected ids gives true, and 3
     * groups with 2 ids gives false.
     */
    private void initSelectAll() {
        if (requestCode == 769
                || requestCode == 771) {
            viewStatus.obserVisiblitySelectAll.set(View.VISIBLE);
            obserSelectAllText.set(mContext.getString(R.string.FACE_GROUP_EDIT_FACELIST_SELECTALL));
            obserSelectAllBool.set(selectedGroupIdList != null && groupBeanList.size() == selectedGroupIdList.size());
        }
    }

    private void initGroupIdData(String selectedGroupId) {
        if (!TextUtils.isEmpty(selectedGroupId)) {
            if (requestCode == 769
                    || requestCode == 771) {
                // The string is read as a JSON array of Long, so each id is parsed as a Long.
                selectedGroupIdList = intelligenceUtil.fromJsonList(selectedGroupId, Long.class);
            }
        }
    }

    private void initAdapter() {
        mAdapter = new BaseRecyclerQuickAdapter(mContext, R.layout.layout_facegroupselectionitem, -1, dataList);
        mAdapter.setOnItemChildClickListener(onItemChildClickListener);
    }

    private void initData() {
        getGroupConfig();
    }

    /**
     * Both branches send the same settings (type flags 1, default 1, internal 0, simple info 0).
     * Only the older branch shows the progress dialog, and its reply arrives later through
     * dataCallback.
     */
    public void getGroupConfig() {
        if (intelligenceUtil.getDevice().isNewApi()) {
            String msgId = "AI_getGroupConfig";
            int typeFlags = 1;
            int defaultVal = 1;
            int withInternal = 0;
            int simpleInfo = 0;
            GetFacesGroupRequestBean requestBean = new GetFacesGroupRequestBean();
            requestBean.setMsgId(msgId);
            requestBean.setTypeFlags(typeFlags);
            requestBean.setDefaultVal(defaultVal);
            requestBean.setWithInternal(withInternal);
            requestBean.setSimpleInfo(simpleInfo);
            BaseRequestBean<GetFacesGroupRequestBean> baseRequestBean = new BaseRequestBean<>();
            baseRequestBean.setData(requestBean);
            AiFunction.getFacesGroup(Utils.getApp(), baseRequestBean, intelligenceUtil.getDevice().getApiLoginInfo())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<String>() {
                        @Override
                        public void accept(String s) throws Exception {
                            // The reply is an envelope whose "data" object carries "Result"; only
                            // 0 counts as success, and any other value shows the error toast
                            // instead.
                            JSONObject jsonObject = new JSONObject(s);
                            jsonObject = jsonObject.getJSONObject("data");
                            int result = jsonObject.getInt("Result");
                            if (result == 0) {
                                // The converter is told whether the channel's device is an IPC and
                                // whether AI alarm output is normal, and it parses the "data"
                                // object.
                                GetFacesGroupResponseBean responseBean = GroupDataConverter.
                                        getGetFacesGroupResponseBeanByJson(intelligenceUtil.getRsChannel().getmDevice().getmDeviceType() == RSDefine.RSDeviceType.IPC, intelligenceUtil.checkIsAIAlarmoutNormal(), jsonObject.toString());
                                processApiGetGroupConfigCallback(responseBean);
                            } else {
                                ToastUtils.showShort(R.string.FACE_FACES_SEARCHADDEDFACES_ERROR);
                            }
                            dismissProgressDialog();
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            // A failed stream leaves the list untouched and only reports the
                            // error.
                            dismissProgressDialog();
                            ToastUtils.showShort(R.string.FACE_FACES_SEARCHADDEDFACES_ERROR);
                        }
                    });
        }else {
            if (mAIHelper == null) {
                return;
            }
            showProgressDialog();
            // A non-success code means the request was not accepted, so no callback will follow;
            // the dialog is closed here instead.
            RSDefine.RSErrorCode errorCode = mAIHelper.aiGetGroupConfig(1, 1, 0, 0, dataCallback);
            if (RSDefine.RSErrorCode.rs_success.getValue() != errorCode.getValue()) {
                dismissProgressDialog();
                ToastUtils.showShort(R.string.FACE_FACES_SEARCHADDEDFACES_ERROR);
            }
        }
    }

    private void editGroupSubscribe(int position) {
        addNewMemberGroupSubscribe(position);
    }

    /**
     * Collects the ids of the checked rows in list order; an empty list means nothing is ticked.
     */
    public ArrayList<Long> getSelectedItemList() {
        ArrayList<Long> result = new ArrayList<>();
        if (dataList != null) {
            for (int i = 0; i < dataList.size(); i++) {
                FaceGroupSelectionItemViewModel itemViewModel = dataList.get(i);
                if (itemViewModel != null) {
                    if (itemViewModel.viewStatus.obserCheckboxRightChecked.get()) {
                        GroupBean info = (GroupBean) itemViewModel.getData();
                        if (info != null) {
                            result.add(info.getId());
                        }
                    }
                }
            }
        }
        return result;
    }

    HumanFaceParamCallback.DataCallback dataCallback = new FaceSimpleDataCallBack() {
        @Override
        public void aiGetGroupConfigCallback(AIGetGroupConfigCallback callback) {
            // Unregisters itself once the reply arrives, so a later request must pass the callback
            // again, as getGroupConfig does.
            mAIHelper.removeFaceParamCallbackParam(this);
            dismissProgressDialog();
            // The SDK may call back off the main thread, so handling is moved onto it before the
            // list and views are touched.
            Observable.just(1)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(integer -> getGroupConfigCallback(callback));
        }
    };

    private void getGroupConfigCallback(AIGetGroupConfigCallback callback) {
        // A missing payload, missing group list or non-success result shows the config error and
        // leaves the rows unchanged.
        if (callback == null
                || callback.getData() == null
                || callback.getData().getGroup() == null
                || callback.getData().getResult() != FaceIntelligenceDefine.AI_OPT_RESULT_TYPE.AORT_SUCCESS.getValue()) {
            dismissProgressDialog();
            ToastUtils.showShort(R.string.FACE_GROUP_GETCONFIG_ERROR);
            return;
        }
        groupBeanList.clear();
        groupBeanList.addAll(callback.getData().getGroup());
        processGetGroup();
    }

    private void processApiGetGroupConfigCallback(GetFacesGroupResponseBean callback) {
        groupBeanList.clear();
        groupBeanList.addAll(callback.getGroup());
        processGetGroup();
    }

    private void processGetGroup() {
        // An empty group list adds no rows and does not refresh the adapter.
        if (groupBeanList.size() > 0) {
            for (int i = 0; i < groupBeanList.size(); i++) {
                GroupBean groupBean = groupBeanList.get(i);
                if (groupBean == null) {
                    continue;
                }
                // Multi-select codes keep every group, including those with an unknown policy, and
                // tick the ones found in selectedGroupIdList.
                if (requestCode == 769
                        || requestCode == 771) {
                    FaceGroupSelectionItemViewModel<GroupBean> itemViewModel = createItemViewModel(groupBean, View.VISIBLE, isSelected(groupBean.getId()));
                    dataList.add(itemViewModel);
                } else if (requestCode == 1026) {
                    // For the single-choice codes, groups whose policy is DLDT_Unknown are not
                    // offered.
                    if (groupBean.getPolicy() == FaceIntelligenceDefine.DLDetectPolicy.DLDT_Unknown.getValue()) {
                        continue;
                    }
                    //不包括自己 addNewMemberGroupSubscribe
                    if (groupId == groupBean.getId()) {
                        continue;
                    }
                    FaceGroupSelectionItemViewModel<GroupBean> itemViewModel = createItemViewModel(groupBean, View.GONE, false);
                    dataList.add(itemViewModel);
                } else {
                    if (groupBean.getPolicy() == FaceIntelligenceDefine.DLDetectPolicy.DLDT_Unknown.getValue()) {
                        continue;
                    }
                    FaceGroupSelectionItemViewModel<GroupBean> itemViewModel = createItemViewModel(groupBean, View.GONE, false);
                    dataList.add(itemViewModel);
                }
            }
            initSelectAll();
            dismissProgressDialog();
            // The refresh is posted to the main thread so the adapter redraws after all rows have
            // been added.
            Observable.just(1)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(integer -> mAdapter.notifyDataSetChanged());
        }
    }

    /**
     * Builds one row that shows the group name, with the right-hand checkbox visibility and
     * checked state taken from the arguments.
     */
    private FaceGroupSelectionItemViewModel<GroupBean> createItemViewModel(GroupBean groupBean, int obserCheckboxRightIconVisiblity, boolean obserCheckboxRightChecked) {
        if (groupBean == null) {
            return null;
        }
        FaceGroupSelectionItemViewModel<GroupBean> itemViewModel = new FaceGroupSelectionItemViewModel<>();
        itemViewModel.setData(groupBean);
        itemViewModel.setTvCenterContent(groupBean.getName(), View.VISIBLE, View.GONE);
        itemViewModel.viewStatus.obserCheckboxRightIconVisiblity.set(obserCheckboxRightIconVisiblity);
        itemViewModel.viewStatus.obserCheckboxRightChecked.set(obserCheckboxRightChecked);
        return itemViewModel;
    }

    /**
     * Linear scan of the preselected ids. Each Long is unboxed to compare by value with the long
     * argument, so it returns false when no list was given.
     */
    private boolean isSelected(long groupId) {
        if (selectedGroupIdList != null) {
            for (int i = 0; i < selectedGroupIdList.size(); i++) {
                if (selectedGroupIdList.get(i) == groupId) {
                    return true;
                }
            }
        }
        return false;
    }

    BaseQuickAdapter.OnItemChildClickListener onItemChildClickListener = new BaseQuickAdapter.OnItemChildClickListener() {
        @Override
        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            int id = view.getId();
            // Only the checkbox icon and the row's content view react; other child views of the
            // row are ignored.
            if (id == R.id.checkbox_right_icon
                    || id == R.id.contentview
            ) {
                doSelectedItem(position);
                RSLog.e("TAG", "===========>> position: " + position);
            }
        }
    };

    /**
     * Invalid positions are ignored. Codes 259 and 1026 both end the screen with the chosen group,
     * 769 and 771 flip the row's tick, and any other code does nothing.
     */
    private void doSelectedItem(int position) {
        if (dataList == null) {
            return;
        }
        if (position < 0 || position >= dataList.size()) {
            return;
        }
        FaceGroupSelectionItemViewModel itemViewModel = dataList.get(position);
        if (itemViewModel == null) {
            return;
        }
        switch (requestCode) {
            case 259:
                addNewMemberGroupSubscribe(position);
                break;
            case 1026:
                editGroupSubscribe(position);
                break;
            case 769:
            case 771:
                itemViewModel.viewStatus.obserCheckboxRightChecked.set(!itemViewModel.viewStatus.obserCheckboxRightChecked.get());
                break;
        }
    }

    /**
     * The group is put into the Intent as JSON under "GroupBean"; if serialisation gives an empty
     * string, the Intent is still passed to finished without that extra.
     */
    private void addNewMemberGroupSubscribe(int position) {
        if (position < 0 || position >= dataList.size()) {
            return;
        }
        GroupBean groupBean = dataList.get(position).getData();
        if (groupBean == null) {
            return;
        }
        Intent data = new Intent();
        String groupBeanString = GsonUtil.toJson(groupBean);
        if (!TextUtils.isEmpty(groupBeanString)) {
            data.putExtra("GroupBean", groupBeanString);
        }
        finished(data);
    }

    /**
     * Returns true only when no row is checked; the first checked row returns false, so an empty
     * list returns true.
     */
    public boolean isSelectionAllModel() {
        for (int i = 0; i < dataList.size(); i++) {
            FaceGroupSelectionItemViewModel itemViewModel = dataList.get(i);
            if (itemViewModel != null) {
                if (itemViewModel.viewStatus.obserCheckboxRightChecked.get()) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Flips the shared flag first and then makes every row match it, touching only rows whose
     * state differs.
     */
    public void onCheckAll() {
        obserSelectAllBool.set(!obserSelectAllBool.get());
        if (obserSelectAllBool.get()) {
            obserSelectAllText.set(mContext.getString(R.string.FACE_GROUP_EDIT_FACELIST_SELECTALL));
        } else {
            obserSelectAllText.set(mContext.getString(R.string.FACE_GROUP_EDIT_FACELIST_SELECTALL));
        }
        for (int i = 0; i < dataList.size(); i++) {
            FaceGroupSelectionItemViewModel itemViewModel = dataList.get(i);
            if (itemViewModel != null) {
                if (itemViewModel.viewStatus.obserCheckboxRightChecked.get() != obserSelectAllBool.get()) {
                    itemViewModel.viewStatus.obserCheckboxRightChecked.set(obserSelectAllBool.get());
                }
            }
        }
    }

}
