/*
 * Hosts the face-group edit flow in one container, swapping between FaceGroupModifyFragment and
 * list fragments. showView handles two event types. A "selection policy" event opens a selection
 * list, and a pick updates the policy in FaceGroupModifyViewModel. A "save switch channel alarm"
 * event opens a switch list. Its toggles write per-channel alarm enables into the group strategy,
 * and its save button sends them. Going back from a list returns to the group fragment; going back
 * from the group fragment ends the activity.
 */
package com.dallatia.camviewplus.faceintelligence.editgroupinfo;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.multiAdapter.BaseMultiItemViewModel;
import com.dallatia.camviewplus.base.LifecycleViewModel;
import com.dallatia.camviewplus.base.ViewEvent;
import com.dallatia.camviewplus.customwidget.list.ListFragment;
import com.dallatia.camviewplus.customwidget.list.ListViewModel;
import com.dallatia.camviewplus.customwidget.list.SaveSwitchItemViewModel;
import com.dallatia.camviewplus.databinding.ActivityFacegroupmodifyContentBinding;
import com.dallatia.camviewplus.faceintelligence.base.BaseFaceActivity;
import com.dallatia.camviewplus.faceintelligence.facecallback.FaceSimpleDataCallBack;
import com.dallatia.camviewplus.faceintelligence.manager.AbstractFaceGroupInfoStrategy;
import com.dallatia.camviewplus.functions.FaceIntelligenceDefine;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.network.dallatia.bean.ai.ModifyFacesGroupResponseBean;

import java.util.ArrayList;
import java.util.List;

/**
 * <人脸分组编辑超分页/>
 */
public class FaceGroupModifyActivity extends BaseFaceActivity<ActivityFacegroupmodifyContentBinding, LifecycleViewModel> implements OnFragmentInteractionListener {
    private static final String TAG = FaceGroupModifyActivity.class.getSimpleName();
    @Override
    public int getLayoutResId() {
        return R.layout.activity_facegroupmodify_content;
    }

    @Override
    protected Class<LifecycleViewModel> getModelClass() {
        return LifecycleViewModel.class;
    }

    @Override
    protected void bindViewModel() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, and replace swaps out whatever the container holds, so the
        // group fragment is shown on every creation.
        showGroupModifyView();
    }

    @Override
    protected boolean showView(ViewEvent event) {
        // A null event is not handled. The two types below return true, and any other type falls
        // through to the base class.
        if (event == null) {
            return false;
        }
        switch (event.getType()) {
            case "selection policy":
                ArrayList<Integer> layouts = new ArrayList<>();
                layouts.add(R.layout.rv_item_selection);
                String title = getResources().getString(R.string.FACE_GROUP_EDIT_POLICY);
                // Replaces the group fragment in the same container. The event data must be the
                // row list, because it is cast unchecked here.
                ListFragment.showListView(this, getSupportFragmentManager(), ListFragment.SelectionFragment.newInstance(),
                        R.id.groupmodify_container, event.getType(), title, (List<BaseMultiItemViewModel>) event.getData(), layouts, new ListViewModel.OnListViewListener() {
                            @Override
                            public void onItemClick(BaseMultiItemViewModel viewModel) {
                                // The picked row's data must be an Integer policy value. After the
                                // update the group fragment is swapped back in.
                                getActivityViewModel(FaceGroupModifyViewModel.class).updatePolicyItem((Integer) viewModel.getData());
                                showGroupModifyView();
                            }
                        });
                return true;
            case "save switch channel alarm":
                ArrayList<Integer> layout = new ArrayList<>();
                layout.add(R.layout.rv_item_saveswitch);
                String title2 = getResources().getString(R.string.FACE_GROUP_EDIT_ENABLECHANNELALARM);
                ListFragment.showListView(this, getSupportFragmentManager(), ListFragment.SaveSwitchFragment.newInstance(),
                        R.id.groupmodify_container, event.getType(), title2, (List<BaseMultiItemViewModel>) event.getData(), layout, new ListViewModel.OnListViewListener() {
                            @Override
                            public boolean onSwitch(BaseMultiItemViewModel viewModel) {
                                if (viewModel instanceof SaveSwitchItemViewModel) {
                                    SaveSwitchItemViewModel saveSwitchItemViewModel = (SaveSwitchItemViewModel) viewModel;
                                    // Flips the row first, then stores the new state for the
                                    // channel number of the RSChannel the row carries; row data of
                                    // another type would throw ClassCastException.
                                    saveSwitchItemViewModel.switchField.set(!saveSwitchItemViewModel.switchField.get());
                                    getActivityViewModel(FaceGroupModifyViewModel.class).getGroupInfoStrategy()
                                            .setEnableChannelAlarm(((RSChannel) saveSwitchItemViewModel.getData()).getModel().getChannelNO(), saveSwitchItemViewModel.switchField.get());
                                }
                                return true;
                            }

                            @Override
                            public boolean onSave(List<BaseMultiItemViewModel> viewModels) {
                                showProgressDialog();
                                final AbstractFaceGroupInfoStrategy groupInfoStrategy = getActivityViewModel(FaceGroupModifyViewModel.class).getGroupInfoStrategy();
                                // Uses the same save split as FaceAlarmSettingViewModel.doSave:
                                // new-API devices report through mFaceGroupModifyApiCallback,
                                // other devices through the one-shot callback below.
                                if (groupInfoStrategy.getIntelligenceUtil().getDevice().isNewApi()) {
                                    groupInfoStrategy.newApiSave(mFaceGroupModifyApiCallback);
                                } else {
                                    // A new callback is made for each save and removes itself on
                                    // its first result, so repeated saves do not leave earlier
                                    // listeners registered.
                                    RSDefine.RSErrorCode rsErrorCode = groupInfoStrategy.save(new FaceSimpleDataCallBack() {
                                        @Override
                                        public void aiModifyGroupCallback(Object caller, List<Integer> result) {
                                            groupInfoStrategy.getIntelligenceUtil().removeFaceParamCallbackParam(this);
                                            dismissProgressDialog();
                                            int result_type = -1;
                                            if (result != null && result.size() > 0) {
                                                result_type = result.get(0);
                                            }
                                            if (result_type != FaceIntelligenceDefine.AI_OPT_RESULT_TYPE.AORT_SUCCESS.getValue()) {
                                                ToastUtils.showShort(R.string.FACE_GROUP_EDIT_MODIFYERROR);
                                            } else {
                                                ToastUtils.showShort(R.string.FACE_GROUP_EDIT_MODIFYSUCCESS);
                                            }

                                        }
                                    });
                                    // An immediate failure from save closes the dialog here;
                                    // otherwise the callback above closes it.
                                    if (RSDefine.RSErrorCode.rs_success.getValue() != rsErrorCode.getValue()) {
                                        dismissProgressDialog();
                                        ToastUtils.showShort(R.string.FACE_FACES_SEARCHADDEDFACES_ERROR);
                                    }
                                }

                                return true;
                            }
                        });
                return true;
        }
        return super.showView(event);
    }

    /**
     * Handles newApiSave results for the switch list. The first element of the result list is the
     * code, and a null or empty list counts as failure. onFailed() closes the dialog without a
     * message.
     */
    FaceGroupModifyApiCallback mFaceGroupModifyApiCallback = new FaceGroupModifyApiCallback() {
        @Override
        public void onFaceGroupModify(ModifyFacesGroupResponseBean data) {
            dismissProgressDialog();
            List<Integer> result = data.getResult();
            int result_type = -1;
            if (result != null && result.size() > 0) {
                result_type = result.get(0);
            }
            if (result_type != FaceIntelligenceDefine.AI_OPT_RESULT_TYPE.AORT_SUCCESS.getValue()) {
                ToastUtils.showShort(R.string.FACE_GROUP_EDIT_MODIFYERROR);
            } else {
                ToastUtils.showShort(R.string.FACE_GROUP_EDIT_MODIFYSUCCESS);
            }
        }

        @Override
        public void onFailed(int errResource) {
            dismissProgressDialog();
            ToastUtils.showShort(errResource);
        }

        @Override
        public void onFailed() {
            dismissProgressDialog();
        }
    };

    @Override
    public void onBack(Fragment fragment) {
        if (fragment instanceof FaceGroupModifyFragment) {
            finish();
        } else if (fragment instanceof ListFragment) {
            showGroupModifyView();
        }
    }


    @Override
    public void onFragmentDetach(Fragment fragment) {
        if (!(fragment instanceof ListFragment)) {

        }
    }

    /**
     * Puts a new FaceGroupModifyFragment instance in the container each time instead of reusing an
     * earlier one.
     */
    void showGroupModifyView() {
        FragmentUtils.replace(getSupportFragmentManager(), FaceGroupModifyFragment.newInstance(), R.id.groupmodify_container);
    }
}
