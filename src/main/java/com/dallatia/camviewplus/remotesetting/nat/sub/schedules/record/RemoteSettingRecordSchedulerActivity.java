/*
 * Hosts the record-schedule fragment: it passes the device key from its intent to the fragment and
 * routes the back key to a listener set through setFragmentBackListener.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.schedules.record;

import android.os.Bundle;

import com.blankj.utilcode.util.FragmentUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BaseActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.schedules.base.FragmentBackListener;
import com.dallatia.camviewplus.utils.statusbar.StatusBarUtil;

public class RemoteSettingRecordSchedulerActivity extends BaseActivity {

    private FragmentBackListener mFragmentBackListener;

    @Override
    public int getLayoutResId() {
        return R.layout.remote_setting_activity_record_schedule;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        StatusBarUtil.setDrawable(this, getResources().getDrawable(R.drawable.shape_statusbar_bg, getTheme()));
        // -1 marks a missing extra and is passed on unchecked.
        long devicePrimaryKey = getIntent().getLongExtra("DevicePrimaryKey", -1L);

        RemoteSettingRecordScheduleFragment fragment = new RemoteSettingRecordScheduleFragment();
        Bundle fragmentBundle = new Bundle();
        fragmentBundle.putLong("DevicePrimaryKey", devicePrimaryKey);
        fragment.setArguments(fragmentBundle);
        // On recreation the fragment manager restores the earlier fragment, so adding again would
        // stack a second one.
        if (savedInstanceState == null) {
            FragmentUtils.add(getSupportFragmentManager(), fragment, R.id.frame_layout);
        }
    }

    public void setFragmentBackListener(FragmentBackListener listener) {
        mFragmentBackListener = listener;
    }

    @Override
    public void onBackPressed() {
        // super is never called, so with no listener set the back key does nothing.
        if (mFragmentBackListener != null) mFragmentBackListener.onBackForward();
    }
}
