/*
 * Handles the actions on one row of the device server list. Most actions either post a
 * ServerListViewEvent with a numeric code on the EventBus (1 delete, 4 rename, 5 pin, 6 alarm tip)
 * or start another activity, passing the device's primary key or list position. The constructor
 * subscribes to RxBus ActionEvents, and that subscription lasts until unRegisterRxBus is called.
 * Deleting takes two steps: deleteDevice stores the device in mRSDevice and posts code 1, and the
 * stored device is removed from the adapter only when an EndProcessDevicePush event arrives with
 * the ClosePushSuccess sub-type.
 */
package com.dallatia.camviewplus.serverlist;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.facebook.device.yearclass.YearClass;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.DevListRecyclerAdapter;
import com.dallatia.camviewplus.bus.RxBus;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialog;
import com.dallatia.camviewplus.deviceedit.DeviceAddActivity;
import com.dallatia.camviewplus.deviceedit.DeviceModifyPswActivity;
import com.dallatia.camviewplus.model.DeviceModel;
import com.dallatia.camviewplus.model.data.ActionEvent;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.serverlist.googlehome.SetUpGoogleHomeActivity;
import com.dallatia.camviewplus.serverlist.smarthome.SmartHomeOptionActivity;
import com.dallatia.camviewplus.utils.AppUtil;
import com.dallatia.camviewplus.utils.FileUtil;
import com.dallatia.camviewplus.utils.QRCodeUtil;
import com.dallatia.camviewplus.utils.RSBuglyLog;
import com.dallatia.camviewplus.utils.RSLog;
import com.dallatia.camviewplus.utils.configapp.ProductUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * Backs the actions of one server-list row. It also holds the last device asked to be deleted, so
 * that the push-close result from the RxBus can remove that device.
 */
public class DeviceItemViewModel {
    private static final String TAG = DeviceItemViewModel.class.getSimpleName();
    /**
     * Null means not subscribed; initRxBus subscribes only while this is null, so repeated calls
     * never stack subscriptions.
     */
    private Disposable mDisposable;
    private DevListRecyclerAdapter adapter;
    /**
     * Written by createQRCode and read by qrCodeLongClicked; if createQRCode throws, it keeps its
     * previous value, which may be null or another device's code.
     */
    private Bitmap bitmap;
    private Context context;
    private ServerListFragment fragment;
    /**
     * Last device passed to deleteDevice; the push-end handler removes this device, not one
     * carried by the event.
     */
    private RSDevice mRSDevice;
    /**
     * Year class of the phone, computed once and passed to QR bitmap creation.
     */
    private int deviceYear;

    public DeviceItemViewModel(DevListRecyclerAdapter adapter, Context context, ServerListFragment fragment) {
        this.adapter = adapter;
        this.context = context;
        this.fragment = fragment;
        deviceYear = YearClass.get(context.getApplicationContext());
        // Subscribing here means every new instance starts listening at once; the owner must call
        // unRegisterRxBus to stop it.
        initRxBus();
    }

    /*Edit Device Name*/
    public void editDevName(View v, RSDevice dev) {
        if (dev == null) {
            return;
        }

        // A disconnected device skips the permission check and always reaches the rename event;
        // only a connected device that lacks permission 0 gets the dialog.
        if (dev.isConnected.get()
                && !dev.hasPermission(0)) {
            showNoPermissionsDialog();
            return;
        }

        EventBus.getDefault()
                .post(new ServerListViewEvent(4, dev));
    }

    /*Delete Device*/
    public void deleteDevice(View v, RSDevice dev) {
        RSLog.e(TAG, "======删除设备=====");
        // Stored before the null check, so a null argument clears any pending device and a later
        // ClosePushSuccess then removes nothing.
        mRSDevice = dev;
        if (mRSDevice == null) {
            return;
        }

        EventBus.getDefault()
                .post(
                        new ServerListViewEvent(1, mRSDevice));
    }

    /**
     * Deletes each file in the wireless image folder whose name, up to the first underscore,
     * equals the key: with key "12", "12_a.jpg" is deleted but "123_a.jpg" is not. A missing
     * folder gives a null listing and nothing happens; failed deletes are ignored.
     */
    public static void removeWirelessFile(String devicePrimaryKey) {
        String path = AppUtil.IMAGE_WIRELESS_PATH;
        File folder = new File(path);
        // 获取文件夹下所有文件
        File[] tempList = folder.listFiles();
        // 遍历所有文件
        if (tempList != null && tempList.length > 0) {
            for (int i = 0; i < tempList.length; i++) {
                File file = tempList[i];
                // A name with no underscore yields the whole name as its prefix.
                String prefix = file.getName().split("_")[0];
                if (prefix.equals(devicePrimaryKey)) {
                    file.delete();
                }
            }
        }
    }


    /*Sticky Device*/
    public void stickyDevice(View v, RSDevice device) {
        // Toggles the pin state from the model's current isTop, then re-reads the device by key so
        // the event carries the repository's entry.
        DeviceRepostiory.INSTANCE.setDevice2Top(device.getModel().getPrimaryKey(), !device.getModel().isTop());
        RSDevice device1 = DeviceRepostiory.INSTANCE.getDeviceByPrimaryKey(device.getModel().getPrimaryKey());
        EventBus.getDefault().post(new ServerListViewEvent(5, device1));
    }


    /*Edit Device*/
    public void editDevice(View v, RSDevice device) {
        // If the device is not in the repository list, indexOf gives -1 and that is sent as the
        // position.
        int position = DeviceRepostiory.INSTANCE.getList().indexOf(device);
        Intent intent = new Intent(context, DeviceAddActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        bundle.putBoolean("fromServerListEdit", true);
        intent.putExtras(bundle);
        // Started through the fragment so the result returns to the fragment with request code 0.
        fragment.startActivityForResult(intent, 0);
    }

    /*Play Video*/
    public void playVideoDevice(View v, RSDevice device) {
        // A disconnected device does nothing.
        if (device.isConnected.get()) {
            List<RSChannel> source = device.getChannelList();
            List<RSChannel> list = new ArrayList<>();
            for (RSChannel item : source) {
                // With hideOfflineLiveChannel on, a channel needs no video loss and must be
                // online; otherwise only no video loss counts. Three channels, one offline and one
                // with video loss, give 1 channel or 2.
                if (ProductUtil.appConfig.hideOfflineLiveChannel()) {
                    if (!item.isChannelVideoLoss() && item.isOnline.get()) {
                        list.add(item);
                    }
                } else {
                    if (!item.isChannelVideoLoss()) {
                        list.add(item);
                    }
                }
            }
            Bundle bundle = new Bundle();
            bundle.putString("playModel", "server_list");
            bundle.putSerializable("ServerListInfo", (Serializable) list);
            // Posted on the same RxBus this class listens to, but its handler ignores this event
            // type.
            RxBus.getInstance().post(new ActionEvent(RSDefine.ActionEventType.ProcessServerListVideo, bundle));
        }
    }

    public void setUpGoogleHome(RSDevice device) {
        // Needs both a connection and Google Home support; otherwise nothing happens.
        if (device.isConnected.get() && device.isSupportGoogleHome()) {
            Intent intent = new Intent(context, SetUpGoogleHomeActivity.class);
            intent.putExtra("DevicePrimaryKey", device.getModel().getPrimaryKey());
            ActivityUtils.startActivity(intent);
        }
    }

    public void gotoSmartHomeOption(RSDevice device) {
        if (device.isConnected.get()) {
            Intent intent = new Intent(context, SmartHomeOptionActivity.class);
            intent.putExtra("DevicePrimaryKey", device.getModel().getPrimaryKey());
            ActivityUtils.startActivity(intent);
        }
    }

    public void modifyPassword(RSDevice device) {
        Intent intent = new Intent(context, DeviceModifyPswActivity.class);
        intent.putExtra("DevicePrimaryKey", device.getModel().getPrimaryKey());
        ActivityUtils.startActivity(intent);
    }

    /**
     * Passes the address, port and user name in a bundle under "rsDevice", the same fields
     * createQRCode encodes.
     */
    public void qrCodeClicked(View v, RSDevice device) {
        Intent intent = new Intent(context, ShowDeviceQRActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("Version", "version2");
        bundle.putString("Address", device.getModel().getAddress());
        bundle.putInt("Port", device.getModel().getPort());
        bundle.putString("UserName", device.getModel().getUserName());
        intent.putExtra("rsDevice", bundle);
        context.startActivity(intent);
    }

    /**
     * Returns false on every path. The QR bitmap is built before the cache path check, so it is
     * rebuilt even when sharing cannot go ahead.
     */
    public boolean qrCodeLongClicked(View v, RSDevice device) {
        createQRCode(device);
        if (PathUtils.getExternalAppCachePath() == null) {
            ToastUtils.showShort(R.string.FILE_SDCARD_ERROR);
            return false;
        }
        // If no file is written, no chooser appears and the user is told nothing.
        File f = QRCodeUtil.bitmap2File(bitmap);
        Intent share = new Intent(Intent.ACTION_SEND);
        if (f != null && f.exists() && f.isFile()) {
            Uri uri = FileUtil.getShareFileUri(context, f);
            // Grants read access to the shared content URI so the receiving app can open the
            // image.
            share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            share.putExtra(Intent.EXTRA_STREAM, uri);
            share.setType("image/*");
            ActivityUtils.startActivity(
                    Intent.createChooser(share, context.getString(R.string.HELP_FILE_FIRST_FOUR)));
        }
        return false;
    }

    private void createQRCode(RSDevice device) {
        // The QR content is a JSON object with version, address, user name and port.
        JSONObject deviceJSON = new JSONObject();
        try {
            DeviceModel deviceModel = device.getModel();
            deviceJSON.put("Version", "version2");
            deviceJSON.put("Address", deviceModel.getAddress());
            deviceJSON.put("UserName", deviceModel.getUserName());

            deviceJSON.put("Port", deviceModel.getPort());

            int QR_WIDTH = 300, QR_HEIGHT = 300;
            // A 300 by 300 pixel black-on-white code.
            bitmap = QRCodeUtil.createQRCodeBitmap(deviceJSON.toString(), QR_WIDTH, QR_HEIGHT, null, null, null, Color.BLACK, Color.WHITE,deviceYear);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void onClickAlarmTip(View v, RSDevice dev) {
        if (dev == null) {
            return;
        }

        EventBus.getDefault().post(new ServerListViewEvent(6, dev));
    }

    /**
     * Calling again does nothing; until this runs, the subscriber holds this instance and through
     * it the adapter and fragment.
     */
    public void unRegisterRxBus() {
        if (mDisposable != null) {
            mDisposable.dispose();
            mDisposable = null;
        }
    }

    public void initRxBus() {
        if (mDisposable == null) {
            // Events are handled on the main thread, which the adapter, fragment and toast calls
            // need.
            mDisposable = RxBus.getInstance()
                    .register(ActionEvent.class)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<ActionEvent>() {
                        @Override
                        public void accept(ActionEvent actionEvent) throws Exception {
                            // Start posts code 2; end posts code 3 before its sub-type is checked,
                            // so code 3 follows both success and failure.
                            if (RSDefine.ActionEventType.StartProcessDevicePush.equals(actionEvent.getEventType())) {
                                EventBus.getDefault()
                                        .post(new ServerListViewEvent(2));
                            } else if (RSDefine.ActionEventType.EndProcessDevicePush.equals(actionEvent.getEventType())) {
                                Boolean pushStatus = (Boolean) actionEvent.getObject();
                                RSDefine.ActionEventType subEventType = actionEvent.getSubType();
                                EventBus.getDefault().post(new ServerListViewEvent(3));
                                if (RSDefine.ActionEventType.ClosePushSuccess.equals(subEventType)) {
                                    // The device removed is whichever device was last stored by
                                    // deleteDevice.
                                    if (mRSDevice == null) {
                                        // Returns only from this event's handling; the
                                        // subscription stays active.
                                        return;
                                    }

                                    // A wireless device also loses its cached image files, matched
                                    // by primary key.
                                    if (mRSDevice.isWirelessDevice()) {
                                        removeWirelessFile(mRSDevice.getModel().getPrimaryKey().toString());
                                    }

                                    adapter.remove(mRSDevice);
                                    // Rechecks the search box after the list has shrunk.
                                    fragment.checkDeviceSearchBoxStatus();
                                    RSBuglyLog.e(TAG, "===> delete device success！");

                                } else if (RSDefine.ActionEventType.ClosePushFail.equals(subEventType)) {
                                    ToastUtils.showShort(R.string.TURNOFF_PUSH_FIRST);
                                    RSBuglyLog.e(TAG, "===> delete device failed！ close push first");
                                }
                            } else if (RSDefine.ActionEventType.ShowToast.equals(actionEvent.getEventType())) {
                                Object object = actionEvent.getObject();
                                // A ShowToast event whose object is not a String is ignored.
                                if (object instanceof String) {
                                    String msgString = (String) object;
                                    ToastUtils.showShort(msgString);
                                }
                            }
                        }
                    });

        }
    }

    private void showNoPermissionsDialog() {
        CustomDialog.MessageDialogBuilder messageDialogBuilder = new CustomDialog.MessageDialogBuilder(context, 1);
        messageDialogBuilder.setTitle(R.string.REMOTESETTING_AREASET_ALERT_TITLE)
                .setMessage(R.string.IDS_NOPERMISSION)
                .addAction(0, R.string.REMOTESETTING_AREASET_ALERT_CONFORM, 0, (dialog, index) -> {
                    dialog.dismiss();
                });
        messageDialogBuilder.show();
    }
}
