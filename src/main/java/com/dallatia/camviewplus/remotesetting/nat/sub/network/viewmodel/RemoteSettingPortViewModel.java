/*
 * Loads a device's port and network settings, turns them into list rows for a settings screen,
 * applies user edits to the loaded data and saves them back. getNetworkRangeAndBase first fetches
 * the range description, which says which services and fields the device supports, and then the
 * current values. Those values become mPageData, and a deep-copied snapshot of them is used to
 * detect changes. buildPortSimpleItems fills the overview list, and buildPortDetailItems fills the
 * list for the single service named in mCurrentPortService. setPortNewData writes edits into
 * mPageData and rebuilds the detail list when UPnP or the mapping strategy changes, and
 * saveNetworkBaseInfo sends mPageData only when it differs from the snapshot.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.network.viewmodel;

import android.app.Application;
import android.text.InputType;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseRemoteSettingViewModel;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingEditItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingEditTipsItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingSpinnerItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingSubItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingSwitchItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.network.NetWorkConstant;
import com.dallatia.camviewplus.remotesetting.nat.sub.network.builder.MultiItemBuilder;
import com.dallatia.camviewplus.utils.deepcopy.DeepCopy;
import com.dallatia.network.dallatia.base.BaseRequestBean;
import com.dallatia.network.dallatia.base.BaseResponseBean;
import com.dallatia.network.dallatia.bean.remotesetting.network.general.NetWorkBaseInfo;
import com.dallatia.network.dallatia.bean.remotesetting.network.general.NetWorkBaseRange;
import com.dallatia.network.dallatia.function.NetWorkFunction;

import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * The base class supplies mPageData, mPageDataCopy, mRsDevice, mContext and the loading, refresh
 * and query-exception events used throughout.
 */
public class RemoteSettingPortViewModel extends BaseRemoteSettingViewModel<NetWorkBaseInfo> {

    private static final String TAG = "RemoteSettingPortViewModel";
    /**
     * Rows for the overview page, replaced as a whole on each load or refresh.
     */
    private MutableLiveData<List<MultiItemEntity>> mPortSimpleItems = new MutableLiveData<>();
    /**
     * Rows for the currently selected service, rebuilt whenever that service's UPnP or strategy
     * choice changes.
     */
    private MutableLiveData<List<MultiItemEntity>> mPortDetailItems = new MutableLiveData<>();
    /**
     * Capability description from the device, and stays null until the first range request
     * succeeds; each row builder shows only the services and fields it lists.
     */
    private NetWorkBaseRange mRange;
    /**
     * UPnP state of the selected port, refreshed by buildPortDetailItems and compared in
     * setPortNewData so that a rebuild only happens on a real change.
     */
    private boolean currentUpnpEnable = false;
    /**
     * Last mapping strategy seen by setPortNewData; it starts as "Auto" and is updated only there,
     * not from the loaded port.
     */
    private String currentStrategy = "Auto";

    /**
     * Service name of the port opened on the detail page, matched against PortInfo.getService().
     */
    private MutableLiveData<String> mCurrentPortService = new MutableLiveData<>();

    public RemoteSettingPortViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void initData() {
        // First load, so a failure raises the query-exception event instead of ending a refresh.
        getNetworkRangeAndBase(false);
    }

    public boolean checkDataChanged() {
        // Relies on equals of NetWorkBaseInfo; the snapshot is a deep copy, so edits to mPageData
        // do not reach it.
        return !mPageData.equals(mPageDataCopy);
    }

    /**
     * With refresh true, the outcome is reported through refreshEvent(true/false); otherwise a
     * failure sets mAppearQueryException. No request is made when no device is set.
     */
    public void getNetworkRangeAndBase(boolean refresh){
        loadingEvent.setValue(true);

        if (null != mRsDevice){
            // Range and values are chained: doOnNext stores the range on the main thread before
            // flatMap starts the values request, so mRange is already set when
            // buildPortSimpleItems runs.
            NetWorkFunction.getNetworkBaseRange(mContext, mRsDevice.getApiLoginInfo())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext(netWorkBaseRangeResponseBean -> mRange = netWorkBaseRangeResponseBean.getData())
                    .flatMap((Function<BaseResponseBean<NetWorkBaseRange>, ObservableSource<BaseResponseBean<NetWorkBaseInfo>>>) netWorkBaseRangeResponseBean -> NetWorkFunction.getNetworkBase(mContext, mRsDevice.getApiLoginInfo())).subscribe(new Observer<BaseResponseBean<NetWorkBaseInfo>>() {
                @Override
                public void onSubscribe(@NonNull Disposable disposable) {

                }

                @Override
                public void onNext(@NonNull BaseResponseBean<NetWorkBaseInfo> netWorkBaseInfoBaseResponseBean) {

                    // A response with no result or no data is treated like a network error, and
                    // the lists and snapshot are left unchanged.
                    if (netWorkBaseInfoBaseResponseBean.getResult() == null || netWorkBaseInfoBaseResponseBean.getData() == null) {
                        loadingEvent.setValue(false);
                        if (refresh) {
                            refreshEvent.setValue(false);
                        } else {
                            mAppearQueryException.setValue(true);
                        }
                        return;
                    }

                    if (netWorkBaseInfoBaseResponseBean.getData() != null) {
                        mPageData = netWorkBaseInfoBaseResponseBean.getData();
                        // The snapshot is retaken on every successful load, so edits made before a
                        // refresh are discarded and no longer count as changes.
                        mPageDataCopy = DeepCopy.copy(mPageData);
                        buildPortSimpleItems(mPageData, refresh);
                    } else {
                        mAppearQueryException.setValue(true);
                    }
                }

                @Override
                public void onError(@NonNull Throwable e) {
                    loadingEvent.setValue(false);
                    if (refresh) {
                        refreshEvent.setValue(false);
                    } else {
                        mAppearQueryException.setValue(true);
                    }
                }

                @Override
                public void onComplete() {
                    // Loading is cleared here as well as on the error paths, because a successful
                    // onNext clears it only for empty responses.
                    loadingEvent.setValue(false);
                }
            });
        }
    }

    public void saveNetworkBaseInfo(){
        // If nothing changed, no request is sent and success is shown straight away.
        if (mPageData.equals(mPageDataCopy)) {
            ToastUtils.showShort(R.string.IDS_SAVE_SUCCESS);
            return;
        }

        loadingEvent.setValue(true);

        BaseRequestBean<NetWorkBaseInfo> request = new BaseRequestBean<>();
        request.setData(mPageData);
        NetWorkFunction.setNetworkBase(mContext, request, mRsDevice.getApiLoginInfo()).subscribe(baseResponseBean -> {
            loadingEvent.setValue(false);

            // Failure is shown only when the result is not "success" while the device reports
            // itself connected; in every other case success is shown and the snapshot is taken
            // from the sent data.
            if (!"success".equals(baseResponseBean.getResult()) && mRsDevice.isConnected.get()) {
                ToastUtils.showShort(R.string.IDS_SAVE_FAILED);
            } else {
                ToastUtils.showShort(R.string.IDS_SAVE_SUCCESS);
                mPageDataCopy = DeepCopy.copy(mPageData);
            }
        }, throwable -> {
            loadingEvent.setValue(false);
            ToastUtils.showShort(R.string.IDS_SAVE_FAILED);
        });
    }

    public void buildPortSimpleItems(NetWorkBaseInfo portInfo, boolean refresh) {
        List<MultiItemEntity> items = new ArrayList<>();

        // Services named in the range; ports whose service is missing from it, or every port when
        // the range has none, get no row.
        HashSet<String> enableServiceSet =  new HashSet<>();
        if (null != mRange && null != mRange.getPort() && null != mRange.getPort().getItems()) {
            for (NetWorkBaseRange.Port.ProtItem item : mRange.getPort().getItems()) {
                enableServiceSet.add(item.getService());
            }
        }

        // Item of HTTP/HTTPS/RTSP/CLIENT
        for (NetWorkBaseInfo.PortInfo port: portInfo.getPorts()) {
            if (!enableServiceSet.contains(port.getService())) {
                continue;
            }

            RemoteSettingSubItem rsSubItem = new RemoteSettingSubItem(R.id.remote_setting_port_item, port.getService(), matchSeviceName(port.getService()));
            String value;
            // Combines whichever ports exist, e.g. internal 80 and external 8080 give "80,8080",
            // only internal 554 gives "554", and neither gives "".
            if (null != port.getInternalPort() && null != port.getExternalPort()) {
                value = port.getInternalPort() + "," + port.getExternalPort();
            } else {
                 value = port.getInternalPort() != null ? String.valueOf(port.getInternalPort()) : "";
                value = port.getExternalPort() != null ? String.valueOf(port.getExternalPort()) : value;
            }

            rsSubItem.getLabelValue().setValue(value);
            items.add(rsSubItem);
        }

        // Item of MULTICAST PORT
        NetWorkBaseRange.Wan rangeWan = null;
        NetWorkBaseInfo.Wan dataWan = null;
        // The multicast row uses the first interface the range describes, in the order wan, lan1,
        // lan2, and reads values from the same interface in the data.
        if (null != mRange && null != mRange.getWan()) {
            rangeWan = mRange.getWan();
            dataWan = portInfo.getWan();
        } else if (null != mRange && null != mRange.getLan1()) {
            rangeWan = mRange.getLan1();
            dataWan = portInfo.getLan1();
        } else if (null != mRange && null != mRange.getLan2()) {
            rangeWan = mRange.getLan2();
            dataWan = portInfo.getLan2();
        }

        NetWorkBaseRange.Wan finalRangeWan = rangeWan;
        NetWorkBaseInfo.Wan finalDataWan = dataWan;
        // Only the "main_multicast_port" key produces a row, and any other range key is ignored.
        if (null != finalRangeWan && null != finalDataWan) finalRangeWan.getItems().keySet().forEach(key -> {
            switch (key) {
                case "main_multicast_port": {
                    int min = finalRangeWan.getItems().get(key).getMin();
                    int max = finalRangeWan.getItems().get(key).getMax();
                    // The allowed range is shown beside the field, e.g. min 1024 and max 65535
                    // give "(1024~65535)".
                    String tips = "("+min+"~"+max+")";
                    RemoteSettingEditTipsItem item = (RemoteSettingEditTipsItem) MultiItemBuilder.buildMultiTipsItem(key, NetWorkConstant.Items.NORMAL_MULTICAST_PORT_ITEM, getString(R.string.IDS_MAIN_MULTICASTPORT),
                            String.valueOf(finalDataWan.getMainMulticastPort()), false, max, 2, 9);
                    item.setTipsText(tips);
                    items.add(item);
                }
                break;
            }
        });

        // External Ip Item
        if (null != mRange && null != mRange.getExternIp()) {
            // A range mode of "r" makes the external IP field read-only.
            boolean readonly = mRange.getExternIp().getMode().equals("r");
            RemoteSettingEditTipsItem item = (RemoteSettingEditTipsItem) MultiItemBuilder.buildMultiTipsItem("external_ip", NetWorkConstant.Items.PORTSETTING_EXTERNALIP, mContext.getString(R.string.IDS_EXTERNAL_IP), portInfo.getExternIp(), readonly,
                    65535, InputType.TYPE_CLASS_TEXT, readonly ? 0 : 1);
            items.add(item);
        }


        // P2P Item
        if (null != mRange && null != mRange.getP2pSwitch()) {
            items.add(MultiItemBuilder.buildMultiSwitchItem("p2p", NetWorkConstant.Items.NORMAL_P2P_SWITCH_ITEM, mContext.getString(R.string.IDS_P2P_SWITCH), portInfo.isP2pSwitch()));
        }

        // Forward Item
        if (null != mRange && null != mRange.getForwardPort()) {
            items.add(MultiItemBuilder.buildMultiSwitchItem("forward_port", NetWorkConstant.Items.PORTSETTING_FORWARD_PORT, mContext.getString(R.string.IDS_FORWARD_PORT), portInfo.getForwardPort()));
        }

        // postValue hands the list to the main thread later, while refreshEvent below is set at
        // once, so refresh observers can run before the new list arrives.
        mPortSimpleItems.postValue(items);
        if (refresh) {
            refreshEvent.setValue(true);
        }
    }

    /**
     * Maps a device service name to its label, and any name not listed yields an empty string.
     */
    public String matchSeviceName(String service) {
        String res = "";
        switch (service) {
            case "Web":
                res = getString(R.string.IDS_HTTP_PORT);
                break;
            case "Https":
                res = getString(R.string.IDS_HTTPS_PORT);
                break;
            case "Rtsp":
                res = getString(R.string.IDS_RTSP_PORT);
                break;
            case "Client":
                res = getString(R.string.IDS_CLIENT_PORT);
                break;
            default:break;
        }
        return res;
    }

    public void buildPortDetailItems() {
        List<MultiItemEntity> items = new ArrayList<>();
        NetWorkBaseInfo.PortInfo dataPort = null;
        // If no port matches the selected service, dataPort stays null and currentUpnpEnable keeps
        // its previous value.
        for (NetWorkBaseInfo.PortInfo port : mPageData.getPorts()) {
            if (port.getService().equals(mCurrentPortService.getValue())) {
                dataPort = port;
                break;
            }
        }

        if (null != dataPort) {
            currentUpnpEnable = Boolean.TRUE.equals(dataPort.isUpnp());
        }
        NetWorkBaseInfo.PortInfo finalDataPort = dataPort;
        // Needs mRange and a selected service, so it is meant to run after a successful load; rows
        // appear only for fields the range lists for that service.
        mRange.getPort().getItems().forEach(item -> {
            if (!item.getService().equals(mCurrentPortService.getValue())) {
                return;
            }

            if (null != item.getInternalPort()) {
                RemoteSettingEditItem internalPortItem = new RemoteSettingEditItem(NetWorkConstant.Items.PORTSETTING_INTERNAL_PORT, mContext.getString(R.string.IDS_INTERNAL));
                internalPortItem.getLabelValue().setValue(String.valueOf(finalDataPort.getInternalPort()));
                internalPortItem.setInputType(InputType.TYPE_CLASS_NUMBER);
                items.add(internalPortItem);
            }

            if (null != item.getExternalPort()) {
                RemoteSettingEditItem externalPortItem = new RemoteSettingEditItem(NetWorkConstant.Items.PORTSETTING_EXTERNAL_PORT, mContext.getString(R.string.IDS_EXTERNAL));
                externalPortItem.getLabelValue().setValue(String.valueOf(finalDataPort.getExternalPort()));
                // External port is editable only when the strategy is "Manual" and UPnP is on.
                externalPortItem.getDisable().setValue(!"Manual".equals(finalDataPort.getMapingStrategy()) || !finalDataPort.isUpnp());
                externalPortItem.setInputType(InputType.TYPE_CLASS_NUMBER);
                items.add(externalPortItem);
            }

            RemoteSettingEditItem protocolItem = null;
            if (null != item.getProtocol()) {
                protocolItem = new RemoteSettingEditItem(NetWorkConstant.Items.PORTSETTING_PROTOCOL, mContext.getString(R.string.IDS_PROTOCOL));
                protocolItem.getLabelValue().setValue(finalDataPort.getProtocol());
                protocolItem.getDisable().setValue(true);
                items.add(protocolItem);
            }

            if (null != item.getUpnpStatus()) {
                // Reuses the protocolItem variable for a read-only UPnP status row.
                protocolItem = new RemoteSettingEditItem(NetWorkConstant.Items.PORTSETTING_UPNP_STATUS, mContext.getString(R.string.IDS_UPNP_STATUS));
                protocolItem.getLabelValue().setValue(finalDataPort.getUpnpStatus());
                protocolItem.getDisable().setValue(true);
                items.add(protocolItem);
            }

            if (null != item.getMapingStrategy()) {
                RemoteSettingSpinnerItem mapingStrategyItem = new RemoteSettingSpinnerItem(NetWorkConstant.Items.PORTSETTING_MAPPING_STRATEGY, mContext.getString(R.string.IDS_MAPPINGSTRATEGY));;
                List<String> itemList = item.getMapingStrategy().getItems();
                mapingStrategyItem.setItems(itemList);
                // The spinner position is the index of the port's strategy in the range's list, or
                // -1 if that strategy is not listed.
                mapingStrategyItem.getCheckedPosition().setValue(itemList.indexOf(finalDataPort.getMapingStrategy()));
                // Strategy can only be chosen while UPnP is on, which is why toggling UPnP
                // triggers a rebuild.
                mapingStrategyItem.getDisable().setValue(!finalDataPort.isUpnp());
                items.add(mapingStrategyItem);
            }

            if (null != item.getUpnp()) {
                RemoteSettingSwitchItem upnpItem = new RemoteSettingSwitchItem(NetWorkConstant.Items.PORTSETTING_UPNP, mContext.getString(R.string.IDS_UPNP));;
                upnpItem.getLabelValue().setValue(finalDataPort.isUpnp());
                items.add(upnpItem);
            }
        });

        mPortDetailItems.postValue(items);
    }

    public void setPortNewData(int code, Object value) {
        // Picks the data interface in the same wan, lan1, lan2 order as buildPortSimpleItems, so
        // edits land on the interface that was shown.
        NetWorkBaseInfo.Wan dataWan = null;
        if (null != mRange.getWan()) {
            dataWan = mPageData.getWan();
        } else if (null != mRange.getLan1()) {
            dataWan = mPageData.getLan1();
        } else if (null != mRange.getLan2()) {
            dataWan = mPageData.getLan2();
        }

        if (code == NetWorkConstant.Items.NORMAL_MULTICAST_PORT_ITEM) {
            String strVal = (String)value;
            // A value of "0" is ignored, an empty value becomes 1, text that does not parse leaves
            // the port unchanged, and e.g. "5000" sets 5000.
            if (!"0".equals(strVal)) {
                try {
                    int intValue = TextUtils.isEmpty(strVal) ? 1 : Integer.parseInt(strVal);
                    dataWan.setMainMulticastPort(intValue);
                } catch (NumberFormatException ex) {
                    ex.printStackTrace();
                }
            }
        } else if (code == NetWorkConstant.Items.NORMAL_P2P_SWITCH_ITEM) {
            mPageData.setP2pSwitch((Boolean) value);
        } else if (code == NetWorkConstant.Items.PORTSETTING_FORWARD_PORT) {
            mPageData.setForwardPort((Boolean) value);
        }

        if (code == NetWorkConstant.Items.PORTSETTING_EXTERNALIP) {
            mPageData.setExternIp((String) value);
        } else {
            // For any code not handled below, such as the multicast, P2P and forward codes, this
            // loop finds matching ports but changes nothing.
            for (NetWorkBaseInfo.PortInfo port : mPageData.getPorts()) {
                if (!port.getService().equals(mCurrentPortService.getValue())) {
                    continue;
                }

                // select mapping strategy
                if (code == NetWorkConstant.Items.PORTSETTING_MAPPING_STRATEGY) {
                    String newStrategy = (String) value;
                    // The strategy is written before the comparison, so the port keeps the choice
                    // even when no rebuild follows.
                    port.setMapingStrategy(newStrategy);

                    if (currentStrategy.equals(newStrategy)) {
                        // Returns from setPortNewData entirely, which is safe because the method
                        // has no later steps.
                        return;
                    }

                    currentStrategy = newStrategy;
                    port.setMapingStrategy(newStrategy);
                    // The rebuild recomputes which rows are disabled for the new strategy.
                    buildPortDetailItems();
                } else if (code == NetWorkConstant.Items.PORTSETTING_UPNP) {
                    // UPnP follows the same rule, tracked by currentUpnpEnable, taken from the port in buildPortDetailItems.
                    // Unlike the strategy, an unchanged value is not written to the port.
                    if (currentUpnpEnable == (Boolean) value) {
                        return;
                    }

                    currentUpnpEnable = (Boolean) value;
                    port.setUpnp((Boolean) value);
                    buildPortDetailItems();
                } else if (code == NetWorkConstant.Items.PORTSETTING_INTERNAL_PORT){
                    try {
                        // An empty field stores 0, and text that does not parse leaves the
                        // previous port number in place.
                        int intV = TextUtils.isEmpty((String)value) ? 0 :Integer.parseInt((String)value);
                        port.setInternalPort(intV);
                    } catch (NumberFormatException ex) {
                        ex.printStackTrace();
                    }
                } else if (code == NetWorkConstant.Items.PORTSETTING_EXTERNAL_PORT){
                    try {
                        int intV = TextUtils.isEmpty((String)value) ? 0 :Integer.parseInt((String)value);
                        port.setExternalPort(intV);
                    } catch (NumberFormatException ex) {
                        ex.printStackTrace();
                    }
                }
            }
        }
    }

    public MutableLiveData<List<MultiItemEntity>> getPortSimpleItems() {
        return mPortSimpleItems;
    }

    public MutableLiveData<List<MultiItemEntity>> getPortDetailItems() {
        return mPortDetailItems;
    }

    /**
     * buildPortDetailItems and setPortNewData read this value to decide which port they work on.
     */
    public MutableLiveData<String> getCurrentPortService() {
        return mCurrentPortService;
    }
}
