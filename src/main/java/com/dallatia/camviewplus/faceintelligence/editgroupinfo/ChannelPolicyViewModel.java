/*
 * Holds one face group's per-channel detection policies (GroupBean.chnPolicy, indexed by channel
 * number), shows them as list rows, applies edits from a picker and saves the group to the device.
 * The constructor takes the group from the shared FaceIntelligenceUtil strategy and builds a row
 * for each channel whose number is a valid chnPolicy index. It keeps mDataList and mChannelNoList
 * in step, so a row position maps to a channel number. A row click records editPosition and starts
 * SelectionActivity, and updateItemModel writes the returned Allow or Deny value into both the
 * group and the row. doSave sends the group by HTTP through AiFunction on new-API devices and
 * through AIHelper otherwise, and both paths report through dataCallback.
 */
package com.dallatia.camviewplus.faceintelligence.editgroupinfo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.faceintelligence.addnewmembers.SelectionActivity;
import com.dallatia.camviewplus.faceintelligence.base.BaseViewModel;
import com.dallatia.camviewplus.faceintelligence.base.callback.ViewCallback;
import com.dallatia.camviewplus.faceintelligence.editgroupinfo.multiitem.ChannelPolicyItemModel;
import com.dallatia.camviewplus.faceintelligence.editgroupinfo.multiitem.RecyclerQuickAdapter;
import com.dallatia.camviewplus.faceintelligence.facecallback.FaceSimpleDataCallBack;
import com.dallatia.camviewplus.faceintelligence.facecallback.HumanFaceParamCallback;
import com.dallatia.camviewplus.faceintelligence.manager.AIHelper;
import com.dallatia.camviewplus.faceintelligence.manager.AbstractFaceGroupInfoStrategy;
import com.dallatia.camviewplus.functions.FaceIntelligenceDefine;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.utils.FaceIntelligenceUtil;
import com.dallatia.camviewplus.utils.GsonUtil;
import com.dallatia.network.dallatia.base.BaseRequestBean;
import com.dallatia.network.dallatia.base.BaseResponseBean;
import com.dallatia.network.dallatia.bean.ai.GroupBean;
import com.dallatia.network.dallatia.bean.ai.ModifyFacesGroupRequestBean;
import com.dallatia.network.dallatia.bean.ai.ModifyFacesGroupResponseBean;
import com.dallatia.network.dallatia.function.AiFunction;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class ChannelPolicyViewModel extends BaseViewModel {
    private Context mContext;
    /**
     * Shared instance that supplies the channel list, the device, the group strategy and the JSON
     * store that finishActivityPutJson writes to.
     */
    private final FaceIntelligenceUtil mFaceIntelligenceUtil = FaceIntelligenceUtil.INSTANCE;
    /**
     * Public so the activity can attach it to its RecyclerView; it is built once in the
     * constructor over mDataList.
     */
    public RecyclerQuickAdapter mAdapter;
    private final AIHelper mAIHelper;
    private final AbstractFaceGroupInfoStrategy infoStrategy;
    /**
     * Edited in place by updateItemModel. The same object is sent by doSave and serialized by
     * finishActivityPutJson.
     */
    private final GroupBean groupBean;
    private ArrayList<ChannelPolicyItemModel> mDataList = new ArrayList<>();
    /**
     * Labels from Face_ChannelPolicy: index 0 is shown for Allow and index 1 for Deny, so the
     * array needs at least two entries.
     */
    private String[] channelPolicy;
    /**
     * -1 means no edit is pending. onItemClick sets it and updateItemModel clears it.
     */
    private int editPosition = -1;
    /**
     * Parallel to mDataList: entry i holds the channel number of row i, because skipped channels
     * make row positions differ from channel numbers.
     */
    private final ArrayList<Integer> mChannelNoList = new ArrayList<>();
    /**
     * Shared by both save paths. Only the first entry of failedGroupIdList is read, as the result
     * for the single group sent, and success is shown only when it equals AORT_SUCCESS. A null or
     * empty list leaves ret at -1.
     */
    HumanFaceParamCallback.DataCallback dataCallback = new FaceSimpleDataCallBack() {
        @Override
        public void aiModifyGroupCallback(Object aiMsgId, List<Integer> failedGroupIdList) {
            dismissProgressDialog();
            int ret = -1;
            if (failedGroupIdList != null && failedGroupIdList.size() > 0) {
                ret = failedGroupIdList.get(0);
            }
            if (ret != FaceIntelligenceDefine.AI_OPT_RESULT_TYPE.AORT_SUCCESS.getValue()) {
                ToastUtils.showShort(R.string.FACE_GROUP_EDIT_MODIFYERROR);
            } else {
                ToastUtils.showShort(R.string.FACE_GROUP_EDIT_MODIFYSUCCESS);
            }
        }
    };

    public ChannelPolicyViewModel(Context context, ViewCallback viewCallback) {
        super(viewCallback);
        mContext = context;
        mAIHelper = new AIHelper(mFaceIntelligenceUtil);
        infoStrategy = mFaceIntelligenceUtil.getGroupInfoStrategy();
        groupBean = infoStrategy.getGroupBean();
        // The order matters: initData reads the channelPolicy labels, and initAdapter wraps the
        // list that initData filled.
        initArray();
        initData();
        initAdapter();
    }

    /**
     * The view model outlives a rotation, so each new Activity hands itself over here; item clicks
     * later start the picker from the one that is shown.
     */
    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        mContext = (Context) owner;
    }

    private void initArray() {
        channelPolicy = mContext.getResources().getStringArray(R.array.Face_ChannelPolicy);
    }

    private void initData() {
        // With no group, the list stays empty and the adapter shows no rows.
        if (groupBean == null) return;
        mDataList.clear();
        mChannelNoList.clear();

        List<RSChannel> channelList = mFaceIntelligenceUtil.getChannelList();
        List<Integer> chnPolicyList = groupBean.getChnPolicy();

        for (RSChannel item : channelList) {

            if (item == null) continue;

            int channelNO = item.getModel().getChannelNO();
            // Channels without a policy slot get no row. For example, with chnPolicy of size 4,
            // channel 5 is skipped while channels 0 to 3 get rows.
            if (channelNO < 0 || channelNO >= chnPolicyList.size()) continue;

            Integer integer = chnPolicyList.get(channelNO);

            ChannelPolicyItemModel model = new ChannelPolicyItemModel();
            model.setLeftTextView(item.getModel().getChannelName(), 0);

            // A policy value other than Allow or Deny still adds the row, but leaves its
            // right-hand text unset.
            if (FaceIntelligenceDefine.DLDetectPolicy.DLDT_Allow.getValue() == integer) {
                model.setRightTextView(channelPolicy[0], 0);
            } else if (FaceIntelligenceDefine.DLDetectPolicy.DLDT_Deny.getValue() == integer) {
                model.setRightTextView(channelPolicy[1], 0);
            }

            mDataList.add(model);
            mChannelNoList.add(channelNO);
        }
    }

    private void initAdapter() {
        mAdapter = new RecyclerQuickAdapter(mContext, R.layout.layout_channelpolicyitem, -1, mDataList, this);
    }

    /**
     * Runs on every close, saved or not. It stores the group under "GroupBean" and returns that
     * key for the activity to send back.
     */
    public String finishActivityPutJson() {
        mFaceIntelligenceUtil.putJson("GroupBean", GsonUtil.toJson(groupBean));
        return "GroupBean";
    }

    @Override
    public void onItemClick(int position) {
        editPosition = position;
        Intent intent = new Intent(mContext, SelectionActivity.class);
        intent.putExtra("requestCode", 528);
        ActivityUtils.startActivityForResult((Activity) mContext, intent, 528);
    }

    public void updateItemModel(int requestCode, int intExtra) {
        if (requestCode == 528) {
            // The range check ignores a result that arrives with no pending click. Example:
            // channels 0 and 2 have rows and channel 1 was skipped, so editPosition 1 gives
            // channelNO 2 and updates chnPolicy[2].
            if (editPosition >= 0 && editPosition < mDataList.size()) {
                ChannelPolicyItemModel model = mDataList.get(editPosition);
                int channelNO = mChannelNoList.get(editPosition);
                if (FaceIntelligenceDefine.DLDetectPolicy.DLDT_Allow.getValue() == intExtra) {
                    // The row's channel number is used as the chnPolicy index.
                    groupBean.getChnPolicy().set(channelNO, FaceIntelligenceDefine.DLDetectPolicy.DLDT_Allow.getValue());
                    model.setRightTextView(channelPolicy[0], 0);

                } else if (FaceIntelligenceDefine.DLDetectPolicy.DLDT_Deny.getValue() == intExtra) {
                    groupBean.getChnPolicy().set(channelNO, FaceIntelligenceDefine.DLDetectPolicy.DLDT_Deny.getValue());
                    model.setRightTextView(channelPolicy[1], 0);

                }

                // Cleared only inside the range check, so each click allows one edit.
                editPosition = -1;
            }
        }
    }

    /**
     * Shows the progress dialog first. Each failure path below dismisses it, and on success
     * dataCallback dismisses it when the reply arrives.
     */
    public void doSave() {
        try {
            showProgressDialog();
            // The request carries a one-element list holding this group.
            ArrayList<GroupBean> list = new ArrayList<>();
            list.add(groupBean);
            if (mFaceIntelligenceUtil.getDevice().isNewApi()) {
                ModifyFacesGroupRequestBean requestBean = new ModifyFacesGroupRequestBean();
                requestBean.setMsgId("AI_modifyGroup");
                requestBean.setGroupBeanList(list);

                BaseRequestBean<ModifyFacesGroupRequestBean> requestBeanBaseRequestBean = new BaseRequestBean<>();
                requestBeanBaseRequestBean.setData(requestBean);

                // Feeds the reply's msgId and result list into the same dataCallback as the
                // AIHelper path, so both paths show the same toasts.
                AiFunction.modifyFacesGroup(Utils.getApp(), requestBeanBaseRequestBean, mFaceIntelligenceUtil.getDevice().getApiLoginInfo()).subscribe(new Consumer<BaseResponseBean<ModifyFacesGroupResponseBean>>() {
                    @Override
                    public void accept(BaseResponseBean<ModifyFacesGroupResponseBean> modifyFacesGroupResponseBeanBaseResponseBean) throws Exception {
                        if (modifyFacesGroupResponseBeanBaseResponseBean != null && modifyFacesGroupResponseBeanBaseResponseBean.getData() != null) {
                            dataCallback.aiModifyGroupCallback(modifyFacesGroupResponseBeanBaseResponseBean.getData().getMsgId(),
                                    modifyFacesGroupResponseBeanBaseResponseBean.getData().getResult());
                        } else {
                            // A null reply or a reply without data is treated as a failed save.
                            dismissProgressDialog();
                            showToast(R.string.FACE_FACES_SEARCHADDEDFACES_ERROR);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissProgressDialog();
                        showToast(R.string.FACE_FACES_SEARCHADDEDFACES_ERROR);
                    }
                });

            } else {
                // Only the immediate return code is checked here. rs_success means the outcome
                // will arrive later through dataCallback.
                RSDefine.RSErrorCode rsErrorCode = mAIHelper.aiModifyGroup("AI_modifyGroup", "AI_modifyGroup", list, dataCallback);
                if (RSDefine.RSErrorCode.rs_success.getValue() != rsErrorCode.getValue()) {
                    dismissProgressDialog();
                    ToastUtils.showShort(R.string.FACE_FACES_SEARCHADDEDFACES_ERROR);
                }
            }


        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    /**
     * Ignores modelClass and always builds a ChannelPolicyViewModel with a null ViewCallback, so
     * it is only correct when paired with getModelClass returning that class.
     */
    static class Factory implements ViewModelProvider.Factory {
        private final Context context;

        public Factory(Context context) {
            this.context = context;
        }

        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            return (T) new ChannelPolicyViewModel(context, null);
        }
    }
}
