/*
 * Hosts the email setting screen. It reads the device primary key from the launching Intent, hands
 * it to a RemoteSettingEmailFragment through arguments, and places that fragment in
 * R.id.frame_layout. A fragment that wants the back key registers a FragmentBackListener through
 * setFragmentBackListener, and onBackPressed forwards to it.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.network;

import android.content.Intent;
import android.os.Bundle;

import com.blankj.utilcode.util.FragmentUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BaseActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.network.view.RemoteSettingEmailFragment;
import com.dallatia.camviewplus.remotesetting.nat.sub.schedules.base.FragmentBackListener;
import com.dallatia.camviewplus.utils.statusbar.StatusBarUtil;

public class RemoteSettingEmailActivity extends BaseActivity {

    private FragmentBackListener mFragmentBackListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setDrawable(this, getResources().getDrawable(R.drawable.shape_statusbar_bg, getTheme()));
        Intent intent = getIntent();
        // -1 stands for a missing extra; the value is passed on unchanged.
        long primaryKey = intent.getLongExtra("DevicePrimaryKey", -1);
        RemoteSettingEmailFragment emailFragment = new RemoteSettingEmailFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("DevicePrimaryKey",primaryKey);
        emailFragment.setArguments(bundle);
        // After recreation the fragment manager restores the earlier fragment, so adding again
        // would stack a second copy; the new instance built above is then discarded.
        if (savedInstanceState == null) {
            FragmentUtils.add(getSupportFragmentManager(), emailFragment, R.id.frame_layout);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_remote_setting_email;
    }

    public void setFragmentBackListener(FragmentBackListener listener) {
        mFragmentBackListener = listener;
    }

    @Override
    public void onBackPressed() {
        if (mFragmentBackListener != null) {
            mFragmentBackListener.onBackForward();
        }
    }
}
