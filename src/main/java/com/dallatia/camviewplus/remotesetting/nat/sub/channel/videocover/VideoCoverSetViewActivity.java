/*
 * Lets the user edit cover regions over a live preview and hands the edited channel bean back to
 * the caller. onCreate binds the layout and gives one view model both the cover drawing view and
 * the preview's video view model, then feeds it the "data" bundle from the launching intent.
 * Playback starts in onResume and stops in onStop. Both the back key and the back icon go through
 * processOnBack, which returns the bean as the result.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.channel.videocover;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.DialogBaseActivity;
import com.dallatia.camviewplus.databinding.ActivityVideoCoverSetViewBinding;
import com.dallatia.camviewplus.remotesetting.RemoteSettingVideoView;
import com.dallatia.camviewplus.remotesetting.nat.sub.channel.videocover.viewmodel.VideoCoverSetViewViewModel;

public class VideoCoverSetViewActivity extends DialogBaseActivity {

    private VideoCoverSetViewViewModel mVideoCoverSetViewViewModel;
    private ActivityVideoCoverSetViewBinding mBindingView;
    @BindView(R.id.vv_preview)
    RemoteSettingVideoView mVideoView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBindingView = DataBindingUtil.setContentView(this, getLayoutResId());
        // ButterKnife must bind after setContentView, so mVideoView is set before its view model
        // is read a few lines below.
        ButterKnife.bind(this);
        Bundle data = getIntent().getBundleExtra("data");

        mVideoCoverSetViewViewModel = new VideoCoverSetViewViewModel(this);
        mVideoCoverSetViewViewModel.setVideoCoverSetView(mBindingView.videoCoverView);
        mVideoCoverSetViewViewModel.setVideoViewModel(mVideoView.getVideoViewModel());
        mVideoCoverSetViewViewModel.initData(data);

        // The binding gets the view model only after initData has run on it.
        mBindingView.setViewmodel(mVideoCoverSetViewViewModel);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_video_cover_set_view;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with stopPlay in onStop, so the preview restarts each time the screen returns to
        // the foreground.
        mVideoCoverSetViewViewModel.startPlay();
    }

    @Override
    protected void onStop() {
        super.onStop();
        mVideoCoverSetViewViewModel.stopPlay();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onBackPressed() {
        processOnBack();
    }

    @OnClick({R.id.iv_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                processOnBack();
                break;
        }
    }

    private void processOnBack() {
        // setRectPosition is called before the bean is read, so whatever it updates is included in
        // the returned extra.
        mVideoCoverSetViewViewModel.setRectPosition();
        Intent returnIntent = new Intent();
        returnIntent.putExtra("VideoCoverData", mVideoCoverSetViewViewModel.mVideoCoverChannelsBean);
        // The result is RESULT_OK even when nothing was edited, and the caller reads the bean
        // under "VideoCoverData".
        setResult(RESULT_OK,returnIntent);
        finish();
   }
}
