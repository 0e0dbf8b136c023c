/*
 * Hosts the email schedule fragment for one device and routes the back button to it. The device
 * key from the launching intent reaches the fragment as an argument, and back presses go only to a
 * registered FragmentBackListener.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.schedules.email;

import android.os.Bundle;

import androidx.core.content.res.ResourcesCompat;

import com.blankj.utilcode.util.FragmentUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BaseActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.schedules.base.FragmentBackListener;
import com.dallatia.camviewplus.utils.statusbar.StatusBarUtil;

public class RemoteSettingEmailSchedulerActivity extends BaseActivity {

    private FragmentBackListener mFragmentBackListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setDrawable(this,ResourcesCompat.getDrawable(getResources(),R.drawable.shape_statusbar_bg,getTheme()));
        // -1 is passed on when the intent carries no key.
        long devicePrimaryKey = getIntent().getLongExtra("DevicePrimaryKey",-1);
        RemoteSettingEmailScheduleFragment emailScheduleFragment = new RemoteSettingEmailScheduleFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("DevicePrimaryKey",devicePrimaryKey);
        emailScheduleFragment.setArguments(bundle);
        // The fragment is added only on a fresh start; after recreation the fragment manager
        // restores the earlier one, so adding again would stack a second copy.
        if (savedInstanceState == null) {
            FragmentUtils.add(getSupportFragmentManager(), emailScheduleFragment, R.id.frame_layout);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.remote_setting_activity_email_schedule;
    }

    public void setFragmentBackListener(FragmentBackListener fragmentBackListener) {
        this.mFragmentBackListener = fragmentBackListener;
    }


    @Override
    public void onBackPressed() {
        // super is not called, so back does nothing until a listener is set; leaving the screen is
        // up to the listener.
        if (this.mFragmentBackListener != null) {
            this.mFragmentBackListener.onBackForward();
        }
    }
}
