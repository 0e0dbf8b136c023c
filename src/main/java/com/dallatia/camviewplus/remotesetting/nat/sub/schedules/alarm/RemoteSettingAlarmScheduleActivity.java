/*
 * Hosts the alarm schedule fragment. It copies the device key, fragment key and selected channel
 * from the launching intent into the fragment's arguments. It also passes the system back button
 * to whatever listener the fragment has registered, so the fragment decides whether to warn about
 * unsaved edits before closing.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.schedules.alarm;

import android.os.Bundle;

import com.blankj.utilcode.util.FragmentUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BaseActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.schedules.base.FragmentBackListener;
import com.dallatia.camviewplus.utils.statusbar.StatusBarUtil;

public class RemoteSettingAlarmScheduleActivity extends BaseActivity {

    private FragmentBackListener mFragmentBackListener;

    @Override
    public int getLayoutResId() {
        return R.layout.remote_setting_activity_alarm_schedule;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        StatusBarUtil.setDrawable(this, getResources().getDrawable(R.drawable.shape_statusbar_bg, getTheme()));

        RemoteSettingAlarmScheduleFragment fragment = new RemoteSettingAlarmScheduleFragment();
        Bundle bundleNew = new Bundle();
        // -1 is used as the key when the launching intent carries none.
        bundleNew.putLong("DevicePrimaryKey", getIntent().getLongExtra("DevicePrimaryKey", -1));
        bundleNew.putString("FragmentKey", getIntent().getStringExtra("FragmentKey"));
        bundleNew.putString("select_channel", getIntent().getStringExtra("select_channel"));
        fragment.setArguments(bundleNew);
        // The fragment is added only on first creation. After recreation the fragment manager
        // restores the existing one, so adding again would stack a second copy; the instance built
        // above is then unused.
        if (savedInstanceState == null) {
            FragmentUtils.add(getSupportFragmentManager(), fragment, R.id.frame_layout);
        }
    }

    public void setFragmentBackListener(FragmentBackListener fragmentBackListener) {
        this.mFragmentBackListener = fragmentBackListener;
    }

    /**
     * super is not called, so back never closes the activity by itself. With no listener
     * registered, back does nothing.
     */
    @Override
    public void onBackPressed() {
        if (this.mFragmentBackListener != null) {
            this.mFragmentBackListener.onBackForward();
        }
    }

}
