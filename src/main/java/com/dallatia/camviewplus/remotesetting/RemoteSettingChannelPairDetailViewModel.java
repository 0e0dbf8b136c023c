/*
 * Runs the pairing detail screen for one wireless channel. It shows the channel name, version and
 * a post-recording choice list, saves edits, and pairs or unpairs the channel. Devices with
 * isNewApi use PairFunction requests and get the final pair result through the channel's
 * pairStateObservable. Other devices exchange JSON messages through RSRemoteSetting and
 * RSRemoteTest, whose replies reach parseResult and processRemoteTest. Pairing runs a countdown
 * whose ticks and outcome are posted as PairViewEvent on EventBus, and the screen must call
 * onResume to load settings and onDestroy to drop the state callback.
 */
package com.dallatia.camviewplus.remotesetting;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.RemoteSettingExpandableAdapter;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialog;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialogAction;
import com.dallatia.camviewplus.functions.RSRemoteSetting;
import com.dallatia.camviewplus.functions.RSRemoteTest;
import com.dallatia.camviewplus.functions.SDKDefine;
import com.dallatia.camviewplus.live.pair.PairViewEvent;
import com.dallatia.camviewplus.model.data.ActionEvent;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.remotesetting.leveldata.Level0ItemViewModel;
import com.dallatia.camviewplus.remotesetting.leveldata.Level1ItemViewModel;
import com.dallatia.camviewplus.utils.ObjectUtil;
import com.dallatia.camviewplus.utils.RxTimerUtil;
import com.dallatia.network.dallatia.base.BaseRequestBean;
import com.dallatia.network.dallatia.bean.PairRequestBean;
import com.dallatia.network.dallatia.function.PairFunction;
import com.dallatia.sdkwrapper.callback.AsyncJsonCallback;
import com.dallatia.sdkwrapper.callback.RemoteTestCallback;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the reply target for remote-setting JSON messages, remote test messages and countdown
 * ticks, so all three paths read and write the same fields below.
 */
public class RemoteSettingChannelPairDetailViewModel implements AsyncJsonCallback, RemoteTestCallback, RxTimerUtil.IRxCallback {

    public final ObservableField<String> channelName = new ObservableField<>("");
    public final ObservableField<String> version = new ObservableField<>("");
    /**
     * Decides whether initData builds the post-recording group; it is true only for station-device
     * channels judged paired in initViewConfig.
     */
    public final ObservableBoolean isShowWirelessChannelInfo = new ObservableBoolean(true);
    public final ObservableBoolean isPair = new ObservableBoolean(false);
    /**
     * The adapter below is built on this same list, so clearing and refilling it changes what the
     * adapter holds without handing it a new list.
     */
    public List<Level0ItemViewModel> levelDataList = new ArrayList<>();
    public List<Integer> optionList = new ArrayList<>();
    public RemoteSettingExpandableAdapter mExpandAdapter = new RemoteSettingExpandableAdapter<>(R.layout.layout_pair_channel_level_0, R.layout.layout_pair_channel_level_1, levelDataList);
    /**
     * Maps each numeric option value from the device's "value" array to its display label from the
     * "option" array; SparseArray walks keys in ascending order, so the choices appear sorted by
     * value.
     */
    private final SparseArray<String> optionData = new SparseArray<>();
    /**
     * Last known selected option value, -1 when nothing is known; checkDataChanged compares the
     * current choice against it.
     */
    private int select = -1;
    /**
     * Channel name passed to the last doSave; it starts empty, so before any save any non-empty
     * name counts as changed.
     */
    private String etChannelName = "";

    /**
     * The JSON objects from the last getwifiCameraInfo reply are kept so doSave can edit them in
     * place and send dataObj back with the rest of the device's settings unchanged.
     */
    private JSONObject channelObj;
    private JSONArray optionArray;
    private JSONArray optionValueArray;
    private JSONObject postObj;
    private JSONArray channelArray;
    private JSONObject dataObj;

    /**
     * The post-recording group built by addPostRecordingItem; getPostRecordingValue reads the
     * selection from its children.
     */
    private Level0ItemViewModel level0ItemViewModel;

    private Context context;
    private RSChannel rsChannel;
    private final int COUNT_DOWN_TIME = 30;// 配对倒计时时间(单位:秒)

    /**
     * UNPAIR and PAIR are sent as the requested pair status, while the PAIR_CODE_ values are
     * outcomes for stopPair; the older path feeds the device's ErrorCode straight into stopPair,
     * so both paths share these numbers.
     */
    private final int UNPAIR = 0;
    private final int PAIR = 1;
    private final int PAIR_CODE_SUCCESS = 0;
    private final int PAIR_CODE_TIMEOUT = -1;
    private final int PAIR_CODE_FAIL = -2;
    private final int PAIR_CODE_DEVICE_BUSY = 3;
    private final int PAIR_CODE_NOT_SUPPORTED = 4;

    /**
     * Set when a pair request reply says the device is busy, so updateApiPairState ignores a later
     * "Timeout" state and the busy message is not followed by a timeout message.
     */
    private boolean isApiDeviceBusy = false;

    /**
     * Holds the pending main-thread hop for the latest remote test reply.
     */
    private Disposable disposable;

    /**
     * rsChannel must be non-null here, because its model is read before the null check in
     * initViewConfig.
     */
    public RemoteSettingChannelPairDetailViewModel(Context context, RSChannel rsChannel) {
        this.context = context;
        this.rsChannel = rsChannel;
        channelName.set(rsChannel.getModel().getChannelName());
        initExpandAdapter();
        initViewConfig();
    }

    /**
     * Only taps on level-0 headers are handled; other child views in the rows are ignored by the
     * listener.
     */
    private void initExpandAdapter() {
        mExpandAdapter.openLoadAnimation(1);
        mExpandAdapter.setOnItemChildClickListener(onItemClickListener);
        mExpandAdapter.notifyDataSetChanged();
    }

    /**
     * Sets the initial pair state per device kind: a station-device channel counts as unpaired if
     * flagged unpaired or its status is 1, new-API channels use checkIsPair, and all other
     * channels start unpaired with the info hidden.
     */
    private void initViewConfig() {
        if (rsChannel == null) {
            return;
        }

        // Every registration here must be matched by the removal in onDestroy, or the channel
        // keeps a reference to this view model.
        rsChannel.pairStateObservable.addOnPropertyChangedCallback(mChannelStatusChangeCallback);

        if (rsChannel.getmDevice().isStationDevice()) {
            if (rsChannel.isStationDeviceChannelUnPair.get() || rsChannel.getChannelStatus() == 1) {
                isShowWirelessChannelInfo.set(false);
                isPair.set(false);
            } else {
                isShowWirelessChannelInfo.set(true);
                isPair.set(true);
            }
        } else if (rsChannel.getmDevice().isNewApi()) {
            isPair.set(checkIsPair());
            isShowWirelessChannelInfo.set(false);
        } else {
            isPair.set(false);
            isShowWirelessChannelInfo.set(false);
        }
    }

    /**
     * An online channel always counts as paired; an offline one counts only if it supports long
     * power supply and its status is 0, 2 or 3, so an offline long-power channel with status 1
     * gives false.
     */
    private boolean checkIsPair() {
        return rsChannel.isOnline.get() || (rsChannel.isSupportLongPowerSupply() && (rsChannel.getChannelStatus() == 0 || rsChannel.getChannelStatus() == 2 || rsChannel.getChannelStatus() == 3));
    }

    /**
     * Rebuilds the list from scratch so repeated loads do not add the group twice; when the info
     * is hidden the list stays empty.
     */
    private void initData() {
        levelDataList.clear();
        if (isShowWirelessChannelInfo.get())
            addPostRecordingItem();
    }

    /**
     * Pairs labels with values by index and only when both arrays have the same length; otherwise
     * the old mapping is kept. A numeric label gets "s" appended, so option 10 at value 2 becomes
     * key 2 with label "10s".
     */
    private void convertOptionData() throws JSONException {
        if (ObjectUtil.isNull(optionArray)) return;
        if (optionValueArray.length() == optionArray.length()) {
            optionData.clear();
            String data;
            for (int i = 0; i < optionValueArray.length(); i++) {
                if (optionArray.get(i) instanceof String) {
                    data = optionArray.get(i).toString();
                } else {
                    data = optionArray.get(i) + "s";
                }
                optionData.put(optionValueArray.getInt(i), data);
            }
        }
    }

    /**
     * Builds one group with a child per option in ascending key order; the child whose key equals
     * select is marked selected and its label becomes the group's detail text, and if no key
     * matches, nothing is selected.
     */
    private void addPostRecordingItem() {
        level0ItemViewModel = new Level0ItemViewModel();
        level0ItemViewModel.obserLevelName.set(StringUtils.getString(R.string.BASESTATION_CHANNEL_PAIR_POSTRECORDING));
        for (int i = 0; i < optionData.size(); i++) {
            int key = optionData.keyAt(i);
            String value = optionData.get(key);
            Level1ItemViewModel level1ItemViewModel = new Level1ItemViewModel();
            level1ItemViewModel.obserLevelName.set(value);
            if (select == key) {
                level0ItemViewModel.obserLevelDetailName.set(value);
                level1ItemViewModel.obserSelected.set(true);
            }
            level1ItemViewModel.setLevel0ItemViewModel(level0ItemViewModel);
            level0ItemViewModel.addSubItem(level1ItemViewModel);
        }
        levelDataList.add(level0ItemViewModel);
    }

    /**
     * Toggles the tapped group: expanding animates, collapsing does not, and a position of -1 is
     * ignored.
     */
    public BaseQuickAdapter.OnItemChildClickListener onItemClickListener = new BaseQuickAdapter.OnItemChildClickListener() {
        @Override
        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            Object object = adapter.getItem(position);
            if (view.getId() == R.id.cl_level0_parent) {
                if (object instanceof Level0ItemViewModel) {
                    boolean isExpanded = ((Level0ItemViewModel) object).isExpanded();
                    if (position != -1) {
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
     * Only older-API devices load settings here; the progress bar stays up until parseResult hides
     * it after the reply.
     */
    public void onResume() {
        if (!rsChannel.getmDevice().isNewApi()) {
            EventBus.getDefault().post(new ActionEvent(RSDefine.ActionEventType.ShowProgressBar));
            try {
                getWifiCameraInfo();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    public void onDestroy() {
        rsChannel.pairStateObservable.removeOnPropertyChangedCallback(mChannelStatusChangeCallback);
    }

    /**
     * The request carries only msgType; the reply is handled by the getwifiCameraInfo branch of
     * parseResult.
     */
    public void getWifiCameraInfo() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        JSONObject dataObj = new JSONObject();
        jsonObject.put("msgType", "getwifiCameraInfo");
        RSRemoteSetting.asyncSetJson(rsChannel.getmDevice(), jsonObject.toString(), this);
    }

    /**
     * select and etChannelName are recorded before the request is sent, so checkDataChanged
     * reports no change after a save whether or not the device accepts it. The body edits
     * channelObj, postObj and dataObj from the last load, and the reply lands in the
     * setwifiCameraInfo branch of parseResult.
     */
    public void doSave(String etChannelNameVal) {
        try {
            select = getPostRecordingValue();
            etChannelName = etChannelNameVal;
            EventBus.getDefault().post(new ActionEvent(RSDefine.ActionEventType.ShowProgressBar));
            JSONObject object = new JSONObject();
            if (ObjectUtil.isNotNull(channelArray)) {
                // The entry at this channel's index is replaced by the edited object, so the
                // order of the entries is kept.
                channelObj.put("ChnName", etChannelNameVal);
                // The selection is written back only when the device reported a PostRecording
                // block for this channel.
                if (ObjectUtil.isNotNull(postObj)) {
                    postObj.put("select", getPostRecordingValue());
                    channelObj.put("PostRecording", postObj);
                }
                channelArray.put(rsChannel.getModel().getChannelNO(), channelObj);
                dataObj.put("Channel", channelArray);
            }
            object.put("msgType", "setwifiCameraInfo");
            object.put("data", dataObj);
            RSRemoteSetting.asyncSetJson(rsChannel.getmDevice(), object.toString(), this);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * New-API devices choose the dialog by isPair. Station devices show an already-paired toast
     * when online and otherwise choose by their unpair flag. All other devices can only pair,
     * getting the toast when checkIsPair is true.
     */
    public void onPairClick() {
        if (rsChannel.getmDevice().isNewApi()) {
            if (isPair.get()) {
                showUnPairDialog();
            } else {
                showPairDialog();
            }
        } else if (rsChannel.getmDevice().isStationDevice()) {
            if (rsChannel.isOnline.get()) {
                ToastUtils.showShort(R.string.LIVE_WIRELESS_CHANNEL_ALREADY_PAIRED);
                return;
            }

            if (rsChannel.isStationDeviceChannelUnPair.get()) {
                showPairDialog();
            } else {
                showUnPairDialog();
            }
        } else {
            if (checkIsPair()) {
                ToastUtils.showShort(R.string.LIVE_WIRELESS_CHANNEL_ALREADY_PAIRED);
            } else {
                showPairDialog();
            }
        }
    }

    /**
     * The countdown starts before the request, so its time covers the whole wait. On the new API
     * only a "failed" reply ends pairing here; any other reply leaves the countdown running until
     * pairStateObservable reports a state. On older devices the result comes back through
     * remoteTestCallback.
     */
    private void pair() throws JSONException {
        if (rsChannel != null && rsChannel.getModel() != null) {
            startCountDown();

            if (rsChannel.getmDevice().isNewApi()) {
                BaseRequestBean<PairRequestBean> requestBean = new BaseRequestBean<>();
                PairRequestBean pairRequestBean = new PairRequestBean();
                pairRequestBean.setChannel(rsChannel.getModel().getChannelNO());
                pairRequestBean.setPairStatus(PAIR);
                requestBean.setData(pairRequestBean);

                PairFunction.setPairStatus(context, requestBean, rsChannel.getmDevice().getApiLoginInfo())
                        .subscribe(baseResponse -> {
                            // Cleared on every reply so a busy flag from an earlier attempt does
                            // not hide a later timeout.
                            isApiDeviceBusy = false;
                            if ("failed".equals(baseResponse.getResult())) {
                                int code = PAIR_CODE_FAIL;
                                if ("Device is busy".equals(baseResponse.getData().getState())) {
                                    code = PAIR_CODE_DEVICE_BUSY;
                                    isApiDeviceBusy = true;
                                }
                                isPair.set(false);
                                stopPair(code);
                            }
                        });
            } else {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("channel", rsChannel.getModel().getChannelNO());
                RSRemoteTest.remoteTest(rsChannel.getmDevice().getmConnection().getDeviceId(), SDKDefine.MessageType.MSgChannelPair, jsonObject.toString(), this);
            }
        }
    }

    /**
     * Unpairing runs no countdown. The new-API reply is handled inline and closes the screen on
     * success, and older devices get their reply in the setChannelUnpair branch of parseResult;
     * both paths hide the progress bar that showUnPairDialog shows.
     */
    private void unPair() throws JSONException {
        if (rsChannel != null && rsChannel.getModel() != null) {
            if (rsChannel.getmDevice().isNewApi()) {
                BaseRequestBean<PairRequestBean> requestBean = new BaseRequestBean<>();
                PairRequestBean pairRequestBean = new PairRequestBean();
                pairRequestBean.setChannel(rsChannel.getModel().getChannelNO());
                pairRequestBean.setPairStatus(UNPAIR);
                requestBean.setData(pairRequestBean);

                PairFunction.setPairStatus(context, requestBean, rsChannel.getmDevice().getApiLoginInfo())
                        .subscribe(baseResponse -> {
                            if ("success".equals(baseResponse.getResult())) {
                                ToastUtils.showLong(R.string.BASESTATION_UNPAIR_SUCCESS);
                                ActivityUtils.finishActivity(RemoteSettingChannelPairDetailActivity.class);
                            } else {
                                ToastUtils.showLong(R.string.BASESTATION_UNPAIR_FAILED);
                            }
                            EventBus.getDefault().post(new ActionEvent(RSDefine.ActionEventType.DisMissProgressBar));
                        });
            } else {
                JSONObject object = new JSONObject();
                JSONObject dataObj = new JSONObject();
                dataObj.put("channel", rsChannel.getModel().getChannelNO());
                object.put("msgType", "setChannelUnpair");
                object.put("data", dataObj);
                RSRemoteSetting.asyncSetJson(rsChannel.getmDevice(), object.toString(), this);
            }
        }
    }

    /**
     * Confirming calls pair() and then dismisses the dialog.
     */
    private void showPairDialog() {
        CustomDialog.MessageDialogBuilder builder = new CustomDialog.MessageDialogBuilder(context, 1);
        builder.setTitle(R.string.NOTIFICATIONS_ALERTOR_NOTICE)
                .setMessage(R.string.BASESTATION_PAIR_MSG)
                .setCancelable(false)
                .addAction(0, R.string.IDS_CONFIRM, 0, new CustomDialogAction.ActionListener() {
                    @Override
                    public void onClick(CustomDialog dialog, int which) {
                        try {
                            pair();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        dialog.dismiss();
                    }
                });
        builder.show();
    }

    /**
     * The progress bar is shown only after unPair() has sent its request, and cancelling just
     * dismisses the dialog.
     */
    private void showUnPairDialog() {
        CustomDialog.MessageDialogBuilder builder = new CustomDialog.MessageDialogBuilder(context);
        builder.setTitle(R.string.AUTHORITY_NOTICE_TITLE)
                .setMessage(R.string.BASESTATION_UNPAIR_INSTRUCTIONS)
                .setCancelable(false)
                .addAction(0, R.string.IDS_CONFIRM, 0, new CustomDialogAction.ActionListener() {
                    @Override
                    public void onClick(CustomDialog dialog, int which) {
                        try {
                            unPair();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        dialog.dismiss();
                        EventBus.getDefault().post(new ActionEvent(RSDefine.ActionEventType.ShowProgressBar));
                    }
                })
                .setLeftAction(R.string.IDS_CANCEL, 2, new CustomDialogAction.ActionListener() {
                    @Override
                    public void onClick(CustomDialog dialog, int which) {
                        dialog.dismiss();
                    }
                });
        builder.show();
    }

    /**
     * Maps the selected child back to its option value by matching its label against optionData.
     * For example, a selected "10s" child with entry 2 -> "10s" returns 2. The first selected
     * child wins, and with duplicate labels the lowest key wins. It returns -1 when there is no
     * group, no children or no match.
     */
    public int getPostRecordingValue() {
        if (level0ItemViewModel != null && !CollectionUtils.isEmpty(level0ItemViewModel.getSubItems())) {
            for (int i = 0; i < (level0ItemViewModel.getSubItems()).size(); i++) {
                Level1ItemViewModel level1ItemViewModel = level0ItemViewModel.getSubItem(i);
                boolean bSelect = level1ItemViewModel.obserSelected.get();
                if (bSelect) {
                    for (int j = 0; j < optionData.size(); j++) {
                        int key = optionData.keyAt(j);
                        String value = optionData.get(key);
                        if (value.equals(level1ItemViewModel.obserLevelName.get())) {
                            return key;
                        }
                    }
                }
            }
        }
        return -1;
    }

    @Override
    public void async_set_json_callback(String jsonString) {
        parseResult(jsonString);
    }

    /**
     * Dispatches on msgType, and replies with an empty or missing msgType are dropped. dataObj is
     * replaced by the data object of every reply before the branch is chosen.
     */
    public void parseResult(String jsonString) {
        try {
            if (!TextUtils.isEmpty(jsonString)) {
                JSONObject jsonObject = new JSONObject(jsonString);
                String msgType = jsonObject.optString("msgType");
                if (!"".equals(msgType)) {
                    dataObj = jsonObject.optJSONObject("data");
                    if ("getwifiCameraInfo".equals(msgType)) {
                        channelArray = dataObj.optJSONArray("Channel");
                        if (ObjectUtil.isNotNull(channelArray)) {
                            // This channel's entry is found by its channel number used as the
                            // array index, and the entry is expected to be a JSON object.
                            channelObj = (JSONObject) channelArray.get(rsChannel.getModel().getChannelNO());
                            String version = channelObj.optString("Version");
                            this.version.set(version);
                            postObj = channelObj.optJSONObject("PostRecording");
                            if (ObjectUtil.isNotNull(postObj)) {
                                optionArray = postObj.optJSONArray("option");
                                optionValueArray = postObj.optJSONArray("value");
                                // optInt yields 0 when "select" is missing, so a reply without it
                                // selects value 0.
                                select = Integer.parseInt(postObj.optInt("select") + "");
                            }
                        }
                        // Runs even without a PostRecording block, in which case convertOptionData
                        // returns at once if no option array was ever read.
                        convertOptionData();
                        initData();
                        EventBus.getDefault().post(new ActionEvent(RSDefine.ActionEventType.DisMissProgressBar));
                        // Posted only after the list is rebuilt, so listeners see the filled data.
                        EventBus.getDefault().post(new ActionEvent(RSDefine.ActionEventType.InitDataFinished));
                    } else if ("setwifiCameraInfo".equals(msgType)) {
                        String result = dataObj.optString("result");
                        EventBus.getDefault().post(new ActionEvent(RSDefine.ActionEventType.DisMissProgressBar));
                        if ("success".equals(result)) {
                            channelName.set(rsChannel.getModel().getChannelName());
                            ToastUtils.showLong(R.string.IDS_SAVE_SUCCESS);
                        } else {
                            ToastUtils.showLong(R.string.IDS_SAVE_FAILED);
                        }
                    } else if ("setChannelUnpair".equals(msgType)) {
                        String result = dataObj.optString("result");
                        if ("success".equals(result)) {
                            ToastUtils.showLong(R.string.BASESTATION_UNPAIR_SUCCESS);
                            ActivityUtils.finishActivity(RemoteSettingChannelPairDetailActivity.class);
                        } else {
                            ToastUtils.showLong(R.string.BASESTATION_UNPAIR_FAILED);
                        }
                        EventBus.getDefault().post(new ActionEvent(RSDefine.ActionEventType.DisMissProgressBar));
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void remoteTestCallback(int msgId, String jsonObjStr) throws JSONException {
        processRemoteTest(msgId, jsonObjStr);
    }

    /**
     * After disposing, the field is cleared so the next reply starts a fresh subscription.
     */
    private void dispose() {
        if (ObjectUtil.isNotNull(disposable) && !disposable.isDisposed()) {
            disposable.dispose();
            disposable = null;
        }
    }

    /**
     * The reply is re-posted onto the Android main thread because it ends in toasts and UI events.
     * Any earlier hop that has not run yet is disposed first, so only the newest reply is handled.
     * For a pair reply, ErrorCode goes straight to stopPair.
     */
    private void processRemoteTest(final int msgID, final String jsonString) {
        dispose();
        disposable = io.reactivex.Observable.just(1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer integer) throws Exception {
                        if (msgID == SDKDefine.MessageType.MSgChannelPair) {
                            JSONObject jsonObject = new JSONObject(jsonString);
                            int errCode = jsonObject.getInt("ErrorCode");
                            stopPair(errCode);
                        }
                    }
                });
    }

    /**
     * Stops the countdown, then maps the code to a toast and event: 0 posts event 1, while -2 or
     * 2, -1, 3 and 4 each show their message and post event 3. Any other code, such as 5, still
     * stops the countdown but shows nothing and posts no event.
     */
    private void stopPair(int code) {
        RxTimerUtil.cancel();
        if (code == PAIR_CODE_SUCCESS) {
            ToastUtils.showShort(R.string.LIVE_WIRELESS_PAIR_SUCCESS);
            sendEvent(1, null);
        } else if (code == PAIR_CODE_FAIL || code == 2) {
            ToastUtils.showShort(R.string.LIVE_WIRELESS_PAIR_FAILED);
            sendEvent(3, null);
        } else if (code == PAIR_CODE_TIMEOUT) {
            ToastUtils.showShort(R.string.ALERT_TIME_OUT);
            sendEvent(3, null);
        } else if (code == PAIR_CODE_DEVICE_BUSY) {
            ToastUtils.showShort(R.string.LIVE_WIRELESS_PAIR_DEVICE_BUSY);
            sendEvent(3, null);
        } else if (code == PAIR_CODE_NOT_SUPPORTED) {
            ToastUtils.showShort(R.string.LIVE_WIRELESS_PAIR_CANNOT_WITH_WIFI_MODE);
            sendEvent(3, null);
        }
    }

    /**
     * A null extra uses the two-argument event constructor, so only the countdown ticks carry an
     * extra value.
     */
    private void sendEvent(int operate, Object extra) {
        PairViewEvent event;
        if (extra != null) {
            event = new PairViewEvent(operate, this, extra);
        } else {
            event = new PairViewEvent(operate, this);
        }
        EventBus.getDefault().post(event);
    }

    private void startCountDown() {
        RxTimerUtil.countdownTimer(COUNT_DOWN_TIME, this);
    }

    @Override
    public void doNext(long number) {
        sendEvent(2, number + "s");
    }

    @Override
    public void onComplete() {
        if (rsChannel.getmDevice().isNewApi()) {
            sendEvent(3, null);
        } else {
            stopPair(PAIR_CODE_FAIL);
        }
    }

    public RSChannel getRsChannel() {
        return rsChannel;
    }

    /**
     * Returns true when the name differs from the last saved one or the current choice differs
     * from select.
     */
    public boolean checkDataChanged(String etChannelNameVal) {
        return !etChannelNameVal.equals(etChannelName) || select != getPostRecordingValue();
    }

    /**
     * Fires for any property change it is registered on, but acts only on pairStateObservable.
     */
    private Observable.OnPropertyChangedCallback mChannelStatusChangeCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable observable, int i) {
            if (rsChannel == null) return;
            if (observable == rsChannel.pairStateObservable){
                updateApiPairState(rsChannel.pairStateObservable.get());
            }

        }
    };

    /**
     * Used only for new-API devices: each state text maps to an outcome code and isPair. A
     * "Timeout" after a busy reply is ignored, and unknown text counts as a failure. Every other
     * handled state reaches stopPair and ends the countdown.
     */
    private void updateApiPairState(String stateText) {
        if (rsChannel.getmDevice().isNewApi()) {
            int code = PAIR_CODE_SUCCESS;
            if ("Pair success".equals(stateText)) {
                isPair.set(true);
            } else if ("Pair fail".equals(stateText)) {
                isPair.set(false);
                code = PAIR_CODE_FAIL;
            } else if ("Timeout".equals(stateText)) {
                if (isApiDeviceBusy) {
                    return;
                }
                isPair.set(false);
                code = PAIR_CODE_TIMEOUT;
            } else if ("Device is busy".equals(stateText)) {
                isPair.set(false);
                code = PAIR_CODE_DEVICE_BUSY;
            } else if ("Pair is not supported".equals(stateText)) {
                isPair.set(false);
                code = PAIR_CODE_NOT_SUPPORTED;
            } else {
                isPair.set(false);
                code = PAIR_CODE_FAIL;
            }
            stopPair(code);
        }
    }
}
