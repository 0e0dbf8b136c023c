/*
 * Hosts the image control screen for one device and switches between the settings list and a
 * schedules page. onCreate finds the device from the primary key in the intent and gives the
 * ViewModel an ImageControlRepository only when the device has login info, then shows
 * ImageControlFragment. A shared title object routes refresh, save and back to the ViewModel and
 * this activity. An OPERATE_TO_SCHEDULE view event opens the schedules page. Back from that page
 * returns to the settings list, and back from the list asks whether to save when the data has
 * changed.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.imagecontrol;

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
import com.dallatia.camviewplus.remotesetting.nat.sub.schedules.CommonSchedulesFragment;
import com.dallatia.camviewplus.utils.statusbar.StatusBarUtil;

public class ImageControlSetActivity extends BaseRemoteSettingActivity<RemoteSettingFragmentContainerBinding, ImageControlViewModel> {

    private BaseFragment currentFragment;
    private ImageControlFragment imageControlFragment;
    private CommonSchedulesFragment schedulesFragment;


    /**
     * Title-bar bridge bound into the layout; its showSaveBtn, showRefreshBtn and
     * titleNameObservable fields are changed by the page switches below.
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
            ImageControlSetActivity.this.back();
        }

        @Override
        public LiveData<Boolean> getSaveEnable() {
            return mViewModel.getSaveEnable();
        }

        @Override
        public int getTitleName() {
            return R.string.IDS_CHANNNEL_IMAGE_SETTING;
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setDrawable(this, getResources().getDrawable(R.drawable.shape_statusbar_bg, getTheme()));
        Intent intent = getIntent();
        // A missing extra yields -1; if no device or login info is found, no repository is set,
        // but the settings fragment is still shown.
        long primaryKey = intent.getLongExtra("DevicePrimaryKey", -1);
        RSDevice device = DeviceRepostiory.INSTANCE.getDeviceByPrimaryKey(primaryKey);
        if (null != device && null != device.getApiLoginInfo()) {
            mViewModel.setRepository(new ImageControlRepository(this, device));
        }
        showSettingFragment();
    }

    @Override
    protected boolean showView(ViewEvent viewEvent) {
        switch (viewEvent.getType()) {
            // Emitted by ImageControlViewModel when a schedule button item is tapped; all other
            // events go to the base handling.
            case ImageControlViewModel.OPERATE_TO_SCHEDULE:
                showSchedulesFragment();
                return true;
            default:
                return super.showView(viewEvent);
        }
    }

    /**
     * The schedules fragment is removed and forgotten, so the next visit creates a new one, while
     * the settings fragment is added once and afterwards only shown.
     */
    private void showSettingFragment() {
        if (schedulesFragment != null) {
            FragmentUtils.remove(schedulesFragment);
            schedulesFragment = null;
        }
        if (imageControlFragment == null) {
            imageControlFragment = new ImageControlFragment();
            FragmentUtils.add(getSupportFragmentManager(), imageControlFragment, R.id.frame_layout);
        } else {
            FragmentUtils.show(imageControlFragment);
        }
        currentFragment = imageControlFragment;
        title.showSaveBtn.set(true);
        title.showRefreshBtn.set(true);
        title.titleNameObservable.set(R.string.IDS_CHANNNEL_IMAGE_SETTING);
    }

    public void showSchedulesFragment() {
        if (imageControlFragment != null) {
            FragmentUtils.hide(imageControlFragment);
        }
        if (schedulesFragment == null) {
            // The schedules page is given this activity's ViewModel class, ImageControlViewModel.
            schedulesFragment = CommonSchedulesFragment.newInstance(getModelClass());
            FragmentUtils.add(getSupportFragmentManager(), schedulesFragment, R.id.frame_layout);
        } else {
            FragmentUtils.show(schedulesFragment);
        }
        currentFragment = schedulesFragment;
        // Refresh is hidden on the schedules page; the save button keeps the visibility set for
        // the settings page.
        title.showRefreshBtn.set(false);
        title.titleNameObservable.set(R.string.IDS_SCHEDULE);
    }

    @Override
    protected void bindViewModel() {
        // A lifecycle owner is needed so LiveData used by the layout, such as getSaveEnable,
        // updates the bound views.
        mDataBinding.setTitle(title);
        mDataBinding.setLifecycleOwner(this);
    }

    @Override
    protected Class<ImageControlViewModel> getModelClass() {
        return ImageControlViewModel.class;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.remote_setting_fragment_container;
    }

    /**
     * Choosing save starts a save and leaves the screen open; choosing not to save closes it.
     */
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
        back();
    }

    /**
     * Back from the schedules page returns to the settings list; back from the list closes the
     * screen, first asking about unsaved changes when checkDataChange reports any.
     */
    private void back() {
        if (currentFragment == imageControlFragment) {
            if (mViewModel.checkDataChange()) {
                showTipsDialog();
            } else {
                finish();
            }
        } else {
            showSettingFragment();
        }
    }
}
