/*
 * Screen for changing a device user's password. It takes the user repository from the
 * activity-scoped UserViewModel, shows the view model's item list in a RecyclerView and reacts to
 * events the view model posts. An "updateUI" event builds the item list and wires each input
 * item's LiveData into the view model, so edits update the username, new password, confirmation
 * and enable state. Saving first runs checkPassword, then asks for the original password in a
 * dialog and only then calls the view model's onSave. Both the title back button and the system
 * back key navigate to the user list.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.system.user;

import android.os.Bundle;
import android.view.View;

import androidx.activity.OnBackPressedCallback;

import com.blankj.utilcode.util.ToastUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BaseLifecycleFragment;
import com.dallatia.camviewplus.base.ViewEvent;
import com.dallatia.camviewplus.remotesetting.nat.sub.BaseRemoteTitle;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.adapter.RemoteSettingMultiAdapter;

public class UserPasswordFragment extends BaseLifecycleFragment<UserPasswordFragmentBinding, UserPasswordViewModel> {
    private static final String TAG = "UserPasswordFragment";

    /**
     * Created in initRecyclerView with no data; initData replaces its contents whenever the item
     * list LiveData emits.
     */
    private RemoteSettingMultiAdapter mAdapter;

    @Override
    public int getLayoutResId() {
        return R.layout.remote_setting_fragment_user_password;
    }

    @Override
    protected Class<UserPasswordViewModel> getModelClass() {
        return UserPasswordViewModel.class;
    }

    @Override
    public String getLogTag() {
        return TAG;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view model gets the activity's repository here, ahead of the other setup steps.
        // initRecyclerView also has to run before any "updateUI" event, because initData pushes
        // lists into mAdapter.
        UserViewModel userViewModel = getActivityViewModel(UserViewModel.class);
        mViewModel.setUserRepository(userViewModel.getUserRepository());
        initRecyclerView();
        addBackPressCallback();
        addObserver();
    }

    private void addObserver() {
        // The activity-scoped view model owns the loading indicator, so each loading value from
        // this screen is copied to it. The observer stops with the view lifecycle.
        mViewModel.showLoadingEvent.observe(getViewLifecycleOwner(), isLoading -> {
            getActivityViewModel(UserViewModel.class).showLoadingEvent.setValue(isLoading);
        });
    }

    private void initData() {
        // Each call regenerates the list and attaches observers to the items the view model then
        // returns, all tied to the view lifecycle.
        mViewModel.generateItemList();

        // 为需要监听的输入框添加监听器
        mViewModel.getUserNameEditItem().getLabelValue().observe(getViewLifecycleOwner(), mViewModel::setUserName);
        mViewModel.getNewPasswordTipItem().getLabelValue().observe(getViewLifecycleOwner(), pwd -> {
            mViewModel.setNewPassword(pwd);
            // Strength is recomputed on every change of the new password, along with storing it.
            mViewModel.updatePasswordStrength(pwd);
        });
        mViewModel.getConfirmPasswordItem().getLabelValue().observe(getViewLifecycleOwner(), mViewModel::setConfirmPassword);
        mViewModel.getUserEnableItem().getLabelValue().observe(getViewLifecycleOwner(), mViewModel::setEnable);

        mViewModel.getItemList().observe(getViewLifecycleOwner(), itemList -> {
            mAdapter.setNewData(itemList);
        });
    }

    @Override
    public void bindViewModel() {
        BaseRemoteTitle baseRemoteTitle = new BaseRemoteTitle() {
            @Override
            public void onBack() {
                handleOnBack();
            }

            @Override
            public void onSave() {
                super.onSave();
                // Validation comes first; if checkPassword returns false, no dialog appears and
                // nothing is saved.
                if (mViewModel.checkPassword()) {
                    showPasswordConfirmDialog();
                }
            }

            @Override
            public int getTitleName() {
                return R.string.IDS_PASSWORD;
            }
        };
        // This screen has no refresh action, so the title's refresh button is hidden.
        baseRemoteTitle.showRefreshBtn.set(false);

        mDataBinding.setTitle(baseRemoteTitle);
        mDataBinding.setViewModel(mViewModel);
    }

    private void initRecyclerView() {
        mAdapter = new RemoteSettingMultiAdapter(null, getViewLifecycleOwner());
        mDataBinding.recyclerPassword.setAdapter(mAdapter);
    }

    @Override
    protected boolean showView(ViewEvent viewEvent) {
        // Events not listed here, and listed ones after they are handled, still go to the base
        // class, whose result is returned.
        switch (viewEvent.getType()) {
            case "updateUI":
                initData();
                break;

            case "username_password_same":
            case "username_repeated":
            case "passwordNull":
            case "passwordLengthErr":
                // These events carry their message text as data, so the cast assumes the view
                // model posted a String.
                ToastUtils.showShort((String) viewEvent.getData());
                break;

            case "pwd_err":
                ToastUtils.showLong((String) viewEvent.getData());
                break;
            case "originPasswordIncorrectly":
                ToastUtils.showShort(R.string.SERVERLIST_MODIFY_DEVICE_VERIFY_ORIGINAL_PASSWORD_ERROR_TIP);
                break;
            case "passwordTwiceIncorrectly":
                ToastUtils.showShort(R.string.SERVERLIST_MODIFY_DEVICE_VERIFY_NEW_PASSWORD_ERROR_TIP);
                break;
            case "pwd_weak_rule":
                showTipDialog((String) viewEvent.getData());
                break;
        }
        return super.showView(viewEvent);
    }

    private void showPasswordConfirmDialog() {
        // The original password is asked for only after validation passes. It is stored before
        // onSave so the save uses it.
        PasswordHelper.showPasswordInputDialog(getActivity(), input -> {
            // 更新原始密码
            mViewModel.setOriginPassword(input);
            mViewModel.onSave();
        });
    }

    private void addBackPressCallback() {
        // Tied to the view lifecycle owner, the enabled callback intercepts back presses until the
        // view is destroyed, then is removed.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                handleOnBack();
            }
        });
    }

    private void handleOnBack() {
        // The title back button and the system back key both end here, handing navigation to the
        // activity-scoped view model.
        getActivityViewModel(UserViewModel.class).navigate("userList");
    }

    private void showTipDialog(String message) {
        PasswordHelper.showPasswordTipDialog(requireActivity(), message);
    }

}
