/*
 * Builds a two-level expandable list for three device settings (certification region, channel mode
 * and channel) and exchanges them with the device as JSON. getWifiCameraInfo requests the current
 * values. parseResult stores them as defaults, rebuilds the list through initData, and posts
 * events so the activity can toggle its progress dialog and attach the adapter. Property callbacks
 * on the first-level items tie them together: a region change rebuilds the channel choices, and a
 * mode other than manual collapses and locks the channel item. setWifiCameraInfo and
 * checkDataChanged both turn the displayed strings back into numeric codes through regionMap and
 * modeMap.
 */
package com.dallatia.camviewplus.remotesetting;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.Observable;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.RemoteSettingExpandableAdapter;
import com.dallatia.camviewplus.functions.RSRemoteSetting;
import com.dallatia.camviewplus.model.data.ActionEvent;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.remotesetting.leveldata.Level0ItemViewModel;
import com.dallatia.camviewplus.remotesetting.leveldata.Level1ItemViewModel;
import com.dallatia.camviewplus.utils.AppUtil;
import com.dallatia.camviewplus.utils.ObjectUtil;
import com.dallatia.camviewplus.utils.RSLog;
import com.dallatia.sdkwrapper.callback.AsyncJsonCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class RemoteSettingWirelessChannelSwitchViewModel implements AsyncJsonCallback {
    private static final String TAG = RemoteSettingWirelessChannelSwitchViewModel.class.getSimpleName();


    /**
     * Numeric region codes sent as RegionCertifiation; the codes are not contiguous, so MKK is 5
     * while EU is 1.
     */
    private static final int REGION_NA = 0;
    private static final int REGION_EU = 1;
    private static final int REGION_MKK = 5;

    /**
     * Codes sent as SignalChannelMode.
     */
    private static final int MODE_AUTO = 0;
    private static final int MODE_MANUAL = 1;
    /**
     * 国家认证地区列表
     */
    private Map<String, Integer> regionMap = new HashMap<String, Integer>();

    /**
     * 信道工作方式列表
     */
    private Map<String, Integer> modeMap = new HashMap<String, Integer>();
    /**
     * 信道列表
     */
    private Map<String, List<String>> signalChannelMap = new HashMap<String, List<String>>();

    /**
     * initData clears and refills this same list object rather than replacing it.
     */
    public List<Level0ItemViewModel> levelDataList = new ArrayList<>();
    public RemoteSettingExpandableAdapter mExpandAdapter = new RemoteSettingExpandableAdapter
            (R.layout.layout_wireless_channel_switch_level_0, R.layout.layout_wireless_channel_switch_level_1, levelDataList);

    /**
     * 信道按钮是否可展开，只有当工作方式为手动的时候才允许展开
     */
    private boolean isSignalChannelItemCanExpand = true;

    /**
     * The three defaults hold the values last read from or sent to the device, and are -1 before
     * the first reply; checkDataChanged compares the current selection with them.
     */
    private int defaultSignalChannel = -1;

    private int defaultSignalChannelMode = -1;

    private int defaultRegionCertifiation = -1;

    private Level0ItemViewModel regionViewModel;

    private Level0ItemViewModel signalChannelModeViewModel;

    private Level0ItemViewModel signalChannelViewModel;

    private Context mContext;

    private RSDevice mRSDevice;

    /**
     * A tap on a first-level row toggles it between expanded and collapsed. The channel row is
     * ignored while the flag blocks it, and a tap at NO_POSITION is skipped.
     */
    public BaseQuickAdapter.OnItemChildClickListener onItemClickListener = new BaseQuickAdapter.OnItemChildClickListener() {
        @Override
        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            Object item = adapter.getItem(position);
            if (view.getId() == R.id.cl_level0_parent) {
                if (item instanceof Level0ItemViewModel) {
                    Level0ItemViewModel viewModel = (Level0ItemViewModel) item;
                    if (viewModel.equals(signalChannelViewModel) && !isSignalChannelItemCanExpand) {
                        return;
                    }
                    boolean isExpanded = viewModel.isExpanded();
                    if (position != RecyclerView.NO_POSITION) {
                        if (isExpanded) {
                            mExpandAdapter.collapse(position, false);
                        } else {
                            mExpandAdapter.expand(position, true);
                        }
                    }
                }
            }
        }
    };

    /**
     * Only wires up the adapter; the list stays empty until onResume or refresh triggers a fetch.
     */
    public RemoteSettingWirelessChannelSwitchViewModel(Context context, RSDevice rsDevice) {
        this.mContext = context;
        this.mRSDevice = rsDevice;
        initExpandAdapter();
    }

    private void initExpandAdapter() {
        mExpandAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        mExpandAdapter.setOnItemChildClickListener(onItemClickListener);
        mExpandAdapter.notifyDataSetChanged();
    }

    public void onResume() {

        try {
            getWifiCameraInfo();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The region row must come before the channel row in the string array, because the channel
     * branch reads regionViewModel's current selection. The code maps are rebuilt before any row
     * so the key lookups below use fresh data.
     */
    private void initData() {
        // Clearing prevents duplicate rows on repeated replies. Each load creates new first-level
        // objects, so the callbacks added below belong only to the newest rows.
        levelDataList.clear();
        initRegionData();
        initModeData();
        List<String> levelDataStrings = CollectionUtils.newArrayList(mContext.getResources().getStringArray(R.array.wireless_channel_switch_values));
        for (String itemLevelName : levelDataStrings) {
            final Level0ItemViewModel level0ItemViewModel = new Level0ItemViewModel();
            level0ItemViewModel.obserLevelName.set(itemLevelName);
            if (StringUtils.getString(R.string.BASESTATION_SIGNAL_CHANNEL_REGION).equals(itemLevelName)) {
                regionViewModel = level0ItemViewModel;
                // Turns the stored code back into its label; for example, code 1 gives "EU" when
                // that region is listed. When no label matches, the detail text is left unset.
                String region = AppUtil.getKeyByValue(regionMap, defaultRegionCertifiation);
                addRegionData(level0ItemViewModel, region);
                if (!TextUtils.isEmpty(region)) {
                    level0ItemViewModel.obserLevelDetailName.set(region);
                }
                // When the region changes, the channel sub-items are replaced with that region's
                // list, and the first channel becomes the selection. An expanded channel item is
                // collapsed and re-expanded so its visible children are redrawn.
                level0ItemViewModel.obserLevelDetailName.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
                    @Override
                    public void onPropertyChanged(Observable sender, int propertyId) {
                        if (signalChannelViewModel != null) {
                            String region = level0ItemViewModel.obserLevelDetailName.get();
                            List<String> signalChannels = signalChannelMap.get(region);
                            addSignalChannelData(signalChannels);
                            signalChannelViewModel.obserLevelDetailName.set(String.valueOf(signalChannels.get(0)));
                            int index = mExpandAdapter.getParentPosition(signalChannelViewModel);
                            if (signalChannelViewModel.isExpanded()) {
                                mExpandAdapter.collapse(index);
                                mExpandAdapter.expand(index);
                            }
                        }
                    }
                });
            } else if (StringUtils.getString(R.string.BASESTATION_SIGNAL_CHANNEL_MODE).equals(itemLevelName)) {
                signalChannelModeViewModel = level0ItemViewModel;
                String mode = AppUtil.getKeyByValue(modeMap, defaultSignalChannelMode);
                addModeData(level0ItemViewModel, mode);
                if (!TextUtils.isEmpty(mode)) {
                    level0ItemViewModel.obserLevelDetailName.set(mode);
                }
                // Manual mode allows the channel item to expand; any other mode collapses it and
                // blocks expansion. The callback is added after the initial set, so loading sets
                // no flag, and the flag keeps its previous value until the user changes the mode.
                level0ItemViewModel.obserLevelDetailName.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
                    @Override
                    public void onPropertyChanged(Observable sender, int propertyId) {
                        String mode = level0ItemViewModel.obserLevelDetailName.get();
                        if (StringUtils.getString(R.string.BASESTATION_SIGNAL_CHANNEL_MANUAL).equals(mode)) {
                            isSignalChannelItemCanExpand = true;
                        } else {
                            isSignalChannelItemCanExpand = false;
                            int index = mExpandAdapter.getParentPosition(signalChannelViewModel);
                            mExpandAdapter.collapse(index);
                        }
                    }
                });
            } else if (StringUtils.getString(R.string.BASESTATION_SIGNAL_CHANNEL_SIGNAL_CAHNNEL).equals(itemLevelName)) {
                // The detail is set before sub-items are built, so addSignalChannelData can mark
                // the channel that matches it as selected.
                if (defaultSignalChannel != -1) {
                    level0ItemViewModel.obserLevelDetailName.set(String.valueOf(defaultSignalChannel));
                }
                signalChannelViewModel = level0ItemViewModel;
                // Channel choices follow the region currently shown on the region row.
                List<String> signalChannels = signalChannelMap.get(regionViewModel.obserLevelDetailName.get());
                addSignalChannelData(signalChannels);
            }
            levelDataList.add(level0ItemViewModel);
        }
    }

    /**
     * Only the entries "NA", "EU" and "MKK" receive a code and a channel list; any other entry in
     * the region array is skipped. signalChannelMap uses the same region strings as keys.
     */
    private void initRegionData() {
        regionMap.clear();
        signalChannelMap.clear();
        List<String> list = CollectionUtils.newArrayList(mContext.getResources().getStringArray(R.array.wireless_channel_switch_region_values));
        for (String region : list) {
            String[] channels;
            if ("NA".equals(region)) {
                regionMap.put(region, REGION_NA);
                channels = mContext.getResources().getStringArray(R.array.signal_channel_na);
                List<String> signalChannels = CollectionUtils.newArrayList(channels);
                signalChannelMap.put(region, signalChannels);
            } else if ("EU".equals(region)) {
                regionMap.put(region, REGION_EU);
                channels = mContext.getResources().getStringArray(R.array.signal_channel_eu);
                List<String> signalChannels = CollectionUtils.newArrayList(channels);
                signalChannelMap.put(region, signalChannels);
            } else if ("MKK".equals(region)) {
                regionMap.put(region, REGION_MKK);
                channels = mContext.getResources().getStringArray(R.array.signal_channel_mkk);
                List<String> signalChannels = CollectionUtils.newArrayList(channels);
                signalChannelMap.put(region, signalChannels);
            }
        }
    }

    /**
     * Modes are matched against the localized auto and manual strings; entries that match neither
     * are left out of modeMap.
     */
    private void initModeData() {
        modeMap.clear();
        List<String> list = CollectionUtils.newArrayList(mContext.getResources().getStringArray(R.array.wireless_channel_switch_mode_values));
        for (String mode : list) {
            if (mode.equals(StringUtils.getString(R.string.BASESTATION_SIGNAL_CHANNEL_AUTO))) {
                modeMap.put(mode, MODE_AUTO);
            } else if (mode.equals(StringUtils.getString(R.string.BASESTATION_SIGNAL_CHANNEL_MANUAL))) {
                modeMap.put(mode, MODE_MANUAL);
            }
        }
    }

    /**
     * A null or empty list leaves the existing sub-items untouched. Otherwise the old children are
     * cleared, and each label becomes a child whose type value is 14 for the "other" label and the
     * parsed integer for every other label.
     */
    private void addSignalChannelData(List<String> signalChannels) {
        if (!CollectionUtils.isEmpty(signalChannels)) {
            if (!CollectionUtils.isEmpty(signalChannelViewModel.getSubItems())) {
                signalChannelViewModel.getSubItems().clear();
            }
            for (String channel : signalChannels) {
                Level1ItemViewModel level1ItemViewModel = new Level1ItemViewModel();
                level1ItemViewModel.obserLevelName.set(channel);
                if (channel.equals(StringUtils.getString(R.string.BASESTATION_SIGNAL_CHANNEL_OTHER))) {
                    level1ItemViewModel.setTypeValue(14);
                } else {
                    level1ItemViewModel.setTypeValue(Integer.valueOf(channel));
                }
                level1ItemViewModel.setLevel0ItemViewModel(signalChannelViewModel);
                // The child whose label equals the row's current detail text is marked as
                // selected.
                if (level1ItemViewModel.obserLevelName.get().equals(signalChannelViewModel.obserLevelDetailName.get())) {
                    level1ItemViewModel.obserSelected.set(true);
                }
                signalChannelViewModel.addSubItem(level1ItemViewModel);
            }
        }
    }

    /**
     * Children come from a HashMap, so their order follows the map's iteration and not the order
     * of the resource array.
     */
    private void addModeData(Level0ItemViewModel level0ItemViewModel, String mode) {
        for (Map.Entry<String, Integer> map : modeMap.entrySet()) {
            Level1ItemViewModel level1ItemViewModel = new Level1ItemViewModel();
            level1ItemViewModel.obserLevelName.set(map.getKey());
            level1ItemViewModel.setTypeValue(map.getValue());
            level1ItemViewModel.setLevel0ItemViewModel(level0ItemViewModel);
            if (level1ItemViewModel.obserLevelName.get().equals(mode)) {
                level1ItemViewModel.obserSelected.set(true);
            }
            level0ItemViewModel.addSubItem(level1ItemViewModel);
        }
    }

    /**
     * Builds the region children the same way as the mode children, one per regionMap entry, and
     * marks the entry equal to region as selected.
     */
    private void addRegionData(Level0ItemViewModel level0ItemViewModel, String region) {
        for (Map.Entry<String, Integer> map : regionMap.entrySet()) {
            Level1ItemViewModel level1ItemViewModel = new Level1ItemViewModel();
            level1ItemViewModel.obserLevelName.set(map.getKey());
            level1ItemViewModel.setTypeValue(map.getValue());
            level1ItemViewModel.setLevel0ItemViewModel(level0ItemViewModel);
            if (level1ItemViewModel.obserLevelName.get().equals(region)) {
                level1ItemViewModel.obserSelected.set(true);
            }
            level0ItemViewModel.addSubItem(level1ItemViewModel);
        }
    }

    /**
     * JSON build errors are printed and nothing is sent.
     */
    public void doSave() {
        try {
            setWifiCameraInfo();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void refresh() {
        try {
            getWifiCameraInfo();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * 设置信息
     *
     * @throws JSONException
     */
    public void setWifiCameraInfo() throws JSONException {
        // For example, region "EU", the manual mode label and channel "6" produce data
        // {"RegionCertifiation":1,"SignalChannelMode":1,"SignalChannel":6} under msgType
        // setwifiCameraInfo.
        JSONObject jsonObject = new JSONObject();
        JSONObject jsonData = new JSONObject();
        jsonObject.put("msgType", "setwifiCameraInfo");
        int region = regionMap.get(regionViewModel.obserLevelDetailName.get());
        int mode = modeMap.get(signalChannelModeViewModel.obserLevelDetailName.get());
        int signalChannel;
        if (signalChannelViewModel.obserLevelDetailName.get().equals(StringUtils.getString(R.string.BASESTATION_SIGNAL_CHANNEL_OTHER))) {
            signalChannel = 14;
        } else {
            signalChannel = Integer.valueOf(signalChannelViewModel.obserLevelDetailName.get());
        }
        // The defaults are updated before the reply arrives, so checkDataChanged reports no change
        // right after a save, whatever result the device returns.
        defaultSignalChannel = signalChannel;
        defaultSignalChannelMode = mode;
        defaultRegionCertifiation = region;
        jsonData.put("RegionCertifiation", region);
        jsonData.put("SignalChannelMode", mode);
        jsonData.put("SignalChannel", signalChannel);
        jsonObject.put("data", jsonData);
        showLoading();
        // Reads and writes both go through asyncSetJson with this object as callback; parseResult
        // tells the replies apart by msgType.
        RSRemoteSetting.asyncSetJson(mRSDevice, jsonObject.toString(), this);
    }

    /**
     * 获取信息
     */
    public void getWifiCameraInfo() throws JSONException {
        // The read request carries only msgType and no data object.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("msgType", "getwifiCameraInfo");
        showLoading();
        RSRemoteSetting.asyncSetJson(mRSDevice, jsonObject.toString(), this);
    }


    /**
     * The activity shows the dialog only while it is registered, between onResume and onPause.
     */
    private void showLoading() {
        EventBus.getDefault().post(new ActionEvent(RSDefine.ActionEventType.ShowProgressBar));
    }


    private void dismissLoading() {
        EventBus.getDefault().post(new ActionEvent(RSDefine.ActionEventType.DisMissProgressBar));
    }


    @Override
    public void async_set_json_callback(String result) {
        parseResult(result);
    }

    /**
     * An empty result or an empty msgType (optString yields "" when the key is absent) is ignored.
     * Any JSONException is printed and ends the method.
     */
    public void parseResult(String result) {
        try {
            if (!TextUtils.isEmpty(result)) {
                JSONObject jsonObject = new JSONObject(result);
                String msgType = jsonObject.optString("msgType");
                if (!"".equals(msgType)) {
                    JSONObject jsonData = jsonObject.optJSONObject("data");
                    if ("getwifiCameraInfo".equals(msgType)) {
                        // The defaults are stored before initData because it reads them to pick
                        // the selected children. InitDataFinished is posted last, so the activity
                        // attaches the adapter after the list is filled.
                        defaultSignalChannel = jsonData.getInt("SignalChannel");
                        defaultSignalChannelMode = jsonData.getInt("SignalChannelMode");
                        defaultRegionCertifiation = jsonData.getInt("RegionCertifiation");
                        initData();
                        dismissLoading();
                        EventBus.getDefault().post(new ActionEvent(RSDefine.ActionEventType.InitDataFinished));
                    } else if ("setwifiCameraInfo".equals(msgType)) {
                        String res = jsonData.getString("result");
                        dismissLoading();
                        // Only the literal "success" shows the toast; any other result just hides
                        // the progress dialog.
                        if ("success".equals(res)) {
                            ToastUtils.showLong(R.string.IDS_SAVE_SUCCESS);
                        }
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns false before the first load, when the rows do not exist yet. Otherwise it encodes
     * the selections like setWifiCameraInfo; for example, loaded region 1 and a current selection
     * of "MKK" gives 5 != 1, so the result is true.
     */
    public boolean checkDataChanged() {
        if (ObjectUtil.isNull(regionViewModel) || ObjectUtil.isNull(signalChannelModeViewModel)) {
            RSLog.e(TAG, "checkDataChanged regionViewModel is null");
            return false;
        }
        int region = regionMap.get(regionViewModel.obserLevelDetailName.get());
        int mode = modeMap.get(signalChannelModeViewModel.obserLevelDetailName.get());
        int signalChannel;
        if (signalChannelViewModel.obserLevelDetailName.get().equals(StringUtils.getString(R.string.BASESTATION_SIGNAL_CHANNEL_OTHER))) {
            signalChannel = 14;
        } else {
            signalChannel = Integer.valueOf(signalChannelViewModel.obserLevelDetailName.get());
        }
        return region != defaultRegionCertifiation || mode != defaultSignalChannelMode || signalChannel != defaultSignalChannel;
    }
}
