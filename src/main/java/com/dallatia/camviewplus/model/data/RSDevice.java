/*
 * Represents one saved device as a data-binding observable: it drives the device's connection
 * through RSConnection and turns the status and alarm callbacks it receives into observable
 * fields, channel objects and database updates. Callbacks are not handled where they arrive; most
 * are posted to a main-looper Handler, so processConnectionStatus and processAlarm run one at a
 * time on the main thread. A successful login fills one of two data sets. The legacy login JSON
 * (mLoginRsp) is parsed by updateDeviceInfos, and the API login, device and channel info is parsed
 * by updateApiDeviceAndChannelInfo. isNewApi chooses which set the capability checks read. Channel
 * lists are grown or trimmed to match the reported count, and are mirrored into the greenDAO store
 * only when the device model has a primary key.
 */
package com.dallatia.camviewplus.model.data;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableLong;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ProcessUtils;
import com.blankj.utilcode.util.Utils;
import com.dallatia.camviewplus.DallaTiaApplication;
import com.dallatia.camviewplus.bus.RxBus;
import com.dallatia.camviewplus.db.GreenDaoHelper;
import com.dallatia.camviewplus.functions.RSConnection;
import com.dallatia.camviewplus.functions.RSDeviceFtpGrade;
import com.dallatia.camviewplus.live.manualalarm.AlarmOutBean;
import com.dallatia.camviewplus.model.ChannelModel;
import com.dallatia.camviewplus.model.DeviceModel;
import com.dallatia.camviewplus.utils.AppUtil;
import com.dallatia.camviewplus.utils.ChannelUtil;
import com.dallatia.camviewplus.utils.CollectionUtil;
import com.dallatia.camviewplus.utils.GsonUtil;
import com.dallatia.camviewplus.utils.IPAddressUtil;
import com.dallatia.camviewplus.utils.ObjectUtil;
import com.dallatia.camviewplus.utils.RSLog;
import com.dallatia.camviewplus.utils.StringUtil;
import com.dallatia.camviewplus.utils.configapp.ProductUtil;
import com.dallatia.common.security.EncryptionUtils;
import com.dallatia.common.security.exception.AesException;
import com.dallatia.network.dallatia.api.ApiChannelInfo;
import com.dallatia.network.dallatia.api.ApiChannelInfo.ChannelInfo;
import com.dallatia.network.dallatia.api.ApiDeviceInfo;
import com.dallatia.network.dallatia.api.ApiLoginInfo;
import com.dallatia.network.dallatia.api.ApiPlayBackRangeInfo;
import com.dallatia.network.dallatia.base.BaseRequestBean;
import com.dallatia.network.dallatia.base.BaseResponseBean;
import com.dallatia.network.dallatia.bean.DevicePageRequestBean;
import com.dallatia.network.dallatia.bean.DevicePageResponseBean;
import com.dallatia.network.dallatia.function.DevicePageFunction;
import com.dallatia.network.dallatia.function.PlayBackFunction;
import com.dallatia.sdkwrapper.callback.DeviceCallback;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RSDevice extends BaseObservable implements DeviceCallback {
    private final static String TAG = "RSDevice";

    public static final int DEVICE_DEFAULT_PORT = 9000;

    /**
     * Format patterns take a 1-based number, for example i = 0 gives "Channel01". For MDVR devices
     * IP channels restart their numbering after the analog ones, so with 4 analog channels index 5
     * becomes "IP Channel02".
     */
    private final static String DEFAULT_CHANNEL_NAME = "Channel%02d";
    private final static String DEFAULT_IP_CHANNEL_NAME = "IP Channel%02d";
    private final static String ZIP_CHANNEL_NAME = "Zip Camera";

    /**
     * Changed only through setConnected, which also moves every channel's isOnline flag on each
     * real transition.
     */
    public final ObservableBoolean isConnected = new ObservableBoolean(false);
    /**
     * Legacy login response, read from mConnection when a "success" status arrives on the media
     * protocol. It stays null until then, and most legacy capability checks return false while it
     * is null.
     */
    private JSONObject mLoginRsp = null;

    /**
     * Replaced only through setModel, which keeps the name and push observables in step with it.
     */
    private volatile DeviceModel model;
    private RSDefine.RSDeviceType mDeviceType = RSDefine.RSDeviceType.DVR;
    /**
     * Starts true and is overwritten from PageControl bit 11 in updateDeviceInfos, so API-only
     * devices keep the default.
     */
    private Boolean isSupportDoubleStreamRecord = true;
    /**
     * Reset to CONNECTION_NORMAL by login and logout; "relay mode" and "p2p mode" statuses switch
     * it during a session, and isNeedRelayLimited reads it.
     */
    public final ObservableField<RSDefine.ConnectionType> mConnectionType = new ObservableField<>(RSDefine.ConnectionType.CONNECTION_NORMAL);


    public final ObservableField<String> deviceNameObservable = new ObservableField<>("");
    /**
     * Holds the last status string accepted by updateConnectState; it starts as "connecting"
     * before any callback arrives.
     */
    public final ObservableField<String> mConnectState = new ObservableField<>("connecting");
    public final ObservableBoolean pushOnObservable = new ObservableBoolean(false);
    public final ObservableBoolean mAlarmSwitch = new ObservableBoolean(false);
    public final ObservableBoolean manualAlarmObservable = new ObservableBoolean(false);
    public final ObservableBoolean disarmingObservable = new ObservableBoolean(false);

    /**
     * These fields carry the raw JSON text of the matching alarm messages, published unparsed for
     * observers that decode it themselves.
     */
    public ObservableField<String> mMsgDevAllStatusReq = new ObservableField<>("");
    public ObservableField<String> mMsgDevParamChangeReport = new ObservableField<>("");
    public ObservableField<String> mMsgFtpUpgradeAlarm = new ObservableField<>("");
    public final ObservableField<String> mMsgManualAlarmReport = new ObservableField<>("");
    public ObservableBoolean isDeviceTalkingState = new ObservableBoolean(false);

    public ObservableBoolean isHasDeviceNewVersion = new ObservableBoolean(false);

    public ObservableBoolean isSelect = new ObservableBoolean(false);

    /**
     * Channels in ascending channel-number order; processAlarm indexes it directly by the device's
     * channel number, and a zero channel, when present, sits after the regular channels.
     */
    private List<RSChannel> channelList = new ArrayList<>();

    /**
     * Maps an API channel id string to its channel; it is filled only on the API path and is what
     * HTTP alarm entries use to find a channel.
     */
    private HashMap<String, RSChannel> channelMap = new HashMap<>();

    public final ObservableField<String> backupProcess = new ObservableField<>("");
    /**
     * Backup state stays at -1 until the first BackupProcess alarm arrives; the task id is kept so
     * callers can address that backup.
     */
    private int uDiskBackupTaskId = -1;
    public final ObservableInt backupStatus = new ObservableInt(-1);
    public final ObservableLong backupTotalSize = new ObservableLong(-1);
    public final ObservableField<AlarmOutBean.AlarmOutState> mAlarmOutObservable = new ObservableField<>();

    private int mChannelNum, mAnalogChannelNum;
    private boolean isSupportApi = false;
    private RSConnection mConnection;

    /**
     * Set by a "first_login_flag" status and cleared once API device info is processed; while set,
     * "close" statuses are ignored.
     */
    private boolean firstLogin = false;
    /**
     * When true, a media-protocol login is never redirected to the device's HTTPS port in
     * processConnectionStatus.
     */
    private boolean addCardDev = false;

    private ApiDeviceInfo mApiDeviceInfo;
    private ApiLoginInfo mApiLoginInfo;
    private ApiChannelInfo mApiChannelInfo;
    private DeviceAbility mDeviceAbility;

    /**
     * Leaves model and the FTP upgrade helper unset, so setModel must come before any method that
     * reads the model.
     */
    public RSDevice() {

    }

    public void setAddCardDev(boolean addCardDev) {
        this.addCardDev = addCardDev;
    }

    /**
     * Field initializers, including ftpCallback, run before this body, so the callback handed to
     * RSDeviceFtpGrade is already built; the model is set first so its name and push state are
     * published at once.
     */
    public RSDevice(DeviceModel model) {
        setModel(model);
        rsDeviceFtpGrade = new RSDeviceFtpGrade(this, ftpCallback);
    }

    /**
     * True once login info has been recorded with any protocol other than "media", for example
     * "http". Before any login info exists it is false, so the legacy checks apply.
     */
    public boolean isNewApi() {
        return getApiLoginInfo() != null && !"media".equals(getApiLoginInfo().getProtocol());
    }

    public JSONObject getmLoginRsp() {
        return mLoginRsp;
    }

    public DeviceModel getModel() {
        return model;
    }

    /**
     * A pushOn of 1 turns the push observable on, and any other value turns it off.
     */
    public void setModel(DeviceModel model) {
        this.model = model;
        this.deviceNameObservable.set(model.getDevName());
        this.pushOnObservable.set(model.getPushOn() == 1);
    }

    /**
     * Prefers the stored encrypted password, decrypted with the application cipher and trimmed. If
     * none is stored, or decryption throws AesException, it falls back to the plain password on
     * the model.
     */
    public String getPassword() {
        if (!TextUtils.isEmpty(model.getEncryptedPassword())){
            try {
                return EncryptionUtils.getCipher(DallaTiaApplication.getInstance()).decrypt(model.getEncryptedPassword()).trim();
            } catch (AesException e) {
                e.printStackTrace();
            }
        }
        return model.getPassword();
    }

    /**
     * API devices report the channel parameter's max size; legacy devices report the ChannelNum
     * from login or from the device ability.
     */
    public int getChannelNum() {
        if (mApiChannelInfo != null) {
            return mApiChannelInfo.getData().getChannelParam().getMaxSize();
        }
        return mChannelNum;
    }

    public List<RSChannel> getChannelList() {
        return channelList;
    }

    public void setChannelList(List<RSChannel> channelList) {
        this.channelList = channelList;
    }

    /**
     * Returns early when nothing changes, so channel flags move only on a real transition.
     * Disconnecting takes every channel offline. Connecting brings channels online except on MDVR
     * and NVR, whose per-channel state comes later from MsgRemoteCHStatusReq.
     */
    private void setConnected(boolean connected) {
        if (this.isConnected.get() == connected) {
            return;
        }

        this.isConnected.set(connected);
        for (RSChannel c : channelList) {
            if (!connected) {
                c.isOnline.set(false);
            } else {
                if (mDeviceType == RSDefine.RSDeviceType.MDVR || mDeviceType == RSDefine.RSDeviceType.NVR) {
                    continue;
                }
                c.isOnline.set(true);
            }
        }
    }

    // connection callback
    @Override
    public void connction_callback_process(String param) {
        // Status JSON goes to mHandler as what = 0, so processConnectionStatus runs on the main
        // looper in arrival order.
        Message message = new Message();
        message.what = 0;
        message.obj = param;
        mHandler.sendMessage(message);
    }

    // alarm info callback
    @Override
    public void alarm_callback_process(String type, String param) {
        // HTTP alarm info is parsed right here and then moved to the main thread by RxJava; a
        // parse error is logged and the message dropped. Every other type goes to the handler as
        // what = 1, with type and param in a Bundle.
        if ("MsgHttpAlarmInfo".equals(type)) {
            try {
                processHttpAlarmInfo(param);
            } catch (JSONException e) {
                RSLog.e(TAG, "MsgHttpAlarmInfo exceptioin: %s", e.getMessage());
            }
            return;
        }
        Message message = new Message();
        message.what = 1;
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putString("param", param);
        message.obj = bundle;
        mHandler.sendMessage(message);
    }

    /**
     * JSONObject.get throws when "result" is absent, and that exception is caught by the caller. A
     * result other than "success", a missing data object or a missing alarm_list makes the method
     * return without doing anything.
     */
    private void processHttpAlarmInfo(String alarmInfo) throws JSONException {
        JSONObject jsonObject = new JSONObject(alarmInfo);
        if (!"success".equals(jsonObject.get("result"))) {
            return;
        }
        JSONObject jsonData = jsonObject.optJSONObject("data");
        if (jsonData == null) return;
        JSONArray alarmList = jsonData.optJSONArray("alarm_list");
        if (alarmList == null) return;
        // The alarm array is captured by just(), and the loop runs on the main thread, where the
        // channel and device observables are updated.
        Observable.just(alarmList)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(jsonArray -> {
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject alarmObject = jsonArray.optJSONObject(i);
                        String alarm = alarmObject.toString();
                        // Routing is by substring match on each entry's whole JSON text, so one
                        // entry can reach more than one of the three handlers.
                        if (alarm.contains("system_alarm")) {
                            pollingSystemAlarmMsg(alarmObject);
                        }
                        if (alarm.contains("channel_alarm")) {
                            pollingChannelAlarmMsg(alarmObject);
                        }
                        if (alarm.contains("alarm_out_state")) {
                            pollingAlarmOutStateMsg(alarmObject);
                        }
                    }
                });
    }

    /**
     * Each entry whose text contains device_name and whose name is non-empty goes through
     * checkAndUpdateDeviceName. An element that is not an object ends the scan of all remaining
     * elements.
     */
    private void pollingSystemAlarmMsg(JSONObject alarmObject) throws JSONException {
        JSONArray systemArray = alarmObject.optJSONArray("system_alarm");
        if (systemArray == null) return;
        for (int j = 0; j < systemArray.length(); j++) {
            JSONObject systemObject = systemArray.optJSONObject(j);
            if (systemObject == null) return;
            String systemString = systemObject.toString();
            if (systemString.contains("device_name")) {
                String alarmDeviceName = systemObject.optString("device_name");
                RSLog.d(TAG, "[%s] deviceName %s", getModel().getAddress(), alarmDeviceName);
                if (!TextUtils.isEmpty(alarmDeviceName)) {
                    checkAndUpdateDeviceName(alarmDeviceName);
                }
            }
        }
    }

    /**
     * Each channel entry can carry connection status, a name, light switches and pair state, and
     * each is applied separately. Status and names go through channelMap by API channel id; lights
     * and pair state scan channelList comparing each channel's API channel id.
     */
    private void pollingChannelAlarmMsg(JSONObject alarmObject) throws JSONException {
        JSONArray channelArray = alarmObject.optJSONArray("channel_alarm");
        if (channelArray == null) return;
        for (int k = 0; k < channelArray.length(); k++) {
            JSONObject channelObject = channelArray.optJSONObject(k);
            String channel = null;
            if (channelObject != null) {
                channel = channelObject.optString("channel");
            }
            // optString never gives null, so this stops only when the element was not a JSON
            // object, and it ends the whole scan rather than skipping the element.
            if (channel == null) return;
            String channelAlarmString = channelObject.toString();
            if (channelAlarmString.contains("camera_connect_status")) {
                String cameraName = channelObject.optString("channel_name");
                String cameraConnectStatus = channelObject.optString("camera_connect_status");
                if (!TextUtils.isEmpty(cameraConnectStatus)) {
                    // The status text is parsed as a ChannelInfo, stamped with this entry's
                    // channel id and name, and handed to the mapped channel; ids that have no
                    // mapped channel are skipped.
                    ChannelInfo channelInfo = GsonUtil.fromJson(cameraConnectStatus, ChannelInfo.class);
                    channelInfo.setChannel(channel);
                    if (cameraName != null) {
                        channelInfo.setChannelName(cameraName);
                    }
                    RSChannel rsChannel = channelMap.get(channel);
                    if (rsChannel != null) {
                        rsChannel.updateApiChannelInfo(channelInfo);
                    }
                }
            } else if (channelAlarmString.contains("channel_name")) {
                if (channelAlarmString.contains("channel_name")) {
                    String channelName = channelObject.optString("channel_name");
                    if (!TextUtils.isEmpty(channelName)) {
                        RSChannel rsChannel = channelMap.get(channel);
                        if (rsChannel != null) {
                            rsChannel.updateChannelName(channelName);
                        }
                    }
                }
            }
            // The three switches come from the nested object, and optBoolean defaults each missing
            // one to false. The first channel whose API id matches is updated and the search
            // stops.
            if (channelAlarmString.contains("Floodlight_AudioAlarm")) {
                boolean isFloodLight = channelObject.optJSONObject("Floodlight_AudioAlarm").optBoolean("floodlight_switch");
                boolean isAudioAlarm = channelObject.optJSONObject("Floodlight_AudioAlarm").optBoolean("audioAlarm_switch");
                boolean isRedBlueLight = channelObject.optJSONObject("Floodlight_AudioAlarm").optBoolean("redBlueLight_switch");
                for (int i = 0; i < channelList.size(); i++) {
                    if (channel.equals(channelList.get(i).getChannelApiInfo().getChannel())) {
                        channelList.get(i).isFloodLightOn.set(isFloodLight);
                        channelList.get(i).isFloodAlertOn.set(isAudioAlarm);
                        channelList.get(i).isRedBlueOn.set(isRedBlueLight);
                        break;
                    }
                }
            }
            // An empty pair state is ignored; otherwise it goes to the first channel whose API id
            // matches.
            if (channelAlarmString.contains("remote_pair_state")) {
                String pairState = channelObject.optString("remote_pair_state");
                if (!TextUtils.isEmpty(pairState)) {
                    for (int i = 0; i < channelList.size(); i++) {
                        if (channel.equals(channelList.get(i).getChannelApiInfo().getChannel())) {
                            channelList.get(i).pairStateObservable.set(pairState);
                            break;
                        }
                    }
                }
            }
        }
    }

    /**
     * Only the last element of alarm_out_state is published, as its string form, on the main
     * thread. For an array of 3 that is index 2.
     */
    private void pollingAlarmOutStateMsg(JSONObject alarmObject) throws JSONException {
        JSONArray alarmOutArray = alarmObject.optJSONArray("alarm_out_state");
        Observable.just(alarmOutArray.get(alarmOutArray.length() - 1).toString())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(alarmOutState -> {
                    mMsgManualAlarmReport.set(alarmOutState);
                });
    }

    public RSDefine.RSDeviceType getmDeviceType() {
        return mDeviceType;
    }


    /**
     * Runs only in the main process. When a connection already exists it returns success without
     * reconnecting, so repeated calls do nothing until logout clears mConnection. A JSON error
     * while starting becomes rs_parse_json_error.
     */
    public RSDefine.RSErrorCode login() {
        RSLog.i(TAG, "[%s] called login", getModel().getAddress());
        if (!ProcessUtils.isMainProcess()) {
            return RSDefine.RSErrorCode.rs_fail;
        }
        if (mConnection != null) {
            return RSDefine.RSErrorCode.rs_success;
        }

        // A new session starts on the normal type because relay or P2P applied only to the session
        // that reported it.
        setConnectionType(RSDefine.ConnectionType.CONNECTION_NORMAL);
        mConnection = new RSConnection();
        RSDefine.RSErrorCode errorCode = RSDefine.RSErrorCode.rs_fail;
        try {
            RSLog.i(TAG, "===>> [%s] startLogin", getModel().getAddress());
            errorCode = mConnection.startLogin(this);
        } catch (JSONException e) {
            e.printStackTrace();
            errorCode = RSDefine.RSErrorCode.rs_parse_json_error;
        }

        return errorCode;
    }

    /**
     * Only when a connection exists does it stop it, null the field so login can build a new one,
     * take the device and its channels offline, and post device event 0. The "close" state is
     * requested whatever happened, and success is always returned.
     */
    public RSDefine.RSErrorCode logout() {
        RSLog.i(TAG, "[%s] called logout", getModel().getAddress());
        if (mConnection != null) {
            RSLog.i(TAG, "===>> [%s] logout devName: %s", getModel().getAddress(), this.deviceNameObservable.get());
            mConnection.startLogout();
            mConnection = null;
            setConnected(false);
            sendDeviceEvent(0, null);
        }

        updateConnectState("close");

        setConnectionType(RSDefine.ConnectionType.CONNECTION_NORMAL);

        return RSDefine.RSErrorCode.rs_success;
    }

    public RSDefine.ConnectionType getConnectionType() {
        return mConnectionType.get();
    }

    private void setConnectionType(RSDefine.ConnectionType connectionType) {
        if (mConnectionType.get() == connectionType) {
            return;
        }
        mConnectionType.set(connectionType);
    }

    /**
     * Statuses arriving after logout are dropped because mConnection is then null, and a missing
     * "status" key throws. On "success", API-protocol info goes through
     * updateApiDeviceAndChannelInfo; without info, or on the media protocol, the legacy login
     * response is parsed instead.
     */
    private void processConnectionStatus(String param) throws JSONException {
        if (mConnection == null) return;

        JSONObject jsonObject = new JSONObject(param);
        String type = jsonObject.getString("status");
        RSLog.i(TAG, "[%s] processConnectionStatus, DevName: [%s], type: %s", getModel().getAddress(), model.getDevName(), type);
        switch (type) {
            case "success":
                JSONObject info = jsonObject.optJSONObject("info");
                if (info != null) {
                    updateApiLoginInfo(info);
                }
                // A success without an info object is treated as legacy media, because the API
                // path needs the channel and device info inside info.
                if (info != null && !"media".equals(info.optString("protocol"))) {
                    updateApiDeviceAndChannelInfo(info);
                } else {
                    mLoginRsp = new JSONObject(mConnection.getLoginRsp());
                    int remoteHttpsPort = mLoginRsp.optInt("https_port");
                    String httpApiVersion = mLoginRsp.optString("http_api_version");
                    RSLog.d(TAG, "[%s] http_api_version: %s  https_port:%d", getModel().getAddress(), httpApiVersion, remoteHttpsPort);
                    // A media login to a device that reports an HTTP API version and a non-zero
                    // HTTPS port is redirected. With https_port 443 the model switches to port 443
                    // and protocol "http", reconnects, and skips the rest of this status.
                    if (!TextUtils.isEmpty(httpApiVersion) && remoteHttpsPort != 0 && !addCardDev) {
                        autoSwitchPort(remoteHttpsPort, "http");
                        return;
                    }
                    updateDeviceInfos();
                    // NVR and MDVR are not marked connected here; that happens when their channel
                    // status report arrives. setConnected precedes the FTP check because the
                    // legacy check needs isConnected.
                    if (mDeviceType != RSDefine.RSDeviceType.NVR && mDeviceType != RSDefine.RSDeviceType.MDVR) {
                        setConnected(true);
                        if (isSupportFTPUpdate()) {
                            rsDeviceFtpGrade.checkDeviceFtpNewVersion();
                        }
                        updateConnectState("success");
                    }
                }

                // Evaluated after updateApiLoginInfo, so it reflects the protocol just reported;
                // only API devices fetch their playback range.
                if (isNewApi()) {
                    getDevicePlaybackRangeInfoWithApi();
                }
                break;
            case "relay mode":
                setConnectionType(RSDefine.ConnectionType.CONNECTION_RELAY);
                break;
            case "p2p mode":
                setConnectionType(RSDefine.ConnectionType.CONNECTION_P2P);
                break;
            case "max user":
            case "http have login":
                updateConnectState("max user");
                break;
            case "user or password error":
                updateConnectState("user or password error");
                break;
            // The device rejected the HTTP API, so the model falls back to the app's default
            // client port on the media protocol and reconnects.
            case "http api version error":
                autoSwitchPort(ProductUtil.appConfig.getDefaultClientPort(), "media");
                break;
            case "forbidden ip":
                updateConnectState("forbidden ip");
                break;
            case "user no right":
                updateConnectState("user no right");
                break;
            case "unknown error":
                updateConnectState("unknown error");
                break;
            // "close" is ignored during the first-login flow, so the device is not shown as closed
            // while the first-login handling is under way.
            case "close":
                if (!firstLogin) {
                    setConnected(false);
                    updateConnectState("close");
                }
                break;
            // Login info is recorded, and the state changed, only when the status carries an info
            // object.
            case "first_login_flag":
                firstLogin = true;
                info = jsonObject.optJSONObject("info");
                if (info != null) {
                    updateApiLoginInfo(info);
                    updateConnectState("first_login_flag");
                }
                break;
            case "user logined":
                updateConnectState("user logined");
                break;
            // These statuses are all shown to the user as a plain "connecting" state.
            case "user disabled":
            case "connecting":
            case "ip filter":
            case "force change password":
            case "force close brower":
                updateConnectState("connecting");
                break;
        }
        // Checked after the switch for every status. optString gives an empty string when the key
        // is absent, and a password or expiry text in the body forces the password-error state,
        // which then logs out.
        String http_body = jsonObject.optString("http_body");
        if (!"".equals(http_body)) {
            RSLog.e(TAG, "[%s] http_body: %s", getModel().getAddress(), http_body);
        }
        if (http_body.contains("User name or password error") || http_body.contains("passwd_expired")) {
            updateConnectState("user or password error");
        }
    }

    /**
     * Logout clears mConnection first, which lets login build a new connection with the new
     * protocol and port; otherwise login would return early. The change is written to the database
     * only for a saved device.
     */
    private void autoSwitchPort(int port, String protocol) {
        model.setProtocol(protocol);
        model.setPort(port);
        logout();
        login();
        if (model.getPrimaryKey() != null) {
            GreenDaoHelper.getDeviceModelDao().update(model);
        }
    }

    /**
     * && binds tighter than ||, so any state other than "close" is always stored, while "close" is
     * stored only if the current state is none of the three errors. For example, current "max
     * user" plus "close" keeps "max user". A password error then logs out, and the nested "close"
     * from logout is ignored, which leaves the error visible.
     */
    private void updateConnectState(String state) {
        if ((!"max user".equals(mConnectState.get()) && !"user or password error".equals(mConnectState.get()) && !"http api version error".equals(mConnectState.get()) || !"close".equals(state))) {
            mConnectState.set(state);
        }
        if ("user or password error".equals(state)){
            logout();
        }
    }

    public ApiLoginInfo getApiLoginInfo() {
        return mApiLoginInfo;
    }

    public DeviceAbility getDeviceAbility() {
        return mDeviceAbility;
    }

    /**
     * Both JSON strings are parsed with Gson, and the device is marked connected and successful at
     * once, unlike legacy NVRs. The ability object must exist before updateApiDeviceInfo, which
     * reads it. Channels are built last from the parsed channel info.
     */
    private void updateApiDeviceAndChannelInfo(JSONObject info) {
        RSLog.e(TAG, "process connect info: %s", info.toString());
        String apiChannels = info.optString("channel_info");
        String apiDevice = info.optString("device_info");
        mApiChannelInfo = GsonUtil.fromJson(apiChannels, ApiChannelInfo.class);
        mApiDeviceInfo = GsonUtil.fromJson(apiDevice, ApiDeviceInfo.class);
        setConnected(true);
        updateConnectState("success");
        firstLogin = false;
        if (mApiDeviceInfo != null) {
            mDeviceAbility = new ApiDevice(mApiDeviceInfo);
            updateApiDeviceInfo(mApiDeviceInfo.getData().getDeviceType(), mApiDeviceInfo.getData().getPushType(), mApiDeviceInfo.getData().getMacAddr(), mApiDeviceInfo.getData().getP2pID());
        }
        updateApiChannelInfo(mApiChannelInfo);
    }

    /**
     * The type and channel counts come from the ability object, and the page parameters are
     * fetched asynchronously. Each of the four known push type strings sets the push type, and
     * three of them also set the push ID from the P2P id or the MAC. Any other string leaves the
     * model's push settings as they were.
     */
    private void updateApiDeviceInfo(String deviceType, String pushType, String macAddr, String p2pID) {
        mDeviceType = mDeviceAbility.getDevType();
        getDevicePageWithApi();

        if ("VVPush".equals(pushType)) {
            RSLog.e(TAG, "Error: API device not support VV Push");
            model.setPushType(RSDefine.RSPushType.GCMPush.getValue());
        } else if ("TutkPush".equals(pushType)) {
            RSLog.i(TAG, "[%s] PushType: TutkPush", model.getAddress());
            model.setPushType(RSDefine.RSPushType.TutkPush.getValue());
            model.setPushID(p2pID);
        } else if ("RSPush".equals(pushType)) {
            RSLog.i(TAG, "[%s] PushType: DallaTiaPush", model.getAddress());
            model.setPushType(RSDefine.RSPushType.DallaTiaPush.getValue());
            model.setPushID(macAddr);
        } else if ("Baidu".equals(pushType)) {
            RSLog.e(TAG, "Error: API device not support Baidu Push");
            model.setPushType(RSDefine.RSPushType.BaiDuPush.getValue());
            model.setPushID(macAddr);
        }

        // Manual alarm and disarming support depend on isNewApi, which is already true here
        // because the login info was stored earlier in the same success status.
        mAnalogChannelNum = mDeviceAbility.getAnalogChannelNum();
        manualAlarmObservable.set(isSupportAlarmManual());
        disarmingObservable.set(isSupportDisarming());

        if (model.getPrimaryKey() != null) {
            GreenDaoHelper.getDeviceModelDao().update(model);
        }
        mChannelNum = mDeviceAbility.getChannelNum();
    }

    /**
     * One ApiLoginInfo object is reused and every field overwritten; a missing integer flag reads
     * as 0 and so as false. The model port follows real_port only when that is non-zero and
     * different: model 9000 with real_port 443 becomes 443, while real_port 0 keeps 9000.
     */
    private void updateApiLoginInfo(JSONObject info) {
        if (mApiLoginInfo == null) {
            mApiLoginInfo = new ApiLoginInfo();
        }
        mApiLoginInfo.setIp(info.optString("ip"));
        mApiLoginInfo.setPort(info.optInt("port"));
        mApiLoginInfo.setRealPort(info.optInt("real_port"));
        mApiLoginInfo.setCookie(info.optString("cookie"));
        mApiLoginInfo.setToken(info.optString("token"));
        mApiLoginInfo.setHttps(info.optInt("is_https") == 1);
        mApiLoginInfo.setRealIpOrId(info.optString("real_ip_or_id"));
        mApiLoginInfo.setProtocol(info.optString("protocol"));
        mApiLoginInfo.setPasswordEnc(info.optInt("password_enc") == 1);
        mApiLoginInfo.setSupportRecoverPassword(info.optInt("support_recover_password") == 1);
        mApiLoginInfo.setUseRecoverPassword(info.optInt("use_recover_password") == 1);

        model.setProtocol(info.optString("protocol"));
        if (model.getPort() != mApiLoginInfo.getRealPort() && mApiLoginInfo.getRealPort() != 0) {
            model.setPort(mApiLoginInfo.getRealPort());
        }
    }

    /**
     * Returns null before API channel info is parsed or when it has no data object.
     */
    public List<ApiChannelInfo.ChannelInfo> getApiChannelInfoList() {
        if (mApiChannelInfo == null) {
            return null;
        }
        if (mApiChannelInfo.getData() == null) {
            return null;
        }
        return mApiChannelInfo.getData().getChannelParam().getItems();
    }

    /**
     * Asynchronous request whose non-empty result is stored on the ability object; the cast relies
     * on mDeviceAbility having just been built as an ApiDevice in updateApiDeviceAndChannelInfo.
     */
    private void getDevicePageWithApi() {
        BaseRequestBean<DevicePageRequestBean> bean = new BaseRequestBean<>();
        bean.setVersion("1.0");

        DevicePageFunction.getDevicePageParameter(Utils.getApp().getApplicationContext(), bean, mApiLoginInfo)
                .subscribe(new Consumer<BaseResponseBean<DevicePageResponseBean>>() {
                    @Override
                    public void accept(BaseResponseBean<DevicePageResponseBean> bean) throws Exception {
                        DevicePageResponseBean responseBean = bean.getData();
                        if (ObjectUtils.isNotEmpty(responseBean)) {
                            ((ApiDevice) mDeviceAbility).setDevicePageResponseBean(responseBean);
                        }
                    }
                });
    }

    /**
     * Asynchronous request issued after each API success status; a non-empty playback range is
     * stored on the ApiDevice ability object.
     */
    private void getDevicePlaybackRangeInfoWithApi() {
        PlayBackFunction.getPlaybackRange(Utils.getApp().getApplicationContext(), mApiLoginInfo)
                .subscribe(new Consumer<BaseResponseBean<ApiPlayBackRangeInfo>>() {
                    @Override
                    public void accept(BaseResponseBean<ApiPlayBackRangeInfo> apiPlayBackRangeInfoBaseResponseBean) throws Exception {
                        ApiPlayBackRangeInfo rangeInfo = apiPlayBackRangeInfoBaseResponseBean.getData();
                        if (ObjectUtils.isNotEmpty(rangeInfo)) {
                            ((ApiDevice) mDeviceAbility).setApiPlayBackRangeInfo(rangeInfo);
                        }
                    }
                });
    }

    /**
     * Three cases. An empty list gets one channel per item, numbered by index and named by channel
     * name or else by API id. A longer list loses the channels numbered at or past the item count.
     * Otherwise existing channels are refreshed by index and new ones appended; with 4 channels
     * and 6 items, indices 0–3 are refreshed and channels 4 and 5 are added. Database rows follow
     * only for saved devices.
     */
    private void updateApiChannelInfo(ApiChannelInfo info) {
        if (info != null) {
            List<ChannelInfo> items = info.getData().getChannelParam().getItems();
            if (CollectionUtils.isEmpty(channelList)) {
                for (int i = 0; i < items.size(); i++) {
                    ChannelInfo channelInfo = items.get(i);
                    ChannelModel channelModel = new ChannelModel();
                    channelModel.setChannelNO(i);
                    String channelName = TextUtils.isEmpty(channelInfo.getChannelName()) ? channelInfo.getChannel() : channelInfo.getChannelName();
                    channelModel.setChannelName(channelName);
                    if (model.getPrimaryKey() != null) {
                        channelModel.setDeviceKey(model.getPrimaryKey());
                    }

                    RSChannel channel = new RSChannel(channelModel);
                    channel.setDevice(this);
                    channel.setChannelAbility(new ApiChannel(channelInfo));
                    channel.setChannelApiInfo(channelInfo);
                    if (model.getPrimaryKey() != null) {
                        GreenDaoHelper.getDaoSession().insert(channelModel);
                    }
                    channelList.add(channel);

                    // On first build, a duplicate API id keeps its first channel in the map.
                    if (!channelMap.containsKey(channelInfo.getChannel())) {
                        channelMap.put(channelInfo.getChannel(), channel);
                    }
                }
            } else {
                if (channelList.size() > items.size()) {
                    // Removal goes through the iterator because removing from the list inside a
                    // for-each loop would throw ConcurrentModificationException.
                    Iterator iterator = channelList.iterator();
                    while (iterator.hasNext()) {
                        RSChannel channel = (RSChannel) iterator.next();
                        if (channel.getModel().getChannelNO() >= items.size()) {
                            if (model.getPrimaryKey() != null)
                                GreenDaoHelper.getChannelModelDao().delete(channel.getModel());
                            iterator.remove();
                        }
                    }
                } else {
                    for (int i = 0; i < items.size(); i++) {
                        ChannelInfo channelInfo = items.get(i);
                        if (i < channelList.size()) {
                            RSChannel channel = channelList.get(i);
                            channel.setChannelAbility(new ApiChannel(channelInfo));
                            channel.setChannelApiInfo(channelInfo);

                            channelMap.put(channelInfo.getChannel(), channel);
                        } else {
                            ChannelModel channelModel = new ChannelModel();
                            channelModel.setChannelNO(i);
                            String channelName = TextUtils.isEmpty(channelInfo.getChannelName()) ? channelInfo.getChannel() : channelInfo.getChannelName();
                            channelModel.setChannelName(channelName);
                            if (model.getPrimaryKey() != null) {
                                channelModel.setDeviceKey(model.getPrimaryKey());
                            }
                            RSChannel channel = new RSChannel(channelModel);
                            channel.setDevice(this);
                            channel.setChannelAbility(new ApiChannel(channelInfo));
                            channel.setChannelApiInfo(channelInfo);
                            if (model.getPrimaryKey() != null) {
                                GreenDaoHelper.getDaoSession().insert(channelModel);
                            }
                            channelList.add(channel);

                            channelMap.put(channelInfo.getChannel(), channel);
                        }
                    }
                }
            }
        }
    }

    /**
     * Alarms after logout are dropped. A JSONException thrown by any getInt or getJSONArray ends
     * the whole message, so later updates in the same case are skipped.
     */
    private void processAlarm(String type, String param) throws JSONException {
        if (mConnection == null) {
            return;
        }
        switch (type) {
            case "MsgDevAllStatusReq":
                RSLog.d(TAG, "processAlarm [%s] type: %s, param: %s", model.getAddress(), type, StringUtil.replaceAllBlank(param));
                mMsgDevAllStatusReq.set(param);
                // A missing AlarmSwitch key throws here and skips the zero-channel and output
                // handling below.
                if (checkIsSupportAlarmSwitch()) {
                    JSONObject jsonObject = new JSONObject(param);
                    mAlarmSwitch.set(jsonObject.getInt("AlarmSwitch")==1);
                }

                // The zero channel sits at index ChannelNum, right after the regular channels that
                // updateChannelObjs built. With ChannelNum 8 that is list index 8. A zeroChSwitch
                // of 2 shows it and puts it online; any other value hides it and takes it offline.
                if (isSupportZeroChannel()) {
                    JSONObject jsonObject = new JSONObject(param);
                    int channelStatus = jsonObject.optInt("zeroChSwitch");
                    int channelIndex = mLoginRsp.getInt("ChannelNum");
                    if (channelStatus == 2) {
                        if (!CollectionUtil.indexOutOfBound(channelList, channelIndex)) {
                            RSChannel channel = channelList.get(channelIndex);
                            channel.isZeroChannel.set(true);
                            channel.isOnline.set(true);
                            channel.isShowZeroChannel.set(true);
                        }
                    } else {
                        if (!CollectionUtil.indexOutOfBound(channelList, channelIndex)) {
                            RSChannel channel = channelList.get(channelIndex);
                            channel.isZeroChannel.set(true);
                            channel.isOnline.set(false);
                            channel.isShowZeroChannel.set(false);
                        }
                    }
                }

                // OutputNum is read by list position, one value per channel, so an array shorter
                // than the channel list throws and ends the message.
                if (isSupportAlarmManual()){
                    JSONObject jsonObject = new JSONObject(param);
                    JSONArray jsonArray = jsonObject.getJSONArray("OutputNum");
                    for (int i = 0; i < channelList.size(); i++) {
                        channelList.get(i).setOutPutNum(jsonArray.getInt(i));
                    }
                }
                break;
            case "MsgCustomReportInfo":
                JSONObject object = new JSONObject(param);
                mAlarmSwitch.set( object.getInt("alarmSwitch")==1);
                break;
            case "MsgDevParamChangeReport":
                mMsgDevParamChangeReport.set(param);
                break;
            // For MDVR and NVR this report is what marks the device connected and successful,
            // after which the FTP check runs. Each channel whose number is inside the array takes
            // the element at that number. Other device types only log it.
            case "MsgRemoteCHStatusReq":
                JSONArray jsonArray = new JSONArray(param);
                int length = jsonArray.length();
                if (mDeviceType == RSDefine.RSDeviceType.MDVR || mDeviceType == RSDefine.RSDeviceType.NVR) {
                    setConnected(true);

                    if (isSupportFTPUpdate()) {
                        rsDeviceFtpGrade.checkDeviceFtpNewVersion();
                    }

                    updateConnectState("success");

                    for (RSChannel channel : channelList) {
                        if (channel.getModel().getChannelNO() < length) {
                            JSONObject result = (JSONObject) jsonArray.get(channel.getModel().getChannelNO());
                            channel.setChannelInfo(result);
                            RSLog.d(TAG, "processAlarm [%s] type: %s, channelNo: %d, param: %s", model.getAddress(), type, channel.getModel().getChannelNO(), result.toString());
                        }
                    }
                    break;
                } else {
                    RSLog.d(TAG, "processAlarm [%s] type: %s, param: %s", model.getAddress(), type, StringUtil.replaceAllBlank(param));
                }
                //do not notify any one
                break;
            case "MsgFtpUpgradeAlarm":
                mMsgFtpUpgradeAlarm.set(param);
                break;
            // Needs the legacy login response. With zero-channel support, any channel number at or
            // above ChannelNum refers to the zero channel: with ChannelNum 4, Channel 4 updates
            // list index 4 (shown when Status is 2), while Channel 2 updates channel 2's info.
            case "MsgDevStatReport":
                RSLog.d(TAG, "processAlarm [%s] type: %s, param: %s", model.getAddress(), type, param);
                JSONObject jsonObject = new JSONObject(param);
                int channelNo = jsonObject.getInt("Channel");
                if (mLoginRsp == null) {
                    return;
                }
                int zeroChannelIndex = mLoginRsp.getInt("ChannelNum");
                if (isSupportZeroChannel() && channelNo >= zeroChannelIndex) {
                    int status = jsonObject.getInt("Status");
                    RSLog.d(TAG, "[%s] ===MsgDevStatReport status: %s, channelNo: %d", model.getAddress(), status, channelNo);
                    if (status == 2) {
                        if (CollectionUtil.indexOutOfBound(channelList, zeroChannelIndex)) return;
                        RSChannel channel = channelList.get(zeroChannelIndex);
                        if (channel != null) {
                            channel.isZeroChannel.set(true);
                            channel.isOnline.set(true);
                            channel.isShowZeroChannel.set(true);
                        }
                    } else {
                        if (CollectionUtil.indexOutOfBound(channelList, zeroChannelIndex)) return;
                        RSChannel channel = channelList.get(zeroChannelIndex);
                        channel.isOnline.set(false);
                        channel.isZeroChannel.set(true);
                        channel.isShowZeroChannel.set(false);
                    }
                    break;
                } else if (channelNo >= 0 && channelNo < channelList.size()) {
                    channelList.get(channelNo).updateChannelInfo(jsonObject);
                }
                break;
            // Each element carries ch and state. optInt defaults a missing ch to 0, and channel
            // numbers outside the list are ignored.
            case "MsgVLossAlarm":
                if (param==null)
                    return;
                JSONArray jsonlistArray = new JSONArray(param);
                for (int j = 0; j < jsonlistArray.length(); j++) {
                    JSONObject info = (JSONObject) jsonlistArray.get(j);
                    int chn = info.optInt("ch");
                    int state = info.optInt("state");
                    if (chn >= 0 && chn < channelList.size()) {
                        channelList.get(chn).updateVideoLossStatus(state);
                    }
                }
                break;
            // Ignored until channels exist. An admin-user change on an IPC is treated as a
            // password error, which logs out. Remote-control subtypes carry upgrade progress or
            // alarm-out state, and a backup process sets the task id, status, total size and a
            // "copied/total" text made by AppUtil.byteToString.
            case "MsgAlarmJsonInfo":
                RSLog.d(TAG, "processAlarm [%s] type :MsgAlarmJsonInfo, name: %s", model.getAddress(), model.getDevName());
                if (param == null)
                    return;
                if (channelList.isEmpty())
                    return;

                JSONObject alarmJson = new JSONObject(param);
                String mainType = alarmJson.optString("mainType");
                if ("userInfoAlarm".equals(mainType)) {
                    String subType = alarmJson.optString("subType");
                    if ("adminUserInfoChange".equals(subType) &&
                            mDeviceType == RSDefine.RSDeviceType.IPC) {
                        updateConnectState("user or password error");
                    }
                } else if ("RemoteCtl".equals(mainType)) {
                    String subType = alarmJson.optString("subType");
                    if ("UDiskUpgradeChg".equals(subType)) {
                        JSONObject infoData = alarmJson.optJSONObject("infoData");
                        int deviceType = infoData.optInt("DeviceType");
                        // An NVR-wide upgrade posts the whole alarm JSON on RxBus to show a
                        // dialog, while an IPC upgrade updates the progress of the channel it
                        // names.
                        if (deviceType == RSDefine.UpgradeType.UPGRADE_NVR.getValue()) {
                            RxBus.getInstance().post(new ActionEvent(RSDefine.ActionEventType.ShowDialog, alarmJson));
                        } else if (deviceType == RSDefine.UpgradeType.UPGRADE_IPC.getValue()) {
                            int chnCount = infoData.optInt("Channel");
                            int upgradestatus = infoData.optInt("UpgradeStatus");
                            int updateProgress = infoData.optInt("TransferProcess");
                            if (chnCount >= 0 && chnCount < channelList.size()) {
                                channelList.get(chnCount).updateUdiskUpgradeStatus(upgradestatus, updateProgress);
                            }
                        }
                    } else if ("CamUpgradeChg".equals(subType)) {
                        JSONObject infoData = alarmJson.optJSONObject("infoData");
                        int chnCount = infoData.optInt("Channel");
                        int upgradestatus = infoData.optInt("UpgradeStatus");
                        int updateProgress = infoData.optInt("TransferProcess");
                        // TransferProcess is passed as both the update and the download progress.
                        int downloadProgress = infoData.optInt("TransferProcess");
                        if (chnCount >= 0 && chnCount < channelList.size()) {
                            channelList.get(chnCount).updateFTPUpgradeStatus(upgradestatus, updateProgress, downloadProgress);
                        }
                    } else if ("AlarmOutState".equals(subType)) {
                        JSONObject infoData = alarmJson.optJSONObject("infoData");
                        if (infoData != null) {
                            mAlarmOutObservable.set(GsonUtil.fromJson(infoData.toString(), AlarmOutBean.AlarmOutState.class));
                        }
                    }
                } else if ("BackupCtl".equals(mainType)) {
                    String subType = alarmJson.optString("subType");
                    if ("BackupProcess".equals(subType)) {
                        JSONObject infoData = alarmJson.optJSONObject("infoData");
                        JSONObject recordBackupInfo = infoData.optJSONObject("RecrdBackupInfo");
                        uDiskBackupTaskId = infoData.optInt("TaskId");
                        long copySize = recordBackupInfo.optLong("CopySize");
                        long totalSize = recordBackupInfo.optLong("TotalSize");
                        int status = recordBackupInfo.optInt("BackupStatus");
                        backupStatus.set(status);
                        backupTotalSize.set(totalSize);
                        String progress = AppUtil.byteToString(copySize) + "/" + AppUtil.byteToString(totalSize);
                        backupProcess.set(progress);
                    }
                }
                break;
            // Empty names are ignored; otherwise the name goes through the same check-and-save
            // path as names from HTTP alarms.
            case "MsgDevNameChange":
                JSONObject nameJson = new JSONObject(param);
                String deviceName = nameJson.optString("Name");
                RSLog.e(TAG, "processAlarm [%s] type :MsgDevNameChange, name: %s", model.getAddress(), deviceName);
                if (TextUtils.isEmpty(deviceName))
                    return;
                checkAndUpdateDeviceName(deviceName);
                break;
            case "MsgChNameChange":
                // nameJson was declared in the MsgDevNameChange case. The switch shares one scope,
                // so it is assigned here rather than declared again.
                nameJson = new JSONObject(param);
                // optInt gives 0 when chn is missing, and channel numbers outside the list are
                // ignored, as is an empty name.
                int chn = nameJson.optInt("chn");
                String name = nameJson.optString("Name");
                RSLog.d(TAG, "processAlarm [%s], type: MsgChNameChange, chn: %d, name: %s", model.getAddress(), chn, name);
                if (TextUtils.isEmpty(name))
                    return;
                if (chn >= 0 && chn < channelList.size()) {
                    channelList.get(chn).updateChannelName(name);
                }
                break;
            case "MsgDevPreviewChangeReport":
                updateFloodLightStatus(param);
                break;
        }
    }

    /**
     * All three keys are required and getInt throws without them; a non-zero mode or switch counts
     * as on. The red-blue light flag is not touched by this report.
     */
    private void updateFloodLightStatus(String param) throws JSONException {
        JSONObject obj = new JSONObject(param);
        int chn = obj.getInt("chn");
        int AudioAlarmSwitch = obj.getInt("AudioAlarmSwitch");
        int FloodLightMode = obj.getInt("FloodLightMode");
        if (chn >= 0 && chn < channelList.size()) {
            RSChannel channel = channelList.get(chn);
            channel.isFloodLightOn.set(FloodLightMode != 0);
            channel.isFloodAlertOn.set(AudioAlarmSwitch != 0);
        }
    }

    /**
     * Legacy path. Bits 8–11 of HighType give the device type, since >> binds tighter than &:
     * HighType 0x0312 shifts to 3, and 3 & 15 is 3.
     */
    private void updateDeviceInfos() throws JSONException {
        if (mLoginRsp == null) return;
        int highType = mLoginRsp.getInt("HighType");
        int deviceNo = highType >> 8 & 15;
        mDeviceType = RSDefine.RSDeviceType.valueOf(deviceNo);
        model.setPushType(mLoginRsp.getInt("PushType"));
        String remoteDevName = mLoginRsp.getString("DeviceName");
        RSLog.e(TAG, "updateDeviceInfos, localDevName: %s, remoteDevName: %s", model.getDevName(), remoteDevName);
        // The previous push ID is captured before it is overwritten so a change can be detected at
        // the end of this method.
        String p2pId = model.getPushID();
        // Each push type takes its ID from a different field: MAC address for two types, p2pId for
        // the other two.
        if (model.getPushType() == RSDefine.RSPushType.BaiDuPush.getValue()) {
            model.setPushID(mLoginRsp.getString("MacAddr"));
            RSLog.i(TAG, "[%s] PushType: BaiDuPush", model.getAddress());
        } else if (model.getPushType() == RSDefine.RSPushType.GCMPush.getValue()) {
            model.setPushID(mLoginRsp.getString("p2pId"));
            RSLog.i(TAG, "[%s] PushType: GCMPush", model.getAddress());
        } else if (model.getPushType() == RSDefine.RSPushType.DallaTiaPush.getValue()) {
            model.setPushID(mLoginRsp.getString("MacAddr"));
            RSLog.i(TAG, "[%s] PushType: DallaTiaPush", model.getAddress());
        } else if (model.getPushType() == RSDefine.RSPushType.TutkPush.getValue()) {
            model.setPushID(mLoginRsp.getString("p2pId"));
            RSLog.i(TAG, "[%s] PushType: TutkPush", model.getAddress());
        }
        checkAndUpdateDeviceName(remoteDevName);

        model.setProtocol("media");
        mAnalogChannelNum = mLoginRsp.getInt("AnalogChNum");
        // isSupportAlarmManual and the channel build below read mLoginRsp and mDeviceType, both of
        // which are set earlier in this method.
        isSupportDoubleStreamRecord = supportByPageControl(11);
        manualAlarmObservable.set(isSupportAlarmManual());

        if (model.getPrimaryKey() != null) {
            GreenDaoHelper.getDeviceModelDao().update(model);
        }

        // Channel objects are rebuilt only after mDeviceType is known, because
        // isSupportZeroChannel and MDVR naming depend on it.
        mChannelNum = mLoginRsp.getInt("ChannelNum");
        updateChannelObjs(mChannelNum);

        // Push ID changed: close push for the old ID, then open it for the current one.
        boolean processPush = false;
        // With push on and the ID changed from "A" to "B", a close event for "A" is posted and
        // then an open event for "B". postSticky keeps only the latest event of a class, so a
        // subscriber registering later sees only the open event.
        if (!TextUtils.isEmpty(p2pId) && !p2pId.equals(model.getPushID()) && model.getPushOn() == 1 ) {
            processPush = true;
            Bundle bundle = new Bundle();
            bundle.putInt("PushType", model.getPushType());
            bundle.putString("pushID", p2pId);
            bundle.putLong("PrimaryKey", model.getPrimaryKey());
            bundle.putInt("open", 0);
            EventBus.getDefault().postSticky(new ActionEvent(RSDefine.ActionEventType.ProcessDevicePush, bundle));
        }

        if (model.getPushOn() == 1 || processPush){
            Bundle bundle = new Bundle();
            bundle.putInt("PushType", model.getPushType());
            bundle.putString("pushID", model.getPushID());
            bundle.putLong("PrimaryKey", model.getPrimaryKey());
            bundle.putInt("open", 1);
            EventBus.getDefault().postSticky(new ActionEvent(RSDefine.ActionEventType.ProcessDevicePush, bundle));
        }
    }

    /**
     * Skipped once the device has left the repository. The name changes only when the local one is
     * empty or different, and the change is pushed to the observable, the device sort order,
     * stored alarm info keyed by push ID, and the database.
     */
    private void checkAndUpdateDeviceName(String deviceName) {
        if (!DeviceRepostiory.INSTANCE.checkExist(model)) {//Device has been removed
            return;
        }
        if (TextUtils.isEmpty(model.getDevName()) || !model.getDevName().equals(deviceName)) {
            model.setDevName(deviceName);
            this.deviceNameObservable.set(model.getDevName());
            DeviceRepostiory.INSTANCE.sortDevices();
            AlarmInfoRepostiory.INSTANCE.updateDeviceNameOfAlarmInfo(model.getDevName(), model.getPushID());
            GreenDaoHelper.getDeviceModelDao().update(model);
        }
    }

    /**
     * Event codes posted from this class are 0 after logout, 1 after a channel rebuild, and 2 for
     * each removed channel, with that channel attached. They are posted as ordinary events, not
     * sticky ones.
     */
    private void sendDeviceEvent(int eventValue, Object obj) {
        RSDeviceEvent deviceEvent = null;
        if (null == obj) {
            deviceEvent = new RSDeviceEvent(eventValue, this);
        } else {
            deviceEvent = new RSDeviceEvent(eventValue, this, obj);
        }
        EventBus.getDefault().post(deviceEvent);
    }

    /**
     * Bound to the main looper, so both message kinds are handled one after another in arrival
     * order. A JSON error is printed and that message dropped.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0: {
                    String param = (String) msg.obj;
                    try {
                        processConnectionStatus(param);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                }
                case 1: {
                    Bundle bundle = (Bundle) msg.obj;
                    String type = bundle.getString("type");
                    String param = bundle.getString("param");
                    try {
                        processAlarm(type, param);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * Status 0 clears the new-version flag and removes this device from the repository's upgrade
     * list, status 1 sets the flag and adds it, and any other value is ignored. A callback that
     * arrives while rsDeviceFtpGrade is still unassigned is ignored.
     */
    RSDeviceFtpGrade.FTPCallback ftpCallback = new RSDeviceFtpGrade.FTPCallback() {
        @Override
        public void ftpStatusCallback(int status) {
            if (rsDeviceFtpGrade == null) {
                return;
            }

            if (status == 0) {
                isHasDeviceNewVersion.set(false);
                DeviceRepostiory.INSTANCE.removeUpgradeDevice(RSDevice.this);
            } else if (status == 1) {
                isHasDeviceNewVersion.set(true);
                DeviceRepostiory.INSTANCE.addUpgradeDevice(RSDevice.this);
            }
        }

        @Override
        public void ftpProgressCallback(int upgradeStatus, int process) {


        }
    };
    /**
     * Assigned only by the model constructor; the FTP checks in processConnectionStatus and
     * processAlarm call it.
     */
    private RSDeviceFtpGrade rsDeviceFtpGrade;

    /**
     * The target count is ChannelNum plus one when a zero channel is supported. For example
     * ChannelNum 8 gives 9 channels, with index 8 named "Zip Camera" and flagged as the zero
     * channel. An equal count returns without posting event 1. A larger list loses the channels
     * numbered at or past the target, and a shorter one is extended from its current size.
     */
    private void updateChannelObjs(int channelNum) throws JSONException {
        int realChannelNumMajorType = mLoginRsp.getInt("ChannelNum");
        boolean isSupportZeroChannel = isSupportZeroChannel();
        if (isSupportZeroChannel)
            channelNum++;

        RSLog.d(TAG, "[%s] ======updateChannelObjs  channel num: %d   channel list size: %d", model.getAddress(), channelNum, channelList.size());

        if (channelList.size() == channelNum) {
            return;
        } else if (channelList.size() > channelNum) {
            Iterator iterator = channelList.iterator();
            while (iterator.hasNext()) {
                RSChannel channel = (RSChannel) iterator.next();
                if (channel.getModel().getChannelNO() >= channelNum) {
                    sendDeviceEvent(2, channel);
                    if (model.getPrimaryKey() != null)
                        GreenDaoHelper.getChannelModelDao().delete(channel.getModel());
                    iterator.remove();
                }
            }
        } else if (channelList.size() < channelNum) {
            for (int i = channelList.size(); i < channelNum; i++) {
                String channelName = String.format(DEFAULT_CHANNEL_NAME, i + 1);
                // For MDVR, indices below the analog count keep the plain name and the rest are
                // numbered as IP channels.
                if (mDeviceType == RSDefine.RSDeviceType.MDVR) {
                    if (i < mAnalogChannelNum) {
                        channelName = String.format(DEFAULT_CHANNEL_NAME, i + 1);
                    } else {
                        channelName = String.format(DEFAULT_IP_CHANNEL_NAME, i + 1 - mAnalogChannelNum);
                    }
                }
                if (isSupportZeroChannel && i >= realChannelNumMajorType) {
                    channelName = ZIP_CHANNEL_NAME;
                }
                ChannelModel channelModel = new ChannelModel();
                channelModel.setChannelNO(i);
                channelModel.setChannelName(channelName);
                if (model.getPrimaryKey() != null) {
                    channelModel.setDeviceKey(model.getPrimaryKey());
                }

                RSChannel channel = new RSChannel(channelModel);
                channel.setDevice(this);
                if (isSupportZeroChannel && i >= realChannelNumMajorType) {
                    channel.isZeroChannel.set(true);
                }
                if (model.getPrimaryKey() != null) {
                    GreenDaoHelper.getDaoSession().insert(channelModel);
                }
                channelList.add(channel);
            }
        }
        sendDeviceEvent(1, null);
    }

    public int getAnalogChannelNum() {
        return mAnalogChannelNum;
    }

    public RSConnection getmConnection() {
        return mConnection;
    }

    /**
     * Linear scan of the list that returns null when no channel has this key.
     */
    public RSChannel getChannelByPrimaryKey(long key) {
        for (RSChannel channel : channelList) {
            if (channel.getModel().getPrimaryKey() == key) {
                return channel;
            }
        }
        return null;
    }

    /**
     * Linear scan by channel number rather than list position; returns null when none matches.
     */
    public RSChannel getChannelByNo(int no) {
        for (RSChannel channel : channelList) {
            if (channel.getModel().getChannelNO() == no) {
                return channel;
            }
        }
        return null;
    }

    /**
     * Returns 0 when there is no legacy login response and -1 when the response lacks AlarmOutNum.
     */
    public int getAlarmOutNum() {
        int num = 0;
        if (mLoginRsp != null) {
            try {
                num = mLoginRsp.getInt("AlarmOutNum");
            } catch (JSONException e) {
                e.printStackTrace();
                num = -1;
            }
        }

        return num;
    }

    /**
     * Sets the device talk flag and mirrors it onto every current channel.
     */
    public void setDevTalkStatus(boolean status) {
        this.isDeviceTalkingState.set(status);
        for (RSChannel rsChannel : channelList) {
            rsChannel.isDevTalking.set(status);
        }
    }

    public boolean isFirstLogin() {
        return firstLogin;
    }

    public boolean isSupportDoubleStreamPlayback() {
        return this.isSupportDoubleStreamRecord;
    }

    /**
     * Rebuilds the report from the regular channels' stored info in list order, leaving out the
     * zero channel.
     */
    public JSONArray getMsgRemoteChannelStatusReq() {
        JSONArray jsonArray = new JSONArray();
        for (RSChannel channel : ChannelUtil.getChannelListNoZero(channelList)) {
            jsonArray.put(channel.getChannelInfo());
        }
        return jsonArray;
    }

    public String getMsgDevAllStatusReq() {
        return mMsgDevAllStatusReq.get();
    }


    /**
     * API devices ask the ability object, and a null ability means false. Legacy devices test bit
     * 3 of ControlBit2: a value of 8 gives (8 >> 3) & 1 = 1, so true.
     */
    public boolean isWirelessDevice() {
        if (isNewApi()) {
            return ObjectUtil.isNotNull(mDeviceAbility) ? mDeviceAbility.isWireless() : false;
        } else {
            if (mLoginRsp == null) {
                return false;
            }
            long value = mLoginRsp.optLong("ControlBit2");
            if (((value >> 3) & 0x1) != 0)
                return true;
            return false;
        }
    }

    /**
     * The capability checks below follow one pattern: the ability object for API devices, false
     * when it is null, and otherwise a bit from the legacy login response. Index 43 reads
     * ControlBitArray element 1, bit 11.
     */
    public boolean isLiteosWirelessDevice() {
        if (isNewApi()) {
            return ObjectUtil.isNotNull(mDeviceAbility) ? mDeviceAbility.isLiteOsWireless() : false;
        } else {
            return supportByControlBitArray(43);
        }
    }

    public boolean checkChannelSupportFloodLight() {
        for (RSChannel channel : channelList) {
            if (channel.isSupportFloodLight())
                return true;
        }
        return false;
    }

    /**
     * Legacy devices need both PageControl bits 3 and 5 set.
     */
    public boolean checkIsSupportIntellect() {
        if (isNewApi()) {
            return ObjectUtil.isNotNull(mDeviceAbility) ? mDeviceAbility.isIntelligent() : false;
        } else {
            return supportByPageControl(3) && supportByPageControl(5);
        }
    }

    public boolean checkIsSupportThumbnail() {
        if (isNewApi()) {
            return ObjectUtil.isNotNull(mDeviceAbility) ? mDeviceAbility.isThumbnail() : false;
        } else {
            return supportByPageControl2(4);
        }
    }

    /**
     * The app-level switch is checked first. There is no API branch, so the answer comes only from
     * bit 3 of the legacy ControlBit.
     */
    public boolean isSupportGoogleHome() {
        if (!ProductUtil.appConfig.isEnableSmartHome())
            return false;
        if (mLoginRsp == null)
            return false;
        long value = mLoginRsp.optLong("ControlBit");
        return ((value >> 3) & 0x01) == 1 ? true : false;
    }

    public boolean isSupportGoogleSmartHome() {
        if (!ProductUtil.appConfig.isEnableSmartHome())
            return false;
        if (isNewApi()) {
            return ObjectUtil.isNotNull(mDeviceAbility) ? mDeviceAbility.isGoogleSmartHome() : false;
        } else {
            return supportByControlBitArray(56);
        }
    }

    public boolean isSupportAwsSmartHome() {
        if (!ProductUtil.appConfig.isEnableSmartHome()) {
            return false;
        }
        if (isNewApi()) {
            return ObjectUtil.isNotNull(mDeviceAbility) ? mDeviceAbility.isAwsSmartHome() : false;
        } else {
            return supportByControlBitArray(57);
        }
    }


    /**
     * True when any of the three smart-home checks passes, and each of them is gated by the same
     * app switch.
     */
    public boolean isSupportSmartHome() {
        return isSupportGoogleHome() || isSupportAwsSmartHome() || isSupportGoogleSmartHome();
    }

    public boolean checkIsSupportFaceParameter() {
        if (!ProductUtil.appConfig.isSupportIntelligence())
            return false;

        if (isNewApi()) {
            return ObjectUtil.isNotNull(mDeviceAbility) ? mDeviceAbility.isFaceParameter() : false;
        } else {
            return supportByControlBitArray(7);
        }
    }

    public boolean checkIsSupportFaceObjectsSearch() {
        if (!ProductUtil.appConfig.isSupportIntelligence())
            return false;

        if (isNewApi()) {
            return ObjectUtil.isNotNull(mDeviceAbility) ? mDeviceAbility.isFaceObjectSearch() : false;
        } else {
            return supportByControlBitArray(32);
        }
    }

    /**
     * The legacy answer is the inverse of bit 18: a cleared bit means supported, so a device whose
     * array lacks that element also counts as supported.
     */
    public boolean checkIsSupportAIPID() {
        if (!ProductUtil.appConfig.isSupportIntelligence())//Menu level function
            return false;

        if (isNewApi()) {
            return ObjectUtil.isNotNull(mDeviceAbility) ? mDeviceAbility.isAiPid() : false;
        } else {
            return !supportByControlBitArray(18);
        }
    }

    public boolean checkIsSupportAIHM() {
        if (!ProductUtil.appConfig.isSupportIntelligence())
            return false;

        if (isNewApi()) {
            return ObjectUtil.isNotNull(mDeviceAbility) ? mDeviceAbility.isAiHm() : false;
        } else {
            return supportByControlBitArray(133);
        }
    }

    /**
     * As with AIPID, the legacy answer is the inverse of its bit, here bit 20.
     */
    public boolean checkIsSupportAICC() {
        if (!ProductUtil.appConfig.isSupportIntelligence())
            return false;
        if (isNewApi()) {
            return ObjectUtil.isNotNull(mDeviceAbility) ? mDeviceAbility.isAiCc() : false;
        } else {
            return !supportByControlBitArray(20);
        }
    }

    public boolean checkIsSupportPushJsonParameter() {
        if (isNewApi()) {
            return ObjectUtil.isNotNull(mDeviceAbility) ? mDeviceAbility.isPushJsonParameter() : false;
        } else {
            return supportByControlBitArray(13);
        }
    }

    public boolean checkIsSupportAlarmSchedule() {
        if (isNewApi()) {
            return ObjectUtil.isNotNull(mDeviceAbility) ? mDeviceAbility.isAlarmSchedule() : false;
        } else {
            return supportByControlBitArray(15);
        }
    }

    public boolean checkIsSupportAlarmSwitch() {
        if (!ProductUtil.appConfig.enableAlarmSwitch()){
            return false;
        }
        if (isNewApi()) {
            return ObjectUtil.isNotNull(mDeviceAbility) ? mDeviceAbility.isAlarmSwitch() : false;
        } else {
            return supportByControlBitArray(60);
        }
    }

    /**
     * Reads the legacy bit even for API devices, so it is false while no legacy login response
     * exists.
     */
    public boolean checkIsAIAlarmoutNormal() {
        return supportByControlBitArray(93);
    }

    /**
     * Non-IPC legacy devices need DualtalkShowTag 1. For an IPC without bit 102, the tag must be 1
     * and either no channel has a flood light or TalkMode is 3. With bit 102 set, only TalkMode 0
     * counts.
     */
    public boolean isSupportDeviceTalk() {
        if (isNewApi()) {
            return ObjectUtil.isNotNull(mDeviceAbility) ? mDeviceAbility.isDeviceTalk() : false;
        } else {
            if (mLoginRsp == null) {
                return false;
            }
            int value = mLoginRsp.optInt("DualtalkShowTag");
            if (getmDeviceType() == RSDefine.RSDeviceType.IPC) {
                int talkMode = mLoginRsp.optInt("TalkMode");
                if (!supportByControlBitArray(102)) {
                    return value == 1 && (!checkChannelSupportFloodLight() || talkMode == 3);
                } else {
                    return talkMode == 0;
                }
            } else {
                return value == 1;
            }
        }
    }

    /**
     * API devices always have permission. Legacy devices test one bit of UserSetRight: with a
     * value of 5 (binary 101), index 0 and index 2 are true and index 1 is false.
     */
    public boolean hasPermission(int index) {
        if (!isNewApi()) {
            if (mLoginRsp == null) {
                return false;
            }
            long value = mLoginRsp.optLong("UserSetRight");
            return ((value >> index) & 0x1) == 1;
        }
        return true;
    }

    /**
     * Addresses with a dot are excluded, so IP addresses never count. For example, a 19-character
     * address starting "RSV" on a relay connection is limited, while the same address on P2P, or
     * one of exactly 20 characters, is not.
     */
    public boolean isNeedRelayLimited() {
        String devAddress = model.getAddress();
        if (devAddress.length() < 3) {
            return false;
        }
        if (devAddress.contains(".")) {
            return false;
        }

        return "RSV".equals(devAddress.substring(0, 3)) && (devAddress.length() != 20 && mConnectionType.get() == RSDefine.ConnectionType.CONNECTION_RELAY);
    }


    /**
     * The legacy flag is read only while connected, which is why processConnectionStatus marks the
     * device connected before calling this; otherwise, and when the key is missing, the result is
     * false.
     */
    public boolean isSupportFTPUpdate() {
        if (isNewApi()) {
            return ObjectUtil.isNotNull(mDeviceAbility) ? mDeviceAbility.isFtpUpdate() : false;
        } else {
            int RemoteFtpUpgradeSupport = -1;
            if (getmLoginRsp() != null && isConnected.get()) {
                try {
                    RemoteFtpUpgradeSupport = getmLoginRsp().getInt("RemoteFtpUpgradeSupport");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            return RemoteFtpUpgradeSupport == 1;
        }
    }

    public boolean isSupportUsbUpGrade() {
        return supportByControlBitArray(174);
    }


    /**
     * Legacy devices need both AlarmOutNum and AlarmInNum present, and either above zero. A
     * missing key is printed and gives false.
     */
    public boolean isSupportIOAlarm() {
        if (isNewApi()) {
            return ObjectUtil.isNotNull(mDeviceAbility) ? mDeviceAbility.isIoAlarm() : false;
        } else {
            if (getmLoginRsp() != null) {
                try {
                    int AlarmOutNum = getmLoginRsp().getInt("AlarmOutNum");
                    int AlarmInNum = getmLoginRsp().getInt("AlarmInNum");
                    return AlarmOutNum > 0 || AlarmInNum > 0;
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            return false;
        }
    }

    /**
     * Legacy IPCs never have a zero channel; other legacy types need ZeroChFlag 1.
     */
    public boolean isSupportZeroChannel() {
        if (isNewApi()) {
            return ObjectUtil.isNotNull(mDeviceAbility) ? mDeviceAbility.isZeroChannel() : false;
        } else {
            if (mLoginRsp == null) {
                return false;
            }
            if (RSDefine.RSDeviceType.IPC.equals(mDeviceType)) {
                return false;
            }
            return mLoginRsp.optInt("ZeroChFlag") == 1 ? true : false;
        }
    }

    /**
     * Legacy devices need both bit 33 and CloudStorageFlag 1; a missing flag stays -1 and gives
     * false.
     */
    public boolean checkIsSupportCouldActive() {
        if (isNewApi()) {
            return ObjectUtil.isNotNull(mDeviceAbility) ? mDeviceAbility.isCouldActive() : false;
        } else {
            int value = -1;
            if (getmLoginRsp() != null) {
                try {
                    value = getmLoginRsp().getInt("CloudStorageFlag");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            return supportByControlBitArray(33) && value == 1;
        }
    }


    public boolean isSupportG726() {
        if (isNewApi()) {
            return ObjectUtil.isNotNull(mDeviceAbility) ? mDeviceAbility.isG726() : false;
        } else {
            return supportByControlBitArray(126);
        }
    }

    public boolean isSupportPersonDetection() {
        if (isNewApi()) {
            return ObjectUtil.isNotNull(mDeviceAbility) ? mDeviceAbility.isPersonDetection() : false;
        } else {
            return supportByControlBitArray(139);
        }
    }

    public boolean isSupportAIPerimeterAndTripwire() {
        if (isNewApi()) {
            return ObjectUtil.isNotNull(mDeviceAbility) ? mDeviceAbility.isAiPerimeterAndTripwire() : false;
        } else {
            return supportByControlBitArray(91);
        }
    }

    public boolean isShowAIAlgorithm() {
        if (isNewApi()) {
            return ObjectUtil.isNotNull(mDeviceAbility) ? mDeviceAbility.isShowAiAlgorithm() : false;
        } else {
            return supportByControlBitArray(120);
        }
    }

    public boolean isSupportAlarmManual() {
        if (!ProductUtil.appConfig.enableManualAlarm()) {
            return false;
        }
        if (isNewApi()) {
            return ObjectUtil.isNotNull(mDeviceAbility) ? mDeviceAbility.isAlarmManual() : false;
        } else {
            return supportByControlBitArray(68);
        }
    }

    /**
     * On the legacy path disarming is always reported as unsupported.
     */
    public boolean isSupportDisarming() {
        if (!ProductUtil.appConfig.enableDisarming()) {
            return false;
        }
        if (isNewApi()) {
            return ObjectUtil.isNotNull(mDeviceAbility) ? mDeviceAbility.isDisarming() : false;
        } else {
            return false;
        }
    }

    public boolean isSupportEmailSchedule() {
        if (isNewApi()) {
            return ObjectUtil.isNotNull(mDeviceAbility) ? mDeviceAbility.isEmailSchedule() : false;
        } else {
            return supportByControlBitArray(142);
        }
    }

    public boolean isSupportVoiceControl() {
        if (!ProductUtil.appConfig.isSupportVoiceControl()){
            return false;
        }
        if (isNewApi()) {
            return ObjectUtil.isNotNull(mDeviceAbility) ? mDeviceAbility.isVoiceControl() : false;
        } else {
            return supportByControlBitArray(146);
        }
    }

    public boolean isSupportPIR() {
        if (isNewApi()) {
            return ObjectUtil.isNotNull(mDeviceAbility) ? mDeviceAbility.isPir() : false;
        } else {
            return supportByPageControl2(12);
        }
    }

    /**
     * optLong gives 0 for a missing key, so any missing PageControl reads as unsupported.
     */
    private boolean supportByPageControl(int index) {
        return mLoginRsp != null && ((mLoginRsp.optLong("PageControl") >> index) & 0x01) == 1;
    }

    private boolean supportByPageControl2(int index) {
        return mLoginRsp != null && ((mLoginRsp.optLong("PageControl2") >> index) & 0x01) == 1;
    }

    /**
     * index / 32 selects the int element and index % 32 the bit within it: 68 gives element 2, bit
     * 4, and a missing element reads as 0, so false.
     */
    public boolean supportByControlBitArray(int index) {
        return mLoginRsp != null
                && ((mLoginRsp.optJSONArray("ControlBitArray").optInt(index / 32) >> (index % 32)) & 0x01) == 1;
    }

    public boolean isStationDevice() {
        if (mLoginRsp == null)
            return false;

        // Element 4, bit 13 is the same bit supportByControlBitArray(141) would test (4 × 32 +
        // 13).
        return ((mLoginRsp.optJSONArray("ControlBitArray").optInt(4) >> 13) & 0x01) != 0;
    }

    /**
     * Plain flag set by callers through setHasUsbNewVersion; nothing in this class sets it from
     * device messages.
     */
    private boolean isHasUsbNewVersion;

    public boolean isHasUsbNewVersion() {
        return isHasUsbNewVersion;
    }

    public void setHasUsbNewVersion(boolean newVersion) {
        this.isHasUsbNewVersion = newVersion;
    }

    /**
     * Bit 144 is ControlBitArray element 4, bit 16.
     */
    public boolean hasUDiskBackUp() {
        return supportByControlBitArray(144);
    }

    public int getUDiskBackupTaskId() {
        return uDiskBackupTaskId;
    }

    public boolean isInternalIPV4() {
        return IPAddressUtil.validateInternalIpV4(this.model.getAddress());
    }

    /**
     * True when any current channel reports video-cover support; an empty channel list gives
     * false.
     */
    public boolean checkChannelSupportVideoCover() {
        for (RSChannel channel : channelList) {
            if (channel.isSupportVideoCover()) {
                return true;
            }
        }
        return false;
    }

    public boolean isShowUpLoadToFtp() {
        if (isNewApi()) {
            return ObjectUtil.isNotNull(mDeviceAbility) ? mDeviceAbility.isFtpPcSend() : false;
        } else {
            // Legacy devices show it when FtpPcSendFlag is non-zero.
            return mLoginRsp != null && mLoginRsp.optInt("FtpPcSendFlag") != 0;
        }
    }

    /**
     * Depends only on parsed API device info carrying a push info type, whatever isNewApi says.
     */
    public boolean checkIsSupportPushSubscribe() {
        return ObjectUtil.isNotNull(mApiDeviceInfo) && ObjectUtil.isNotNull(mApiDeviceInfo.getData().getPushInfoType());

    }

    /**
     * Plain flag set through setSupportApi and only read back here.
     */
    public boolean isSupportApi() {
        return isSupportApi;
    }

    public void setSupportApi(boolean supportApi) {
        isSupportApi = supportApi;
    }

    /**
     * Null for legacy devices or before API device info is parsed.
     */
    public String getCastScreenGoogleUrl() {
        if (isNewApi() && ObjectUtil.isNotNull(mApiDeviceInfo)) {
            return mApiDeviceInfo.getData().getCastScreenGoogleUrl();
        }
        return null;
    }

    public boolean isUseGoogleCastNewUrl() {
        return supportByControlBitArray(179);
    }

    /**
     * Either bit 179 or bit 183 selects the new URL, while the Google-only variant above checks
     * bit 179 alone.
     */
    public boolean isUseCastNewUrl() {
        return supportByControlBitArray(179) || supportByControlBitArray(183);
    }

    /**
     * Always false for API devices. For legacy devices it is true only when the login response has
     * no http_api_version, because optString gives an empty string for a missing key.
     */
    public boolean checkSupportAI() {
        if (isNewApi()) {
            return false;
        } else {
            if (mLoginRsp == null) {
                return false;
            }
            String api_version = mLoginRsp.optString("http_api_version");
            return TextUtils.isEmpty(api_version);
        }
    }

    /**
     * API devices count as admin when the text of the page response contains "Multi-User", so the
     * answer is false until the asynchronous page fetch stores that response. Legacy devices use
     * ISAdmin 1.
     */
    public boolean isAdmin() {
        if (isNewApi()) {
            if (mDeviceAbility != null) {
                DevicePageResponseBean devicePageResponseBean = ((ApiDevice) mDeviceAbility).getDevicePageResponseBean();
                if (devicePageResponseBean != null) {
                    return devicePageResponseBean.toString().contains("Multi-User");
                }
            }
            return false;
        } else {
            if (mLoginRsp == null) {
                return false;
            }
            return mLoginRsp.optInt("ISAdmin", 0) == 1;
        }
    }

    /**
     * API devices only need to be connected; legacy devices must also pass isAdmin.
     */
    public boolean isSupportChangeDevPsw() {
        if (isNewApi()) {
            return isConnected.get();
        } else {
            return isConnected.get() && isAdmin();
        }
    }

    /**
     * Requires parsed API device info with a data object; legacy devices always give false.
     */
    public boolean isSupportShortLiveAccessToken() {
        if (isNewApi() && ObjectUtil.isNotNull(mApiDeviceInfo)) {
            return ObjectUtil.isNotNull(mApiDeviceInfo.getData()) ? mApiDeviceInfo.getData().isSupportShortLiveAccToken() : false;
        }
        return false;
    }
}
