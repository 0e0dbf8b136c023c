/*
 * Hosts the statistics screen. On creation it reads a request code from the launching intent and
 * places a StatisticsFragment built with that code into the statistics_content container. It
 * closes itself when that fragment reports a back event.
 */
package com.dallatia.camviewplus.faceintelligence.statistics;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.FragmentUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.LifecycleViewModel;
import com.dallatia.camviewplus.faceintelligence.base.BaseFaceActivity;
import com.dallatia.camviewplus.faceintelligence.editgroupinfo.OnFragmentInteractionListener;

public class StatisticsActivity extends BaseFaceActivity<StatisticsActivityBinding, LifecycleViewModel>
        implements OnFragmentInteractionListener {
    private int requestCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Falls back to 1288 when the intent has no requestCode extra.
        requestCode = getIntent().getIntExtra("requestCode", 1288);
        showStatisticsFragment();
    }

    private void showStatisticsFragment() {
        FragmentUtils.replace(getSupportFragmentManager(), StatisticsFragment.newInstance(requestCode), R.id.statistics_content);
    }

    @Override
    public void onBack(Fragment fragment) {
        // Back events from any other fragment are ignored.
        if (fragment instanceof StatisticsFragment) {
            finish();
        }
    }

    @Override
    public void onFragmentDetach(Fragment fragment) {

    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_ai_statistics;
    }
}
