/*
 * Holds the state behind the face-group edit screen and saves the edited group. The constructor
 * takes the group and its strategy from the shared FaceIntelligenceUtil instance. Row models built
 * from them are kept in dataList, and row taps and switch toggles write the chosen values back
 * into groupBean. doSave reads the name and similarity rows, copies them into groupBean and sends
 * it either through AiFunction or through AIHelper, depending on the device. A reply handed to
 * dataCallback closes the progress dialog and shows the outcome, while error paths close it
 * directly.
 */
package com.dallatia.camviewplus.faceintelligence.editgroupinfo;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.multiAdapter.BaseMultiItemViewModel;
import com.dallatia.camviewplus.base.ViewEvent;
import com.dallatia.camviewplus.faceintelligence.base.BaseViewModel;
import com.dallatia.camviewplus.faceintelligence.base.callback.ViewCallback;
import com.dallatia.camviewplus.faceintelligence.data.datagenerator.InfoEditItemDataServer;
import com.dallatia.camviewplus.faceintelligence.data.datagenerator.SeletionItemDataServer;
import com.dallatia.camviewplus.faceintelligence.facecallback.FaceSimpleDataCallBack;
import com.dallatia.camviewplus.faceintelligence.facecallback.HumanFaceParamCallback;
import com.dallatia.camviewplus.faceintelligence.manager.AIHelper;
import com.dallatia.camviewplus.faceintelligence.manager.AbstractFaceGroupInfoStrategy;
import com.dallatia.camviewplus.faceintelligence.multiitemmodel.EditTextType1ItemViewModel;
import com.dallatia.camviewplus.faceintelligence.multiitemmodel.SwitchType1ItemViewModel;
import com.dallatia.camviewplus.faceintelligence.multiitemmodel.TextViewType1ItemViewModel;
import com.dallatia.camviewplus.functions.FaceIntelligenceDefine;
import com.dallatia.camviewplus.functions.FaceIntelligenceDefine.DLDetectPolicy;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.utils.FaceIntelligenceUtil;
import com.dallatia.network.dallatia.base.BaseRequestBean;
import com.dallatia.network.dallatia.base.BaseResponseBean;
import com.dallatia.network.dallatia.bean.ai.GroupBean;
import com.dallatia.network.dallatia.bean.ai.ModifyFacesGroupRequestBean;
import com.dallatia.network.dallatia.bean.ai.ModifyFacesGroupResponseBean;
import com.dallatia.network.dallatia.function.AiFunction;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class FaceGroupModifyViewModel extends BaseViewModel {

    private static final String TAG = "FaceGroupModifyViewModel";
    private final FaceIntelligenceUtil intelligenceUtil = FaceIntelligenceUtil.INSTANCE;
    private final Context mContext;
    private final AIHelper mAIHelper;
    private final AbstractFaceGroupInfoStrategy groupInfoStrategy;
    public GroupBean groupBean;
    private ObservableList<BaseMultiItemViewModel> dataList;
    /**
     * Display names for the detect policies. updatePolicyItem maps Allow, Deny and Advance to
     * indexes 0, 1 and 2, so the array needs at least three entries.
     */
    private String[] policyArr;
    /**
     * Type codes and event keys handed to the view through setViewEvent, together with the
     * selection item data.
     */
    static final int TYPE_ENABLECHANNELALARM = 1;
    static final int TYPE_POLICY = 1;
    static final String SAVESWITCH_CHANNELALARM = "save switch channel alarm";
    static final String SELECTION_POLICY = "selection policy";

    /**
     * Group name for the toolbar title; it is set in onResume and observed by the fragment.
     */
    public final MutableLiveData<String> titleData = new MutableLiveData<>();

    public FaceGroupModifyViewModel(Context context, ViewCallback callback) {
        super(callback);
        this.mContext = context;
        mAIHelper = new AIHelper(intelligenceUtil);
        groupInfoStrategy = intelligenceUtil.getGroupInfoStrategy();
        // groupBean is read only once, here; later edits go into this reference, and doSave sends
        // it.
        groupBean = groupInfoStrategy.getGroupBean();
        initArray();
    }

    public AbstractFaceGroupInfoStrategy getGroupInfoStrategy() {
        return groupInfoStrategy;
    }

    private void initData() {
        titleData.setValue(groupBean == null ? "" : groupBean.getName());
    }

    /**
     * Each call clears and refills the same list object from the strategy, so a reference handed
     * out earlier stays valid, but its row models are replaced with fresh ones.
     */
    public ObservableList<BaseMultiItemViewModel> getData() {
        if (dataList == null) {
            dataList = new ObservableArrayList<>();
        }
        dataList.clear();
        dataList.addAll(InfoEditItemDataServer.getGroupModifyInfoEditItemData(mContext, groupInfoStrategy, policyArr));
        return dataList;
    }

    private void initArray() {
        policyArr = mContext.getResources().getStringArray(R.array.Face_Policy);
    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        // The registration here pairs with the removal in onStop. The title is refreshed on each
        // resume, so a name changed elsewhere shows up.
        intelligenceUtil.addFaceParamDataCallBack(dataCallback);
        initData();
    }

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {

    }


    @Override
    public void onStop(@NonNull LifecycleOwner owner) {
        intelligenceUtil.removeFaceParamCallbackParam(dataCallback);
    }

    /**
     * Example: if policyVal equals DLDT_Deny's value, the row shows policyArr[1]. A value that
     * matches no policy shows an empty name but is still stored in groupBean.
     */
    public void updatePolicyItem(int policyVal) {
        BaseMultiItemViewModel policyItem = InfoEditItemDataServer.getItemModelByKey(dataList, R.string.FACE_GROUP_EDIT_POLICY);
        String policyname = DLDetectPolicy.DLDT_Allow.getValue() == policyVal ?
                policyArr[0] :
                DLDetectPolicy.DLDT_Deny.getValue() == policyVal ?
                        policyArr[1] :
                        DLDetectPolicy.DLDP_Advance.getValue() == policyVal ?
                                policyArr[2] : "";
        if (groupBean != null) {
            groupBean.setPolicy(policyVal);
        }
        if (policyItem instanceof TextViewType1ItemViewModel) {
            ((TextViewType1ItemViewModel) policyItem).viewStatus.tvCenterTextContent.set(policyname);
        }
        // The channel-policy row is visible only while the group's policy equals the Advance
        // value; a null or any other policy hides it with View.GONE.
        BaseMultiItemViewModel policyAlarmItem = InfoEditItemDataServer.getItemModelByKey(dataList, R.string.FACE_GROUP_EDIT_CHN_POLICY);
        if (groupBean != null && policyAlarmItem instanceof TextViewType1ItemViewModel) {
            ((TextViewType1ItemViewModel) policyAlarmItem).setItemVisibility(groupBean.getPolicy() == null || !groupBean.getPolicy().equals(DLDetectPolicy.DLDP_Advance.getValue()) ? View.GONE : View.VISIBLE);
        }
    }


    /**
     * A missing list or an out-of-range position is ignored. Each row's data type holds the
     * string-resource id used as its key, and that is what the cases match.
     */
    private void doOnItemClick(int position) {
        if (dataList == null || position < 0 || position >= dataList.size()) {
            return;
        }
        switch (Integer.valueOf(dataList.get(position).getDataType())) {
            // A policy tap sends selection items, built from Face_Policy and the strategy, to the
            // view under SELECTION_POLICY.
            case R.string.FACE_GROUP_EDIT_POLICY:
                //点击策略
                setViewEvent(new ViewEvent<>(SELECTION_POLICY, SeletionItemDataServer.getPolicySelectionItem(TYPE_POLICY, mContext.getResources().getStringArray(R.array.Face_Policy), groupInfoStrategy)));
                break;
            case R.string.FACE_GROUP_EDIT_FACELIST:
                // 点击人员列表
                startActivity(new Intent(mContext, FaceListActivity.class));
                break;
            case R.string.FACE_GROUP_EDIT_ENABLECHANNELALARM:
                // 点击启用通道报警
                setViewEvent(new ViewEvent<>(SAVESWITCH_CHANNELALARM, SeletionItemDataServer.getEnableChannelAlarmItem(TYPE_ENABLECHANNELALARM, groupInfoStrategy)));
                break;
            // Alarm settings open only when the group and its policy configs exist. The Advance
            // policy opens PolicyConfigsSelectedActivity, and any other policy opens
            // FaceAlarmSettingActivity.
            case R.string.FACE_GROUP_EDIT_ALARM:
                // 点击警报配置
                if (groupBean != null && null != groupBean.getPolicyConfigs()) {
                    if (groupBean.getPolicy() != null && groupBean.getPolicy().equals(DLDetectPolicy.DLDP_Advance.getValue())) {
                        startActivity(new Intent(mContext, PolicyConfigsSelectedActivity.class));
                    } else {
                        startActivity(new Intent(mContext, FaceAlarmSettingActivity.class));
                    }
                }
                break;
            case R.string.FACE_GROUP_EDIT_CHN_POLICY:
                // 点击通道策略
                if (groupBean != null && null != groupBean.getPolicyConfigs()) {
                    startActivity(new Intent(mContext, ChannelPolicyActivity.class));
                }
                break;
            default:
                break;
        }


    }

    private void doOnSwitchCompat(int position) {
        if (dataList == null || position < 0 || position >= dataList.size()) {
            return;
        }
        BaseMultiItemViewModel model = dataList.get(position);
        if (model == null) {
            return;
        }
        switch (Integer.valueOf(model.getDataType())) {
            // Only the enabled row reacts: its switch is flipped first, then the new state is
            // stored in groupBean as 1 or 0.
            case R.string.FACE_GROUP_EDIT_ENABLED:
                // 点击启用
                if (model instanceof SwitchType1ItemViewModel) {
                    SwitchType1ItemViewModel rightCheckModel = (SwitchType1ItemViewModel) model;
                    rightCheckModel.viewStatus.switchRighCheck.set(!rightCheckModel.viewStatus.switchRighCheck.get());
                    if (groupBean != null) {
                        groupBean.setEnabled(rightCheckModel.viewStatus.switchRighCheck.get() ? 1 : 0);
                    }
                }
                break;

            default:
                break;
        }
    }

    /**
     * Entry points for row taps and switch taps; both pass the row position to the guarded
     * handlers above.
     */
    @Override
    public void onItemClick(int position) {
        doOnItemClick(position);
    }

    @Override
    public void onSwitchCompatClick(int position) {
        doOnSwitchCompat(position);
    }


    /**
     * 修改工作
     */
    public void doSave() {
        //名称、相识度【校验,编辑框输入的数据未管理，取当前值】
        BaseMultiItemViewModel nameItem = InfoEditItemDataServer.getItemModelByKey(dataList, R.string.FACE_GROUP_EDIT_NAME);
        BaseMultiItemViewModel similarityItem = InfoEditItemDataServer.getItemModelByKey(dataList, R.string.FACE_GROUP_EDIT_SIMILARITY);
        // A name row that is missing or is not an edit row reads as empty, and the check below
        // rejects that before any progress dialog appears.
        final String name = nameItem instanceof EditTextType1ItemViewModel ? ((EditTextType1ItemViewModel) nameItem).viewStatus.etCenterTextContent.get() : "";
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showShort(R.string.FACE_FACES_ADD_NAME_EMPTY);
            return;
        }
        final String similarity = similarityItem instanceof EditTextType1ItemViewModel ? ((EditTextType1ItemViewModel) similarityItem).viewStatus.etCenterTextContent.get() : "";
        // An empty similarity is sent as 0. For example, "85" becomes 85, while "8a" throws
        // NumberFormatException in the try below.
        String similarityresult = TextUtils.isEmpty(similarity) ? "0" : similarity;
        if (groupBean == null) {
            showToast(R.string.FACE_GROUP_EDIT_MODIFYERROR);
            return;
        }
        try {
            // The dialog is shown before parsing, so each failure path below dismisses it. The
            // name is already set on groupBean if a bad similarity then throws.
            showProgressDialog();
            groupBean.setName(name);
            groupBean.setSimilarity(Integer.valueOf(similarityresult));
            ArrayList<GroupBean> list = new ArrayList<>();
            list.add(groupBean);
            // Devices on the newer API send the group list as a request bean through AiFunction;
            // others go through AIHelper, with dataCallback as the reply target.
            if(intelligenceUtil.getDevice().isNewApi()) {
                ModifyFacesGroupRequestBean modifyFacesGroupRequestBean = new ModifyFacesGroupRequestBean();
                modifyFacesGroupRequestBean.setMsgId("AI_modifyGroup");
                modifyFacesGroupRequestBean.setGroupBeanList(list);
                BaseRequestBean<ModifyFacesGroupRequestBean> reqBean = new BaseRequestBean<>();
                reqBean.setData(modifyFacesGroupRequestBean);
                AiFunction.modifyFacesGroup(Utils.getApp(), reqBean, intelligenceUtil.getDevice().getApiLoginInfo()).subscribe(new Consumer<BaseResponseBean<ModifyFacesGroupResponseBean>>() {
                    @Override
                    public void accept(BaseResponseBean<ModifyFacesGroupResponseBean> modifyFacesGroupResponseBeanBaseResponseBean) throws Exception {
                        // A missing response or payload counts as failure; otherwise the reply's
                        // msgId and result list are passed to dataCallback.
                        if (modifyFacesGroupResponseBeanBaseResponseBean == null || modifyFacesGroupResponseBeanBaseResponseBean.getData() == null) {
                            dismissProgressDialog();
                            ToastUtils.showShort(R.string.FACE_GROUP_EDIT_MODIFYERROR);
                        } else {
                            dataCallback.aiModifyGroupCallback(modifyFacesGroupResponseBeanBaseResponseBean.getData().getMsgId(), modifyFacesGroupResponseBeanBaseResponseBean.getData().getResult());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissProgressDialog();
                        ToastUtils.showShort(R.string.FACE_GROUP_EDIT_MODIFYERROR);
                    }
                });
            }else {
                RSDefine.RSErrorCode rsErrorCode = mAIHelper.aiModifyGroup("AI_modifyGroup", "AI_modifyGroup", list, dataCallback);
                // Only a failed send is handled here. On success nothing in this method dismisses
                // the dialog; dataCallback's handler is what closes it.
                if (RSDefine.RSErrorCode.rs_success.getValue() != rsErrorCode.getValue()) {
                    dismissProgressDialog();
                    showToast(R.string.FACE_FACES_SEARCHADDEDFACES_ERROR);
                }
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
            dismissProgressDialog();
            ToastUtils.showShort(R.string.FACE_GROUP_EDIT_MODIFYERROR);
        }
    }


    static class Factory implements ViewModelProvider.Factory {
        private final Context context;

        public Factory(Context context) {
            this.context = context;
        }

        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            // Ignores modelClass and always builds this view model, with a null ViewCallback; the
            // cast is unchecked.
            return (T) new FaceGroupModifyViewModel(context, null);
        }
    }


    HumanFaceParamCallback.DataCallback dataCallback = new FaceSimpleDataCallBack() {
        @Override
        public void aiModifyGroupCallback(Object msgId, List<Integer> results) {
            dismissProgressDialog();
            // Only the first result is checked against AORT_SUCCESS; a null or empty list yields
            // -1.
            int result = results != null && results.size() > 0 ? results.get(0) : -1;
            int resultVal = -1;
            if (result == FaceIntelligenceDefine.AI_OPT_RESULT_TYPE.AORT_SUCCESS.getValue()) {
                resultVal = R.string.FACE_GROUP_EDIT_MODIFYSUCCESS;
            } else {
                resultVal = R.string.FACE_GROUP_EDIT_MODIFYERROR;
            }
            showToast(resultVal);
        }

    };
}
