/*
 * Keeps one face-intelligence session with a device channel, sends JSON requests over it and turns
 * the JSON replies into typed results for registered listeners. startHumanFaceParam records the
 * channel and status listener. For new-API devices it only marks the status as success. Otherwise
 * it opens a session through RSFaceIntelligence, which calls back into the two human_face_param_*
 * methods. Data replies are decoded, checked for failure and then routed by msgType in
 * faceDataCallback to every registered DataCallback. An RxBus subscription stops the session when
 * the app goes to the background and restarts it on return, waiting for the device to reconnect if
 * needed. release drops the channel, the listeners and the stored JSON.
 */
package com.dallatia.camviewplus.utils;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.Observable;
import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.DallaTiaApplication;
import com.dallatia.camviewplus.bus.RxBus;
import com.dallatia.camviewplus.faceintelligence.data.datagenerator.GroupDataConverter;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AIAddCompareFacesCallback;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AIGetAddedFacesCallback;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AIGetExtFacesCallback;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AIGetHeatMapStatistics;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AIGetSnapedFacesCallback;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AIGetSnapedFacesCallbackDeserializer;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AIGetSnapedObjectsCallback;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AIGetSnapedObjectsCallbackDeserializer;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AIMsgId;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AiGetCcStatistics;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.FaceBatchOperationCallback;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.SearchQuantityCallBack;
import com.dallatia.camviewplus.faceintelligence.facecallback.HumanFaceParamCallback;
import com.dallatia.camviewplus.faceintelligence.manager.AbstractFaceGroupInfoStrategy;
import com.dallatia.camviewplus.faceintelligence.manager.GroupInfoStrategyFactory;
import com.dallatia.camviewplus.functions.RSFaceIntelligence;
import com.dallatia.camviewplus.model.ChannelModel;
import com.dallatia.camviewplus.model.data.ActionEvent;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.sdkwrapper.callback.FaceIntelligenceCallback;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.UnsupportedEncodingException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Enum singleton: the JVM creates INSTANCE once, on first access, and that runs the constructor
 * and its RxBus subscription. It implements FaceIntelligenceCallback so RSFaceIntelligence can
 * deliver status strings and reply bytes straight to it.
 */
public enum FaceIntelligenceUtil implements FaceIntelligenceCallback {

    INSTANCE;

    private static final String TAG = "FaceIntelligenceUtil";
    /**
     * Compared with the "status" field of status callbacks and the "result" field of data replies.
     */
    public static final String STATE_SUCCESS = "success";
    public static final String STATE_FAILED = "failed";
    /**
     * Fixed file path under AppUtil.FACE_INTELLIGENCE_PATH, exposed through getIntelligencePath;
     * nothing in this class writes to it.
     */
    private static String intelligencePath = AppUtil.FACE_INTELLIGENCE_PATH + "/picture.jpg";

    /**
     * One shared formatter for callers. Locale.ENGLISH keeps digits and separators the same
     * whatever the device locale is.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);

    /**
     * Listener for session status of the current session. startHumanFaceParam replaces it, and
     * release or clearStatusCallback clears it.
     */
    private HumanFaceParamCallback.StatusCallback faceParamStatusCallBack;
    private AbstractFaceGroupInfoStrategy groupInfoStrategy;
    /**
     * Handle of the RxBus subscription made in initRxBus; disposed when the exit-app event
     * arrives.
     */
    private Disposable mDisposable;
    /**
     * Bindable session state. It is "" with no session or after a stop, "success" for new-API
     * devices, the "status" value from a status callback, or "failed:<reason>" after a failed data
     * reply.
     */
    public ObservableField<String> obserStatus = new ObservableField<>("");
    /**
     * Set on background only if a session id was nonzero; read on foreground to decide whether the
     * session must be reopened.
     */
    boolean sessionBeing = false;
    /**
     * Channel whose device the session talks to; null after release, which also makes the send and
     * stop methods return rs_fail.
     */
    private RSChannel rsChannel = null;
    /**
     * Added to the device's isConnected when the app returns to the foreground while the device is
     * offline. Once the device reports connected, it unregisters itself before restarting the
     * session, so one reconnect gives one restart.
     */
    Observable.OnPropertyChangedCallback deviceConnectedCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            if (rsChannel != null && rsChannel.getmDevice() != null && rsChannel.getmDevice().isConnected.get()) {
                rsChannel.getmDevice().isConnected.removeOnPropertyChangedCallback(this);
                startHumanFaceParam(rsChannel, faceParamStatusCallBack);
            }
        }
    };

    /**
     * Copy-on-write, so a listener can add or remove itself while human_face_param_data_callback
     * is iterating, without a ConcurrentModificationException.
     */
    private final CopyOnWriteArrayList<HumanFaceParamCallback.DataCallback> faceParamDataCallBackList = new CopyOnWriteArrayList<>();
    private final RSFaceIntelligence rsFaceIntelligence;
    /**
     * One-shot key/value store: getJsonValue removes a key as it reads it, and release empties the
     * whole map.
     */
    private HashMap<String, String> jsonMap = new HashMap<>();

    /**
     * Built lazily from the application context. release sets it back to null, so the next call
     * builds a strategy for whatever device is current then.
     */
    public AbstractFaceGroupInfoStrategy getGroupInfoStrategy() {
        if (groupInfoStrategy == null) {
            groupInfoStrategy = GroupInfoStrategyFactory.build(DallaTiaApplication.getInstance(), this);
        }
        return groupInfoStrategy;
    }

    FaceIntelligenceUtil() {
        rsFaceIntelligence = new RSFaceIntelligence();
        initRxBus();
    }

    private void initRxBus() {
        // Events are received on an io thread and handled on the main thread, so session start and
        // stop and the obserStatus updates run on the UI thread.
        mDisposable = RxBus.getInstance().register(ActionEvent.class).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<ActionEvent>() {
            @Override
            public void accept(@NonNull ActionEvent actionEvent) throws Exception {
                if (RSDefine.ActionEventType.ObserveForeground.equals(actionEvent.getEventType())) {
                    if (sessionBeing) { // 在前台处理HumanFaceParam会话的问题 //
                        startHumanFaceParamWithForeground();
                    }
                } else if (RSDefine.ActionEventType.ObserveBackground.equals(actionEvent.getEventType())) {
                    // A nonzero session id means an old-API session is open. It is remembered here
                    // so the foreground event can reopen it; the background stop keeps rsChannel
                    // and the listeners for that.
                    if (rsFaceIntelligence.getSessionId() != 0) {
                        sessionBeing = true;
                        stopHumanFaceParamWithBackground();
                    } else {
                        sessionBeing = false;
                    }
                } else if (RSDefine.ActionEventType.ObserveExitApp.equals(actionEvent.getEventType())) {
                    // Ends the subscription for the rest of the process. The enum constructor
                    // never runs again, so background and foreground events are no longer handled
                    // after this.
                    mDisposable.dispose();
                }
            }
        });
    }

    public SimpleDateFormat getDateFormat() {
        return dateFormat;
    }

    public RSChannel getRsChannel() {
        return rsChannel;
    }

    public RSDevice getDevice() {
        if (getRsChannel() != null) {
            return getRsChannel().getmDevice();
        }
        return null;
    }

    /**
     * Null when no device is current; otherwise the list from ChannelUtil.getChannelListNoZero for
     * that device.
     */
    public List<RSChannel> getChannelList() {
        if (getDevice() == null) {
            return null;
        }
        return ChannelUtil.getChannelListNoZero(getDevice());
    }

    /**
     * chl is an index into that list. Out-of-range values give null: for a list of 2 channels, chl
     * 2 or -1 returns null.
     */
    public ChannelModel getChannelModel(int chl) {
        List<RSChannel> channelList = getChannelList();

        if (channelList == null) {
            return null;
        }

        return chl >= 0 && chl < channelList.size() ? channelList.get(chl).getModel() : null;
    }

    public String getChannelName(int chl) {
        return getChannelModel(chl) != null ? getChannelModel(chl).getChannelName() : null;
    }

    /**
     * New-API devices answer per channel through rsChannel.isShowAi(); older devices answer at
     * device level.
     */
    public boolean checkIsAIAlarmoutNormal() {
        if (getDevice() == null) {
            return false;
        }
        if (getDevice().isNewApi()) {
            return rsChannel.isShowAi();
        }
        return getDevice().checkIsAIAlarmoutNormal();
    }

    public boolean checkIsIPC() {
        RSDevice device = getDevice();
        if (device == null) {
            return false;
        }

        // Non-null check above protects this second getDevice() call; both read the same
        // rsChannel.
        return getDevice().getmDeviceType() == RSDefine.RSDeviceType.IPC;
    }

    public static String getIntelligencePath() {
        return intelligencePath;
    }

    /**
     * Returns rs_fail when the channel or its device is missing. Otherwise it first stops any
     * running session and removes a pending reconnect listener, even for the same channel, so
     * calling it again opens a fresh session rather than a second one.
     */
    public RSDefine.RSErrorCode startHumanFaceParam(@NonNull RSChannel rsChannel, HumanFaceParamCallback.StatusCallback faceParamStatusCallBack) {
        if (rsChannel == null || rsChannel.getmDevice() == null) {
            return RSDefine.RSErrorCode.rs_fail;
        }
        stopHumanFaceParamWithBackground();
        if (this.faceParamStatusCallBack != faceParamStatusCallBack) {
            this.faceParamStatusCallBack = faceParamStatusCallBack;
        }
        if (this.rsChannel != rsChannel) {
            this.rsChannel = rsChannel;
        }
        // New-API devices open no session here: the state is set to success at once and rs_success
        // is returned, without a status callback.
        if (rsChannel.getmDevice().isNewApi()) {
            obserStatus.set(STATE_SUCCESS);
            return RSDefine.RSErrorCode.rs_success;
        } else {
            // Old-API path: opens a session keyed by the device id with this singleton as the
            // callback. The session result arrives later in human_face_param_status_callback.
            return rsFaceIntelligence.startHumanFaceParam(rsChannel.getmDevice().getmConnection().getDeviceId(), this);
        }
    }

    /**
     * Sends without registering a reply listener. On new-API devices it reports success without
     * sending anything. On old-API devices it fails fast while the device is offline.
     */
    public RSDefine.RSErrorCode sendHumanFaceParam(@NonNull String json) {
        RSLog.i(TAG, "=============>> sendHumanFaceParam: " + json);
        if (rsChannel == null || rsChannel.getmDevice() == null) {
            return RSDefine.RSErrorCode.rs_fail;
        }
        if (rsChannel.getmDevice().isNewApi()) {
            return RSDefine.RSErrorCode.rs_success;
        } else {
            if (!rsChannel.getmDevice().isConnected.get()) {
                return RSDefine.RSErrorCode.rs_fail;
            }
            return rsFaceIntelligence.sendHumanFaceParam(json);
        }
    }

    /**
     * Registers the listener before sending so an early reply still finds it, and removes it again
     * on rs_fail. Checks run in order: empty JSON, missing channel, offline device, new API. So
     * unlike the other overload, an offline new-API device gets rs_fail, and an online one gets
     * rs_success without the listener being added.
     */
    public RSDefine.RSErrorCode sendHumanFaceParam(@NonNull String json, HumanFaceParamCallback.DataCallback faceParamCallback) {
        RSLog.i(TAG, "=============>> sendHumanFaceParam: " + json);
        if (TextUtils.isEmpty(json)) {
            return RSDefine.RSErrorCode.rs_fail;
        }

        if (rsChannel == null || rsChannel.getmDevice() == null) {
            return RSDefine.RSErrorCode.rs_fail;
        }
        if (!rsChannel.getmDevice().isConnected.get()) {
            return RSDefine.RSErrorCode.rs_fail;
        }

        if (rsChannel.getmDevice().isNewApi()) {
            return RSDefine.RSErrorCode.rs_success;
        }

        addFaceParamDataCallBack(faceParamCallback);
        RSDefine.RSErrorCode errorCode = rsFaceIntelligence.sendHumanFaceParam(json);
        if (RSDefine.RSErrorCode.rs_fail == errorCode) {
            removeFaceParamCallbackParam(faceParamCallback);
        }
        return errorCode;
    }

    /**
     * Full stop: after closing the old-API session it calls release, which drops the channel,
     * listeners and stored JSON. After this a new startHumanFaceParam is needed.
     */
    public RSDefine.RSErrorCode stopHumanFaceParam() {
        if (rsChannel == null || rsChannel.getmDevice() == null) {
            return RSDefine.RSErrorCode.rs_fail;
        }
        RSDefine.RSErrorCode errorCode;
        if (rsChannel.getmDevice().isNewApi()) {
            errorCode = RSDefine.RSErrorCode.rs_success;
        } else {
            errorCode = rsFaceIntelligence.stopHumanFaceParam();
        }
        release();
        return errorCode;
    }

    /**
     * Background stop: closes the session and clears the status, but keeps rsChannel and all
     * callbacks so startHumanFaceParamWithForeground can reopen the session. It also removes any
     * pending reconnect listener so a reconnect in the background does not restart the session.
     */
    private RSDefine.RSErrorCode stopHumanFaceParamWithBackground() {
        if (rsChannel != null && rsChannel.getmDevice() != null) {
            rsChannel.getmDevice().isConnected.removeOnPropertyChangedCallback(deviceConnectedCallback);
        }
        RSDefine.RSErrorCode errorCode = rsFaceIntelligence.stopHumanFaceParam();
        obserStatus.set("");
        return errorCode;
    }

    /**
     * Reopens at once if the device is online. Otherwise it defers the restart to
     * deviceConnectedCallback until isConnected changes to true.
     */
    private void startHumanFaceParamWithForeground() {
        if (rsChannel != null && rsChannel.getmDevice() != null) {
            if (!rsChannel.getmDevice().isConnected.get()) {
                rsChannel.getmDevice().isConnected.addOnPropertyChangedCallback(deviceConnectedCallback);
            } else {
                // Removes a listener left from an earlier offline return, so the reconnect cannot
                // start a second session after this one.
                rsChannel.getmDevice().isConnected.removeOnPropertyChangedCallback(deviceConnectedCallback);
                startHumanFaceParam(rsChannel, faceParamStatusCallBack);
            }
        }
    }

    /**
     * Private no-argument overload used by release: drops every data listener and the status
     * listener together.
     */
    private void removeFaceParamCallbackParam() {
        faceParamDataCallBackList.clear();
        this.faceParamStatusCallBack = null;
    }

    public void removeFaceParamCallbackParam(HumanFaceParamCallback.DataCallback faceParamCallback) {
        faceParamDataCallBackList.remove(faceParamCallback);
    }

    /**
     * Clears only when the given callback is the current one, so an old screen leaving cannot
     * remove a newer screen's status listener.
     */
    public void clearStatusCallback(HumanFaceParamCallback.StatusCallback statusCallback) {
        if (faceParamStatusCallBack == statusCallback) {
            this.faceParamStatusCallBack = null;
        }
    }

    private void clearJsonMap() {
        if (jsonMap != null) {
            jsonMap.clear();
        }
    }

    /**
     * Clears local state only and does not close the device session itself; stopHumanFaceParam
     * closes the session before calling this.
     */
    public void release() {
        if (rsChannel != null && rsChannel.getmDevice() != null) {
            rsChannel.getmDevice().isConnected.removeOnPropertyChangedCallback(deviceConnectedCallback);
        }
        rsChannel = null;
        obserStatus.set("");
        groupInfoStrategy = null;
        removeFaceParamCallbackParam();
        clearJsonMap();
    }

    public void putJson(String key, String value) {
        jsonMap.put(key, value);
    }

    /**
     * Read-once: a second call with the same key returns null, as does a key that was never put.
     */
    public String getJsonValue(String key) {
        String value = jsonMap.get(key);
        jsonMap.remove(key);
        return value;
    }

    /**
     * Parses a JSON array element by element with GsonUtil. "[]" gives an empty list, while empty
     * input or a JsonSyntaxException gives null.
     */
    public <T> List<T> fromJsonList(@NonNull String json, Class<T> cls) {
        try {
            if (!TextUtils.isEmpty(json)) {
                List<T> mList = new ArrayList<>();
                JsonArray array = new JsonParser().parse(json).getAsJsonArray();
                for (final JsonElement elem : array) {
                    mList.add(GsonUtil.fromJson(elem, cls));
                }
                return mList;
            }
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Duplicates are ignored, so a listener registered for several requests is still called once
     * per reply.
     */
    public void addFaceParamDataCallBack(HumanFaceParamCallback.DataCallback faceParamCallback) {
        if (faceParamDataCallBackList.contains(faceParamCallback)) {
            return;
        }

        faceParamDataCallBackList.add(faceParamCallback);
    }

    public void setFaceParamStatusCallBack(HumanFaceParamCallback.StatusCallback faceParamStatusCallBack) {
        this.faceParamStatusCallBack = faceParamStatusCallBack;
    }

    /**
     * The raw string goes to the status listener before parsing. Then the "status" field becomes
     * obserStatus. An error toast is shown only for a non-success status while a channel is still
     * set, so replies that come after release stay silent.
     */
    @Override
    public void human_face_param_status_callback(String statusCallback) {
        RSLog.e(TAG, "=====>> human_face_param_status_callback:  " + statusCallback);
        if (faceParamStatusCallBack != null) {
            faceParamStatusCallBack.humanFaceParamStatusCallback(statusCallback);
        }
        if (!TextUtils.isEmpty(statusCallback)) {
            try {
                JSONObject json = new JSONObject(statusCallback);
                String status = json.optString("status");
                obserStatus.set(status);
                if (!STATE_SUCCESS.equals(status) && rsChannel != null) {
                    ToastUtils.showShort(R.string.FACE_DATA_SESSION_ERROR);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Bytes are decoded as UTF-8 and read for "result" and "reason". For example
     * {"result":"failed","reason":"busy"} sets obserStatus to "failed:busy" and goes to each
     * listener's aiParamFailedCallback. Any other result is passed on to faceDataCallback, and bad
     * encoding or JSON is only logged.
     */
    @Override
    public void human_face_param_data_callback(byte[] bytes) {
        String str = null;
        try {
            str = new String(bytes, "UTF-8");
            RSLog.d(TAG, "==========>> " + str);
            JSONObject object = new JSONObject(str);
            String result = object.optString("result");
            String reason = object.optString("reason");
            if (STATE_FAILED.equals(result)) {
                obserStatus.set(result + ":" + reason);
            }
            // Replies are not matched to the request that registered a listener: each registered
            // listener receives each reply and gets the msgId to tell them apart.
            for (HumanFaceParamCallback.DataCallback paramCallBack : faceParamDataCallBackList) {
                if (STATE_FAILED.equals(result)) {
                    RSLog.d(TAG, "==========>>request error reason: " + reason);
                    paramCallBack.aiParamFailedCallback(result, reason);
                    // Called inside the loop, so the error toast is requested once per registered
                    // listener.
                    ToastUtils.showShort(R.string.FACE_FACES_SEARCHADDEDFACES_ERROR);
                } else {
                    faceDataCallback(str, paramCallBack);
                }
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            RSLog.e(TAG, "=========>> " + e.toString());
        } catch (JSONException e) {
            e.printStackTrace();
            RSLog.e(TAG, "=========>> " + e.toString());
        }


    }

    /**
     * Reads msgType through AIMsgId, then parses the same string again into the bean for that
     * type. Unknown types, a missing msgType or a null listener produce no call.
     */
    private void faceDataCallback(String str, HumanFaceParamCallback.DataCallback paramCallBack) {
        AIMsgId aiMsgId = GsonUtil.fromJson(str, AIMsgId.class);
        if (aiMsgId != null && aiMsgId.getMsgType() != null && paramCallBack != null) {
            switch (aiMsgId.getMsgType()) {
                case "AI_getAddedFaces":
                    paramCallBack.aiGetAddedFacesCallback(GsonUtil.fromJson(str, AIGetAddedFacesCallback.class));
                    break;
                case "AI_getAddedFacesById":
                    paramCallBack.aiGetAddedFacesByIdCallback(GsonUtil.fromJson(str, AIGetAddedFacesCallback.class));
                    break;
                case "AI_getSnapedFacesById":
                    paramCallBack.aiGetSnapedFacesByIdCallback(parseAIGetSnapedFaces(str));
                    break;
                case "AI_modifyFaces":
                case "AI_modifyGroup":
                case "AI_changeFacesGroup":
                case "AI_deleteFaces":
                case "AI_deleteExtraFaces":
                    // All batch edits share one reply bean. Missing data gives a null msgId, a
                    // count of 0 and null lists. AI_modifyGroup passes only msgId and results, and
                    // the final else covers AI_deleteFaces.
                    FaceBatchOperationCallback operationCallback = GsonUtil.fromJson(str, FaceBatchOperationCallback.class);
                    int count = 0;
                    String msgId = null;
                    List<Integer> results = null;
                    List<String> ids = null;
                    if (operationCallback != null && operationCallback.getData() != null) {
                        msgId = operationCallback.getData().getMsgId();
                        count = operationCallback.getData().getCount();
                        results = operationCallback.getData().getResult();
                        ids = operationCallback.getData().getId();
                    }
                    if ("AI_modifyFaces".equals(aiMsgId.getMsgType())) {
                        paramCallBack.aiModifyFacesCallback(msgId, count, results, ids);
                    } else if ("AI_modifyGroup".equals(aiMsgId.getMsgType())) {
                        paramCallBack.aiModifyGroupCallback(msgId, results);
                    } else if ("AI_changeFacesGroup".equals(aiMsgId.getMsgType())) {
                        paramCallBack.aiChangeFacesGroupCallback(msgId, count, results, ids);
                    } else if ("AI_deleteExtraFaces".equals(aiMsgId.getMsgType())) {
                        paramCallBack.aiDeteleExtraFacesCallback(msgId, count, results, ids);
                    } else {
                        paramCallBack.aiDeleteFacesCallback(msgId, count, results, ids);
                    }
                    break;
                case "AI_addGroup":
                    // The group converters take the IPC and alarm-out flags from the current
                    // device, so their output depends on rsChannel still being set when the reply
                    // arrives.
                    paramCallBack.aiAddGroupCallback(GroupDataConverter.getAIAddGroupCallbackByJson(checkIsIPC(), checkIsAIAlarmoutNormal(),
                            str));
                    break;
                case "AI_deleteGroup":
                    paramCallBack.aiDeleteGroupCallback(str);
                    break;
                case "AI_addFaces":
                case "AI_addExtraFaces":
                    // These variables are declared in the batch case above. Switch cases share one
                    // scope, so they are reset here before use.
                    FaceBatchOperationCallback addCallback = GsonUtil.fromJson(str, FaceBatchOperationCallback.class);
                    msgId = null;
                    count = 0;
                    results = null;
                    ids = null;
                    if (addCallback != null && addCallback.getData() != null) {
                        msgId = addCallback.getData().getMsgId();
                        count = addCallback.getData().getCount();
                        results = addCallback.getData().getResult();
                        ids = addCallback.getData().getId();
                    }
                    if ("AI_addFaces".equals(aiMsgId.getMsgType())) {
                        paramCallBack.aiAddFacesCallback(msgId, count, results, ids);
                    } else {
                        paramCallBack.aiAddExtraFacesCallback(msgId, count, results, ids);
                    }
                    break;
                case "AI_addCompareFaces":
                    paramCallBack.aiAddCompareFacesCallback(GsonUtil.fromJson(str, AIAddCompareFacesCallback.class));
                    break;
                case "AI_searchAddedFaces":
                case "AI_searchSnapedFaces":
                case "AI_searchSnapedObjects":
                    SearchQuantityCallBack quantityCallBack = GsonUtil.fromJson(str, SearchQuantityCallBack.class);
                    String searchMsgId = null;
                    // Defaults used when the reply has no data: msgId null, result -1 and quantity
                    // 0.
                    int result = -1;
                    int quantity = 0;

                    if (quantityCallBack != null && quantityCallBack.getData() != null) {
                        searchMsgId = quantityCallBack.getData().getMsgId();
                        result = quantityCallBack.getData().getResult();
                        quantity = quantityCallBack.getData().getCount();
                    }
                    if ("AI_searchAddedFaces".equals(aiMsgId.getMsgType())) {
                        paramCallBack.aiSearchAddedFacesCallback(searchMsgId, result, quantity);
                    } else if ("AI_searchSnapedFaces".equals(aiMsgId.getMsgType())) {
                        paramCallBack.aiSearchSnapedFacesCallback(searchMsgId, result, quantity);
                    } else {
                        paramCallBack.aiSearchSnapedObjectsCallback(searchMsgId, result, quantity);
                    }
                    break;
                case "AI_getGroupConfig":
                    paramCallBack.aiGetGroupConfigCallback(GroupDataConverter.getAIGetGroupConfigCallbackByJson(checkIsIPC(), checkIsAIAlarmoutNormal(),
                            str));
                    break;
                case "AI_getSnapedFaces":
                    paramCallBack.aiGetSnapedFacesCallback(parseAIGetSnapedFaces(str));
                    break;
                case "AI_getExtraFaces":
                    paramCallBack.aiGetExtFacesCallback(GsonUtil.fromJson(str, AIGetExtFacesCallback.class));
                    break;
                case "AI_getHeatMapStatistics":
                    // Heat-map and CC statistics are forwarded only when their data is present;
                    // otherwise the listener is not called at all for that reply.
                    AIGetHeatMapStatistics heatMapStatistics = GsonUtil.fromJson(str, AIGetHeatMapStatistics.class);
                    if (heatMapStatistics != null && heatMapStatistics.getData() != null) {
                        paramCallBack.aiGetHeatMapCallback(heatMapStatistics);
                    }
                    break;
                case "AI_getCCStatistics":
                    AiGetCcStatistics ccStatistics = GsonUtil.fromJson(str, AiGetCcStatistics.class);
                    if (ccStatistics != null && ccStatistics.getData() != null) {
                        paramCallBack.aiGetCcStatisticsCallback(ccStatistics);
                    }
                    break;
                case "AI_getSnapedObjects":
                    paramCallBack.aiGetSnapedObjectsCallback(parseAIGetSnapedObjects(str));
                    break;
                case "AI_getSnapedObjectsById":
                    paramCallBack.aiGetSnapedObjectsByIdCallback(parseAIGetSnapedObjects(str));
                    break;
            }
        }
    }

    /**
     * Builds a Gson with the custom deserializer registered for AIGetSnapedFacesCallback and its
     * subclasses, creating a new instance per call. Returns null and logs the raw JSON on a syntax
     * error.
     */
    public static AIGetSnapedFacesCallback parseAIGetSnapedFaces(String str) {
        AIGetSnapedFacesCallback snapedFacesCallback = null;
        try {
            snapedFacesCallback = new GsonBuilder().registerTypeHierarchyAdapter(AIGetSnapedFacesCallback.class, new AIGetSnapedFacesCallbackDeserializer()).create().fromJson(str, AIGetSnapedFacesCallback.class);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
            RSLog.e(TAG, str);
        }
        return snapedFacesCallback;
    }

    /**
     * Same as parseAIGetSnapedFaces but for object snapshots. Returns null and logs the raw JSON on
     * a syntax error.
     */
    public static AIGetSnapedObjectsCallback parseAIGetSnapedObjects(String str) {
        AIGetSnapedObjectsCallback snapedObjectsCallback = null;
        try {
            // Registered as a hierarchy adapter, so the deserializer also handles subclasses of
            // AIGetSnapedObjectsCallback.
            snapedObjectsCallback = new GsonBuilder().registerTypeHierarchyAdapter(AIGetSnapedObjectsCallback.class, new AIGetSnapedObjectsCallbackDeserializer()).create().fromJson(str, AIGetSnapedObjectsCallback.class);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
            RSLog.e(TAG, str);
        }
        return snapedObjectsCallback;
    }
}
