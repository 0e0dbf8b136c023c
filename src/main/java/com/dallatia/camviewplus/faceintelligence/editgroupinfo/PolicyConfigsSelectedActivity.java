/*
 * Hosts the screen where the user picks a face group's detect policy. It wires the toolbar, the
 * divider-lined list and the view model's adapter, and shows the group name as the toolbar title
 * through titleData. Back and the toolbar click both route to finished, which has the view model
 * save the group as JSON and returns the storage key in an OK result.
 */
package com.dallatia.camviewplus.faceintelligence.editgroupinfo;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.toolbar.RSToolbar;
import com.dallatia.camviewplus.databinding.ActivityPolicyconfigsselectedBinding;
import com.dallatia.camviewplus.faceintelligence.base.BaseFaceActivity;
import com.dallatia.camviewplus.utils.statusbar.StatusBarUtil;

/**
 * <p>
 * Lets the user pick the group's detect policy (allow or deny).
 * </p>
 */
public class PolicyConfigsSelectedActivity extends BaseFaceActivity<ActivityPolicyconfigsselectedBinding, PolicyConfigsSelectedViewModel> {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setupToolbar and initRecyclerView dereference mDataBinding and mViewModel, so they run
        // after super.onCreate.
        super.onCreate(savedInstanceState);
        // Makes the status bar translucent with shape_statusbar_bg drawn behind it.
        StatusBarUtil.setTranslucentForActivity(this, getResources().getDrawable(R.drawable.shape_statusbar_bg, getTheme()), true);
        setupToolbar();
        initRecyclerView();
    }

    @Override
    protected void bindViewModel() {
        // titleData is filled in the view model's onResume, so the title follows the current group
        // name.
        mViewModel.titleData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                mDataBinding.policyconfigToolbar.setTitle(s);
            }
        });
        // Hands the view model to the binding for the layout's expressions.
        mDataBinding.setViewModel(mViewModel);
    }

    @Override
    protected Class<PolicyConfigsSelectedViewModel> getModelClass() {
        return PolicyConfigsSelectedViewModel.class;
    }

    @Override
    protected ViewModelProvider.Factory getFactory() {
        // Uses the application context, so the view model keeps no reference to this activity.
        return new PolicyConfigsSelectedViewModel.Factory(getApplicationContext());
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_policyconfigsselected;
    }

    private void initRecyclerView() {
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(getResources().getDrawable(R.drawable.shape_line, getTheme()));
        mDataBinding.policycongfigRecyclerview.addItemDecoration(dividerItemDecoration);
        mDataBinding.policycongfigRecyclerview.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        // mAdapter is built in the view model constructor, so it already exists by the time this
        // runs.
        mDataBinding.policycongfigRecyclerview.setAdapter(mViewModel.mAdapter);
    }

    private void setupToolbar() {
        mDataBinding.policyconfigToolbar.setOnToobarClickListener(new RSToolbar.OnToobarClickListener() {
            @Override
            public void onMenu() {
                // A toolbar click saves and returns the result in the same way as back.
                finished();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Replaces the default back behaviour so the result is always set before closing.
        finished();
    }

    public void finished() {
        // The group JSON is stored under this key, and only the key travels in the result extra
        // "jsonKey". The result is always RESULT_OK.
        String key = mViewModel.finishActivityPutJson();
        Intent intent = new Intent();
        intent.putExtra("jsonKey", key);
        setResult(RESULT_OK, intent);
        finish();
    }
}
