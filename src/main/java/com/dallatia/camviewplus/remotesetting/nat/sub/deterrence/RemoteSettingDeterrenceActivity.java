/*
 * Hosts the deterrence settings fragment, passes it the device key from the launching intent, and
 * hands back-button presses to whatever listener has been registered.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.deterrence;

import android.content.Intent;
import android.os.Bundle;

import com.blankj.utilcode.util.FragmentUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BaseActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.schedules.base.FragmentBackListener;
import com.dallatia.camviewplus.utils.statusbar.StatusBarUtil;

public class RemoteSettingDeterrenceActivity extends BaseActivity {
    private FragmentBackListener mFragmentBackListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        StatusBarUtil.setDrawable(this, getResources().getDrawable(R.drawable.shape_statusbar_bg, getTheme()));

        Intent intent = getIntent();
        // A missing extra yields -1, which is passed on to the fragment unchanged.
        long devicePrimaryKey = intent.getLongExtra("DevicePrimaryKey", -1);

        // On recreation the fragment manager restores the existing fragment, so adding one only on
        // a fresh start avoids stacking a second copy in the container.
        if (savedInstanceState == null) {
            RemoteSettingDeterrenceFragment deterrenceFragment = new RemoteSettingDeterrenceFragment();
            Bundle bundle = new Bundle();
            bundle.putLong("DevicePrimaryKey", devicePrimaryKey);
            deterrenceFragment.setArguments(bundle);
            FragmentUtils.add(getSupportFragmentManager(), deterrenceFragment, R.id.frame_layout);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.remote_setting_activity_deterrence;
    }

    /**
     * Each call replaces any earlier listener, and that listener alone decides what back does on
     * this screen.
     */
    public void setFragmentBackListener(FragmentBackListener mFragmentBackListener) {
        this.mFragmentBackListener = mFragmentBackListener;
    }

    @Override
    public void onBackPressed() {
        if (mFragmentBackListener != null) {
            mFragmentBackListener.onBackForward();
        }
    }
}
