/*
 * Hosts the user settings screens for one remote device, swapping the list, password and policy
 * fragments in a single container. handleIntent reads the device key, and onCreate uses it to look
 * up the device and build a UserRepository, which it hands to the activity-wide UserViewModel.
 * Fragments fetch that view model to share the repository and to send navigation and loading
 * requests back here. showView turns event types into fragment swaps or toasts, then passes the
 * event to the base class.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.system.user;

import android.os.Bundle;

import androidx.core.content.res.ResourcesCompat;

import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.ViewEvent;
import com.dallatia.camviewplus.databinding.RemoteSettingActivityUserBinding;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseRemoteSettingActivity;
import com.dallatia.camviewplus.utils.statusbar.StatusBarUtil;

public class UserActivity extends BaseRemoteSettingActivity<RemoteSettingActivityUserBinding, UserViewModel> {

    /**
     * Primary key of the device being configured; -1 when the intent carries no key.
     */
    private long mDeviceKey;

    @Override
    protected Class<UserViewModel> getModelClass() {
        return UserViewModel.class;
    }

    @Override
    protected void handleIntent() {
        super.handleIntent();
        // onCreate reads mDeviceKey, so this must have run by then; -1L is the fallback when the
        // extra is absent.
        mDeviceKey = getIntent().getLongExtra("DevicePrimaryKey", -1L);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setDrawable(this, ResourcesCompat.getDrawable(getResources(), R.drawable.shape_statusbar_bg, getTheme()));
        // The repository is attached to the activity view model before the list fragment is shown,
        // because UserListFragment copies it from there in onViewCreated.
        RSDevice device = DeviceRepostiory.INSTANCE.getDeviceByPrimaryKey(mDeviceKey);
        UserRepository repository = new UserRepository();
        repository.setRsDevice(device);
        mViewModel.setUserRepository(repository);

        // Runs on every onCreate, so after recreation the list fragment replaces whatever page was
        // showing.
        showUserListFragment();

        addObserver();
    }

    private void addObserver() {
        // Fragments forward their loading flag into this event, so one progress dialog serves
        // every page.
        mViewModel.showLoadingEvent.observe(this, show -> {
            if (show) {
                showProgressDialog();
            } else {
                dismissProgressDialog();
            }
        });
    }

    @Override
    protected void bindViewModel() {
    }

    @Override
    public int getLayoutResId() {
        return R.layout.remote_setting_activity_user;
    }

    private void showUserListFragment() {
        // replace discards the current page in user_content; the new fragment reads shared state
        // from UserViewModel rather than from arguments.
        FragmentUtils.replace(getSupportFragmentManager(), new UserListFragment(), R.id.user_content);
    }

    private void showUserPasswordFragment() {
        FragmentUtils.replace(getSupportFragmentManager(), new UserPasswordFragment(), R.id.user_content);
    }

    private void showUserPolicyFragment() {
        FragmentUtils.replace(getSupportFragmentManager(), new UserPolicyFragment(), R.id.user_content);
    }

    @Override
    protected boolean showView(ViewEvent event) {
        // Event types not listed here fall through unchanged, and every event still reaches the
        // base class at the end.
        switch (event.getType()) {
            case "userList":
                showUserListFragment();
                break;
            case "userPolicy":
                showUserPolicyFragment();
                break;
            case "userPassword":
                showUserPasswordFragment();
                break;
            case "saveSuccess":
                ToastUtils.showShort(R.string.IDS_SAVE_SUCCESS);
                break;
            case "saveFailed":
                ToastUtils.showShort(R.string.IDS_SAVE_FAILED);
                break;
            case "queryFailed":
                ToastUtils.showShort(R.string.ALERT_QUERY_DATA_FAILED);
                break;
        }

        return super.showView(event);
    }
}
