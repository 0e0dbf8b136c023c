/*
 * Sends a tap on a remote-setting device entry to the matching configuration screen. A connected
 * device opens the native menu if it uses the new API, and the option screen if not. A
 * disconnected device gets only a short toast.
 */
package com.dallatia.camviewplus.remotesetting;

import android.content.Intent;

import androidx.databinding.BaseObservable;

import com.blankj.utilcode.util.ToastUtils;
import com.dallatia.camviewplus.MainActivity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.model.data.AlarmInfoRepostiory;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.remotesetting.nat.menu.RemoteSettingNativeActivity;

/**
 * <p>
 * 选择远程配置设备
 */
public class RemoteSettingDeviceViewModel extends BaseObservable implements DeviceItemInterface {

    private static final String TAG = "RemoteSettingDeviceViewModel";

    private MainActivity mainActivity;

    public AlarmInfoRepostiory alarmInfoRepostiory = AlarmInfoRepostiory.INSTANCE;

    public RemoteSettingDeviceViewModel(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void deviceItemClick(RSDevice rsDevice) {
        if (rsDevice.isConnected.get()) {
            Intent intent;
            if (rsDevice.isNewApi()) {
                intent = new Intent(mainActivity, RemoteSettingNativeActivity.class);
            } else {
                intent = new Intent(mainActivity, RemoteSettingOptionActivity.class);
            }
            // Only the device's primary key goes into the intent, not the RSDevice object. The FTP
            // upgrade screen reads the same extra name with getLongExtra.
            intent.putExtra("DevicePrimaryKey", rsDevice.getModel().getPrimaryKey());
            mainActivity.startActivity(intent);
        } else {
            ToastUtils.showShort(R.string.PLAYBACK_SEARCH_RECORD_MSG_NOTONLINE);
        }
    }
}
