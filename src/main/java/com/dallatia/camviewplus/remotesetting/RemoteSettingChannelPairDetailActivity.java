package com.dallatia.camviewplus.remotesetting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.DialogBaseActivity;
import com.dallatia.camviewplus.customwidget.ProgressDialog;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialog;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialogAction;
import com.dallatia.camviewplus.databinding.ActivityRemoteSettingPairChannelDetailBinding;
import com.dallatia.camviewplus.live.pair.PairViewEvent;
import com.dallatia.camviewplus.model.data.ActionEvent;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.utils.statusbar.StatusBarUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Edits one wireless channel of a device, found through the "DevicePrimaryKey" and
 * "ChannelPosition" extras. RemoteSettingChannelPairDetailViewModel holds the editing state and
 * does the saving. ActionEvent posts build the list once the data is ready and show or hide a
 * progress dialog, while PairViewEvent posts drive a separate pairing dialog that cannot be
 * cancelled. The Save button is shown only while the view model's isShowWirelessChannelInfo is
 * true, and this is checked again whenever the channel's unpair flag changes. Both the toolbar
 * arrow and the system back key go through processOnBack, which asks before unsaved edits are
 * dropped.
 */
public class RemoteSettingChannelPairDetailActivity extends DialogBaseActivity
        implements BaseQuickAdapter.OnItemClickListener, View.OnClickListener {

    private ActivityRemoteSettingPairChannelDetailBinding mBindingView;
    private RemoteSettingChannelPairDetailViewModel       mViewModel;

    private long                                          devicePrimaryKey;
    private RSChannel                                     rsChannel;
    private RSDevice                                      rsDevice;
    private ProgressDialog                                waitDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBindingView =
                DataBindingUtil.setContentView(
                        this, getLayoutResId());
        StatusBarUtil.setDrawable(this, getResources().getDrawable(R.drawable.shape_statusbar_bg, getTheme()));
        devicePrimaryKey = getIntent().getLongExtra("DevicePrimaryKey", -1);
        int                                                   position         = getIntent().getIntExtra("ChannelPosition", -1);
        rsDevice = DeviceRepostiory.INSTANCE.getDeviceByPrimaryKey(devicePrimaryKey);
        // position is the row index from the channel list screen, applied to the same device's
        // channel list.
        rsChannel = rsDevice.getChannelList().get(position);

        mViewModel = new RemoteSettingChannelPairDetailViewModel(this, rsChannel);
        // Registered here and removed in onDestroy, so the callback stays active for the whole
        // life of the activity.
        mViewModel.getRsChannel().isStationDeviceChannelUnPair.addOnPropertyChangedCallback(channelInfoCallback);

        mBindingView.setViewModel(mViewModel);
        setUpToolBar();
    }

    private void initRecyclerView() {
        mBindingView.rvPairChannelDetail.setAdapter(mViewModel.mExpandAdapter);
        mBindingView.rvPairChannelDetail.setLayoutManager(new LinearLayoutManager(this));
        DividerItemDecoration itemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(getResources().getDrawable(R.drawable.shape_line_expanditem, getTheme()));
        // initRecyclerView runs on every InitDataFinished event, and this check stops repeated
        // runs from adding the divider more than once.
        if (mBindingView.rvPairChannelDetail.getItemDecorationCount() == 0) {
            mBindingView.rvPairChannelDetail.addItemDecoration(itemDecoration);
        }
    }

    private void setUpToolBar() {

        mBindingView.wirelessChannelSwitchToolbar.ivTitleMenu.setVisibility(View.VISIBLE);
        mBindingView.wirelessChannelSwitchToolbar.ivTitleMenu.setImageResource(R.drawable.ic_back);
        mBindingView.wirelessChannelSwitchToolbar.ivTitleMenu.setOnClickListener(this);

        mBindingView.wirelessChannelSwitchToolbar.tvTitle.setText(R.string.REMOTESETTING_WIRELESS_CHANNEL_SETTING);
        mBindingView.wirelessChannelSwitchToolbar.tvTitle.setVisibility(View.VISIBLE);

        mBindingView.wirelessChannelSwitchToolbar.tvTitleSave.setText(R.string.SERVERLIST_BUTTON_SAVE);
        mBindingView.wirelessChannelSwitchToolbar.tvTitleSave.setOnClickListener(this);

        // Sets the starting visibility, and channelInfoCallback updates it afterwards.
        mBindingView.wirelessChannelSwitchToolbar.tvTitleSave.setVisibility(mViewModel.isShowWirelessChannelInfo.get() ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // registerEvent is paired with unRegisterEvent in onPause, so the two stay balanced over
        // each resume and pause.
        registerEvent();
        mViewModel.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        unRegisterEvent();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the callback registration made in onCreate.
        mViewModel.getRsChannel().isStationDeviceChannelUnPair.removeOnPropertyChangedCallback(channelInfoCallback);
        mViewModel.onDestroy();
    }
    @Override
    public void onBackPressed() {
        // super is not called here, because processOnBack decides whether to finish, possibly
        // after asking the user about saving.
        processOnBack();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_remote_setting_pair_channel_detail;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_title_menu) {
            processOnBack();
        } else if (id == R.id.tv_title_save) {
            // The channel name is read from the edit field at the moment of the click.
            mViewModel.doSave(mBindingView.etChannelName.getText().toString());
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(this, RemoteSettingFTPUpgradesActivity.class);
        intent.putExtra("DevicePrimaryKey", devicePrimaryKey);
        ActivityUtils.startActivity(intent);
    }

    Observable.OnPropertyChangedCallback channelInfoCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            // The check compares by identity against the channel's own field, so only changes to
            // its unpair flag change Save's visibility.
            if (sender == rsChannel.isStationDeviceChannelUnPair) {
                mBindingView.wirelessChannelSwitchToolbar.tvTitleSave.setVisibility(mViewModel.isShowWirelessChannelInfo.get() ? View.VISIBLE : View.GONE);
            }
        }
    };

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ActionEvent actionEvent) {
        RSDefine.ActionEventType eventType = actionEvent.getEventType();
        if (RSDefine.ActionEventType.InitDataFinished.equals(eventType)) {
            initRecyclerView();
        } else if (RSDefine.ActionEventType.ShowProgressBar.equals(eventType)) {
            showProgressDialog();
        } else if (RSDefine.ActionEventType.DisMissProgressBar.equals(eventType)) {
            dismissProgressDialog();
        }
    }

    private void showPairDialog(String message) {
        // Activity has already been destroyed
        if (isDestroyed()) {
            return;
        }

        // The dialog is created and shown only once. Later type 2 events only replace its message,
        // until hideDialog clears the field and the next event creates a new dialog.
        if (waitDialog == null) {
            // The back key does not cancel the dialog
            waitDialog = new ProgressDialog(this);
            waitDialog.setCancelable(false);
            waitDialog.show();
        }
        waitDialog.setMessage(message);
    }

    private void completePair() {
        hideDialog();
    }

    private void hideDialog() {
        if (waitDialog != null) {
            waitDialog.dismiss();
            waitDialog = null;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(PairViewEvent event) {
        int type = event.getEventType();
        Object data = event.getData();
        // Types 1 and 3 both close the pairing dialog. Type 2 needs non-null data, because its
        // toString becomes the message.
        if (type == 1) {
            completePair();
        } else if (type == 2) {
            showPairDialog(data.toString());
        } else if (type == 3) {
            hideDialog();
        }
    }

    private void processOnBack() {
        // If nothing changed, the activity finishes at once. Otherwise the dialog below cannot be
        // cancelled, so the user must pick one of its two actions.
        if (mViewModel.checkDataChanged(mBindingView.etChannelName.getText().toString())) {

            CustomDialog.MessageDialogBuilder builder = new CustomDialog.MessageDialogBuilder(this, true);
            builder.setTitle(R.string.REMOTESETTING_DATA_CHANGE_WARNING)
                    .setMessage(R.string.REMOTESETTING_DATA_CHANGE)
                    .setCancelable(false)
                    .addAction(0, R.string.REMOTESETTING_DATA_CHANGE_SAVE, 0, new CustomDialogAction.ActionListener() {
                        @Override
                        public void onClick(CustomDialog dialog, int which) {
                            // Saving does not finish the activity, so the user stays on this
                            // screen after the dialog closes.
                            mViewModel.doSave(mBindingView.etChannelName.getText().toString());
                            dialog.dismiss();
                        }
                    })
                    .setLeftAction(R.string.REMOTESETTING_DATA_CHANGE_DONT_SAVE, 0, new CustomDialogAction.ActionListener() {
                        @Override
                        public void onClick(CustomDialog dialog, int which) {
                            // Leaves without calling doSave, so the edits are discarded.
                            dialog.dismiss();
                            finish();
                        }
                    });
            builder.show();
        } else {
            finish();
        }
    }
}
