/*
 * Hosts the screen where a device's certification region, channel mode and wireless channel are
 * read and changed. onCreate looks up the device from the intent's primary key, sets up the
 * toolbar and builds the view model. Each onResume registers for EventBus and then asks the view
 * model to fetch the current values. The view model answers with ActionEvents that show or hide
 * the progress dialog and, once data is loaded, attach the list. Back navigation from the toolbar
 * or the system button goes through processOnBack, which offers to save when the view model
 * reports unsaved changes.
 */
package com.dallatia.camviewplus.remotesetting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.BR;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.DialogBaseActivity;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialog;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialogAction;
import com.dallatia.camviewplus.databinding.ActivityWirelessChannelSwitchBinding;
import com.dallatia.camviewplus.model.data.ActionEvent;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.utils.statusbar.StatusBarUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RemoteSettingWirelessChannelSwitchActivity extends DialogBaseActivity implements View.OnClickListener {
    private static final String TAG = RemoteSettingWirelessChannelSwitchActivity.class.getSimpleName();

    private ActivityWirelessChannelSwitchBinding mViewBinding;
    private RemoteSettingWirelessChannelSwitchViewModel mViewModel;
    private RSDevice rsDevice;
    /**
     * Stays -1 only when there is no intent or no extras; when extras exist but lack the key,
     * Bundle.getLong returns 0 instead.
     */
    private long mDevicePrimaryKey = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewBinding = DataBindingUtil.setContentView(this, getLayoutResId());
        StatusBarUtil.setDrawable(this, getResources().getDrawable(R.drawable.shape_statusbar_bg, getTheme()));
        // Must run before the view model is built, because the constructor receives rsDevice;
        // without extras that device reference stays null.
        operationIntent();
        setUpToolBar();
        // Building the view model only prepares the adapter; no request goes out until onResume.
        mViewModel = new RemoteSettingWirelessChannelSwitchViewModel(this, rsDevice);
        // binding variable id of the view model
        mViewBinding.setVariable(BR.viewModel, mViewModel);
    }

    private void operationIntent() {
        Intent intent = getIntent();
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                mDevicePrimaryKey = bundle.getLong("DevicePrimaryKey");
                rsDevice = DeviceRepostiory.INSTANCE.getDeviceByPrimaryKey(mDevicePrimaryKey);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registration comes first so the ShowProgressBar event posted by the fetch in
        // mViewModel.onResume reaches onEvent.
        registerEvent();
        mViewModel.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // While paused no events are received, so a reply landing then is not shown; the next
        // onResume fetches again anyway.
        unRegisterEvent();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_wireless_channel_switch;
    }

    @Override
    public void onBackPressed() {
        processOnBack();
    }

    /**
     * Runs on every InitDataFinished, so after each load or refresh the adapter and layout manager
     * are set again on the same RecyclerView.
     */
    private void initRecyclerView() {
        mViewBinding.wirelessChannelSwitchRecycer.setAdapter(mViewModel.mExpandAdapter);
        mViewBinding.wirelessChannelSwitchRecycer.setLayoutManager(new LinearLayoutManager(this));
        RecyclerView.ItemDecoration itemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        ((DividerItemDecoration) itemDecoration).setDrawable(getResources().getDrawable(R.drawable.shape_line_expanditem, getTheme()));

        // Repeated loads would otherwise stack one extra divider per reload.
        if (mViewBinding.wirelessChannelSwitchRecycer.getItemDecorationCount() == 0) {
            mViewBinding.wirelessChannelSwitchRecycer.addItemDecoration(itemDecoration);
        }
    }

    /**
     * Back icon, Save and Refresh all route to onClick on this activity.
     */
    private void setUpToolBar() {
        mViewBinding.wirelessChannelSwitchToolbar.ivTitleMenu.setVisibility(View.VISIBLE);
        mViewBinding.wirelessChannelSwitchToolbar.ivTitleMenu.setImageResource(R.drawable.ic_back);
        mViewBinding.wirelessChannelSwitchToolbar.ivTitleMenu.setOnClickListener(this);
        mViewBinding.wirelessChannelSwitchToolbar.tvTitleSave.setText(R.string.SERVERLIST_BUTTON_SAVE);
        mViewBinding.wirelessChannelSwitchToolbar.tvTitleSave.setOnClickListener(this);
        mViewBinding.wirelessChannelSwitchToolbar.tvTitleSave.setVisibility(View.VISIBLE);
        mViewBinding.wirelessChannelSwitchToolbar.tvTitleRefresh.setText(R.string.IDS_REFRESH);
        mViewBinding.wirelessChannelSwitchToolbar.tvTitleRefresh.setOnClickListener(this);
        mViewBinding.wirelessChannelSwitchToolbar.tvTitleRefresh.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_title_menu:
                processOnBack();
                break;
            case R.id.tv_title_save:
                // Sends the current selections straight away, with no confirmation step.
                mViewModel.doSave();
                break;
            case R.id.tv_title_refresh:
                mViewModel.refresh();
                break;
            default:
                break;
        }
    }

    /**
     * MAIN thread mode keeps the dialog and RecyclerView calls on the UI thread even when the
     * device reply is delivered on another thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ActionEvent event) {
        RSDefine.ActionEventType eventType = event.getEventType();
        if (RSDefine.ActionEventType.InitDataFinished.equals(eventType)) {
            initRecyclerView();
        } else if (RSDefine.ActionEventType.ShowProgressBar.equals(eventType)) {
            showProgressDialog();
        } else if (RSDefine.ActionEventType.DisMissProgressBar.equals(eventType)) {
            dismissProgressDialog();
        }
    }

    /**
     * Leaves the screen at once when nothing changed; otherwise it shows a dialog that cannot be
     * cancelled, so the user must pick save or don't save.
     */
    private void processOnBack() {
        if (mViewModel.checkDataChanged()) {
            CustomDialog.MessageDialogBuilder builder = new CustomDialog.MessageDialogBuilder(this, true);
            builder.setTitle(R.string.REMOTESETTING_DATA_CHANGE_WARNING)
                    .setMessage(R.string.REMOTESETTING_DATA_CHANGE)
                    .setCancelable(false)
                    .addAction(0, R.string.REMOTESETTING_DATA_CHANGE_SAVE, 0,
                            new CustomDialogAction.ActionListener() {
                                @Override
                                public void onClick(CustomDialog alertDialog, int which) {
                                    // Saving keeps the activity open; doSave copies the sent
                                    // values into the view model's defaults, so a second back
                                    // press finds no change and finishes.
                                    mViewModel.doSave();
                                    alertDialog.dismiss();
                                }
                            })
                    .setLeftAction(R.string.REMOTESETTING_DATA_CHANGE_DONT_SAVE, 0,
                            new CustomDialogAction.ActionListener() {
                                @Override
                                public void onClick(CustomDialog alertDialog, int which) {
                                    // Discarding finishes without sending anything, so the device
                                    // keeps its previous settings.
                                    alertDialog.dismiss();
                                    finish();
                                }
                            });
            builder.show();
        } else {
            finish();
        }
    }
}
