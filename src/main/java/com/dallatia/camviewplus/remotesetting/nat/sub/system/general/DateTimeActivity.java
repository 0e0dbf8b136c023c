/*
 * Hosts a single DateTimeFragment for one device's date and time settings. It passes the launching
 * intent's device key and two view flags into the fragment's arguments. The fragment registers
 * itself as the back listener when attached, so a back press goes to the fragment's own
 * unsaved-changes check instead of closing the screen directly.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.system.general;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.FragmentUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BaseActivity;
import com.dallatia.camviewplus.databinding.ActivityDateTimeBinding;
import com.dallatia.camviewplus.remotesetting.nat.sub.schedules.base.FragmentBackListener;
import com.dallatia.camviewplus.remotesetting.nat.sub.system.general.view.DateTimeFragment;
import com.dallatia.camviewplus.utils.statusbar.StatusBarUtil;

/**
 * 日期时间
 */
public class DateTimeActivity extends BaseActivity {
    @Override
    public int getLayoutResId() {
        return R.layout.activity_date_time;
    }

    ActivityDateTimeBinding mBinding;
    private FragmentBackListener mFragmentBackListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = DataBindingUtil.setContentView(this, getLayoutResId());

        StatusBarUtil.setDrawable(this, getResources().getDrawable(R.drawable.shape_statusbar_bg, this.getTheme()));

        // A missing device key is passed on to the fragment as -1.
        long primaryKey = getIntent().getLongExtra("DevicePrimaryKey",-1);
        boolean isShowDateTimeView = getIntent().getBooleanExtra(DateTimeFragment.KEY_SHOW_DATE_AND_TIME_VIEW, true);
        boolean isOnlyShowDstView = getIntent().getBooleanExtra(DateTimeFragment.KEY_ONLY_SHOW_DST_VIEW, false);

        DateTimeFragment dateTimeFragment = new DateTimeFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("DevicePrimaryKey", primaryKey);
        bundle.putBoolean(DateTimeFragment.KEY_SHOW_DATE_AND_TIME_VIEW,isShowDateTimeView);
        bundle.putBoolean(DateTimeFragment.KEY_ONLY_SHOW_DST_VIEW,isOnlyShowDstView);
        dateTimeFragment.setArguments(bundle);
        // After a restore the fragment manager re-creates the fragment it already held, so adding
        // here again would stack a second copy in frame_layout.
        if (savedInstanceState == null) {
            FragmentUtils.add(getSupportFragmentManager(), dateTimeFragment, R.id.frame_layout);
        }
    }

    public void setFragmentBackListener(FragmentBackListener fragmentBackListener) {
        mFragmentBackListener = fragmentBackListener;
    }

    @Override
    public void onBackPressed() {
        // The default back handling is never called. With no listener registered, back does
        // nothing; with one, the fragment decides whether to finish.
        if (null != mFragmentBackListener) {
            mFragmentBackListener.onBackForward();
        }
    }
}
