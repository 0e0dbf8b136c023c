/*
 * Screen for USB upgrades of a device and its channels. onCreate looks up the device by the
 * primary key from the intent, builds and binds the view model, and starts the upgrade-data check
 * behind a progress dialog. The view model reports back through ActionEvents that onEvent handles
 * on the main thread; InitDataFinished builds the channel list and ShowDialog shows the closing
 * notice. Event handling is switched on in onResume and off in onPause through registerEvent and
 * unRegisterEvent. Channel rows are grouped under a NOMCU head and an MCU head, and each group's
 * upgrade request comes back through onChannelUpgrade with its type.
 */
package com.dallatia.camviewplus.remotesetting;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.RemoteSettingUSBUpgradesItemAdapter;
import com.dallatia.camviewplus.adapter.entity.UpgradesChannelItem;
import com.dallatia.camviewplus.adapter.entity.UpgradesHeadItem;
import com.dallatia.camviewplus.base.DialogBaseActivity;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialog;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialogAction;
import com.dallatia.camviewplus.databinding.ActivityRemoteSettingUsbUpgradBinding;
import com.dallatia.camviewplus.model.data.ActionEvent;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.utils.statusbar.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;

public class RemoteSettingUSBUpgradesActivity extends DialogBaseActivity implements View.OnClickListener, OnUpgradeItemInteractionListener {

    @BindView(R.id.rv_upgrade_channel)
    RecyclerView mRecyclerView;

    private LinearLayoutManager layoutManager;
    /**
     * mDataList holds only the head items given to the adapter. mcuList and nomcuList keep each
     * group's channel items, so onChannelUpgrade passes the same list that a head shows.
     */
    private List<MultiItemEntity> mDataList = new ArrayList<>();
    private List<UpgradesChannelItem> mcuList = new ArrayList<>();
    private List<UpgradesChannelItem> nomcuList = new ArrayList<>();

    private ActivityRemoteSettingUsbUpgradBinding mBindingView;
    private RemoteSettingUSBUpgradesViewModel remoteSettingUpgradesViewModel;
    private RemoteSettingUSBUpgradesItemAdapter mAdapter;

    private DeviceRepostiory devRepostiory = DeviceRepostiory.INSTANCE;
    private long devicePrimaryKey;
    private RSDevice rsDevice;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        StatusBarUtil.setDrawable(this, getResources().getDrawable(R.drawable.shape_statusbar_bg, getTheme()));

        mBindingView = DataBindingUtil.setContentView(this, getLayoutResId());

        // Falls back to -1 when the extra is missing; the lookup result goes straight into the
        // view model, whose constructor reads the device's name at once.
        devicePrimaryKey = getIntent().getLongExtra("DevicePrimaryKey", -1);

        rsDevice = devRepostiory.getDeviceByPrimaryKey(devicePrimaryKey);

        remoteSettingUpgradesViewModel = new RemoteSettingUSBUpgradesViewModel(rsDevice);

        mBindingView.setViewmodel(remoteSettingUpgradesViewModel);

        // The progress dialog is shown first and stays up until the view model posts
        // DisMissProgressBar after all of its query replies have arrived.
        checkUSBUpgradeData();

        setUpToolBar();
    }

    /**
     * Runs on each InitDataFinished. It rebuilds the lists and attaches a new adapter each time.
     * The divider is added only when none exists, so repeated calls do not stack dividers. All
     * heads are expanded, so channel rows show without a tap.
     */
    private void initView() {

        initData();

        mAdapter = new RemoteSettingUSBUpgradesItemAdapter(mDataList);

        mBindingView.rvUpgradeChannel.setAdapter(mAdapter);

        mBindingView.rvUpgradeChannel.setLayoutManager(new LinearLayoutManager(this));

        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, LinearLayoutManager.VERTICAL);

        if (mBindingView.rvUpgradeChannel.getItemDecorationCount() == 0) {
            mBindingView.rvUpgradeChannel.addItemDecoration(dividerItemDecoration);
        }

        mAdapter.setInteractionListener(this);

        mAdapter.expandAll();
    }

    private void setUpToolBar() {
        mBindingView.ivBack.setOnClickListener(this);
    }

    /**
     * Receives the ActionEvents the view model posts to EventBus; ShowDialog arrives here after
     * the view model relays it from RxBus.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ActionEvent event) {
        RSDefine.ActionEventType type = event.getEventType();
        if (RSDefine.ActionEventType.InitDataFinished.equals(type)) {
            initView();
        } else if (RSDefine.ActionEventType.ShowProgressBar.equals(type)) {
            showProgressDialog();
        } else if (RSDefine.ActionEventType.DisMissProgressBar.equals(type)) {
            dismissProgressDialog();
        } else if (RSDefine.ActionEventType.ShowDialog.equals(type)) {
            showDialog();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        registerEvent();
    }

    @Override
    protected void onPause() {
        super.onPause();
        unRegisterEvent();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Ends the view model's RxBus subscription, so ShowDialog events are no longer relayed
        // once this screen is destroyed.
        remoteSettingUpgradesViewModel.unregisterRxBus();
    }

    private void checkUSBUpgradeData() {
        showProgressDialog();
        remoteSettingUpgradesViewModel.checkUSBUpgradeData();
    }


    /**
     * Only channels whose isUSBUpgradeChannel flag was set by the view model's reply parsing are
     * listed. Channels that support long power supply go to the NOMCU group and the rest go to the
     * MCU group. All three lists are cleared first so repeated calls do not duplicate rows. For
     * example, with flagged channels 1 and 2, where only 1 has long power supply, the result is a
     * NOMCU head holding channel 1 and an MCU head holding channel 2.
     */
    private void initData() {
        mDataList.clear();
        nomcuList.clear();
        mcuList.clear();
        for (final RSChannel channel :rsDevice.getChannelList()) {
            if (channel.isUSBUpgradeChannel.get()){
                UpgradesChannelItem channelItem = new UpgradesChannelItem(channel);
                if (channel.isSupportLongPowerSupply()){
                    nomcuList.add(channelItem);
                }else {
                    mcuList.add(channelItem);
                }
            }
        }

        // An empty group gets no head. The NOMCU head is added before the MCU head, so it appears
        // above it.
        if (nomcuList.size()>0){
            UpgradesHeadItem headUpgradesItem = new UpgradesHeadItem(RSDefine.IPCType.NOMCU.getValue(),R.string.USB_UPGRADE);
            headUpgradesItem.setSubItems(nomcuList);
            mDataList.add(headUpgradesItem);
        }
        if (mcuList.size()>0){
            UpgradesHeadItem headUpgradesItem = new UpgradesHeadItem(RSDefine.IPCType.MCU.getValue(),R.string.USB_UPGRADE);
            headUpgradesItem.setSubItems(mcuList);
            mDataList.add(headUpgradesItem);
        }

    }


    @Override
    public int getLayoutResId() {
        return R.layout.activity_remote_setting_usb_upgrad;
    }

    @Override
    public void onClick(View view) {
        // iv_back closes the screen; bt_upgrads starts the device-level upgrade through the view
        // model.
        switch (view.getId()){
            case R.id.iv_back:
                finish();
                break;
            case R.id.bt_upgrads:
                remoteSettingUpgradesViewModel.upgradeDevice();
                break;
            default:
                break;
        }
    }

    /**
     * Maps the type from a head item to the matching channel list; any other type is ignored. A
     * JSONException is printed and not rethrown.
     */
    @Override
    public void onChannelUpgrade(int ipcType) {
        try {
            if (ipcType == RSDefine.IPCType.MCU.getValue()){
                remoteSettingUpgradesViewModel.upgradeChannel(ipcType,mcuList);
            }else if (ipcType == RSDefine.IPCType.NOMCU.getValue()){
                remoteSettingUpgradesViewModel.upgradeChannel(ipcType,nomcuList);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * The notice cannot be cancelled, so the only way out is confirm, which dismisses it and
     * closes this activity through ActivityUtils.
     */
    private void showDialog(){
        CustomDialog.MessageDialogBuilder builder=new CustomDialog.MessageDialogBuilder(this, 1);
        builder.setTitle(R.string.NOTIFICATIONS_ALERTOR_NOTICE).setMessage(R.string.BASESTATION_USB_UPGRADE_MSG).setCancelable(false);
        builder.addAction(0,R.string.IDS_CONFIRM,0, new CustomDialogAction.ActionListener() {
            @Override
            public void onClick(CustomDialog dialog, int which) {
                dialog.dismiss();
                ActivityUtils.finishActivity(RemoteSettingUSBUpgradesActivity.class);
            }
        });
        builder.show();
    }
}
