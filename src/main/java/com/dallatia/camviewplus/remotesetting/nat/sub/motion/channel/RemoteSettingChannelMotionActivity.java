/*
 * Hosts the channel motion settings screen: onCreate reads the device primary key from the
 * launching intent and hands it to a new RemoteSettingChannelMotionFragment as an argument. The
 * fragment registers itself here as back listener when it attaches, so a system back press is
 * passed to it instead of closing the activity directly.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.motion.channel;

import android.os.Bundle;

import com.blankj.utilcode.util.FragmentUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BaseActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.schedules.base.FragmentBackListener;
import com.dallatia.camviewplus.utils.statusbar.StatusBarUtil;

public class RemoteSettingChannelMotionActivity extends BaseActivity {

    private FragmentBackListener mFragmentBackListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setDrawable(this, getResources().getDrawable(R.drawable.shape_statusbar_bg, getTheme()));
        // -1 is the fallback when the intent carries no key, and it is forwarded to the fragment
        // unchanged.
        long primaryKey = getIntent().getLongExtra("DevicePrimaryKey", -1);
        RemoteSettingChannelMotionFragment channelMotionFragment = new RemoteSettingChannelMotionFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("DevicePrimaryKey", primaryKey);
        channelMotionFragment.setArguments(bundle);
        // On recreation the fragment manager restores the earlier fragment, so adding again would
        // stack a second copy; the fragment built above is then left unused.
        if (savedInstanceState == null) {
            FragmentUtils.add(getSupportFragmentManager(), channelMotionFragment, R.id.remote_setting_channel_motion_frame_layout);
        }
    }

    public void setFragmentBackListener(FragmentBackListener fragmentBackListener) {
        mFragmentBackListener = fragmentBackListener;
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is never called, so with no listener registered a back press leaves
        // the activity open.
        if (mFragmentBackListener != null) {
            mFragmentBackListener.onBackForward();
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.remote_setting_activity_channel_motion;
    }
}
