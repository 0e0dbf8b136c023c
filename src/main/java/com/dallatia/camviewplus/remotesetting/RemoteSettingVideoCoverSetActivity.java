/*
 * Edits the video cover of one channel over a live preview. onCreate builds the view model and
 * gives it the cover editing view and the preview's video view model. The view model then reads
 * the channel and device from the "data" Bundle. Playback starts in onResume and stops in onStop,
 * while progress dialogs are shown and hidden by ActionEvents delivered on the main thread.
 * Leaving by the back key or the back icon always goes through processOnBack, which asks before
 * discarding unsaved changes.
 */
package com.dallatia.camviewplus.remotesetting;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.DialogBaseActivity;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialog;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialogAction;
import com.dallatia.camviewplus.databinding.ActivityRemoteSettingVideoCoverSetBinding;
import com.dallatia.camviewplus.model.data.ActionEvent;
import com.dallatia.camviewplus.model.data.RSDefine;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RemoteSettingVideoCoverSetActivity extends DialogBaseActivity {

    @BindView(R.id.vv_preview)
    RemoteSettingVideoView                     mVideoView;

    private RemoteSettingVideoCoverSetViewViewModel viewModel;
    private ActivityRemoteSettingVideoCoverSetBinding mBindingView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBindingView = DataBindingUtil.setContentView(this, getLayoutResId());
        // Binds mVideoView. This has to come before the next lines, which read the preview's video
        // view model from it.
        ButterKnife.bind(this);
        Bundle bundle = getIntent().getBundleExtra("data");
        viewModel = new RemoteSettingVideoCoverSetViewViewModel(this);
        viewModel.setVideoCoverSetView(mBindingView.videoCoverView);
        viewModel.setVideoViewModel(mVideoView.getVideoViewModel());
        // Runs after both views are attached, so initData can use them together with the channel
        // data from the Bundle.
        viewModel.initData(bundle);
        mBindingView.setViewmodel(viewModel);
        // Paired with unRegisterEvent in onDestroy.
        registerEvent();
    }

    @Override
    protected void onResume() {
        super.onResume();
        viewModel.startPlay();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Because playback stops here and starts in onResume, it restarts each time the screen
        // comes back to the front.
        viewModel.stopPlay();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unRegisterEvent();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_remote_setting_video_cover_set;
    }

    @Override
    public void onBackPressed() {
        processOnBack();
    }

    @OnClick(R.id.iv_back)
    public void onClick(View view) {
        if(view.getId()==R.id.iv_back){
            processOnBack();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ActionEvent event) {
        RSDefine.ActionEventType eventType = event.getEventType();
        // Event types other than these two are ignored.
        if (RSDefine.ActionEventType.ShowProgressBar.equals(eventType)) {
            showProgressDialog();
        } else if (RSDefine.ActionEventType.DisMissProgressBar.equals(eventType)) {
            dismissProgressDialog();
        }
    }

    private void processOnBack(){
        // When data has changed, the save action saves and dismisses the dialog but leaves the
        // screen open, and only the don't-save action finishes. With no change the activity closes
        // at once.
        if (viewModel.checkDataChanged()) {
            CustomDialog.MessageDialogBuilder messageDialogBuilder =
                    new CustomDialog.MessageDialogBuilder(this, true);
            messageDialogBuilder.setTitle(R.string.REMOTESETTING_DATA_CHANGE_WARNING)
                    .setMessage(R.string.REMOTESETTING_DATA_CHANGE)
                    .setCancelable(false)
                    .addAction(0, R.string.REMOTESETTING_DATA_CHANGE_SAVE, 0,
                            new CustomDialogAction.ActionListener() {
                                @Override
                                public void onClick(CustomDialog dialog, int index) {
                                    viewModel.save();
                                    dialog.dismiss();
                                }
                            })
                    .setLeftAction(R.string.REMOTESETTING_DATA_CHANGE_DONT_SAVE, 0,
                            new CustomDialogAction.ActionListener() {
                                @Override
                                public void onClick(CustomDialog dialog, int index) {
                                    dialog.dismiss();
                                    finish();
                                }
                            });
            messageDialogBuilder.show();
        } else {
            finish();
        }
    }
}
