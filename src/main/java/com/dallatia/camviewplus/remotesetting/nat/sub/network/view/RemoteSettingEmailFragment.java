/*
 * Drives the email settings screen of a remote device: a RecyclerView lists the email fields the
 * view model supplies, and each field's edits are pushed back into the view model by item id. The
 * view model's LiveData drive the screen: a new item list rebinds the adapter and re-registers
 * per-field observers, a query failure raises a retry-or-exit dialog, and a test run shows a
 * blocking "testing" dialog until a result message replaces it. Leaving through the back button,
 * the toolbar arrow or the activity's back press all pass through one check for unsaved changes.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.network.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialog;
import com.dallatia.camviewplus.databinding.FragmentEmailBinding;
import com.dallatia.camviewplus.remotesetting.nat.sub.SettingPageDialogUtils;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseRemoteSettingFragment;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.LastNoneDividerItemDecoration;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.adapter.RemoteSettingMultiAdapter;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingEditItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingEditTipsItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingSpinnerItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingSwitchItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.network.RemoteSettingEmailActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.network.viewmodel.RemoteSettingEmailViewModel;
import com.dallatia.camviewplus.remotesetting.nat.sub.schedules.base.FragmentBackListener;

public class RemoteSettingEmailFragment extends BaseRemoteSettingFragment<FragmentEmailBinding, RemoteSettingEmailViewModel> implements FragmentBackListener {
    private static final String TAG = RemoteSettingEmailFragment.class.getSimpleName();
    /**
     * Created in initView and read by setSaveEnable, so initView must run before any error-text
     * observer fires.
     */
    private RemoteSettingMultiAdapter mEmailAdapter;
    private RemoteSettingEmailActivity mEmailActivity;
    /**
     * Kept so the test-result observer can dismiss the "testing" dialog; it keeps pointing at the
     * last dialog after dismissal and is replaced on each new test start.
     */
    private Dialog mTestingDialog;

    @Override
    public RemoteSettingEmailViewModel getViewModel() {
        return getFragmentViewModel(RemoteSettingEmailViewModel.class);
    }

    @Override
    public void bindViewModel() {
        mDataBinding.setViewModel(mViewModel);
    }


    /**
     * initView has to run before bindData, because the item-list observer calls setNewData on the
     * adapter that initView creates.
     */
    @Override
    public void initListener() {
        initView();
        bindData();
        setUpToolBarListener();
    }

    @Override
    protected void getIntentData() {
        super.getIntentData();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be RemoteSettingEmailActivity, since any other activity throws
        // ClassCastException here; registering makes the activity's back press reach
        // onBackForward.
        mEmailActivity = (RemoteSettingEmailActivity) context;
        mEmailActivity.setFragmentBackListener(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Unregisters before dropping the reference so the activity stops calling back into a
        // detached fragment.
        mEmailActivity.setFragmentBackListener(null);
        mEmailActivity = null;
    }

    @Override
    public void onBackForward() {
        checkDataChangedGoBack();
    }

    private void setUpToolBarListener() {
        mDataBinding.networkEmailIvBack.setOnClickListener(v -> checkDataChangedGoBack());

        // The manual refresh passes true, while the retry from the query-failure dialog passes
        // false.
        mDataBinding.networkEmailIvRefresh.setOnClickListener(v -> mViewModel.getEmailRangeAndParameter(true));

        mDataBinding.networkEmailIvSave.setOnClickListener(v -> mViewModel.saveEmailParameter());
    }

    private void checkDataChangedGoBack() {
        // Changed data asks the user first; unchanged data closes the activity at once.
        if (mViewModel.checkDataChanged()) {
            showTipsDialog();
        } else {
            requireActivity().finish();
        }
    }

    private void showTipsDialog() {
        SettingPageDialogUtils.showSaveTipsDialog(requireActivity(), new SettingPageDialogUtils.SaveTipsCallback() {
            @Override
            public void onSave() {
                // Saving does not close the activity here, and the page stays open after the save
                // request.
                mViewModel.saveEmailParameter();
            }

            @Override
            public void onUnSave() {
                requireActivity().finish();
            }
        });
    }

    public void initView() {
        LastNoneDividerItemDecoration dividerItemDecoration = new LastNoneDividerItemDecoration(
                requireContext(), DividerItemDecoration.VERTICAL);
        Drawable drawable = ResourcesCompat.getDrawable(getResources(), R.drawable.shape_recycler_divider, null);
        if (drawable != null) {
            dividerItemDecoration.setDrawable(drawable);
        }

        // The adapter starts from the list value at this moment; later lists arrive through the
        // observer in bindData.
        mEmailAdapter = new RemoteSettingMultiAdapter(mViewModel.getEmailItemList().getValue(), getViewLifecycleOwner());

        // Change animations are switched off after this so in-place item updates redraw without a
        // cross-fade; the cast assumes the RecyclerView still uses DefaultItemAnimator.
        mDataBinding.emailRv.setAdapter(mEmailAdapter);

        ((DefaultItemAnimator) mDataBinding.emailRv.getItemAnimator()).setSupportsChangeAnimations(false);
    }

    public void bindData() {
        mViewModel.getAppearQueryException().observe(getViewLifecycleOwner(), appearQueryException -> {
            // Only a true value opens the dialog, so resetting the flag to false shows nothing.
            if (appearQueryException) {
                showQueryExceptionTipsDialog();
            }
        });
        mViewModel.getEmailItemList().observe(getViewLifecycleOwner(), items -> {
            // Notifying the adapter while the RecyclerView computes a layout throws
            // IllegalStateException, so the update is posted to run after the layout pass.
            if (mDataBinding.emailRv.isComputingLayout()) {
                // 如果是就延时更新
                mDataBinding.emailRv.post(() -> {
                    mEmailAdapter.setNewData(items);
                });
            } else {
                // 如果不是就直接更新
                mEmailAdapter.setNewData(items);
            }

            // Each emitted list gets fresh observers on its items, and every edit is forwarded to
            // the view model with the item's id; items of other types are not watched.
            for (MultiItemEntity multiItemEntity : items) {
                if (multiItemEntity instanceof RemoteSettingSpinnerItem) {
                    RemoteSettingSpinnerItem spinnerItem = (RemoteSettingSpinnerItem) multiItemEntity;
                    spinnerItem.getCheckedItem().observe(getViewLifecycleOwner(), integer -> {
                        mViewModel.setNewData(spinnerItem.getId(), integer);
                    });
                } else if (multiItemEntity instanceof RemoteSettingEditItem) {
                    RemoteSettingEditItem editEntity = (RemoteSettingEditItem) multiItemEntity;
                    editEntity.getLabelValue().observe(getViewLifecycleOwner(), s -> {
                        mViewModel.setNewData(editEntity.getId(), s);
                    });
                } else if (multiItemEntity instanceof RemoteSettingEditTipsItem) {
                    RemoteSettingEditTipsItem editEntity = (RemoteSettingEditTipsItem) multiItemEntity;
                    editEntity.getLabelValue().observe(getViewLifecycleOwner(), s -> {
                        mViewModel.setNewData(editEntity.getId(), s);
                    });
                    // 设置错误提示的观察者
                    editEntity.getErrorText().observe(getViewLifecycleOwner(), s -> {
                        // Any change of a field's error text re-evaluates whether saving is
                        // allowed.
                        setSaveEnable();
                    });
                } else if (multiItemEntity instanceof RemoteSettingSwitchItem) {
                    RemoteSettingSwitchItem editEntity = (RemoteSettingSwitchItem) multiItemEntity;
                    editEntity.getLabelValue().observe(getViewLifecycleOwner(), s -> {
                        mViewModel.setNewData(editEntity.getId(), s);
                    });
                }
            }
        });

        // 邮箱是否正在测试中
        mViewModel.getIsTestingStart().observe(getViewLifecycleOwner(), testingStart -> {
            // A false value leaves any open testing dialog as it is; it is closed by the result
            // observer or by the stop action.
            if (testingStart) {
                CustomDialog.MessageDialogBuilder alertMessageBackDialog = new CustomDialog.MessageDialogBuilder(getActivity());
                alertMessageBackDialog
                        .setMessage(R.string.IDS_EMAIL_TESTING)
                        .setCancelable(false)
                        .addAction(0, R.string.IDS_EMAIL_STOP, 0,
                                (dialog, index) -> {
                                    dialog.dismiss();
                                    // The dialog cannot be cancelled, so this action is the only
                                    // way the user ends a running test.
                                    mViewModel.testEmailParameter("Stop");
                                });
                mTestingDialog = alertMessageBackDialog.show();
            }
        });

        // 邮箱测试是否通过以及失败原因
        mViewModel.getTestingReason().observe(getViewLifecycleOwner(), errMsg -> {
            // An empty or null message is ignored; any other text counts as the test outcome.
            if (!TextUtils.isEmpty(errMsg)) {
                // Null only until the first test has started.
                if (mTestingDialog != null) {
                    mTestingDialog.dismiss();
                }

                CustomDialog.MessageDialogBuilder alertMessageBackDialog = new CustomDialog.MessageDialogBuilder(getActivity());
                alertMessageBackDialog
                        .setMessage(errMsg)
                        .setCancelable(false)
                        .addAction(0, R.string.IDS_OK, 0,
                                (dialog, index) -> {
                                    dialog.dismiss();
                                });
                alertMessageBackDialog.show();
            }
        });
    }

    /**
     * The first tips item with a non-empty error sets save to false and stops, and each error-free
     * one before it sets true. For example, errors "", "Invalid", "" give true, then false, and
     * the third item is never checked. If the list holds no tips items, isSaveEnable is left
     * unchanged.
     */
    private void setSaveEnable() {
        for (MultiItemEntity multiItemEntity : mEmailAdapter.getData()) {
            if (multiItemEntity instanceof RemoteSettingEditTipsItem) {
                RemoteSettingEditTipsItem editEntity = (RemoteSettingEditTipsItem) multiItemEntity;
                // 如果有EditText的提示信息不为空，则说明校验有误，故置为false，反之置为true
                if (!TextUtils.isEmpty(editEntity.getErrorText().getValue())) {
                    mViewModel.isSaveEnable.setValue(false);
                    return;
                } else {
                    mViewModel.isSaveEnable.setValue(true);
                }
            }
        }
    }

    private void showQueryExceptionTipsDialog() {
        SettingPageDialogUtils.showQueryExceptionTipsDialog(getActivity(), new SettingPageDialogUtils.LoadFailTipsCallback() {
            @Override
            public void onRefresh() {
                // This retry passes false, unlike the toolbar refresh, which passes true.
                mViewModel.getEmailRangeAndParameter(false);
            }

            @Override
            public void onExit() {
                requireActivity().finish();
            }
        });
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_email;
    }

    @Override
    public String getLogTag() {
        return TAG;
    }
}
