/*
 * Hosts the auto-reboot settings screen by reading the device key from the launching intent and
 * handing it to a new RemoteSettingAutoRebootFragment as an argument. The fragment is added only
 * on first creation. Back presses go to whatever FragmentBackListener the fragment registered, so
 * the fragment decides whether to prompt or finish.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.system.maintenance.autoreboot;

import android.os.Bundle;

import com.blankj.utilcode.util.FragmentUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BaseActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.schedules.base.FragmentBackListener;
import com.dallatia.camviewplus.utils.statusbar.StatusBarUtil;

/**
 * 自动重启
 */

public class RemoteSettingAutoRebootActivity extends BaseActivity {

    /**
     * Set by the fragment in onAttach and cleared in onDetach, so it is non-null only while the
     * fragment is attached.
     */
    private FragmentBackListener mFragmentBackListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setDrawable(this, getResources().getDrawable(R.drawable.shape_statusbar_bg, getTheme()));

        // Falls back to -1 when the extra is absent, and that value is passed on unchanged.
        long mDevicePrimaryKey = getIntent().getLongExtra("DevicePrimaryKey", -1);

        RemoteSettingAutoRebootFragment autoRebootFragment = new RemoteSettingAutoRebootFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("DevicePrimaryKey", mDevicePrimaryKey);
        autoRebootFragment.setArguments(bundle);
        // On a restored instance the fragment manager re-creates the old fragment, so adding again
        // would stack a second copy; the new fragment built above is then simply discarded.
        if (savedInstanceState == null) {
            FragmentUtils.add(getSupportFragmentManager(), autoRebootFragment, R.id.remote_setting_auto_reboot_fl);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.remote_setting_activity_auto_reboot;
    }

    /**
     * fragment后退注册
     */
    public void setFragmentBackListener(FragmentBackListener mFragmentBackListener) {
        this.mFragmentBackListener = mFragmentBackListener;
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is never called, so with no listener a back press does nothing and
        // the screen closes only when the fragment finishes the activity.
        if (mFragmentBackListener != null) {
            mFragmentBackListener.onBackForward();
        }
    }
}
