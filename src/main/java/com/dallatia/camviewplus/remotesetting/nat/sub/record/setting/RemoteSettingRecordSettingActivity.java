/*
 * Hosts the record-setting screen for one device: it reads the "DevicePrimaryKey" extra, passes it
 * as an argument to a new RemoteSettingRecordSettingFragment and adds that fragment to the frame
 * layout. Back presses go to whichever FragmentBackListener the fragment has registered, so the
 * fragment decides whether the screen may close.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.record.setting;

import android.os.Bundle;

import com.blankj.utilcode.util.FragmentUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BaseActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.schedules.base.FragmentBackListener;
import com.dallatia.camviewplus.utils.statusbar.StatusBarUtil;

public class RemoteSettingRecordSettingActivity extends BaseActivity {

    private FragmentBackListener mFragmentBackListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setDrawable(this, getResources().getDrawable(R.drawable.shape_statusbar_bg, getTheme()));

        // The key defaults to -1 when the launching intent carries no such extra, and that -1 is
        // passed on to the fragment unchanged.
        long devicePrimaryKey = getIntent().getLongExtra("DevicePrimaryKey", -1);

        RemoteSettingRecordSettingFragment writeStrategyFragment = new RemoteSettingRecordSettingFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("DevicePrimaryKey", devicePrimaryKey);
        writeStrategyFragment.setArguments(bundle);
        // On re-creation the fragment manager restores the earlier fragment by itself, so adding
        // again here would stack a second copy over it.
        if (savedInstanceState == null) {
            FragmentUtils.add(getSupportFragmentManager(), writeStrategyFragment, R.id.remote_setting_record_setting_frame_layout);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.remote_setting_activity_record_settting;
    }
    /**
     * Set by the fragment in its onAttach and reset to null in its onDetach.
     */
    public void setFragmentBackListener(FragmentBackListener listener) {
        this.mFragmentBackListener = listener;
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so with no listener registered a back press does
        // nothing.
        if (mFragmentBackListener != null) {
            mFragmentBackListener.onBackForward();
        }
    }

}
