/*
 * Lists the device's user accounts and lets the user open the password or policy page for one of
 * them. onViewCreated builds the adapter and its observer on UserListViewModel's item list, then
 * copies the repository from the activity's UserViewModel. Loading state and navigation requests
 * are pushed into that activity view model, while query errors raise a retry-or-exit dialog. In
 * the title bar, refresh reloads the list and back closes the whole activity.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.system.user;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BaseLifecycleFragment;
import com.dallatia.camviewplus.base.ViewEvent;
import com.dallatia.camviewplus.base.recyclerview.RecyclerViewDivider;
import com.dallatia.camviewplus.remotesetting.nat.sub.BaseRemoteTitle;
import com.dallatia.camviewplus.remotesetting.nat.sub.SettingPageDialogUtils;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.adapter.RemoteSettingMultiAdapter;

public class UserListFragment extends BaseLifecycleFragment<UserListFragmentBinding, UserListViewModel> {
    private static final String TAG = "UserListFragment";
    private RemoteSettingMultiAdapter mAdapter;

    @Override
    protected Class<UserListViewModel> getModelClass() {
        return UserListViewModel.class;
    }

    @Override
    protected void bindViewModel() {
        // Only the title feeds any view in this layout; the view model is stored in the binding
        // but bound to no expression.
        mDataBinding.setViewModel(mViewModel);
        BaseRemoteTitle title = new BaseRemoteTitle() {
            @Override
            public void onRefresh() {
                mViewModel.loadData();
            }

            @Override
            public void onBack() {
                requireActivity().finish();
            }

            @Override
            public int getTitleName() {
                return R.string.IDS_SETTINGS_SYS_USER_MULTI;
            }
        };
        // The list cannot be edited, so the title bar hides its save button.
        title.showSaveBtn.set(false);
        mDataBinding.setTitle(title);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.remote_setting_fragment_user_list;
    }

    @Override
    public String getLogTag() {
        return TAG;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initRecycler();
        // The repository must be in place before loadData runs, since loadData dereferences it;
        // the activity sets it in onCreate before it shows this fragment.
        final UserViewModel activityViewModel = getActivityViewModel(UserViewModel.class);
        mViewModel.setUserRepository(activityViewModel.getUserRepository());
        addObserver();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void addObserver() {
        // Relays this fragment's loading flag to the activity view model, whose observer shows or
        // dismisses the single progress dialog.
        mViewModel.showLoadingEvent.observe(getViewLifecycleOwner(), show -> {
            UserViewModel userViewModel = getActivityViewModel(UserViewModel.class);
            userViewModel.showLoadingEvent.setValue(show);
        });
    }

    private void initRecycler() {
        // The adapter starts with no data; the observer below calls setNewData each time
        // generateUserList publishes a list.
        mAdapter = new RemoteSettingMultiAdapter(null, getViewLifecycleOwner());
        mViewModel.getUserItemList().observe(getViewLifecycleOwner(), multiItemEntities -> {
            mAdapter.setNewData(multiItemEntities);
        });

        // Each button first records the tapped account's key on the shared repository through
        // setCurrentUser, then asks the activity to swap pages, so the next page can read that
        // key.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.tv_password:
                    mViewModel.setCurrentUser(position);
                    getActivityViewModel(UserViewModel.class).navigate("userPassword");
                    break;

                case R.id.tv_policy:
                    mViewModel.setCurrentUser(position);
                    getActivityViewModel(UserViewModel.class).navigate("userPolicy");
                    break;
            }
        });

        RecyclerView recyclerView = mDataBinding.recyclerView;
        // Draws a vertical-list divider between rows in the spliteSecond color.
        recyclerView.addItemDecoration(new RecyclerViewDivider(requireActivity(),
                LinearLayoutManager.VERTICAL,
                12, ContextCompat.getColor(requireActivity(), R.color.spliteSecond)));
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    protected boolean showView(ViewEvent event) {
        switch (event.getType()) {
            // "queryException" is raised by loadData's onError.
            case "queryException":
                showExceptionDialog();
                break;
        }
        return super.showView(event);
    }

    /**
     * Retry calls loadData again; exit finishes the whole activity, not just this fragment.
     */
    private void showExceptionDialog() {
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
}
