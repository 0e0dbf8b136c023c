/*
 * Loads a device's system information over the network and turns it into a list of label and value
 * rows for the information screen. loadData sends one request using the current device's login
 * info, on the io scheduler, and handles the result on the main thread. On a "success" result,
 * buildInformationMultipleItems turns each non-empty field into a text row and posts the list to
 * mInformationItemList, which the fragment observes. Progress and failures are reported through
 * loadingEvent, refreshEvent and mAppearQueryException, which this class sets and the fragment or
 * base class consumes.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.system.information.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseRemoteSettingViewModel;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingQRCodeItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingTextItem;
import com.dallatia.network.dallatia.base.BaseResponseBean;
import com.dallatia.network.dallatia.bean.remotesetting.system.infomation.InformationResponseBean;
import com.dallatia.network.dallatia.function.InformationFunction;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class InformationViewModel extends BaseRemoteSettingViewModel<InformationResponseBean> {

    /**
     * Holds the rows shown on screen. Each successful load replaces the whole list, and it stays
     * null until the first successful build.
     */
    private MutableLiveData<List<MultiItemEntity>> mInformationItemList = new MutableLiveData<>();

    public InformationViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void initData() {
        // The first load uses false, so a failure shows the query-exception dialog instead of a
        // refresh result.
        loadData(false);
    }

    /**
     * refresh chooses how the outcome is reported. With true, refreshEvent is set to true on
     * success and false on failure. With false, a failure sets mAppearQueryException. loadingEvent
     * is set true first. It is set false on error, on an empty response or on completion. With no
     * device, no request is made and it is set false again.
     */
    public void loadData(boolean refresh) {
        loadingEvent.setValue(true);
        // mRsDevice supplies the login info for the request. Without it no request is sent, and
        // neither refreshEvent nor mAppearQueryException changes, so the view gets no failure
        // signal.
        if (mRsDevice == null) {
            loadingEvent.setValue(false);
            return;
        }
        // Because callbacks are observed on the main thread, the handlers below can use setValue,
        // which LiveData only allows on that thread.
        InformationFunction.getSystemInfoBase(mContext, mRsDevice.getApiLoginInfo())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponseBean<InformationResponseBean>>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponseBean<InformationResponseBean> response) {
                        // A missing payload or missing result string is handled like a network
                        // error. Loading is cleared, and the failure goes to refreshEvent or the
                        // exception flag depending on refresh.
                        if (response.getData() == null || response.getResult() == null) {
                            loadingEvent.setValue(false);
                            if (refresh) {
                                refreshEvent.setValue(false);
                            } else {
                                mAppearQueryException.setValue(true);
                            }
                            return;
                        }

                        // mPageData is replaced whenever a payload arrives, even if the result
                        // below is not "success".
                        mPageData = response.getData();
                        // For any non-null result other than "success", the list and refreshEvent
                        // stay as they were, and loadingEvent is cleared only when onComplete
                        // runs.
                        if ("success".equals(response.getResult())) {
                            buildInformationMultipleItems(mPageData);
                            if (refresh) {
                                refreshEvent.setValue(true);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        loadingEvent.setValue(false);
                        if (refresh) {
                            refreshEvent.setValue(false);
                        } else {
                            mAppearQueryException.setValue(true);
                        }
                    }

                    @Override
                    public void onComplete() {
                        // On a good response, onNext returns without touching loadingEvent, so
                        // this is where the spinner ends on success.
                        loadingEvent.setValue(false);
                    }
                });
    }

    /**
     * Builds the rows in a fixed order: identity, versions, video and disk, addresses and ports,
     * network and cloud state, channels, serial, then P2P. Each string field gets a row only when
     * it is non-null and non-empty. For example, deviceId "A1", deviceName "" and p2pId "X" give
     * three rows: device ID, P2P ID, and its QR code. A string of only spaces is not empty, so it
     * still gets a row. The Items constant only identifies a row, and the list order comes from
     * the sequence of checks here.
     */
    public void buildInformationMultipleItems(InformationResponseBean responseBean) {
        List<MultiItemEntity> list = new ArrayList<>();
        if (responseBean.getDeviceId() != null && !TextUtils.isEmpty(responseBean.getDeviceId())) {
            // Each row wraps its value in its own new MutableLiveData, so rows from different
            // loads share no state.
            RemoteSettingTextItem deviceIdItem = new RemoteSettingTextItem(Items.DEVICE_ID, StringUtils.getString(R.string.IDS_DEVICEID), new MutableLiveData<>(responseBean.getDeviceId()));
            list.add(deviceIdItem);
        }
        if (responseBean.getDeviceName() != null && !TextUtils.isEmpty(responseBean.getDeviceName())) {
            RemoteSettingTextItem deviceNameItem = new RemoteSettingTextItem(Items.DEVICE_NAME, StringUtils.getString(R.string.IDS_DEVICENAME), new MutableLiveData<>(responseBean.getDeviceName()));
            list.add(deviceNameItem);
        }
        if (responseBean.getDeviceType() != null && !TextUtils.isEmpty(responseBean.getDeviceType())) {
            RemoteSettingTextItem deviceTypeItem = new RemoteSettingTextItem(Items.DEVICE_TYPE, StringUtils.getString(R.string.IDS_DEVICETYPE), new MutableLiveData<>(responseBean.getDeviceType()));
            list.add(deviceTypeItem);
        }
        if (responseBean.getHardwareVersion() != null && !TextUtils.isEmpty(responseBean.getHardwareVersion())) {
            RemoteSettingTextItem hardwareVersionItem = new RemoteSettingTextItem(Items.HARDWARE_VERSION, StringUtils.getString(R.string.IDS_HARDWARE_VERSION), new MutableLiveData<>(responseBean.getHardwareVersion()));
            list.add(hardwareVersionItem);
        }
        if (responseBean.getSoftwareVersion() != null && !TextUtils.isEmpty(responseBean.getSoftwareVersion())) {
            RemoteSettingTextItem softwareVersionItem = new RemoteSettingTextItem(Items.SOFTWARE_VERSION, StringUtils.getString(R.string.IDS_SOFTWARE_VERSION), new MutableLiveData<>(responseBean.getSoftwareVersion()));
            list.add(softwareVersionItem);
        }
        if (responseBean.getBuildTime() != null && !TextUtils.isEmpty(responseBean.getBuildTime())) {
            RemoteSettingTextItem buildTimeItem = new RemoteSettingTextItem(Items.BUILD_TIME, StringUtils.getString(R.string.IDS_SETTINGS_SYS_INFO_BUILD_TIME), new MutableLiveData<>(responseBean.getBuildTime()));
            list.add(buildTimeItem);
        }
        if (responseBean.getIeClientVersion() != null && !TextUtils.isEmpty(responseBean.getIeClientVersion())) {
            RemoteSettingTextItem ieClientVersionItem = new RemoteSettingTextItem(Items.IE_CLIENT_VERSION, StringUtils.getString(R.string.IDS_WEB_VERSION), new MutableLiveData<>(responseBean.getIeClientVersion()));
            list.add(ieClientVersionItem);
        }
        if (responseBean.getVideoFormat() != null && !TextUtils.isEmpty(responseBean.getVideoFormat())) {
            RemoteSettingTextItem videoFormatItem = new RemoteSettingTextItem(Items.VIDEO_FORMAT, StringUtils.getString(R.string.IDS_VIDEO_FORMAT), new MutableLiveData<>(responseBean.getVideoFormat()));
            list.add(videoFormatItem);
        }
        if (responseBean.getHddVolume() != null && !TextUtils.isEmpty(responseBean.getHddVolume())) {
            RemoteSettingTextItem hddVolumeItem = new RemoteSettingTextItem(Items.HDD_VOLUME, StringUtils.getString(R.string.IDS_HDD_CAPACITY), new MutableLiveData<>(responseBean.getHddVolume()));
            list.add(hddVolumeItem);
        }
        if (responseBean.getIpAddress() != null && !TextUtils.isEmpty(responseBean.getIpAddress())) {
            RemoteSettingTextItem ipAddressItem = new RemoteSettingTextItem(Items.IP_ADDRESS, StringUtils.getString(R.string.IDS_IP_ADDRESS), new MutableLiveData<>(responseBean.getIpAddress()));
            list.add(ipAddressItem);
        }
        if (responseBean.getIpv6Address() != null && !TextUtils.isEmpty(responseBean.getIpv6Address())) {
            RemoteSettingTextItem ipv6AddressItem = new RemoteSettingTextItem(Items.IPV6_ADDRESS, StringUtils.getString(R.string.IDS_IPV6_ADDRESS), new MutableLiveData<>(responseBean.getIpv6Address()));
            list.add(ipv6AddressItem);
        }
        if (responseBean.getWeb() != null && !TextUtils.isEmpty(responseBean.getWeb())) {
            RemoteSettingTextItem webItem = new RemoteSettingTextItem(Items.WEB, StringUtils.getString(R.string.IDS_HTTP_PORT), new MutableLiveData<>(responseBean.getWeb()));
            list.add(webItem);
        }
        if (responseBean.getClient() != null && !TextUtils.isEmpty(responseBean.getClient())) {
            RemoteSettingTextItem clientItem = new RemoteSettingTextItem(Items.CLIENT, StringUtils.getString(R.string.IDS_CLIENT_PORT), new MutableLiveData<>(responseBean.getClient()));
            list.add(clientItem);
        }
        if (responseBean.getMacAddress() != null && !TextUtils.isEmpty(responseBean.getMacAddress())) {
            RemoteSettingTextItem macAddressItem = new RemoteSettingTextItem(Items.MAC_ADDRESS, StringUtils.getString(R.string.IDS_MAC), new MutableLiveData<>(responseBean.getMacAddress()));
            list.add(macAddressItem);
        }
        if (responseBean.getWirelessMac() != null && !TextUtils.isEmpty(responseBean.getWirelessMac())) {
            RemoteSettingTextItem wirelessMacItem = new RemoteSettingTextItem(Items.WIRELESS_MAC, StringUtils.getString(R.string.IDS_WIRELESS_MAC), new MutableLiveData<>(responseBean.getWirelessMac()));
            list.add(wirelessMacItem);
        }
        if (responseBean.getNetworkState() != null && !TextUtils.isEmpty(responseBean.getNetworkState())) {
            RemoteSettingTextItem networkStateItem = new RemoteSettingTextItem(Items.NETWORK_STATE, StringUtils.getString(R.string.IDS_SETTINGS_SYS_INFO_NETWORK_STATE), new MutableLiveData<>(responseBean.getNetworkState()));
            list.add(networkStateItem);
        }
        if (responseBean.getPublicCloudState() != null && !TextUtils.isEmpty(responseBean.getPublicCloudState())) {
            RemoteSettingTextItem publicCloudStateItem = new RemoteSettingTextItem(Items.PUBLIC_CLOUD_STATE, StringUtils.getString(R.string.IDS_SETTINGS_SYS_INFO_PUBLIC_CLOUD_STATE), new MutableLiveData<>(responseBean.getPublicCloudState()));
            list.add(publicCloudStateItem);
        }
        // channelNum is checked only for null and converted with String.valueOf, so a value of 0
        // still produces a row showing "0".
        if (responseBean.getChannelNum() != null) {
            RemoteSettingTextItem channelNumItem = new RemoteSettingTextItem(Items.CHANNEL_NUM, StringUtils.getString(R.string.IDS_SETTINGS_SYS_INFO_CHANNEL_NUM), new MutableLiveData<>(String.valueOf(responseBean.getChannelNum())));
            list.add(channelNumItem);
        }
        if (responseBean.getSerialNum() != null && !TextUtils.isEmpty(responseBean.getSerialNum())) {
            RemoteSettingTextItem serialNumItem = new RemoteSettingTextItem(Items.SERIAL_NUM, StringUtils.getString(R.string.IDS_SETTINGS_SYS_INFO_SERIAL_NUM), new MutableLiveData<>(responseBean.getSerialNum()));
            list.add(serialNumItem);
        }
        if (responseBean.getP2pId() != null && !TextUtils.isEmpty(responseBean.getP2pId())) {
            RemoteSettingTextItem p2pIdItem = new RemoteSettingTextItem(Items.P2P_ID, StringUtils.getString(R.string.IDS_P2P_ID), new MutableLiveData<>(responseBean.getP2pId()));
            // The QR row encodes the same P2P ID and is added straight after its text row, so the
            // two always appear together or not at all.
            RemoteSettingQRCodeItem qrcodeItem = new RemoteSettingQRCodeItem(R.id.remote_setting_qr_code_item, responseBean.getP2pId());
            list.add(p2pIdItem);
            list.add(qrcodeItem);
        }

        // postValue hands the list to the main thread asynchronously, so observers see it after
        // this call returns. If several lists are posted before delivery, only the last one
        // reaches them.
        mInformationItemList.postValue(list);
    }

    public MutableLiveData<List<MultiItemEntity>> getInformationItemList() {
        return mInformationItemList;
    }

    /**
     * Row identifiers passed as the first argument of each RemoteSettingTextItem. Their numeric
     * order does not match the display order. For example, WIRELESS_MAC is 21 but is placed right
     * after MAC_ADDRESS (13).
     */
    interface Items {
        int DEVICE_ID = 0;
        int DEVICE_NAME = 1;
        int DEVICE_TYPE = 2;
        int HARDWARE_VERSION = 3;
        int SOFTWARE_VERSION = 4;
        int BUILD_TIME = 5;
        int IE_CLIENT_VERSION = 6;
        int VIDEO_FORMAT = 7;
        int HDD_VOLUME = 8;
        int IP_ADDRESS = 9;
        int IPV6_ADDRESS = 10;
        int WEB = 11;
        int CLIENT = 12;
        int MAC_ADDRESS = 13;
        int P2P_ID = 14;
        int P2P_SWITCH = 15;
        int NETWORK_STATE = 16;
        int PUBLIC_CLOUD_STATE = 17;
        int CHANNEL_NUM = 18;
        int SERIAL_NUM = 19;
        int QR_CODE = 20;
        int WIRELESS_MAC = 21;
    }
}
