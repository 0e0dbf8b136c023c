/*
 * Runs the disarming settings screen for one device, found by the primary key passed in the
 * intent. It keeps a settings fragment and a schedules fragment in one frame and shows one at a
 * time. Each switch rewrites the shared title bar's buttons and name. Back navigation, whether
 * from the title or the hardware key, returns from schedules to settings, or leaves settings after
 * asking about unsaved edits. A view event opens the parameter copy screen, and its result is
 * passed to the repository to copy one channel's schedule to others.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.disarming;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.LiveData;

import com.blankj.utilcode.util.FragmentUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BaseFragment;
import com.dallatia.camviewplus.base.ViewEvent;
import com.dallatia.camviewplus.databinding.RemoteSettingFragmentContainerBinding;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.remotesetting.nat.sub.BaseRemoteTitle;
import com.dallatia.camviewplus.remotesetting.nat.sub.SettingPageDialogUtils;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseRemoteSettingActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.component.copy.ParameterCopyActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.schedules.CommonSchedulesFragment;
import com.dallatia.camviewplus.utils.statusbar.StatusBarUtil;

import java.util.ArrayList;

public class DisarmingSetActivity extends BaseRemoteSettingActivity<RemoteSettingFragmentContainerBinding, DisarmingViewModel> {

    /**
     * Links the startActivityForResult call in showView to the check in onActivityResult; results
     * with other request codes go only to super.
     */
    private static final int REQ_CODE_COPY = 170;
    /**
     * Records which fragment is visible; back() compares it with setFragment to choose between
     * leaving the screen and returning to settings.
     */
    private BaseFragment currentFragment;
    private DisarmingSetFragment setFragment;
    private CommonSchedulesFragment schedulesFragment;

    /**
     * Bound to the layout in bindViewModel; its observable fields are rewritten by
     * showSettingFragment and showSchedulesFragment.
     */
    private final BaseRemoteTitle title = new BaseRemoteTitle() {
        @Override
        public void onRefresh() {
            mViewModel.loadData();
        }

        @Override
        public void onSave() {
            mViewModel.saveData();
        }

        @Override
        public void onBack() {
            back();
        }

        @Override
        public LiveData<Boolean> getSaveEnable() {
            return mViewModel.getSaveEnable();
        }

        @Override
        public int getTitleName() {
            return R.string.IDS_DISARMING;
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        StatusBarUtil.setDrawable(this, getResources().getDrawable(R.drawable.shape_statusbar_bg, getTheme()));

        // Defaults to -1 when the extra is absent; a repository is set only when a device is found
        // and it has login info.
        long primaryKey = getIntent().getLongExtra("DevicePrimaryKey", -1);
        RSDevice device = DeviceRepostiory.INSTANCE.getDeviceByPrimaryKey(primaryKey);
        if (device != null && device.getApiLoginInfo() != null) {
            mViewModel.setRepository(new DisarmingRepository(this, device));
        }

        // Settings come first; the fragment starts its own loadData in onViewCreated.
        showSettingFragment();
    }

    @Override
    protected boolean showView(ViewEvent viewEvent) {
        // Handled event types return true, so the base class does not act on them; other types
        // fall through to super.
        switch (viewEvent.getType()) {
            case DisarmingViewModel.OPERATE_TO_SCHEDULE:
                showSchedulesFragment();
                return true;
            case "start activity":
                if (viewEvent.getData() instanceof Class) {
                    Class cls = (Class) viewEvent.getData();
                    if (cls == ParameterCopyActivity.class) {
                        Intent intent = new Intent(this, ParameterCopyActivity.class);
                        DisarmingRepository repository = (DisarmingRepository) mViewModel.getRepository();
                        // subData is an index into this key list: with keys [a, b, c] and index 1,
                        // CurrentChannel is b and Channels carries all three.
                        ArrayList<String> scheduleChannelKey = new ArrayList<>(repository.getAllScheduleChannelKey());
                        intent.putExtra("CurrentChannel", scheduleChannelKey.get((Integer) viewEvent.getSubData()));
                        intent.putExtra("Channels", scheduleChannelKey);
                        startActivityForResult(intent, REQ_CODE_COPY);
                    }
                }
                return true;
        }
        return super.showView(viewEvent);
    }

    /**
     * The schedules fragment is removed, not hidden, so the next visit builds a new one, while the
     * settings fragment is kept and re-shown with its loaded list.
     */
    private void showSettingFragment() {
        if (schedulesFragment != null) {
            FragmentUtils.remove(schedulesFragment);
            schedulesFragment = null;
        }

        if (setFragment == null) {
            setFragment = new DisarmingSetFragment();
            FragmentUtils.add(getSupportFragmentManager(), setFragment, R.id.frame_layout);
        } else {
            FragmentUtils.show(setFragment);
        }
        currentFragment = setFragment;
        title.showSaveBtn.set(true);
        title.showRefreshBtn.set(true);
        title.titleNameObservable.set(R.string.IDS_DISARMING);
    }

    /**
     * Hides the settings fragment rather than removing it, so its items and observers stay in
     * place for the return trip.
     */
    public void showSchedulesFragment() {
        if (setFragment != null) {
            FragmentUtils.hide(setFragment);
        }
        if (schedulesFragment == null) {
            schedulesFragment = CommonSchedulesFragment.newInstance(getModelClass());
            FragmentUtils.add(getSupportFragmentManager(), schedulesFragment, R.id.frame_layout);
        } else {
            FragmentUtils.show(schedulesFragment);
        }
        currentFragment = schedulesFragment;
        // Save and refresh are hidden on the schedule page, so the title's onSave and onRefresh
        // are only reachable from settings.
        title.showSaveBtn.set(false);
        title.showRefreshBtn.set(false);
        title.titleNameObservable.set(R.string.IDS_SCHEDULE);
    }

    @Override
    protected void bindViewModel() {
        mDataBinding.setTitle(title);
        mDataBinding.setLifecycleOwner(this);
    }

    @Override
    protected Class<DisarmingViewModel> getModelClass() {
        return DisarmingViewModel.class;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.remote_setting_fragment_container;
    }

    private void showTipsDialog() {
        SettingPageDialogUtils.showSaveTipsDialog(this, new SettingPageDialogUtils.SaveTipsCallback() {
            @Override
            public void onSave() {
                mViewModel.saveData();
            }

            @Override
            public void onUnSave() {
                finish();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Sends the hardware back key through the same logic as the title's back button.
        back();
    }

    /**
     * If checkDataChange reports edits, the save-tips dialog decides between saving and finishing;
     * otherwise settings close at once.
     */
    private void back() {
        if (currentFragment == setFragment) {
            if (mViewModel.checkDataChange()) {
                showTipsDialog();
            } else {
                finish();
            }
        } else {
            showSettingFragment();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQ_CODE_COPY) {
            // A cancelled result or missing data leaves the repository untouched.
            if (resultCode == RESULT_OK && data != null) {
                ArrayList<String> channels = data.getStringArrayListExtra("Channels");
                String currentChannelKey = data.getStringExtra("CurrentChannel");
                DisarmingRepository repository = (DisarmingRepository) mViewModel.getRepository();
                repository.copyChannelScheduleParams(currentChannelKey, channels);
            }
        }
    }
}
