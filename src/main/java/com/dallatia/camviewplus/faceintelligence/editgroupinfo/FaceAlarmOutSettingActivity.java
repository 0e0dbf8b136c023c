/*
 * Hosts FaceAlarmOutSettingFragment in alarmoutsetting_content and acts as its
 * OnFragmentInteractionListener. The fragment's toolbar menu calls onBack, which finishes this
 * activity. System back first asks onFragmentBackPressed, which returns false in every case, so it
 * falls through to the default handling. The view model is a plain LifecycleViewModel with nothing
 * bound.
 */
package com.dallatia.camviewplus.faceintelligence.editgroupinfo;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.FragmentUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.LifecycleViewModel;
import com.dallatia.camviewplus.databinding.ActivityFacealarmoutsettingBinding;
import com.dallatia.camviewplus.faceintelligence.base.BaseFaceActivity;

public class FaceAlarmOutSettingActivity extends BaseFaceActivity<ActivityFacealarmoutsettingBinding, LifecycleViewModel> implements OnFragmentInteractionListener {
    private static final String TAG = "FaceAlarmOutSettingActivity";

    @Override
    public int getLayoutResId() {
        return R.layout.activity_facealarmoutsetting;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showAlarmOutSettingFragment();
    }

    private void showAlarmOutSettingFragment(){
        FragmentUtils.replace(getSupportFragmentManager(), FaceAlarmOutSettingFragment.newInstance(), R.id.alarmoutsetting_content);
    }

    @Override
    protected void bindViewModel() {

    }

    @Override
    protected Class<LifecycleViewModel> getModelClass() {
        return LifecycleViewModel.class;
    }

    @Override
    public void onBackPressed() {
        // A true result would consume the back press before the default handling runs.
        if (onFragmentBackPressed()) {
            return;
        }
        super.onBackPressed();
    }

    private boolean onFragmentBackPressed() {
        Fragment topFragment = FragmentUtils.getTopShow(getSupportFragmentManager());
        if (topFragment instanceof FaceAlarmOutSettingFragment) {
        }
        return false;
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
    }

    @Override
    public void onBack(Fragment fragment) {
        // Only the alarm-out fragment can close the activity this way, and calls from other
        // fragments are ignored.
        if (fragment instanceof FaceAlarmOutSettingFragment) {
            finish();
        }
    }

    @Override
    public void onFragmentDetach(Fragment fragment) {
    }
}
