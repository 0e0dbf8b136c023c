/*
 * Drives a smart-home binding screen for one device. It reads the current binding (account email,
 * bound flag, main or sub stream) into observable fields the layout can watch, and it sends bind,
 * unbind or apply requests. Each request takes one of two paths, chosen by mDevice.isNewApi(): a
 * request/response API through SmartHomeFunction, or a JSON message sent with RSRemoteSetting
 * whose reply arrives later in async_set_json_callback and is read by parseResult. setDevice must
 * be called before setSmartHomeType or any action, because every path dereferences mDevice.
 * Progress is shown and dismissed by posting ActionEvents on the EventBus, and mActionType
 * remembers the last action so an asynchronous reply can be interpreted.
 */
package com.dallatia.camviewplus.serverlist.smarthome;

import android.content.Context;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.functions.RSRemoteSetting;
import com.dallatia.camviewplus.functions.SDKDefine;
import com.dallatia.camviewplus.model.data.ActionEvent;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.serverlist.smarthome.bean.BindingBean;
import com.dallatia.camviewplus.serverlist.smarthome.bean.SmartHomeInfoResponseBean;
import com.dallatia.camviewplus.serverlist.smarthome.bean.SmartHomeRequestBean;
import com.dallatia.camviewplus.utils.RSLog;
import com.dallatia.network.dallatia.base.BaseRequestBean;
import com.dallatia.network.dallatia.base.BaseResponseBean;
import com.dallatia.network.dallatia.bean.SmartHomePageGetRequest;
import com.dallatia.network.dallatia.bean.SmartHomePageGetResponse;
import com.dallatia.network.dallatia.bean.SmartHomePageSetRequest;
import com.dallatia.network.dallatia.function.SmartHomeFunction;
import com.dallatia.sdkwrapper.callback.AsyncJsonCallback;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements AsyncJsonCallback so the legacy set request can pass this instance to
 * RSRemoteSetting.asyncSetJson and receive the device reply.
 */
public class SmartHomeContentViewModel implements AsyncJsonCallback {
    /**
     * Bound state shown in the UI; it is set from query replies and from parseResult after a bind
     * or unbind.
     */
    public final ObservableBoolean isBind = new ObservableBoolean(false);
    /**
     * Account the device reports as bound; an unbind on the new API sends this value rather than
     * mEmail.
     */
    public final ObservableField<String> bindEmail = new ObservableField<>("");
    /**
     * True when the main stream is selected; onCheckMainStream and onCheckSubStream set it, and
     * query results also overwrite it.
     */
    public final ObservableBoolean isCheckedMain = new ObservableBoolean(false);

    /**
     * Action codes passed to setSmartInfo and stored in mActionType; parseResult reacts to
     * BIND_ACTION and UNBIND_ACTION, and treats other codes only through the generic state toasts.
     */
    public static final int BIND_ACTION = 0;
    public static final int UNBIND_ACTION = 1;
    public static final int APPLY_ACTION = 2;

    public static final String TYPE_GOOGLE = "Google";
    public static final String TYPE_AMAZON = "Amazon";
    private static final String TAG = SmartHomeContentViewModel.class.getSimpleName();
    private RSDevice mDevice;

    /**
     * 0 means main stream and 1 means sub stream, with sub stream as the default; the new API
     * sends it as "Mainstream"/"Substream" and the legacy path as the digit string.
     */
    private int mScreenStream = 1;
    /**
     * 0 selects TYPE_GOOGLE and 1 selects TYPE_AMAZON; any other value leaves the type unset in
     * requests.
     */
    private int mSmartHomeType = 0;
    /**
     * Email used for binding, set only through setEmail; if it is empty, a bind request returns
     * early without contacting the device.
     */
    private String mEmail = "";
    /**
     * Last action started, read by parseResult to decide what a successful or refused reply means.
     */
    private int mActionType = 0;
    private final Context mContext;

    public SmartHomeContentViewModel(Context context) {
        this.mContext = context;
    }


    /**
     * Posts GetSmartHomeAccount and records BIND_ACTION but sends no request itself; a later
     * legacy reply is then read as a bind result by parseResult.
     */
    public void bind() {
        EventBus.getDefault().post(new ActionEvent(RSDefine.ActionEventType.GetSmartHomeAccount));
        mActionType = BIND_ACTION;
    }

    /**
     * Shows progress before sending; the reply handlers in setSmartInfo or async_set_json_callback
     * dismiss it.
     */
    public void unBind() {
        EventBus.getDefault().post(new ActionEvent(RSDefine.ActionEventType.ShowProgressBar));
        setSmartInfo(UNBIND_ACTION);
        mActionType = UNBIND_ACTION;
    }

    public void save() {
        EventBus.getDefault().post(new ActionEvent(RSDefine.ActionEventType.ShowProgressBar));
        setSmartInfo(APPLY_ACTION);
        mActionType = APPLY_ACTION;
    }

    /**
     * Builds and sends one set request for status, where any value other than BIND_ACTION or
     * UNBIND_ACTION is sent as apply. On the new API, a success reply calls getSmartInfo to
     * refresh the fields. On the legacy path, the reply comes through async_set_json_callback, so
     * only a failed send is handled here.
     */
    public void setSmartInfo(int status) {
        if (mDevice.isNewApi()) {
            SmartHomePageSetRequest smartHomePageSetRequest = new SmartHomePageSetRequest();
            if (mSmartHomeType == 0) {
                smartHomePageSetRequest.setSmartHomePage("Google");
            } else if (mSmartHomeType == 1) {
                smartHomePageSetRequest.setSmartHomePage("Amazon");
            }
            // Example: mScreenStream 0 sends "Mainstream"; 1, or any other value, sends
            // "Substream".
            smartHomePageSetRequest.setScreenStream(mScreenStream == 0 ? "Mainstream" : "Substream");
            smartHomePageSetRequest.setUserName(mEmail);

            if (status == BIND_ACTION) {
                smartHomePageSetRequest.setOperate("Bind");
                // A bind needs an email; with an empty one, the progress bar is dismissed and
                // nothing is sent.
                if ("".equals(mEmail)) {
                    EventBus.getDefault().post(new ActionEvent(RSDefine.ActionEventType.DisMissProgressBar));
                    return;
                }
            } else if (status == UNBIND_ACTION) {
                // An unbind names the currently bound account from bindEmail, replacing the mEmail
                // set above.
                smartHomePageSetRequest.setUserName(bindEmail.get());
                smartHomePageSetRequest.setOperate("UnBind");
            } else {
                smartHomePageSetRequest.setOperate("Apply");
            }

            // The current UI bound flag is sent with every operation.
            smartHomePageSetRequest.setBindEnable(isBind.get());

            BaseRequestBean<SmartHomePageSetRequest> baseSmartHomePageRequest = new BaseRequestBean<>();
            baseSmartHomePageRequest.setVersion("1.1");
            baseSmartHomePageRequest.setData(smartHomePageSetRequest);
            // The failure result and the error path both dismiss the progress bar and show a
            // save-failed toast; success dismisses it and re-queries the device.
            SmartHomeFunction.setSmartHomePageParameter(mContext, baseSmartHomePageRequest, mDevice.getApiLoginInfo()).subscribe(baseResponseBean -> {
                if (SUCCESS.equals(baseResponseBean.getResult())) {
                    EventBus.getDefault().post(new ActionEvent(RSDefine.ActionEventType.DisMissProgressBar));
                    getSmartInfo(mSmartHomeType);
                } else {
                    EventBus.getDefault().post(new ActionEvent(RSDefine.ActionEventType.DisMissProgressBar));
                    ToastUtils.showShort(R.string.IDS_SAVE_FAILED);
                }
            }, throwable -> {
                EventBus.getDefault().post(new ActionEvent(RSDefine.ActionEventType.DisMissProgressBar));
                ToastUtils.showShort(R.string.IDS_SAVE_FAILED);
            });
        } else {
            BindingBean smartHomeInfoSetBean = new BindingBean();
            BindingBean.BindingDataBean dataBean = new BindingBean.BindingDataBean();
            // Legacy commands use the lower-case BIND/UNBIND constants and APPLY, not the
            // operation words of the new API.
            if (status == BIND_ACTION) {
                dataBean.setCommand(BIND);
                // Unlike the new API path, the legacy path also shows a save-failed toast for an
                // empty bind email.
                if ("".equals(mEmail)) {
                    EventBus.getDefault().post(new ActionEvent(RSDefine.ActionEventType.DisMissProgressBar));
                    ToastUtils.showShort(R.string.IDS_SAVE_FAILED);
                    return;
                }
            } else if (status == UNBIND_ACTION) {
                dataBean.setCommand(UNBIND);
            } else {
                dataBean.setCommand(APPLY);
            }

            if (mSmartHomeType == 0) {
                dataBean.setType(TYPE_GOOGLE);
            } else if (mSmartHomeType == 1) {
                dataBean.setType(TYPE_AMAZON);
            }

            // The legacy path sends mEmail for every command, including unbind.
            dataBean.setUser(mEmail);
            // String concatenation turns the stream index into "0" or "1".
            dataBean.setScreenStream(mScreenStream + "");
            smartHomeInfoSetBean.setMsgType(ACTIVE_SMART_HOME);
            smartHomeInfoSetBean.setData(dataBean);
            RSLog.d(TAG, "set: " + GsonUtils.toJson(smartHomeInfoSetBean));
            // Returns a code at once; the device reply arrives later in async_set_json_callback on
            // this instance.
            int result = RSRemoteSetting.asyncSetJson(mDevice, GsonUtils.toJson(smartHomeInfoSetBean), this);
            // Only a failed send is handled here; on success, the progress bar stays up until the
            // callback dismisses it.
            if (RSDefine.RSErrorCode.valueOf(result) != RSDefine.RSErrorCode.rs_success) {
                EventBus.getDefault().post(new ActionEvent(RSDefine.ActionEventType.DisMissProgressBar));
                ToastUtils.showShort(R.string.SMARTHOME_CONNECT_DEVICE_FAIL);
            }
        }
    }

    /**
     * Queries the device's current binding for type (0 or 1) and writes bindEmail, isBind and
     * isCheckedMain. On the new API, it first requests the parameter range and fetches the values
     * only after that reply is success. On the legacy path, it runs a blocking getParameter on an
     * io thread and parses the reply on the main thread.
     */
    private void getSmartInfo(int type) {
        if (mDevice.isNewApi()) {
            SmartHomePageGetRequest pageRequest = new SmartHomePageGetRequest();
            if (type == 0) {
                pageRequest.setSmartHomePage(TYPE_GOOGLE);
            } else if (type == 1) {
                pageRequest.setSmartHomePage(TYPE_AMAZON);
            }

            BaseRequestBean<SmartHomePageGetRequest> baseSmartHomePageRequest = new BaseRequestBean<>();
            baseSmartHomePageRequest.setData(pageRequest);

            // Wraps the range call so the value fetch runs only after a success range reply; a
            // non-success range reply emits nothing, so no values are fetched and no toast is
            // shown.
            Observable.<Boolean>create(emitter -> {
                SmartHomeFunction.getSmartHomePageParameterRange(mContext, baseSmartHomePageRequest, mDevice.getApiLoginInfo()).subscribe(baseResponseBean -> {
                    if (SUCCESS.equals(baseResponseBean.getResult())) {
                        emitter.onNext(true);
                    }
                }, throwable -> emitter.onError(throwable));
            }).subscribe(aBoolean -> {
                if (aBoolean) {
                    SmartHomeFunction.getSmartHomePageParameter(mContext, baseSmartHomePageRequest, mDevice.getApiLoginInfo()).subscribe(baseResponseBean -> {
                        if (SUCCESS.equals(baseResponseBean.getResult())) {
                            SmartHomePageGetResponse data = baseResponseBean.getData();
                            if (data != null) {
                                bindEmail.set(data.getUserName());
                                isBind.set(data.getBindEnable());
                                // Any value other than exactly "Substream", including null, checks
                                // the main-stream option.
                                isCheckedMain.set(!SUB_STREAM.equals(data.getScreenStream()));
                            }
                        } else {
                            // A non-success reply counts as not bound; the email and stream fields
                            // keep their previous values.
                            isBind.set(false);
                        }

                    }, throwable -> {
                        EventBus.getDefault().post(new ActionEvent(RSDefine.ActionEventType.DisMissProgressBar));
                        ToastUtils.showShort(R.string.ALERT_QUERY_DATA_FAILED);
                    });
                }
            }, throwable -> {
                EventBus.getDefault().post(new ActionEvent(RSDefine.ActionEventType.DisMissProgressBar));
                ToastUtils.showShort(R.string.ALERT_QUERY_DATA_FAILED);
            });
        } else {
            SmartHomeRequestBean.Data data = new SmartHomeRequestBean.Data();
            if (type == 0) {
                data.setType(TYPE_GOOGLE);
            } else if (type == 1) {
                data.setType(TYPE_AMAZON);
            }
            SmartHomeRequestBean smartHomeRequestBean = new SmartHomeRequestBean();
            smartHomeRequestBean.setMsgType(GET_SMART_HOME_INFO);
            smartHomeRequestBean.setData(data);
            // The legacy query shows its own progress bar, which onComplete or onError dismisses.
            EventBus.getDefault().post(new ActionEvent(RSDefine.ActionEventType.ShowProgressBar));
            Observable.create(new ObservableOnSubscribe<String>() {
                @Override
                public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                    // Runs on Schedulers.io() because getParameter returns the reply string
                    // synchronously.
                    String parameter = RSRemoteSetting.getParameter(mDevice, SDKDefine.MessageType.MsgJsonTypeMsg, SDKDefine.QUERY_ALL_WITHDATA, GsonUtils.toJson(smartHomeRequestBean));
                    emitter.onNext(parameter);
                    emitter.onComplete();
                }
            }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<String>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(String s) {
                            RSLog.e(TAG, " smarthome info: " + s);
                            // A reply of "err" is handled as a failed connection: it clears the
                            // bound flag and shows a toast instead of parsing JSON.
                            if ("err".equals(s)) {
                                ToastUtils.showShort(R.string.SMARTHOME_CONNECT_DEVICE_FAIL);
                                isBind.set(false);

                            } else {
                                SmartHomeInfoResponseBean responseBean = GsonUtils.fromJson(s, SmartHomeInfoResponseBean.class);
                                RSLog.e(TAG, "response: " + responseBean);

                                bindEmail.set(responseBean.getData().getUser());
                                String state = responseBean.getData().getState();
                                // "actived" marks the device bound and picks the main stream when
                                // getScreenStream() is 0; "unactived" and "unconnect" both clear
                                // the bound flag, and any other state leaves isBind unchanged.
                                if ("actived".equals(state)) {
                                    isBind.set(true);
                                    isCheckedMain.set(responseBean.getData().getScreenStream() == 0 ? true : false);
                                } else if ("unactived".equals(state)) {
                                    isBind.set(false);
                                } else if ("unconnect".equals(state)) {
                                    isBind.set(false);
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            EventBus.getDefault().post(new ActionEvent(RSDefine.ActionEventType.DisMissProgressBar));
                        }

                        @Override
                        public void onComplete() {
                            EventBus.getDefault().post(new ActionEvent(RSDefine.ActionEventType.DisMissProgressBar));
                        }
                    });
        }
    }

    /**
     * Selecting the main stream also posts SetSmartHomeMainStream, while selecting the sub stream
     * posts nothing; both change only local state, which the next setSmartInfo sends.
     */
    public void onCheckMainStream() {
        EventBus.getDefault().post(new ActionEvent(RSDefine.ActionEventType.SetSmartHomeMainStream));
        mScreenStream = 0;
        isCheckedMain.set(true);
    }

    public void onCheckSubStream() {
        mScreenStream = 1;
        isCheckedMain.set(false);
    }

    public void setDevice(RSDevice device) {
        this.mDevice = device;
    }

    public void setEmail(String email) {
        this.mEmail = email;
    }

    public String getEmail() {
        return mEmail;
    }

    public void setScreenStream(int screenStream) {
        this.mScreenStream = screenStream;
    }

    /**
     * Stores the type and immediately queries the device for that type's binding; this call is
     * what fills the observable fields.
     */
    public void setSmartHomeType(int type) {
        this.mSmartHomeType = type;
        getSmartInfo(type);
    }

    /**
     * Called with the device reply to an asyncSetJson request; the work moves to the Android main
     * thread before touching the progress bar, toasts and observable fields.
     */
    @Override
    public void async_set_json_callback(String result) {
        RSLog.e(TAG, "async_set_json_callback: " + result);
        Observable.just(1).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Integer>() {
            @Override
            public void accept(Integer integer) throws Exception {
                EventBus.getDefault().post(new ActionEvent(RSDefine.ActionEventType.DisMissProgressBar));
                parseResult(result);
            }
        });
    }

    /**
     * Reply and request keywords; BIND_API and UNBIND_API hold the same words as the operations
     * the new API path sets.
     */
    public static final String SUCCESS = "success";
    public static final String SUB_STREAM = "Substream";
    public static final String MAIN_STREAM = "Mainstream";
    public static final String BIND = "bind";
    public static final String UNBIND = "unbind";
    public static final String APPLY = "Apply";
    public static final String ACTIVE_SMART_HOME = "activeSmarthome";
    public static final String BIND_API = "Bind";
    public static final String UNBIND_API = "UnBind";
    public static final String GET_SMART_HOME_INFO = "getSmarthomeInfo";

    /**
     * Interprets a legacy set reply. When msgType equals ACTIVE_SMART_HOME, it branches on
     * data.State together with mActionType; when msgType is absent or empty, it looks only for
     * result "failed". A JSON parse error is printed and otherwise ignored, leaving the fields
     * unchanged.
     */
    private void parseResult(String result) {
        try {
            JSONObject jsonObject = new JSONObject(result);
            String returnMsgType = jsonObject.optString("msgType");
            if (!"".equals(returnMsgType)) {
                JSONObject state = jsonObject.optJSONObject("data");
                String returnState = state.optString("State");
                if (ACTIVE_SMART_HOME.equals(returnMsgType)) {
                    // Example: State "1" after a bind marks the device bound with the entered
                    // email; after an unbind, it clears the email and resets to the sub stream
                    // through onCheckSubStream; after an apply, nothing is updated here.
                    if ("1".equals(returnState)) {
                        if (mActionType == BIND_ACTION) {
                            ToastUtils.showShort(R.string.IDS_SAVE_SUCCESS);
                            isBind.set(true);
                            bindEmail.set(mEmail);
                        } else if (mActionType == UNBIND_ACTION) {
                            ToastUtils.showShort(R.string.IDS_SAVE_SUCCESS);
                            isBind.set(false);
                            bindEmail.set("");
                            onCheckSubStream();
                        }

                    } else if ("0".equals(returnState)) {
                        if (mActionType == BIND_ACTION) {
                            ToastUtils.showShort(R.string.SMARTHOME_BINDED_OTHER_USER);
                            String user = state.optString("User");
                            if (!"".equals(user))
                                bindEmail.set(user);
                        } else if (mActionType == UNBIND_ACTION) {
                            RSLog.e(TAG, "No bind user!");
                            bindEmail.set("");
                        }
                    } else if ("2".equals(returnState)) {
                        ToastUtils.showShort(R.string.SMARTHOME_RESPOND_ERROR_NOTE);
                    } else if ("-1".equals(returnState)) {
                        ToastUtils.showShort(R.string.IDS_SAVE_FAILED);
                    }
                }
            } else {
                String returnResult = jsonObject.optString("result");
                if ("failed".equals(returnResult)) {
                    ToastUtils.showShort(R.string.IDS_SAVE_FAILED);
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
