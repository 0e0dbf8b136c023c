/*
 * Hosts a GeneralFragment for the device whose key arrives in the intent extra. Back presses go to
 * whatever listener is registered instead of the default behaviour, as on the date-time screen.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.system.general;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.FragmentUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BaseActivity;
import com.dallatia.camviewplus.databinding.ActivityGeneralBinding;
import com.dallatia.camviewplus.remotesetting.nat.sub.schedules.base.FragmentBackListener;
import com.dallatia.camviewplus.remotesetting.nat.sub.system.general.view.GeneralFragment;
import com.dallatia.camviewplus.utils.statusbar.StatusBarUtil;

public class GeneralActivity extends BaseActivity {
    @Override
    public int getLayoutResId() {
        return R.layout.activity_general;
    }

    ActivityGeneralBinding mBinding;
    private FragmentBackListener mFragmentBackListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = DataBindingUtil.setContentView(this, getLayoutResId());

        StatusBarUtil.setDrawable(this, getResources().getDrawable(R.drawable.shape_statusbar_bg, this.getTheme()));

        // A missing key reaches the fragment as -1.
        long primaryKey = getIntent().getLongExtra("DevicePrimaryKey",-1);

        GeneralFragment generalFragment = new GeneralFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("DevicePrimaryKey", primaryKey);
        generalFragment.setArguments(bundle);
        // Only a fresh start adds the fragment; on restore the fragment manager already holds the
        // earlier instance in frame_layout.
        if (savedInstanceState == null) {
            FragmentUtils.add(getSupportFragmentManager(), generalFragment, R.id.frame_layout);
        }
    }

    public void setFragmentBackListener(FragmentBackListener fragmentBackListener) {
        mFragmentBackListener = fragmentBackListener;
    }

    @Override
    public void onBackPressed() {
        // Without a registered listener the back press is consumed and the activity stays open.
        if (null != mFragmentBackListener) {
            mFragmentBackListener.onBackForward();
        }
    }
}
