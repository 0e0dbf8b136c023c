/*
 * Shows which channels of a device can take an FTP firmware upgrade, as header items with
 * expandable channel children, and passes upgrade taps to the view model. onCreate looks up the
 * device by the primary key in the intent, builds the view model, registers for events and the
 * LiveData, and then asks for the check. New-API devices return their data through the LiveData
 * observer, which builds one header of channel items. Other devices signal InitDataFinished over
 * EventBus; initView then groups the device's flagged channels under long-power-supply and other
 * headers. Both paths fill the shared mDataList that backs the adapter.
 */
package com.dallatia.camviewplus.remotesetting;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.RemoteSettingFTPUpgradesItemAdapter;
import com.dallatia.camviewplus.adapter.entity.UpgradeItem;
import com.dallatia.camviewplus.adapter.entity.UpgradesChannelItem;
import com.dallatia.camviewplus.adapter.entity.UpgradesHeadItem;
import com.dallatia.camviewplus.adapter.entity.UpgradesNewApiHeadItem;
import com.dallatia.camviewplus.base.DialogBaseActivity;
import com.dallatia.camviewplus.databinding.ActivityRemoteSettingDeviceUpgradBinding;
import com.dallatia.camviewplus.model.data.ActionEvent;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.utils.statusbar.StatusBarUtil;
import com.dallatia.network.dallatia.bean.remotesetting.network.ftp.FtpResponseBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;

/**
 * FTP升级页面
 */
public class RemoteSettingFTPUpgradesActivity extends DialogBaseActivity implements View.OnClickListener, OnUpgradeItemInteractionListener {

    private ActivityRemoteSettingDeviceUpgradBinding mBindingView;
    private RemoteSettingFTPUpgradesViewModel remoteSettingUpgradesViewModel;
    private RemoteSettingFTPUpgradesItemAdapter mAdapter;
    private LinearLayoutManager layoutManager;
    private List<MultiItemEntity> mDataList = new ArrayList<>();
    private List<UpgradesChannelItem> mMCUList = new ArrayList<>();
    private List<UpgradesChannelItem> mNOMCUList = new ArrayList<>();
    private List<UpgradeItem> mUpgradeItemList = new ArrayList<>();

    @BindView(R.id.rv_upgrade_channel)
    RecyclerView mRecyclerView;

    private RSDevice rsDevice;
    private long devicePrimaryKey;

    private DeviceRepostiory devRepostiory = DeviceRepostiory.INSTANCE;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setDrawable(this, getResources().getDrawable(R.drawable.shape_statusbar_bg, getTheme()));
        //数据绑定
        mBindingView = DataBindingUtil.setContentView(this, getLayoutResId());
        // If the extra is missing, the key falls back to -1. The looked-up device goes straight
        // into the view model, which dereferences it, so a valid key is required.
        devicePrimaryKey = getIntent().getLongExtra("DevicePrimaryKey", -1);
        rsDevice = devRepostiory.getDeviceByPrimaryKey(devicePrimaryKey);
        remoteSettingUpgradesViewModel = new RemoteSettingFTPUpgradesViewModel(this, rsDevice);
        // Event registration and the LiveData observer are set up after this and before the check
        // is requested. That way the ShowProgressBar post and an early result both have a
        // receiver.
        mBindingView.setViewmodel(remoteSettingUpgradesViewModel);
        //注册eventbus
        registerEvent();
        //注册LiveData
        initLiveData();
        //请求设备参数
        checkFtpUpgradeData();
        //初始化ToolBar
        setUpToolBar();
    }

    /**
     * 请求设备参数
     */
    private void checkFtpUpgradeData() {
        // The activity's own onEvent receives this post and shows the dialog. The view model later
        // posts DisMissProgressBar to close it.
        EventBus.getDefault().post(new ActionEvent(RSDefine.ActionEventType.ShowProgressBar));
        remoteSettingUpgradesViewModel.checkFTPUpgradeData();
    }

    /**
     * 显示界面
     */
    private void initView() {
        // For new-API devices the LiveData observer has already filled mDataList, so rebuilding it
        // from the channel list is skipped.
        if (!rsDevice.isNewApi()) {
            initData();
        }
        // A new adapter is built on every call, so each result replaces what the list shows
        // instead of adding to it.
        mAdapter = new RemoteSettingFTPUpgradesItemAdapter(mDataList);
        mBindingView.rvUpgradeChannel.setAdapter(mAdapter);
        mBindingView.rvUpgradeChannel.setLayoutManager(new LinearLayoutManager(this));

        // The divider shows only when the device itself has a new version and at least one group
        // exists. For example, a new version with zero groups gives GONE.
        mBindingView.divider.setVisibility(rsDevice.isHasDeviceNewVersion.get() && mDataList.size() != 0 ? View.VISIBLE : View.GONE);

        // initView can run more than once, once per InitDataFinished or LiveData result. This
        // check keeps a single divider decoration instead of adding one per call.
        if (mBindingView.rvUpgradeChannel.getItemDecorationCount() == 0) {
            DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
            mBindingView.rvUpgradeChannel.addItemDecoration(dividerItemDecoration);
        }
        mAdapter.setInteractionListener(this);
        // Expands every header, so channel rows are visible without a tap.
        mAdapter.expandAll();
    }

    /**
     * 初始化ToolBar
     */
    private void setUpToolBar() {
        mBindingView.ivBack.setOnClickListener(this);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ActionEvent event) {

        RSDefine.ActionEventType et = event.getEventType();

        // InitDataFinished comes from the view model's checkDone after the old-API checks answer.
        if (RSDefine.ActionEventType.InitDataFinished.equals(et)) {
            initView();
        } else if (RSDefine.ActionEventType.ShowProgressBar.equals(et)) {
            showProgressDialog();
        } else if (RSDefine.ActionEventType.DisMissProgressBar.equals(et)) {
            dismissProgressDialog();
        } else if (RSDefine.ActionEventType.ShowDialog.equals(et)) {
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * 初始化Live Data
     */
    private void initLiveData() {
        // Runs each time the new-API request in checkFTPUpgradeData sets a value. A bean without
        // channel info leaves the list unchanged.
        remoteSettingUpgradesViewModel.getFtpMutableData().observe(this, bean -> {
            if (bean.getChannelInfo() != null) {
                mDataList.clear();
                mUpgradeItemList.clear();
                Map<String, FtpResponseBean.ChannelInfo> channelInfoMap = bean.getChannelInfo();
                // The array is sized to all channels but filled only for channels with a new
                // version, so the trailing slots stay null. For example, 4 channels with 2 flagged
                // give two names followed by two nulls.
                String[] channels = new String[channelInfoMap.size()];
                int i = 0;
                for (String channel : channelInfoMap.keySet()) {
                    // The Boolean is checked for null before unboxing. Channels reporting null or
                    // false are left out.
                    if (channelInfoMap.get(channel).isFtpIpcNewVersion() != null && channelInfoMap.get(channel).isFtpIpcNewVersion()) {
                        channels[i] = channel;
                        i++;
                        mUpgradeItemList.add(new UpgradeItem(channel));
                    }
                }

                if (mUpgradeItemList.size() > 0) {
                    UpgradesNewApiHeadItem upgradesNewApiHeadItem = new UpgradesNewApiHeadItem(RSDefine.IPCType.NOMCU.getValue(), R.string.FTP_UPGRADE);
                    upgradesNewApiHeadItem.setSubItems(mUpgradeItemList);
                    mDataList.add(upgradesNewApiHeadItem);
                }
                // Stored in the view model so that a later upgrade tap sends these channels.
                remoteSettingUpgradesViewModel.setUpgradeChannel(channels);
                initView();
            }
        });
    }

    /**
     * Rebuilds mDataList from the channels marked isFTPUpgradeChannel, which the view model's
     * parseResult sets. Long-power-supply channels go under the NOMCU header and the rest under
     * MCU. An empty group adds no header, so with no flagged channels the list is empty.
     */
    private void initData() {
        //分组
        mDataList.clear();
        mNOMCUList.clear();
        mMCUList.clear();
        for (RSChannel rsChannel : rsDevice.getChannelList()) {
            if (rsChannel.isFTPUpgradeChannel.get()) {
                UpgradesChannelItem upgradesChannelItem = new UpgradesChannelItem(rsChannel);
                if (rsChannel.isSupportLongPowerSupply()) {//NOMCU项目与MCU项目区分
                    mNOMCUList.add(upgradesChannelItem);
                } else {
                    mMCUList.add(upgradesChannelItem);
                }
            }
        }

        if (mNOMCUList.size() > 0) {
            UpgradesHeadItem upgradesHeadItem = new UpgradesHeadItem(RSDefine.IPCType.NOMCU.getValue(), R.string.FTP_UPGRADE);
            upgradesHeadItem.setSubItems(mNOMCUList);
            mDataList.add(upgradesHeadItem);
        }

        if (mMCUList.size() > 0) {
            UpgradesHeadItem upgradesHeadItem = new UpgradesHeadItem(RSDefine.IPCType.MCU.getValue(), R.string.FTP_UPGRADE);
            upgradesHeadItem.setSubItems(mMCUList);
            mDataList.add(upgradesHeadItem);
        }
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            finish();
        }
    }

    @Override
    public void onChannelUpgrade(int channelNo) {
        try {
            // A JSONException can come only from the old-API path and is just printed.
            remoteSettingUpgradesViewModel.upgradeChannel(channelNo);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with registerEvent in onCreate, so the destroyed activity stops receiving bus
        // events.
        unRegisterEvent();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_remote_setting_device_upgrad;
    }
}
