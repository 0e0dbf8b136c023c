/*
 * Shows the progress of a USB-disk backup on one device and lets the user follow or leave it.
 * onCreate resolves the device from the intent, registers for ActionEvents, and builds a
 * USBBackUpUpdateViewModel that tracks the device's backup status and size. If a "json" extra is
 * present, that request is sent with the view model as its callback, so the reply lands in its
 * parseResult. ActionEvents from the view model show or hide the base class's progress dialog.
 */
package com.dallatia.camviewplus.playback;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.dallatia.camviewplus.BR;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.RemoteSettingExpandableAdapter;
import com.dallatia.camviewplus.base.DialogBaseActivity;
import com.dallatia.camviewplus.databinding.UsbbackupUpdateLayoutBinding;
import com.dallatia.camviewplus.functions.RSRemoteSetting;
import com.dallatia.camviewplus.model.data.ActionEvent;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.utils.statusbar.StatusBarUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class USBBackUpUpdateActivity extends DialogBaseActivity implements View.OnClickListener{

    private static final String TAG = "USBBackUpUpdateActivity";
    private UsbbackupUpdateLayoutBinding mViewBinding;
    private USBBackUpUpdateViewModel mViewModel;
    private RemoteSettingExpandableAdapter mAdapter;
    private long devicekey = -1l;
    private RSDevice rsDevice;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewBinding = DataBindingUtil.setContentView(this, getLayoutResId());
        StatusBarUtil.setDrawable(this, getResources().getDrawable(R.drawable.shape_statusbar_bg,getTheme()));
        // The view model dereferences rsDevice at once, so the intent must carry a "devicekey"
        // extra.
        operationIntent();
        setUpToolBar();
        // Registration must precede the view model, whose constructor posts ShowProgressBar and
        // possibly DisMissProgressBar; events posted earlier would not reach onEvent.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        mViewModel = new USBBackUpUpdateViewModel(this,rsDevice);
        mViewBinding.setVariable(BR.viewModel,mViewModel);
        // A backup request handed on by USBBackUpViewModel.backup() is sent from here.
        String json = getIntent().getStringExtra("json");
        if (json != null) {
            // The view model is the callback, so a failed start reply is shown as a start failure,
            // since no cancel has been sent yet.
            RSRemoteSetting.asyncSetJson(rsDevice, json, mViewModel);
        }
    }

    @Override
    protected void onDestroy() {
        unRegisterEvent();
        super.onDestroy();
    }

    private void operationIntent(){
        Intent intent = getIntent();
        Bundle bundle = null;
        if (intent != null&&(bundle = intent.getExtras())!=null) {
            devicekey = bundle.getLong("devicekey");
            rsDevice = DeviceRepostiory.INSTANCE.getDeviceByPrimaryKey(devicekey);

        }
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    private void setUpToolBar() {
        mViewBinding.usbBackupToolbar.ivTitleMenu.setVisibility(View.VISIBLE);
        mViewBinding.usbBackupToolbar.ivTitleMenu.setImageResource(R.drawable.ic_back);
        mViewBinding.usbBackupToolbar.ivTitleMenu.setOnClickListener(this);
        // The title reads as an in-progress status; unlike the settings screen there is no save
        // button.
        mViewBinding.usbBackupToolbar.tvTitle.setText(R.string.USB_BACKUP_STATUS_DOING);
        mViewBinding.usbBackupToolbar.tvTitle.setVisibility(View.VISIBLE);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.usbbackup_update_layout;
    }

    @Override
    public void onClick(View v) {
        // Only the back arrow is wired; it closes the screen without cancelling the backup.
        switch (v.getId()){
            case R.id.iv_title_menu:
                finish();
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ActionEvent event){
        RSDefine.ActionEventType actionEventType = event.getEventType();
        // This screen has no list to build, so InitDataFinished is ignored.
        if (RSDefine.ActionEventType.InitDataFinished.equals(actionEventType)){
        }else if (RSDefine.ActionEventType.ShowProgressBar.equals(actionEventType)){
            showProgressDialog();
        }else if (RSDefine.ActionEventType.DisMissProgressBar.equals(actionEventType)){
            dismissProgressDialog();
        }
    }
}
