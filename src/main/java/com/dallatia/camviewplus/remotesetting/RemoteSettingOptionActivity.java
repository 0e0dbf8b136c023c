/*
 * Lists the setting pages available for one device and opens the screen for the page that is
 * tapped. onCreate reads the device primary key from the launching Intent, looks the device up in
 * the DeviceRepostiory singleton, copies its capability flags and only then builds the list, since
 * setUpAdapter filters on those flags. The list starts as one PageBean per Page enum value,
 * labelled by index from the remote_setting_values string array, and pages ruled out by device
 * type or flags are then removed. A tap checks the key and the device's permission, then starts a
 * dedicated activity for four pages matched by label, or RemoteSettingContentActivity for the
 * rest. Each onResume asks the view model to check the device for new firmware.
 */
package com.dallatia.camviewplus.remotesetting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.RemoteSettingValueAdapter;
import com.dallatia.camviewplus.base.BaseActivity;
import com.dallatia.camviewplus.base.recyclerview.RecyclerViewDivider;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialog;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialogAction;
import com.dallatia.camviewplus.databinding.ActivityRemoteSettingBinding;
import com.dallatia.camviewplus.functions.RemoteSettingDefine;
import com.dallatia.camviewplus.model.PageBean;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.utils.configapp.ProductUtil;
import com.dallatia.camviewplus.utils.statusbar.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

public class RemoteSettingOptionActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.tv_title)
    TextView titleBarTv;

    @BindView(R.id.iv_title_menu)
    ImageView titleMenuImg;

    @BindView(R.id.rv_setting)
    RecyclerView rvSetting;

    private Unbinder mUnbinder;

    Toolbar toolbar;

    /**
     * Backing list of the adapter; positions passed to onItemClick index straight into it.
     */
    List<PageBean> settingList =  new ArrayList<>();

    private RemoteSettingOptionViewModel remoteSettingItemViewModel;
    private DeviceRepostiory deviceRepostiory = DeviceRepostiory.INSTANCE;
    private RemoteSettingValueAdapter settingValueAdapter;
    /**
     * -1 when the launching Intent carries no "DevicePrimaryKey"; onItemClick then shows an error
     * instead of navigating.
     */
    private long devicePrimaryKey;
    /**
     * This flag and those below are copied from the device once in onCreate and decide which pages
     * setUpAdapter keeps.
     */
    private boolean isWireless;
    private boolean isStationDevice;
    private boolean supportFloodLight;
    private boolean supportCloudActive;
    private boolean supportAlarmSchedule;
    private boolean supportFTPUpdate;
    private boolean supportPIR;
    private boolean supportVoiceControl;
    private boolean supportIO;

    private boolean supportVideoCover;
    private ActivityRemoteSettingBinding mBindingView;
    /**
     * Device type, used only for wired devices to drop pages per IPC or DVR.
     */
    private RSDefine.RSDeviceType deviceType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the content view through data binding, so ButterKnife.bind on the next line finds
        // the views in this layout.
        mBindingView = DataBindingUtil.setContentView(this, getLayoutResId());
        mUnbinder = ButterKnife.bind(this);
        StatusBarUtil.setDrawable(this, getResources().getDrawable(R.drawable.shape_statusbar_bg, getTheme()));
        setUpToolBar();
        remoteSettingItemViewModel = new RemoteSettingOptionViewModel(getBaseContext());
        mBindingView.setViewModel(remoteSettingItemViewModel);
        devicePrimaryKey = getIntent().getLongExtra("DevicePrimaryKey",-1);
        // The device is read once here to fill the flags below; setUpAdapter and each click look
        // it up again by the same key.
        RSDevice rsDevice = DeviceRepostiory.INSTANCE.getDeviceByPrimaryKey(devicePrimaryKey);
        supportFloodLight = rsDevice.checkChannelSupportFloodLight();
        supportCloudActive = rsDevice.checkIsSupportCouldActive();
        supportAlarmSchedule = rsDevice.checkIsSupportAlarmSchedule();
        isWireless = rsDevice.isWirelessDevice();
        isStationDevice = rsDevice.isStationDevice();
        supportFTPUpdate = rsDevice.isSupportFTPUpdate();
        supportPIR = rsDevice.isSupportPIR();
        deviceType = rsDevice.getmDeviceType();
        supportVoiceControl = rsDevice.isSupportVoiceControl();
        supportVideoCover = rsDevice.checkChannelSupportVideoCover();
        supportIO = rsDevice.isSupportIOAlarm();
        // Runs last so every flag it filters on is already set.
        setUpAdapter();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetches the device again by key on every resume, so the firmware check runs each time
        // the screen comes back.
        remoteSettingItemViewModel.checkDeviceFtpNewVersion(deviceRepostiory.getDeviceByPrimaryKey(devicePrimaryKey));
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_remote_setting;
    }

    private void setUpToolBar() {
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        //去掉系统默认标题
        actionBar.setDisplayShowTitleEnabled(false);
        // Home-as-up is off because back is handled by the custom iv_title_menu icon and its click
        // handler.
        actionBar.setDisplayHomeAsUpEnabled(false);
        actionBar.setHomeButtonEnabled(false);
        this.changeToolbar(getString(R.string.REMOTESETTING_DEVICE_TITLE), R.drawable.ic_back);
    }

    private void changeToolbar(String title, int leftImg) {
        titleBarTv.setText(title);
        // Drawable ids are positive; 0 or less hides the back icon.
        if (leftImg > 0) {
            titleMenuImg.setImageDrawable(getResources().getDrawable(leftImg, getTheme()));
            titleMenuImg.setVisibility(View.VISIBLE);
        } else {
            titleMenuImg.setVisibility(View.GONE);
        }
    }

    /**
     * The next icon is routed here too, but only the menu id acts, so taps on the next icon do
     * nothing.
     */
    @OnClick({R.id.iv_title_menu, R.id.iv_title_next})
    public void onClick(View v) {
        if (v.getId() == R.id.iv_title_menu) {
            finish();
        }
    }

    private void setUpAdapter() {
        rvSetting.setLayoutManager(new LinearLayoutManager(this));
        rvSetting.addItemDecoration(new RecyclerViewDivider(this, LinearLayoutManager.VERTICAL));
        // Labels are paired with Page values by index, so this array needs at least as many
        // entries as Page has values or arrays[i] throws ArrayIndexOutOfBoundsException.
        String[] arrays = getResources().getStringArray(R.array.remote_setting_values);

        // Cleared first so the list never holds pages from an earlier build.
        settingList.clear();
        RSDevice rsDevice = deviceRepostiory.getDeviceByPrimaryKey(devicePrimaryKey);
        int valueLength = RemoteSettingDefine.SubType.Page.values().length;
        for (int i = 0; i < valueLength; i++) {
            // Each bean holds the page value and its display label, for example the first Page
            // value with arrays[0].
            PageBean bean = new PageBean(RemoteSettingDefine.SubType.Page.values()[i].getValue(),arrays[i]);
            settingList.add(bean);
        }

        if(isWireless){
            // remove(Object) drops the first entry equal to a bean made from the page value alone
            // and leaves the list unchanged when none matches, so a page removed twice, such as
            // PIR here and again when unsupported, causes no error.
            settingList.remove(new PageBean(RemoteSettingDefine.SubType.Page.LIVE.getValue()));
            settingList.remove(new PageBean(RemoteSettingDefine.SubType.Page.IO.getValue()));
            settingList.remove(new PageBean(RemoteSettingDefine.SubType.Page.WIRELESS_CAMERA.getValue()));
            settingList.remove(new PageBean(RemoteSettingDefine.SubType.Page.PIR.getValue()));
        } else {
            // Wired devices never show the wireless camera or wireless channel setting pages.
            settingList.remove(new PageBean(RemoteSettingDefine.SubType.Page.WIRELESS_CAMERA.getValue()));
            settingList.remove(new PageBean(RemoteSettingDefine.SubType.Page.WIRELESS_CHANNEL_SETTING.getValue()));
            switch (deviceType){
                case IPC:
                    // the email schedule page is hidden for IPC devices regardless of the result
                    rsDevice.isSupportEmailSchedule();
                    settingList.remove(new PageBean(RemoteSettingDefine.SubType.Page.EMAIL_SCHEDULE.getValue()));
                    break;
                // DVR devices lose the live and motion pages; other wired types keep them.
                case DVR:
                    settingList.remove(new PageBean(RemoteSettingDefine.SubType.Page.LIVE.getValue()));
                    settingList.remove(new PageBean(RemoteSettingDefine.SubType.Page.MOTION.getValue()));
                    break;
                default:
                    break;
            }
        }

        if(!supportIO){
            settingList.remove(new PageBean(RemoteSettingDefine.SubType.Page.IO.getValue()));
        }

        if(!supportFloodLight){
            settingList.remove(new PageBean(RemoteSettingDefine.SubType.Page.FLOODLIGHT.getValue()));
            settingList.remove(new PageBean(RemoteSettingDefine.SubType.Page.FLOODLIGHT_SCHEDULE.getValue()));
        }

        if(!supportPIR){
            settingList.remove(new PageBean(RemoteSettingDefine.SubType.Page.PIR.getValue()));
        }

        if (!supportVoiceControl){
            settingList.remove(new PageBean(RemoteSettingDefine.SubType.Page.VOICE_CONTROL.getValue()));
        }

        if(!supportCloudActive){
            settingList.remove(new PageBean(RemoteSettingDefine.SubType.Page.CLOUD_STORAGE.getValue()));
        }

        if(!supportAlarmSchedule){
            settingList.remove(new PageBean(RemoteSettingDefine.SubType.Page.ALARM_SCHEDULE.getValue()));
        }

        // The upgrade page needs both device FTP support and the app-wide manual-upgrade setting;
        // either being false removes it.
        if(!supportFTPUpdate || !ProductUtil.appConfig.isSupportManualUpgrade()){
            settingList.remove(new PageBean(RemoteSettingDefine.SubType.Page.DEVICE_UPGRADES.getValue()));
        }

        // The wireless channel switch page is kept only for station devices.
        if(!isStationDevice){
            settingList.remove(new PageBean(RemoteSettingDefine.SubType.Page.WIRELESS_CHANNEL_SWITCH.getValue()));
        }

        if (!supportVideoCover) {
            settingList.remove(new PageBean(RemoteSettingDefine.SubType.Page.VIDEO_COVER.getValue()));
        }

        // The adapter is built on the filtered list, so positions match what the user sees.
        settingValueAdapter = new RemoteSettingValueAdapter(R.layout.remote_setting_value_item, settingList);
        settingValueAdapter.setOnItemClickListener(this);
        rvSetting.setAdapter(settingValueAdapter);
        settingValueAdapter.notifyDataSetChanged();
        settingValueAdapter.setRSDevice(rsDevice);

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent;
        // -1 means no key arrived with the Intent; a short toast is shown and nothing opens.
        if (devicePrimaryKey == -1) {
            ToastUtils.showShort(R.string.PLAYBACK_DEVICE_ERROR);
            return;
        }
        RSDevice rsDevice = deviceRepostiory.getDeviceByPrimaryKey(devicePrimaryKey);
        // Without the permission checked by hasPermission(0), a one-button dialog is shown and no
        // page opens.
        if (!rsDevice.hasPermission(0)) {
            showNoPermissionsDialog();
            return;
        }

        // These four pages are matched by comparing the tapped label with string resources, so a
        // label in remote_setting_values must equal the resource text exactly or the tap falls
        // through to the shared content screen.
        if(getString(R.string.FIRMWARE_UPGRADE).equals(settingList.get(position).getValue())){
            Intent mIntent = new Intent(this, RemoteSettingUpgradesActivity.class);
            mIntent.putExtra("DevicePrimaryKey", devicePrimaryKey);
            ActivityUtils.startActivity(mIntent);
            return;
        }

        if(getString(R.string.BASESTATION_SIGNAL_CHANNEL_CHANGE).equals(settingList.get(position).getValue())){
            Intent mIntent = new Intent(this, RemoteSettingWirelessChannelSwitchActivity.class);
            mIntent.putExtra("DevicePrimaryKey", devicePrimaryKey);
            ActivityUtils.startActivity(mIntent);
            return;
        }

        if (getString(R.string.REMOTESETTING_WIRELESS_CHANNEL_SETTING).equals(settingList.get(position).getValue())){
            Intent mIntent = new Intent(this, RemoteSettingChannelPairActivity.class);
            mIntent.putExtra("DevicePrimaryKey", devicePrimaryKey);
            ActivityUtils.startActivity(mIntent);
            return;
        }

        if (getString(R.string.REMOTESETTING_VIDEO_COVER).equals(settingList.get(position).getValue())) {
            Intent mIntent = new Intent(this, RemoteSettingVideoCoverActivity.class);
            mIntent.putExtra("DevicePrimaryKey", devicePrimaryKey);
            ActivityUtils.startActivity(mIntent);
            return;
        }

        // Every other page opens the shared content activity, which gets the page value and the
        // wireless flag as well as the key.
        intent = new Intent(this, RemoteSettingContentActivity.class);
        intent.putExtra("DevicePrimaryKey", devicePrimaryKey);
        intent.putExtra("Page", settingList.get(position).getPage());
        intent.putExtra("IsWireless",isWireless);
        ActivityUtils.startActivity(intent);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the ButterKnife view fields and click listeners once the activity is destroyed.
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
    }

    private void showNoPermissionsDialog() {
        // Message dialog with a single confirm action that only dismisses it.
        CustomDialog.MessageDialogBuilder builder = new CustomDialog.MessageDialogBuilder(RemoteSettingOptionActivity.this, 1);
        builder.setTitle(R.string.REMOTESETTING_AREASET_ALERT_TITLE)
                .setMessage(R.string.REMOTESETTING_NO_REMOTE_PERMISSIONS)
                .addAction(0, R.string.REMOTESETTING_AREASET_ALERT_CONFORM, 0, new CustomDialogAction.ActionListener() {
                    @Override
                    public void onClick(CustomDialog dialog, int which) {
                        dialog.dismiss();
                    }
                });
        builder.show();
    }
}
