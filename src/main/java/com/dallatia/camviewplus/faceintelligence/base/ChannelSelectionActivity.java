/*
 * Lists the channels of one device and returns the tapped channel's position to the caller. The
 * device key comes from the primaryKey extra, and ChannelSelectionViewModel builds the rows and
 * the adapter. This activity only sets up the toolbar and the RecyclerView. A tap ends the screen
 * through finished, with RESULT_OK and a position extra.
 */
package com.dallatia.camviewplus.faceintelligence.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.databinding.ActivityChannelselectionBinding;
import com.dallatia.camviewplus.utils.statusbar.StatusBarUtil;

public class ChannelSelectionActivity extends BaseFaceActivity implements View.OnClickListener {

    private ActivityChannelselectionBinding mViewBinding;
    private ChannelSelectionViewModel mViewModel;
    private long devicePrimarykey;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the view model is built, since the model's constructor looks up the
        // device by devicePrimarykey.
        operationIntent();
        mViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_channelselection);
        StatusBarUtil.setTranslucentForActivity(this, getResources().getDrawable(R.drawable.shape_statusbar_bg, getTheme()), true);
        mViewModel = new ChannelSelectionViewModel(getBaseContext(), devicePrimarykey, this);
        mViewBinding.setViewModel(mViewModel);
        setUpToolBar();
        // Runs after the view model exists, because the RecyclerView takes mViewModel.mAdapter as
        // its adapter.
        initRecyclerView();
    }

    private void operationIntent() {
        Intent intent = getIntent();
        if (intent != null) {
            // A missing extra gives -1, which is passed on to the device lookup unchanged.
            devicePrimarykey = intent.getLongExtra("primaryKey", -1);
        }
    }

    private void initRecyclerView() {
        DividerItemDecoration mDividerItemDecoration = new DividerItemDecoration(this,
                DividerItemDecoration.VERTICAL);
        mDividerItemDecoration.setDrawable(getResources().getDrawable(R.drawable.shape_line, getTheme()));
        mViewBinding.channelselectionRecycler.addItemDecoration(mDividerItemDecoration);
        mViewBinding.channelselectionRecycler.setLayoutManager(new LinearLayoutManager(this));
        mViewBinding.channelselectionRecycler.setAdapter(mViewModel.mAdapter);
    }

    private void setUpToolBar() {
        mViewBinding.channelselectionToolbar.ivTitleMenu.setVisibility(View.VISIBLE);
        mViewBinding.channelselectionToolbar.ivTitleMenu.setImageResource(R.drawable.ic_back);
        mViewBinding.channelselectionToolbar.ivTitleMenu.setOnClickListener(this);
        mViewBinding.channelselectionToolbar.tvTitle.setVisibility(View.VISIBLE);
        mViewBinding.channelselectionToolbar.tvTitle.setText(R.string.FACE_GROUP_EDIT_ALARM_CHANNEL);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_title_menu:
                // Back closes the screen without calling setResult, so the caller gets no
                // position.
                finish();
                break;
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_channelselection;
    }
}
