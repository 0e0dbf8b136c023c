package com.dallatia.camviewplus.remotesetting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BaseActivity;
import com.dallatia.camviewplus.databinding.ActivityRemoteSettingAreaSetBinding;

/**
 * Shows a live preview of one channel with a grid of selectable blocks over it, and returns the
 * resulting block mask to the caller as the "BlockRegion" result extra. onCreate gives
 * RemoteSettingAreaSetViewViewModel the binding's area view and the preview's video view model
 * before calling initData, which reads the caller's "data" bundle and starts playback. Every exit,
 * including the back arrow, goes through finish, which will not close while a wireless channel has
 * no block selected.
 */
public class RemoteSettingAreaSetActivity extends BaseActivity {

    @BindView(R.id.vv_preview) RemoteSettingVideoView mVideoView;

    private RemoteSettingAreaSetViewViewModel viewModel;
    private ActivityRemoteSettingAreaSetBinding mBindingView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBindingView =
                DataBindingUtil.setContentView(
                        this, getLayoutResId());
        // Must come after setContentView, because the bind looks up views in the content that is
        // already set.
        ButterKnife.bind(this);
        Bundle data = getIntent().getBundleExtra("data");
        viewModel = new RemoteSettingAreaSetViewViewModel(this);
        viewModel.setAreaSetView(mBindingView.areasetView);
        viewModel.setVideoViewModel(mVideoView.getVideoViewModel());
        // Both setters above must run first, because initData uses the area view and the video
        // view model straight away.
        viewModel.initData(data);
        mBindingView.setViewmodel(viewModel);
    }

    @OnClick({R.id.iv_back})
    public void onClick(View view) {
        if (view.getId() == R.id.iv_back) finish();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_remote_setting_area_set;
    }

    @Override
    public void finish() {
        // Returning here keeps the screen open and the grid editable, and the toast explains why
        // back did nothing.
        if (viewModel.checkOutAreaIsEmpty()) {
            ToastUtils.showShort(R.string.REMOTESETTING_AREASET_ALERT_MESSAGE);
            return;
        }
        Intent data = new Intent();
        data.putExtra("BlockRegion", viewModel.getBlockRegion());
        setResult(RESULT_OK, data);
        super.finish();
    }

    @Override
    protected void onStop() {
        viewModel.stopPlay();
        super.onStop();
    }
}
