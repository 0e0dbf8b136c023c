/*
 * Supplies the policy picker's data. It builds an allow row and a deny row and feeds them to a
 * MultipleItemAdapter along with itself. A row click writes the chosen detect policy into the
 * shared group-info strategy and opens FaceAlarmSettingActivity. On resume it publishes the group
 * name to titleData. On finish it serialises the group bean to JSON and stores it under a fixed
 * key.
 */
package com.dallatia.camviewplus.faceintelligence.editgroupinfo;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.ActivityUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.multiAdapter.BaseMultiItemViewModel;
import com.dallatia.camviewplus.adapter.multiAdapter.MultipleItemAdapter;
import com.dallatia.camviewplus.faceintelligence.base.BaseViewModel;
import com.dallatia.camviewplus.faceintelligence.base.callback.ViewCallback;
import com.dallatia.camviewplus.faceintelligence.manager.AbstractFaceGroupInfoStrategy;
import com.dallatia.camviewplus.faceintelligence.multiitemmodel.TextViewType1ItemViewModel;
import com.dallatia.camviewplus.functions.FaceIntelligenceDefine;
import com.dallatia.camviewplus.utils.FaceIntelligenceUtil;
import com.dallatia.camviewplus.utils.GsonUtil;
import com.dallatia.network.dallatia.bean.ai.GroupBean;

import java.util.ArrayList;

public class PolicyConfigsSelectedViewModel extends BaseViewModel {

    private final Context mContext;
    /**
     * Shared singleton; it supplies both the group-info strategy and the JSON store.
     */
    private final FaceIntelligenceUtil intelligenceUtil;
    public MultipleItemAdapter mAdapter;
    /**
     * Row order fixes positions: 0 is allow and 1 is deny, which onItemClick relies on.
     */
    private ArrayList<TextViewType1ItemViewModel> mDataList = new ArrayList<>();

    // helper
    private final AbstractFaceGroupInfoStrategy groupInfoStrategy;

    // data
    private GroupBean groupBean;

    // binding
    public final MutableLiveData<String> titleData = new MutableLiveData<>();

    public PolicyConfigsSelectedViewModel(Context context, ViewCallback viewCallback) {
        super(viewCallback);
        mContext = context;
        intelligenceUtil = FaceIntelligenceUtil.INSTANCE;
        // init strategy
        groupInfoStrategy = intelligenceUtil.getGroupInfoStrategy();
        // Captured once at construction; a null bean gives an empty title in onResume.
        groupBean = groupInfoStrategy.getGroupBean();
        // initData must run first, since initAdapter hands mDataList to the adapter.
        initData();
        initAdapter();
    }

    private void initData() {
        TextViewType1ItemViewModel allowModel = new TextViewType1ItemViewModel(mContext);
        // The data type is the label's string resource id, so onItemClick can switch on the same
        // id.
        allowModel.setDataType(R.string.FACE_DATA_POLICY_ALLOW);
        allowModel.setLeftTextView(R.string.FACE_DATA_POLICY_ALLOW, 0);
        allowModel.setRightImageView(R.drawable.ic_collapsed, 0);

        TextViewType1ItemViewModel denyModel = new TextViewType1ItemViewModel(mContext);
        denyModel.setDataType(R.string.FACE_DATA_POLICY_DENY);
        denyModel.setLeftTextView(R.string.FACE_DATA_POLICY_DENY, 0);
        denyModel.setRightImageView(R.drawable.ic_collapsed, 0);

        mDataList.add(allowModel);
        mDataList.add(denyModel);
    }

    private void initAdapter() {
        // Rows are drawn with layout_textviewtype1, and this view model is passed in alongside the
        // list.
        mAdapter = new MultipleItemAdapter<>(
                -1,
                -1,
                R.layout.layout_textviewtype1,
                -1,
                mDataList,
                PolicyConfigsSelectedViewModel.this);
    }

    public String finishActivityPutJson() {
        final String jsonKey = "GroupBean";
        // The bean is serialised with Gson and kept in the shared store; the caller later looks it
        // up by the returned key.
        intelligenceUtil.putJson(jsonKey, GsonUtil.toJson(groupBean));
        return jsonKey;
    }

    @Override
    public void onItemClick(int position) {
        // Position indexes mDataList directly; anything outside 0..1 makes ArrayList.get throw.
        // For example, position 1 gives the deny row and so DLDT_Deny.
        BaseMultiItemViewModel model = mDataList.get(position);
        int dataType = model.getDataType();
        switch (dataType) {
            case R.string.FACE_DATA_POLICY_ALLOW:
                groupInfoStrategy.setAdvancePolicy(FaceIntelligenceDefine.DLDetectPolicy.DLDT_Allow.getValue());
                // Both branches open the same alarm settings screen once the policy is set on the
                // strategy.
                ActivityUtils.startActivity(new Intent(mContext, FaceAlarmSettingActivity.class));
                break;
            case R.string.FACE_DATA_POLICY_DENY:
                groupInfoStrategy.setAdvancePolicy(FaceIntelligenceDefine.DLDetectPolicy.DLDT_Deny.getValue());
                ActivityUtils.startActivity(new Intent(mContext, FaceAlarmSettingActivity.class));
                break;
        }
    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        // A missing group gives an empty title rather than a null one.
        titleData.setValue(groupBean == null ? "" : groupBean.getName());
    }

    static class Factory implements ViewModelProvider.Factory {
        private final Context context;

        public Factory(Context context) {
            this.context = context;
        }

        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            // Ignores modelClass and always builds this view model with a null view callback.
            return (T) (new PolicyConfigsSelectedViewModel(context, null));
        }
    }
}
