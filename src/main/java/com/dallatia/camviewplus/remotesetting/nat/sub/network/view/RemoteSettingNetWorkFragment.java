/*
 * Drives the basic network settings screen of a remote device: a RecyclerView shows the view
 * model's field items, and every edit is pushed back into the view model together with the item
 * object that changed. Each new item list rebinds the adapter and attaches observers per field
 * type. Error-text observers on the paired-input and tips fields gate the save flag. A query
 * failure offers retry or exit. Back presses from the activity, the toolbar arrow and the save
 * prompt share one unsaved-changes check before the activity finishes.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.network.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.databinding.FragmentNetworkBinding;
import com.dallatia.camviewplus.remotesetting.nat.sub.SettingPageDialogUtils;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseRemoteSettingFragment;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.adapter.RemoteSettingMultiAdapter;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingEditDoubleItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingEditItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingEditTipsItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingSpinnerItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingSwitchItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.network.RemoteSettingNetworkActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.network.viewmodel.RemoteSettingNetWorkViewModel;
import com.dallatia.camviewplus.remotesetting.nat.sub.schedules.base.FragmentBackListener;

public class RemoteSettingNetWorkFragment extends BaseRemoteSettingFragment<FragmentNetworkBinding, RemoteSettingNetWorkViewModel> implements FragmentBackListener {
    private static final String TAG = RemoteSettingNetWorkFragment.class.getSimpleName();
    /**
     * Created in initView and scanned by setSaveEnable, so it must exist before any error-text
     * observer fires.
     */
    private RemoteSettingMultiAdapter mNormalAdapter;
    private RemoteSettingNetworkActivity mNetworkActivity;

    @Override
    public RemoteSettingNetWorkViewModel getViewModel() {
        return getFragmentViewModel(RemoteSettingNetWorkViewModel.class);
    }

    @Override
    public void bindViewModel() {
        mDataBinding.setViewModel(mViewModel);
    }

    @Override
    public void initListener() {
        // initView has to come first because the list observer in bindData feeds the adapter that
        // initView creates.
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
        // The host must be RemoteSettingNetworkActivity, since any other activity throws
        // ClassCastException at this cast; registering routes the activity's back press to
        // onBackForward.
        mNetworkActivity = (RemoteSettingNetworkActivity) context;
        mNetworkActivity.setFragmentBackListener(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Unregistering before nulling stops the activity from calling into a detached fragment.
        mNetworkActivity.setFragmentBackListener(null);
        mNetworkActivity = null;
    }

    @Override
    public void onBackForward() {
        checkDataChangedGoBack();
    }

    private void setUpToolBarListener() {
        mDataBinding.networkNormalIvBack.setOnClickListener(v -> checkDataChangedGoBack());

        // The toolbar refresh passes true, while the retry in the query-failure dialog passes
        // false.
        mDataBinding.networkNormalIvRefresh.setOnClickListener(v -> mViewModel.getNetworkRangeAndBase(true));

        mDataBinding.networkNormalIvSave.setOnClickListener(v -> mViewModel.saveNetworkBaseInfo());
    }

    private void checkDataChangedGoBack() {
        // A pending change shows the save prompt; otherwise the activity closes directly.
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
                // This only requests the save and does not close the page.
                mViewModel.saveNetworkBaseInfo();
            }

            @Override
            public void onUnSave() {
                requireActivity().finish();
            }
        });
    }

    public void initView() {
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL);
        Drawable drawable = ResourcesCompat.getDrawable(getResources(), R.drawable.shape_recycler_divider, null);
        if (drawable != null) {
            dividerItemDecoration.setDrawable(drawable);
        }

        // The adapter is seeded with the list value held now; later lists come through the
        // observer.
        mNormalAdapter = new RemoteSettingMultiAdapter(mViewModel.getNormalItemList().getValue(), getViewLifecycleOwner());

        // Change animations are disabled after this, so in-place item updates redraw without a
        // cross-fade; the cast relies on the default item animator.
        mDataBinding.normalRv.setAdapter(mNormalAdapter);

        ((DefaultItemAnimator) mDataBinding.normalRv.getItemAnimator()).setSupportsChangeAnimations(false);
    }

    public void bindData() {
        mViewModel.getAppearQueryException().observe(getViewLifecycleOwner(), appearQueryException -> {
            // A false value is ignored, so clearing the flag shows no dialog.
            if (appearQueryException) {
                showQueryExceptionTipsDialog();
            }
        });
        mViewModel.getNormalItemList().observe(getViewLifecycleOwner(), items -> {
            // Updating the adapter during layout computation throws IllegalStateException, so the
            // update is deferred with post until the pass ends.
            if (mDataBinding.normalRv.isComputingLayout()) {
                // 如果是就延时更新
                mDataBinding.normalRv.post(() -> mNormalAdapter.setNewData(items));
            } else {
                // 如果不是就直接更新
                mNormalAdapter.setNewData(items);
            }

            // Observers are attached to the items of each emitted list, and changes are forwarded
            // along with the item object itself rather than an id.
            for (MultiItemEntity multiItemEntity : items) {
                if (multiItemEntity instanceof RemoteSettingSpinnerItem) {
                    RemoteSettingSpinnerItem spinnerItem = (RemoteSettingSpinnerItem) multiItemEntity;
                    spinnerItem.getCheckedItem().observe(getViewLifecycleOwner(), integer -> {
                        mViewModel.setNewData(spinnerItem, integer);
                    });
                } else if (multiItemEntity instanceof RemoteSettingEditItem) {
                    RemoteSettingEditItem EditEntity = (RemoteSettingEditItem) multiItemEntity;
                    EditEntity.getLabelValue().observe(getViewLifecycleOwner(), s -> {
                        mViewModel.setNewData(EditEntity, s);
                    });
                } else if (multiItemEntity instanceof RemoteSettingEditDoubleItem) {
                    RemoteSettingEditDoubleItem EditEntity = (RemoteSettingEditDoubleItem) multiItemEntity;
                    // Both inputs of a paired field report through the same call, each passing its
                    // own new value with the shared item.
                    EditEntity.getEditValueFirst().observe(getViewLifecycleOwner(), s -> {
                        mViewModel.setNewData(EditEntity, s);
                    });
                    EditEntity.getEditValueSecond().observe(getViewLifecycleOwner(), s -> {
                        mViewModel.setNewData(EditEntity, s);
                    });
                    // 设置输入框的错误提示的观察者
                    EditEntity.getErrorText().observe(getViewLifecycleOwner(), s -> {
                        // Re-checks the save flag whenever this pair's error text changes.
                        setSaveEnable();
                    });
                } else if (multiItemEntity instanceof RemoteSettingEditTipsItem) {
                    RemoteSettingEditTipsItem EditEntity = (RemoteSettingEditTipsItem) multiItemEntity;
                    EditEntity.getLabelValue().observe(getViewLifecycleOwner(), s -> {
                        mViewModel.setNewData(EditEntity, s);
                    });
                    // 设置tips的错误提示的观察者
                    EditEntity.getErrorText().observe(getViewLifecycleOwner(), s -> {
                        // Tips fields gate saving the same way as paired fields.
                        setSaveEnable();
                    });
                } else if (multiItemEntity instanceof RemoteSettingSwitchItem) {
                    RemoteSettingSwitchItem switchEntity = (RemoteSettingSwitchItem) multiItemEntity;
                    switchEntity.getLabelValue().observe(getViewLifecycleOwner(), s -> {
                        mViewModel.setNewData(switchEntity, s);
                    });
                }
            }
        });
    }

    /**
     * Only paired-input and tips items take part; the first one with a non-empty error sets false
     * and returns, and each error-free one before it sets true. For example, a pair with error "",
     * a tips item with "Bad" and another pair with "" give true, then false, and the last item is
     * never checked. With no such items, the flag keeps its previous value.
     */
    private void setSaveEnable() {
        for (MultiItemEntity multiItemEntity : mNormalAdapter.getData()) {
            if (multiItemEntity instanceof RemoteSettingEditDoubleItem) {
                RemoteSettingEditDoubleItem EditEntity = (RemoteSettingEditDoubleItem) multiItemEntity;
                // 如果有EditText的提示信息不为空，则说明校验有误，故置为false，反之置为true
                if (!TextUtils.isEmpty(EditEntity.getErrorText().getValue())) {
                    mViewModel.isSaveEnable.setValue(false);
                    return;
                } else {
                    mViewModel.isSaveEnable.setValue(true);
                }
            } else if (multiItemEntity instanceof RemoteSettingEditTipsItem) {
                RemoteSettingEditTipsItem EditEntity = (RemoteSettingEditTipsItem) multiItemEntity;
                // 如果有EditText的提示信息不为空，则说明校验有误，故置为false，反之置为true
                if (!TextUtils.isEmpty(EditEntity.getErrorText().getValue())) {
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
                // The retry passes false, unlike the toolbar refresh.
                mViewModel.getNetworkRangeAndBase(false);
            }

            @Override
            public void onExit() {
                // Leaving from the failure dialog closes the whole activity, not just this
                // fragment.
                requireActivity().finish();
            }
        });
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_network;
    }

    @Override
    public String getLogTag() {
        return TAG;
    }

}
