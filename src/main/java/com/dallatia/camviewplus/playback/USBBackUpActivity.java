/*
 * Shows and edits a device's USB-disk backup settings and starts a backup from the toolbar's
 * backup button. onCreate resolves the device from the intent, registers for ActionEvents, builds
 * a USBBackUpViewModel on that device and asks it to fetch the current backup info. The view model
 * reports back through ActionEvents: InitDataFinished attaches its expandable adapter to the list,
 * and the progress events show or hide the base class's dialog. The save button hands the edited
 * settings to the view model.
 */
package com.dallatia.camviewplus.playback;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dallatia.camviewplus.BR;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.RemoteSettingExpandableAdapter;
import com.dallatia.camviewplus.base.DialogBaseActivity;
import com.dallatia.camviewplus.databinding.UsbbackupLayoutBinding;
import com.dallatia.camviewplus.model.data.ActionEvent;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.utils.statusbar.StatusBarUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;

public class USBBackUpActivity extends DialogBaseActivity implements View.OnClickListener  {
    private static final String TAG = "USBBackUpActivity";
    private UsbbackupLayoutBinding mViewBinding;
    private USBBackUpViewModel mViewModel;
    private RemoteSettingExpandableAdapter mAdapter;
    private long devicePrimaryKey = -1l;
    private RSDevice rsDevice;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewBinding = DataBindingUtil.setContentView(this,getLayoutResId());
        StatusBarUtil.setDrawable(this, getResources().getDrawable(R.drawable.shape_statusbar_bg,getTheme()));
        // The view model built below needs rsDevice, so the launching intent must carry a
        // "devicekey" extra.
        operationIntent();

        setUpToolBar();
        // Registration comes before the view model is built so that events it posts, including
        // InitDataFinished, reach onEvent.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        mViewModel = new USBBackUpViewModel(this,rsDevice);
        mViewBinding.setVariable(BR.viewModel,mViewModel);
        try {
            // A JSONException while building the request is only printed, and the list then stays
            // empty.
            mViewModel.getUDiskBackupInfo();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void operationIntent(){
        Intent intent = getIntent();
        Bundle bundle = null;
        if (intent != null&&(bundle = intent.getExtras())!=null) {
            // If the extras exist but lack "devicekey", Bundle.getLong returns 0, and key 0 is the
            // one looked up, not -1.
            devicePrimaryKey = bundle.getLong("devicekey");
            rsDevice = DeviceRepostiory.INSTANCE.getDeviceByPrimaryKey(devicePrimaryKey);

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

    @Override
    protected void onDestroy() {
        // Called before the base teardown.
        unRegisterEvent();
        super.onDestroy();
    }

    /**
     * Runs only on InitDataFinished, because it reads mViewModel.mExpandAdapter, which the view
     * model fills after loading data.
     */
    private void initRecyclerView(){
        mViewBinding.usbBackupRecycer.setAdapter(mViewModel.mExpandAdapter);
        mViewBinding.usbBackupRecycer.setLayoutManager(new LinearLayoutManager(this));
        // Vertical dividers, drawn with the app's own line shape in place of the platform default.
        DividerItemDecoration decoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        decoration.setDrawable(getResources().getDrawable(R.drawable.shape_line_expanditem,getTheme()));
        mViewBinding.usbBackupRecycer.addItemDecoration(decoration);
    }
    private void setUpToolBar() {
        mViewBinding.usbBackupToolbar.ivTitleMenu.setVisibility(View.VISIBLE);
        mViewBinding.usbBackupToolbar.ivTitleMenu.setImageResource(R.drawable.ic_back);
        mViewBinding.usbBackupToolbar.ivTitleMenu.setOnClickListener(this);
        mViewBinding.usbBackupToolbar.tvTitle.setText(R.string.USB_BACKUP_CONTROLLER_TITLE);
        mViewBinding.usbBackupToolbar.tvTitle.setVisibility(View.VISIBLE);
        // The toolbar's save slot is relabelled as the backup button and routed to onClick.
        mViewBinding.usbBackupToolbar.tvTitleSave.setText(R.string.USB_BACKUP_BUTTON_BACKUP_TITLE);
        mViewBinding.usbBackupToolbar.tvTitleSave.setOnClickListener(this);
        mViewBinding.usbBackupToolbar.tvTitleSave.setVisibility(View.VISIBLE);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.usbbackup_layout;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_title_menu:
                finish();
                break;
            case R.id.tv_title_save:
                try {
                    // Sends the edited backup settings; a JSONException is only printed and
                    // nothing is sent.
                    mViewModel.setUDiskBackupInfo();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            default:

                break;
        }
    }

    @Override
    protected long setDialogShowDelay() {
        // Returns 300000 to DialogBaseActivity as the dialog show delay.
        return 5*60*1000;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ActionEvent event){
        RSDefine.ActionEventType actionEventType = event.getEventType();
        if (RSDefine.ActionEventType.InitDataFinished.equals(actionEventType)){
            initRecyclerView();
        }else if (RSDefine.ActionEventType.ShowProgressBar.equals(actionEventType)){
            showProgressDialog();
        }else if (RSDefine.ActionEventType.DisMissProgressBar.equals(actionEventType)){
            dismissProgressDialog();
        }
    }

}
