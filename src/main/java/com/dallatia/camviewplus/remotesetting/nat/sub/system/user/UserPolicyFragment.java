/*
 * Hosts the user policy settings page. It sets up a title bar with back and save, and fills a list
 * of permission rows from UserPolicyViewModel. Every change a row reports goes back to that view
 * model, tagged with the row id. The activity-scoped UserViewModel supplies the repository and
 * receives the loading state and navigation back to the user list. Leaving with unsaved changes
 * goes through a save prompt, from both the title's back button and the system back button.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.system.user;

import android.os.Bundle;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BaseLifecycleFragment;
import com.dallatia.camviewplus.base.ViewEvent;
import com.dallatia.camviewplus.remotesetting.nat.sub.BaseRemoteTitle;
import com.dallatia.camviewplus.remotesetting.nat.sub.SettingPageDialogUtils;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.adapter.PolicySettingMultiAdapter;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingCheckItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingPolicyChannelItem;

public class UserPolicyFragment extends BaseLifecycleFragment<UserPolicyFragmentBinding, UserPolicyViewModel> {
    private static final String TAG = "UserPolicyFragment";
    private PolicySettingMultiAdapter mAdapter;

    @Override
    public void bindViewModel() {
        // The refresh button is hidden on this page; save runs the base title behaviour first and
        // then asks the view model to save.
        BaseRemoteTitle baseRemoteTitle = new BaseRemoteTitle() {
            @Override
            public void onBack() {
                handleOnBack();
            }

            @Override
            public void onSave() {
                super.onSave();
                mViewModel.onSave();
            }

            @Override
            public int getTitleName() {
                return R.string.IDS_SETTINGS_SYS_USER_POLICY;
            }
        };
        baseRemoteTitle.showRefreshBtn.set(false);
        mDataBinding.setTitle(baseRemoteTitle);
        mDataBinding.setViewModel(mViewModel);
    }

    /**
     * With unsaved changes, the dialog either saves or goes back to the user list without saving.
     * Choosing save only calls onSave and does not navigate from here. Without changes it
     * navigates straight back.
     */
    private void handleOnBack() {
        if (mViewModel.isDataChanged()) {
            SettingPageDialogUtils.showSaveTipsDialog(getActivity(), new SettingPageDialogUtils.SaveTipsCallback() {
                @Override
                public void onSave() {
                    mViewModel.onSave();
                }

                @Override
                public void onUnSave() {
                    getActivityViewModel(UserViewModel.class).navigate("userList");
                }
            });
        } else {
            getActivityViewModel(UserViewModel.class).navigate("userList");
        }
    }


    @Override
    protected Class<UserPolicyViewModel> getModelClass() {
        return UserPolicyViewModel.class;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter is created before initData because the list observer writes into mAdapter.
        UserViewModel userViewModel = getActivityViewModel(UserViewModel.class);
        mViewModel.setRepository(userViewModel.getUserRepository());
        initRecycler();
        initData();
        addBackPressCallback();
    }

    private void initData() {
        // Each new list replaces the adapter's data and then registers change observers on the
        // rows the view model now holds.
        mViewModel.getItemList().observe(getViewLifecycleOwner(), items -> {
            mAdapter.setNewData(items);
            addObserver();
        });
    }

    /**
     * Observers are bound to the view lifecycle, so they stop when the view is destroyed. Check
     * rows forward their on/off value. Channel rows forward both their enable flag and their
     * channel list, each tagged with the row id so the view model knows which permission changed.
     */
    private void addObserver() {
        for (RemoteSettingCheckItem item : mViewModel.getSettingCheckItems()) {
            item.getLabelValue().observe(getViewLifecycleOwner(), isChecked -> {
                mViewModel.updateEnable(item.getId(), isChecked);
            });
        }

        for (RemoteSettingPolicyChannelItem item : mViewModel.getSettingPolicyItems()) {
            item.getSelected().observe(getViewLifecycleOwner(), isEnable -> {
                mViewModel.updateEnable(item.getId(), isEnable);
            });
            item.getLabelValue().observe(getViewLifecycleOwner(), recordChannelBeans -> {
                mViewModel.updateChannelEnable(item.getId(), recordChannelBeans);
            });
        }

        mViewModel.showLoadingEvent.observe(getViewLifecycleOwner(), isShow -> {
            getActivityViewModel(UserViewModel.class).showLoadingEvent.setValue(isShow);
        });
    }

    private void initRecycler() {
        mAdapter = new PolicySettingMultiAdapter(null, getViewLifecycleOwner());
        // Only the cb_select child click is handled: it flips the row's enable flag and reports
        // the new value. The cast needs the row at that position to be a channel row. A row with
        // no enable value yet is ignored.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.cb_select) {
                RemoteSettingPolicyChannelItem item = (RemoteSettingPolicyChannelItem) ((BaseQuickAdapter<?, ?>) adapter).getData().get(position);
                if (item == null || item.getSelected().getValue() == null) {
                    return;
                }
                item.getSelected().setValue(!item.getSelected().getValue());
                mViewModel.updateEnable(item.getId(), item.getSelected().getValue());
            }
        });
        mDataBinding.recyclerPolicy.addItemDecoration(new DividerItemDecoration(requireActivity(), DividerItemDecoration.VERTICAL));
        mDataBinding.recyclerPolicy.setAdapter(mAdapter);
    }

    @Override
    protected boolean showView(ViewEvent event) {
        String type = event.getType();
        if ("updateList".equals(type)) {
            if (mAdapter != null) {
                mAdapter.notifyDataSetChanged();
            }
        } else if ("queryException".equals(type)) {
            showExceptionDialog();
        }
        return super.showView(event);
    }

    private void showExceptionDialog() {
        // Refresh reloads the data through the view model; exit closes the whole activity, not
        // just this page.
        SettingPageDialogUtils.showQueryExceptionTipsDialog(requireActivity(), new SettingPageDialogUtils.LoadFailTipsCallback() {
            @Override
            public void onRefresh() {
                mViewModel.loadData();
            }

            @Override
            public void onExit() {
                requireActivity().finish();
            }
        });
    }

    private void addBackPressCallback() {
        // The callback is tied to the view lifecycle and starts enabled, so while this page is
        // shown the system back press goes to handleOnBack instead of the default handling.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                handleOnBack();
            }
        });
    }

    @Override
    public int getLayoutResId() {
        return R.layout.remote_setting_fragment_user_policy;
    }

    @Override
    public String getLogTag() {
        return TAG;
    }
}
