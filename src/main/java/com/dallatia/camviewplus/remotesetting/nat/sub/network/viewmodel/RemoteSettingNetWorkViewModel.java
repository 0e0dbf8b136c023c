/*
 * Loads a device's network settings and turns them into a list of rows for a settings screen. It
 * also writes row edits back into the loaded data and saves that data to the device.
 * getNetworkRangeAndBase first fetches the allowed ranges into mRange, then fetches the current
 * values into mPageData, and keeps a deep copy in mPageDataCopy as the saved baseline.
 * buildNormalMultipleItems reads mRange, mPageData and the current mode and LAN selection, then
 * posts the rows to mNormalItemList. setNewData stores each edit in mPageData and rebuilds the
 * rows when the mode, LAN, DHCP, multicast or DHCPv6 choice changes. saveNetworkBaseInfo sends
 * mPageData only when it differs from the baseline, so the ranges and values must be loaded before
 * rows are built or edits are applied.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.network.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseRemoteSettingViewModel;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.BaseMultiItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingEditDoubleItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingEditTipsItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingSpinnerItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingTextItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.network.NetWorkConstant;
import com.dallatia.camviewplus.remotesetting.nat.sub.network.builder.MultiItemBuilder;
import com.dallatia.camviewplus.utils.deepcopy.DeepCopy;
import com.dallatia.network.dallatia.base.BaseRequestBean;
import com.dallatia.network.dallatia.base.BaseResponseBean;
import com.dallatia.network.dallatia.bean.remotesetting.network.general.NetWorkBaseInfo;
import com.dallatia.network.dallatia.bean.remotesetting.network.general.NetWorkBaseRange;
import com.dallatia.network.dallatia.function.NetWorkFunction;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * The type argument NetWorkBaseInfo is the page data type. mPageData, mPageDataCopy, mRsDevice,
 * mContext and the loading, refresh and query-error events are inherited from the base view model.
 */
public class RemoteSettingNetWorkViewModel extends BaseRemoteSettingViewModel<NetWorkBaseInfo> {
    private static final String TAG = "RemoteSettingNetWorkViewModel";
    /**
     * Holds the rows the screen observes. Every build replaces the whole list with a new one.
     */
    private MutableLiveData<List<MultiItemEntity>> mNormalItemList = new MutableLiveData<>();

    /**
     * Allowed values and lengths reported by the device. It is null until the first range response
     * arrives. Both the row building and setNewData dereference it.
     */
    private NetWorkBaseRange mRange;

    /**
     * Compared against the literal strings "Single Address Mode" and "Double Address Mode" to
     * choose the LAN groups. Each build overwrites it from the page data whenever the range lists
     * any modes.
     */
    private String mCurrentMode = "Single Address Mode";
    /**
     * Starts empty. A build fills it from the page data only while it is empty, except that single
     * mode forces "LAN1". A selection made through setNewData therefore survives later rebuilds.
     */
    private String mCurrentLan = "";

    /**
     * Last DHCP switch value received by setNewData, starting at false. An incoming value equal to
     * it is ignored, so a repeated switch callback does not trigger another rebuild.
     * currentDhcpV6Enable and mainMulticastEnable play the same role for their switches.
     */
    private boolean currentDhcpEnable;
    private boolean currentDhcpV6Enable;
    private boolean mainMulticastEnable = false;

    /**
     * These three lists are reused across builds and cleared at the start of each section, so
     * values from an earlier mode do not linger.
     */
    private List<String> mModeList = new ArrayList<>();
    private List<String> mLanList = new ArrayList<>();
    private List<String> mRouteList = new ArrayList<>();

    public final MutableLiveData<Boolean> isSaveEnable = new MutableLiveData<>(false);

    public RemoteSettingNetWorkViewModel(Application application) {
        super(application);
    }

    @Override
    public void initData() {
        // The first load is not a refresh, so a failure is reported through the query-error event
        // rather than the refresh event.
        getNetworkRangeAndBase(false);
    }

    /**
     * Uses NetWorkBaseInfo.equals against the baseline copy. It returns true after any edit stored
     * by setNewData until a save refreshes the baseline.
     */
    public boolean checkDataChanged() {
        return !mPageData.equals(mPageDataCopy);
    }

    /**
     * The two requests run in sequence. The base request is issued only after the range response
     * has been stored, so mRange is already set when buildNormalMultipleItems runs in onNext.
     * isRefresh decides whether a failure goes to refreshEvent or to the query-error event.
     */
    public void getNetworkRangeAndBase(boolean isRefresh) {
        loadingEvent.setValue(true);
        if (mRsDevice != null) {
            // subscribeOn moves the range request to the io scheduler. doOnNext runs on the main
            // thread because of the observeOn before it, and it stores the range before flatMap
            // starts the base request.
            NetWorkFunction.getNetworkBaseRange(mContext, mRsDevice.getApiLoginInfo())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext(baseResponseBean -> mRange = baseResponseBean.getData())
                    .flatMap(baseResponseBean -> NetWorkFunction.getNetworkBase(mContext, mRsDevice.getApiLoginInfo()))
                    .subscribe(new Observer<BaseResponseBean<NetWorkBaseInfo>>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(BaseResponseBean<NetWorkBaseInfo> bean) {
                            // A response with no result or no data ends loading and reports
                            // failure. Without this early return, mPageData would be replaced by
                            // null.
                            if (bean.getResult() == null || bean.getData() == null) {
                                loadingEvent.setValue(false);
                                if (isRefresh) {
                                    refreshEvent.setValue(false);
                                } else {
                                    mAppearQueryException.setValue(true);
                                }
                                return;
                            }

                            if (bean.getData() != null) {
                                mPageData = bean.getData();
                                // The baseline must be a separate copy and not the same reference.
                                // Otherwise edits to mPageData would also change the baseline, and
                                // checkDataChanged would always return false.
                                mPageDataCopy = DeepCopy.copy(mPageData);
                                buildNormalMultipleItems(mPageData, isRefresh);
                            } else {
                                if (isRefresh) {
                                    refreshEvent.setValue(false);
                                } else {
                                    mAppearQueryException.setValue(true);
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // An error from either request lands here. mPageData then keeps
                            // whatever it held before.
                            loadingEvent.setValue(false);
                            if (isRefresh) {
                                refreshEvent.setValue(false);
                            } else {
                                mAppearQueryException.setValue(true);
                            }
                        }

                        @Override
                        public void onComplete() {
                            // Hides the loading indicator after a successful sequence. The
                            // early-return path in onNext hides it on its own.
                            loadingEvent.setValue(false);
                        }
                    });
        }
    }

    /**
     * The save is skipped with a success toast when nothing changed. Otherwise mPageData is
     * wrapped in a request bean and sent.
     */
    public void saveNetworkBaseInfo() {
        if (mPageData.equals(mPageDataCopy)) {
            ToastUtils.showShort(R.string.IDS_SAVE_SUCCESS);
            return;
        }

        loadingEvent.setValue(true);
        BaseRequestBean<NetWorkBaseInfo> bean = new BaseRequestBean<>();
        bean.setData(mPageData);

        // The success handler and the error handler both hide the loading indicator before showing
        // their toast.
        NetWorkFunction.setNetworkBase(mContext, bean, mRsDevice.getApiLoginInfo()).subscribe(networkBaseInfoBaseResponseBean -> {
            loadingEvent.setValue(false);
            // A failure toast appears only when the result is not "success" and the device is
            // connected. For example, a result of "fail" while the device is disconnected takes
            // the else branch: it shows success and refreshes the baseline.
            if (!"success".equals(networkBaseInfoBaseResponseBean.getResult()) && mRsDevice.isConnected.get()) {
                // The error code "data_saving_busy" gets its own message. Any other failing code
                // shows the generic save-failed text.
                if ("data_saving_busy".equals(networkBaseInfoBaseResponseBean.getErrorCode())) {
                    ToastUtils.showShort(R.string.REMOTESETTING_DATA_SAVING_BUSY);
                } else {
                    ToastUtils.showShort(R.string.IDS_SAVE_FAILED);
                }
            } else {
                ToastUtils.showShort(R.string.IDS_SAVE_SUCCESS);
                // Refreshing the baseline here makes checkDataChanged return false until the next
                // edit.
                mPageDataCopy = DeepCopy.copy(mPageData);
            }
        }, throwable -> {
            loadingEvent.setValue(false);
            ToastUtils.showShort(R.string.IDS_SAVE_FAILED);
        });
    }

    /**
     * Builds the rows in a fixed section order: mode spinner, LAN spinner, one row per field of
     * the chosen interface, page-level DNS rows, then the default-route spinner. Each row is
     * seeded from info or mPageData and limited by mRange.
     */
    private void buildNormalMultipleItems(NetWorkBaseInfo info, boolean isRefresh) {
        List<MultiItemEntity> list = new ArrayList<>();
        // The whole build sits in one try block. A NullPointerException from a missing range part
        // or interface stops the build, but the rows gathered so far are still posted below.
        try {
            // 网络模式
            mModeList.clear();
            // The mode spinner is added only when the range lists modes. indexOf returns -1 when
            // the current mode is not among them.
            if (mRange.getNetCardMode() != null) {
                mModeList.addAll(mRange.getNetCardMode().getItems());
                if (!mModeList.isEmpty()) {
                    RemoteSettingSpinnerItem mode = new RemoteSettingSpinnerItem(NetWorkConstant.Items.NORMAL_MODE_SPINNER_ITEM,
                            getString(R.string.IDS_NET_CARD_MODE));
                    mode.setItems(mModeList);

                    // The mode is read back from the page data on every build. setNewData writes a
                    // new mode into the page data before rebuilding, so a user's choice is kept.
                    mCurrentMode = mPageData.getNetCardMode();
                    mode.getCheckedPosition().postValue(mModeList.indexOf(mCurrentMode));
                    list.add(mode);
                }
            }

            // LAN选择器
            mLanList.clear();
            if (mRange.getNetCardSelect() != null) {
                // 网络网卡选择，单网卡为1，双网卡为两个
                for (NetWorkBaseRange.Items item : mRange.getNetCardSelect().getItems()) {
                    // Takes the first group whose size matches the mode: one entry for single
                    // mode, two for double mode. For example, with the groups ["LAN1"] and
                    // ["LAN1","LAN2"] in double mode, the second group is chosen. A mode matching
                    // neither adds no entries, so no LAN spinner is shown.
                    if (item.getItems().size() == 1 && mCurrentMode.equals("Single Address Mode")) {
                        mLanList.addAll(item.getItems());
                        // Single mode always selects "LAN1", whatever the page data says.
                        mCurrentLan = "LAN1";
                        break;
                    } else if (item.getItems().size() == 2 && mCurrentMode.equals("Double Address Mode")) {
                        mLanList.addAll(item.getItems());
                        break;
                    }
                }
                if (!mLanList.isEmpty()) {
                    RemoteSettingSpinnerItem mSelectLan = new RemoteSettingSpinnerItem(NetWorkConstant.Items.NORMAL_SELECT_SPINNER_ITEM,
                            getString(R.string.IDS_NET_CARD_SELECT));
                    mSelectLan.setItems(mLanList);

                    // The page data fills the selection only when none is set yet, so a LAN picked
                    // by the user is not overwritten on rebuild.
                    if (TextUtils.isEmpty(mCurrentLan)) {
                        mCurrentLan = mPageData.getNetCardSelect();
                    }

                    // 单网卡禁用
                    mSelectLan.getDisable().postValue(mCurrentMode.equals("Single Address Mode"));
                    // Yields -1 when the current LAN is not in the chosen group.
                    mSelectLan.getCheckedPosition().postValue(mLanList.indexOf(mCurrentLan));
                    list.add(mSelectLan);
                }
            }

            // Picks which interface's fields to show. LAN1 is used when the range has lan1 and
            // either LAN1 is selected or the mode is single; LAN2 is used when the range has lan2
            // and LAN2 is selected; otherwise WAN is used. For example, double mode with "LAN2"
            // selected and both LANs in the range shows lan2.
            NetWorkBaseRange.Wan range = null;
            NetWorkBaseInfo.Wan wanInfo = null;

            if (mRange.getLan1() != null && (mCurrentLan.equals("LAN1") || mCurrentMode.equals("Single Address Mode"))) {
                range = mRange.getLan1();
                wanInfo = info.getLan1();
            } else if (mRange.getLan2() != null && mCurrentLan.equals("LAN2")) {
                range = mRange.getLan2();
                wanInfo = info.getLan2();
            } else {
                range = mRange.getWan();
                wanInfo = info.getWan();
            }

            // With no range for the chosen interface, the method returns before posting. The
            // screen keeps its previous rows and no refresh result is signalled.
            if (range == null) {
                return;
            }

            NetWorkBaseRange.Wan finalRange = range;
            NetWorkBaseInfo.Wan finalWanInfo = wanInfo;
            // Adds one row per key in the range's item map, in that map's iteration order. Keys
            // not handled by the switch produce no row, so the device's range controls which
            // fields appear.
            range.getItems().keySet().forEach(key -> {
                switch (key) {
                    case "mac_address":
                        // MAC地址不显示范围控制条件
                        RemoteSettingTextItem item = new RemoteSettingTextItem(NetWorkConstant.Items.NORMAL_MAC_ADDRESS,
                                "MAC Address", new MutableLiveData<>(finalWanInfo.getMacAddress()));
                        item.noneBg = true;
                        list.add(item);
                        break;
                    case "dhcp":
                        // The switch rows take their initial state from the interface values.
                        // Toggling them goes through setNewData, which rebuilds the list so the
                        // rows that depend on them update.
                        list.add(MultiItemBuilder.buildMultiSwitchItem(key, NetWorkConstant.Items.NORMAL_DHCP_SWITCH_ITEM,
                                getString(R.string.IDS_DHCP), finalWanInfo.isDhcp()));
                        break;
                    case "ip_address":
                        // The current DHCP flag and the range's max length for this key are passed
                        // to the builder along with the value. The IPv4 edit rows are therefore
                        // rebuilt whenever DHCP changes.
                        list.add(MultiItemBuilder.buildMultiTipsItem(key, NetWorkConstant.Items.NORMAL_IP_EDIT_ITEM,
                                getString(R.string.IDS_IP_ADDRESS), finalWanInfo.getIpAddress(),
                                finalWanInfo.isDhcp(), finalRange.getItems().get(key).getMaxLen(),
                                2, !finalWanInfo.isDhcp() ? 1 : 0));
                        break;
                    case "subnet_mask":
                        list.add(MultiItemBuilder.buildMultiTipsItem(key, NetWorkConstant.Items.NORMAL_SUBMASK_EDIT_ITEM,
                                getString(R.string.IDS_SUB_NETMASK), finalWanInfo.getSubnetMask(),
                                finalWanInfo.isDhcp(), finalRange.getItems().get(key).getMaxLen(),
                                2, finalWanInfo.isDhcp() ? 0 : 2));
                        break;
                    case "gateway":
                        list.add(MultiItemBuilder.buildMultiTipsItem(key, NetWorkConstant.Items.NORMAL_GATEWAY_EDIT_ITEM,
                                getString(R.string.IDS_GATEWAY), finalWanInfo.getGateway(),
                                finalWanInfo.isDhcp(), finalRange.getItems().get(key).getMaxLen(),
                                2, !finalWanInfo.isDhcp() ? 3 : 0));
                        break;
                    case "dns1":
                        list.add(MultiItemBuilder.buildMultiTipsItem(key, NetWorkConstant.Items.NORMAL_DNS1_EDIT_ITEM,
                                getString(R.string.IDS_DNS1), finalWanInfo.getDns1(),
                                finalWanInfo.isDhcp(), finalRange.getItems().get(key).getMaxLen(),
                                2, !finalWanInfo.isDhcp() ? 6 : 0));
                        break;
                    case "dns2":
                        list.add(MultiItemBuilder.buildMultiTipsItem(key, NetWorkConstant.Items.NORMAL_DNS2_EDIT_ITEM,
                                getString(R.string.IDS_DNS2), finalWanInfo.getDns2(),
                                finalWanInfo.isDhcp(), finalRange.getItems().get(key).getMaxLen(),
                                2, !finalWanInfo.isDhcp() ? 6 : 0));
                        break;
                    case "main_multicast_enable":
                        list.add(MultiItemBuilder.buildMultiSwitchItem(key, NetWorkConstant.Items.NORMAL_MULTICAST_SWITCH_ITEM,
                                getString(R.string.IDS_MAIN_MULTICAST), finalWanInfo.isMainMulticastEnable()));
                        break;
                    case "main_multicast_address":
                        // Unlike the other IPv4 rows, this one takes the inverted multicast-enable
                        // flag instead of the DHCP flag. It is cast to the tips item type so the
                        // fixed address-range tip can be set.
                        RemoteSettingEditTipsItem itemMulti = (RemoteSettingEditTipsItem) MultiItemBuilder.buildMultiTipsItem(key, NetWorkConstant.Items.NORMAL_MULTICAST_ADDRESS_ITEM,
                                getString(R.string.IDS_MAIN_MULTICASTADDR), finalWanInfo.getMainMulticastAddress(),
                                !finalWanInfo.isMainMulticastEnable(), finalRange.getItems().get(key).getMaxLen(),
                                2, finalWanInfo.isDhcp() ? 0 : 2);
                        int min = finalRange.getItems().get(key).getMinLen();
                        int max = finalRange.getItems().get(key).getMaxLen();
                        // 224.0.0.0 ~ 239.255.255.255
                        itemMulti.setTipsText("(224.0.0.0 ~ 239.255.255.255)");
                        list.add(itemMulti);
                        break;
                    case "ipv6_address":
                        // Builds a two-field row from the address and the prefix length turned
                        // into text. The DHCPv6 flag counts only when the range also has a
                        // "dhcpv6" key, so a device without DHCPv6 passes false.
                        list.add(MultiItemBuilder.buildMultiDoubleItem(key, NetWorkConstant.Items.NORMAL_IPV6_EDIT_ITEM,
                                getString(R.string.IDS_IPV6_ADDRESS), finalWanInfo.getIpv6Address(), finalWanInfo.getIpv6Prefixlen() + "",
                                finalRange.getItems().containsKey("dhcpv6") && finalWanInfo.getDhcpv6(),
                                finalRange.getItems().get(key).getMaxLen(),
                                2, !finalWanInfo.isDhcp() ? 4 : 0));
                        break;
                    case "ipv6_gateway":
                        list.add(MultiItemBuilder.buildMultiTipsItem(key, NetWorkConstant.Items.NORMAL_IPV6_GATEWAY_EDIT_ITEM,
                                getString(R.string.IDS_IPV6_GATEWAY), finalWanInfo.getIpv6Gateway(),
                                finalRange.getItems().containsKey("dhcpv6") && finalWanInfo.getDhcpv6(), finalRange.getItems().get(key).getMaxLen(),
                                1, !finalWanInfo.isDhcp() ? 5 : 0));
                        break;
                    case "dhcpv6":
                        list.add(MultiItemBuilder.buildMultiSwitchItem(key, NetWorkConstant.Items.NORMAL_IPV6_DHCP,
                                getString(R.string.DHCP_IPV6), finalWanInfo.getDhcpv6()));
                        break;

                    case "ipv6_dns1":
                        // The IPv6 DNS rows use the DHCPv6 flag directly, without checking for the
                        // "dhcpv6" key as the address and gateway rows do.
                        list.add(MultiItemBuilder.buildMultiTipsItem(key, NetWorkConstant.Items.NORMAL_IPV6_DNS1,
                                getString(R.string.IDS_IPV6_DNS1), finalWanInfo.getIpv6Dns1(), finalWanInfo.getDhcpv6(), finalRange.getItems().get(key).getMaxLen(),
                                2, !finalWanInfo.isDhcp() ? 13 : 0));
                        break;

                    case "ipv6_dns2":
                        list.add(MultiItemBuilder.buildMultiTipsItem(key, NetWorkConstant.Items.NORMAL_IPV6_DNS2,
                                getString(R.string.IDS_IPV6_DNS2), finalWanInfo.getIpv6Dns2(), finalWanInfo.getDhcpv6(), finalRange.getItems().get(key).getMaxLen(),
                                2, !finalWanInfo.isDhcp() ? 13 : 0));
                        break;

                }
            });

            if (mRange.getDns1() != null) {
                String dns = wanInfo.getDns1();
                if (dns.isEmpty()) {
                    dns = mPageData.getDns1();
                }

                list.add(MultiItemBuilder.buildMultiTipsItem("dns1", NetWorkConstant.Items.LAN_DNS1_EDIT_ITEM, getString(R.string.IDS_DNS1),
                        dns, true, mRange.getDns1().getMaxLen(),
                        2, 0));
            }

            if (mRange.getDns2() != null) {
                String dns = wanInfo.getDns2();
                if (dns.isEmpty()) {
                    dns = mPageData.getDns2();
                }

                list.add(MultiItemBuilder.buildMultiTipsItem("dns2", NetWorkConstant.Items.LAN_DNS2_EDIT_ITEM, getString(R.string.IDS_DNS2),
                        dns, true, mRange.getDns2().getMaxLen(),
                        2, 0));
            }

            // 默认路由
            mRouteList.clear();
            if (mRange.getDefaultRoute() != null) {
                // When a default-route range exists, the candidates are taken from the
                // net-card-select groups using the same size-per-mode rule as the LAN spinner.
                for (NetWorkBaseRange.Items item : mRange.getNetCardSelect().getItems()) {
                    if (item.getItems().size() == 1 && mCurrentMode.equals("Single Address Mode")) {
                        mRouteList.addAll(item.getItems());
                        break;
                    } else if (item.getItems().size() == 2 && mCurrentMode.equals("Double Address Mode")) {
                        mRouteList.addAll(item.getItems());
                        break;
                    }
                }

                if (!mRouteList.isEmpty()) {
                    RemoteSettingSpinnerItem mRoute = new RemoteSettingSpinnerItem(NetWorkConstant.Items.NORMAL_ROUTE_SPINNER_ITEM,
                            getString(R.string.IDS_NET_DEFAULT_ROUTE));
                    mRoute.setItems(mRouteList);

                    // 单网卡禁用
                    mRoute.getDisable().postValue(mCurrentMode.equals("Single Address Mode"));
                    // The checked position comes from the page's default route, not from
                    // mCurrentLan. It is -1 when that route is not among the candidates.
                    mRoute.getCheckedPosition().postValue(mRouteList.indexOf(mPageData.getDefaultRoute()));
                    list.add(mRoute);
                }
            }
        } catch (NullPointerException exception) {
            exception.printStackTrace();
        }

        // postValue lets the list be published from any thread. A successful refresh is signalled
        // only when a refresh asked for this build.
        mNormalItemList.postValue(list);
        if (isRefresh) {
            refreshEvent.setValue(true);
        }
    }

    /**
     * Applies one row edit, where o is the row's new value. The mode and LAN spinners are handled
     * first and may rebuild the rows. Field edits are then written to the selected interface's
     * object in mPageData, or to the page itself for page-level settings. Nothing is sent to the
     * device until saveNetworkBaseInfo.
     */
    public void setNewData(BaseMultiItem multiItem, Object o) {
        try {
            NetWorkBaseInfo.Wan range = null;
            switch (multiItem.getId()) {
                case NetWorkConstant.Items.NORMAL_MODE_SPINNER_ITEM:
                    String mode = (String) o;
                    // An empty current mode only records the new value without rebuilding. An
                    // unchanged value, such as the spinner reporting its initial selection, also
                    // returns early.
                    if (TextUtils.isEmpty(mCurrentMode)) {
                        mCurrentMode = mode;
                        return;
                    } else if (mCurrentMode.equals(mode)) {
                        return;
                    } else {
                        mCurrentMode = mode;
                        // The mode must be written into the page data before the rebuild, because
                        // buildNormalMultipleItems reads the mode from there.
                        mPageData.setNetCardMode(mode);
                        buildNormalMultipleItems(mPageData, false);
                    }
                    break;
                case NetWorkConstant.Items.NORMAL_SELECT_SPINNER_ITEM:
                    String lan = (String) o;
                    if (TextUtils.isEmpty(mCurrentLan)) {
                        mCurrentLan = lan;
                        return;
                    } else if (mCurrentLan.equals(lan) || lan.equals("WAN")) {
                        return;
                    } else {
                        mCurrentLan = lan;
                        buildNormalMultipleItems(mPageData, false);
                    }
                    break;
            }

            // Resolves the target interface from mCurrentLan alone, with no single-mode clause. In
            // single mode it relies on the build having set "LAN1".
            if (mRange.getLan1() != null && mCurrentLan.equals("LAN1")) {
                range = mPageData.getLan1();
            } else if (mRange.getLan2() != null && mCurrentLan.equals("LAN2")) {
                range = mPageData.getLan2();
            } else {
                range = mPageData.getWan();
            }

            // Without a target interface the edit is dropped.
            if (range == null) {
                return;
            }

            switch (multiItem.getId()) {

                case NetWorkConstant.Items.NORMAL_IP_EDIT_ITEM:
                    range.setIpAddress((String) o);
                    break;
                case NetWorkConstant.Items.NORMAL_P2P_SWITCH_ITEM:
                    // The P2P switch and the default route are stored on the page itself, not on
                    // the selected interface.
                    mPageData.setP2pSwitch((boolean) o);
                    break;
                case NetWorkConstant.Items.NORMAL_SUBMASK_EDIT_ITEM:
                    range.setSubnetMask((String) o);
                    break;
                case NetWorkConstant.Items.NORMAL_GATEWAY_EDIT_ITEM:
                    range.setGateway((String) o);
                    break;
                case NetWorkConstant.Items.NORMAL_DNS1_EDIT_ITEM:
                    range.setDns1((String) o);
                    break;
                case NetWorkConstant.Items.NORMAL_ROUTE_SPINNER_ITEM:
                    String route = (String) o;
                    mPageData.setDefaultRoute(route);
                    break;
                case NetWorkConstant.Items.NORMAL_DNS2_EDIT_ITEM:
                    range.setDns2((String) o);
                    break;
                case NetWorkConstant.Items.NORMAL_DHCP_SWITCH_ITEM:
                    // Values equal to the last one seen are ignored. A change updates the
                    // interface and rebuilds, so the rows that use the DHCP flag are recreated
                    // with the new state.
                    if (currentDhcpEnable == (boolean) o) {
                        return;
                    }
                    currentDhcpEnable = (boolean) o;
                    range.setDhcp((boolean) o);
                    buildNormalMultipleItems(mPageData, false);
                    break;
                case NetWorkConstant.Items.NORMAL_MULTICAST_SWITCH_ITEM:
                    if (mainMulticastEnable == (boolean) o) {
                        return;
                    }

                    mainMulticastEnable = (boolean) o;
                    range.setMainMulticastEnable((boolean) o);
                    buildNormalMultipleItems(mPageData, false);
                    break;
                case NetWorkConstant.Items.NORMAL_MULTICAST_ADDRESS_ITEM:
                    range.setMainMulticastAddress((String) o);
                    break;
                case NetWorkConstant.Items.NORMAL_IPV6_DHCP:
                    if (currentDhcpV6Enable == (boolean) o) {
                        return;
                    }

                    currentDhcpV6Enable = (boolean) o;
                    range.setDhcpv6((boolean) o);
                    buildNormalMultipleItems(mPageData, false);
                    break;
                case NetWorkConstant.Items.NORMAL_IPV6_DNS1:
                    range.setIpv6Dns1((String) o);
                    break;
                case NetWorkConstant.Items.NORMAL_IPV6_DNS2:
                    range.setIpv6Dns2((String) o);
                    break;
                case NetWorkConstant.Items.NORMAL_IPV6_EDIT_ITEM:
                    // The IPv6 row holds two values, so both are read from the row's own LiveData
                    // and o is not used.
                    if (!(multiItem instanceof RemoteSettingEditDoubleItem)) {
                        return;
                    }

                    String ipv6Address = ((RemoteSettingEditDoubleItem) multiItem).getEditValueFirst().getValue();
                    String ipv6Prefixlen = ((RemoteSettingEditDoubleItem) multiItem).getEditValueSecond().getValue();
                    range.setIpv6Address(ipv6Address);
                    try {
                        // A null prefix length is stored as 0. Text such as "64" becomes 64.
                        // Non-numeric text leaves the old prefix in place, while the address set
                        // just above is kept.
                        range.setIpv6Prefixlen(ipv6Prefixlen == null ? 0 : Integer.parseInt(ipv6Prefixlen));
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                    break;
                case NetWorkConstant.Items.NORMAL_IPV6_GATEWAY_EDIT_ITEM:
                    range.setIpv6Gateway((String) o);
                    break;
            }
        } catch (NullPointerException exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Exposes the same LiveData instance that every build posts to, so one observer sees each
     * rebuild.
     */
    public MutableLiveData<List<MultiItemEntity>> getNormalItemList() {
        return mNormalItemList;
    }
}
