/*
 * Shows each channel's detection policy for one face group and lets the user change and save it.
 * The view model, built by its Factory with this activity as context, owns the row data and the
 * adapter. The activity only wires up the list, the toolbar (the menu closes the screen, the right
 * text saves) and the picker result for request code 528, which it passes to updateItemModel. When
 * it closes, the view model stores the edited group as JSON, and the activity returns that key
 * under "jsonKey" with RESULT_OK.
 */
package com.dallatia.camviewplus.faceintelligence.editgroupinfo;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.toolbar.RSToolbar;
import com.dallatia.camviewplus.databinding.ActivityChannelpolicyBinding;
import com.dallatia.camviewplus.faceintelligence.base.BaseFaceActivity;
import com.dallatia.camviewplus.utils.statusbar.StatusBarUtil;

public class ChannelPolicyActivity extends BaseFaceActivity<ActivityChannelpolicyBinding, ChannelPolicyViewModel> {

    @Override
    public int getLayoutResId() {
        return R.layout.activity_channelpolicy;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setTranslucentForActivity(this, getResources().getDrawable(R.drawable.shape_statusbar_bg, getTheme()), true);
        setupToolbar();
        initRecyclerView();
    }

    @Override
    protected void bindViewModel() {
        mDataBinding.setViewModel(mViewModel);
    }

    @Override
    protected Class<ChannelPolicyViewModel> getModelClass() {
        return ChannelPolicyViewModel.class;
    }

    @Override
    protected ViewModelProvider.Factory getFactory() {
        return new ChannelPolicyViewModel.Factory(this);
    }

    private void initRecyclerView() {
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        Drawable drawable = getResources().getDrawable(R.drawable.shape_line, getTheme());
        dividerItemDecoration.setDrawable(drawable);
        mDataBinding.channelpolicyRecyclerview.addItemDecoration(dividerItemDecoration);
        mDataBinding.channelpolicyRecyclerview.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        // Binds the adapter the view model already holds, so the rows built in the view model's
        // constructor appear without extra loading here.
        mDataBinding.channelpolicyRecyclerview.setAdapter(mViewModel.mAdapter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 528 is the request code the view model's onItemClick uses when it starts the policy
        // picker.
        if (requestCode == 528) {
            if (data != null && mViewModel != null) {
                // A missing extra gives -1. updateItemModel changes the row only for the Allow or
                // Deny value, but it still clears the pending edit position.
                int intExtra = data.getIntExtra("DetectPolicyType", -1);
                mViewModel.updateItemModel(requestCode, intExtra);
            }
        }
    }

    private void setupToolbar() {
        mDataBinding.channelpolicyToolbar.setOnToobarClickListener(new RSToolbar.OnToobarClickListener() {
            @Override
            public void onMenu() {
                finished();
            }

            @Override
            public void onRightText1() {
                mViewModel.doSave();
            }

        });
    }

    @Override
    public void onBackPressed() {
        // Back goes through finished, so the group JSON is written and RESULT_OK returned whether
        // or not the user saved.
        finished();
    }

    /**
     * Always reports RESULT_OK. The caller reads the edited group from the shared JSON store,
     * using the key returned here.
     */
    public void finished() {
        String firstKey = mViewModel.finishActivityPutJson();
        Intent intent = new Intent();
        intent.putExtra("jsonKey", firstKey);
        setResult(RESULT_OK, intent);
        this.finish();
    }
}
