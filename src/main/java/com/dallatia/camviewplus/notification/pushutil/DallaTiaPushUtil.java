/*
 * Subscribes and unsubscribes a device for phone push notifications, and reports each outcome to
 * an IPushInterface. Adding runs one Rx chain: get and store an access token, query the device's
 * push options, build a per-channel event filter, then send the subscription. Each step takes
 * either the HTTP calls in DallatiaPushFunction or a JSON passthrough over
 * JniHandler.rs_query_param, chosen by isNewApi(). Access tokens, the last filter sent and the
 * interval settings are kept per device key in two shared repositories backed by GreenDao tables.
 * Removing first unsubscribes through the device; when that fails it deletes the registration at
 * the push server, trying each resolved address of a primary auth host and then of a backup host.
 */
package com.dallatia.camviewplus.notification.pushutil;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import com.dallatia.camviewplus.db.GreenDaoHelper;
import com.dallatia.camviewplus.functions.IPushInterface;
import com.dallatia.camviewplus.functions.SDKDefine;
import com.dallatia.camviewplus.model.DallaTiaPushQueryResultModel;
import com.dallatia.camviewplus.model.DallaTiaPushTokenModel;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.model.data.DallaTiaPushQueryResultRepository;
import com.dallatia.camviewplus.model.data.DallaTiaPushTokenRepository;
import com.dallatia.camviewplus.notification.PushHelper;
import com.dallatia.camviewplus.notification.gsonbean.raysharppush.requestbean.PassthroughBean;
import com.dallatia.camviewplus.notification.gsonbean.raysharppush.requestbean.DallatiaPushBean;
import com.dallatia.camviewplus.notification.gsonbean.raysharppush.requestbean.gettoken.AccessTokenReqBean;
import com.dallatia.camviewplus.notification.gsonbean.raysharppush.requestbean.query.QueryReqBean;
import com.dallatia.camviewplus.notification.gsonbean.raysharppush.requestbean.subscribe.MobileBean;
import com.dallatia.camviewplus.notification.gsonbean.raysharppush.requestbean.subscribe.SubscribeReqBean;
import com.dallatia.camviewplus.notification.gsonbean.raysharppush.requestbean.subscribe.UnsubscribeReqBean;
import com.dallatia.camviewplus.notification.gsonbean.raysharppush.resultbean.gettoken.TokenBean;
import com.dallatia.camviewplus.notification.gsonbean.raysharppush.resultbean.query.QueryBaseBean;
import com.dallatia.camviewplus.notification.pushutil.request.DelServerAccessTokenInterface;
import com.dallatia.camviewplus.notification.pushutil.request.GetServerAccessTokenInterface;
import com.dallatia.camviewplus.notification.pushutil.request.ServerAccessToken;
import com.dallatia.camviewplus.utils.AppUtil;
import com.dallatia.camviewplus.utils.ChannelUtil;
import com.dallatia.camviewplus.utils.GsonUtil;
import com.dallatia.camviewplus.utils.RSLog;
import com.dallatia.camviewplus.utils.SharePreferenceUtil;
import com.dallatia.network.dallatia.base.BaseRequestBean;
import com.dallatia.network.dallatia.base.BaseResponseBean;
import com.dallatia.network.dallatia.bean.pushtype.ADBean;
import com.dallatia.network.dallatia.bean.pushtype.AiFaceBean;
import com.dallatia.network.dallatia.bean.pushtype.AiFaceDetectionBean;
import com.dallatia.network.dallatia.bean.pushtype.AiHumanBean;
import com.dallatia.network.dallatia.bean.pushtype.AiVehicleBean;
import com.dallatia.network.dallatia.bean.pushtype.CCBean;
import com.dallatia.network.dallatia.bean.pushtype.CDBean;
import com.dallatia.network.dallatia.bean.pushtype.FDBean;
import com.dallatia.network.dallatia.bean.pushtype.IOAlarmBean;
import com.dallatia.network.dallatia.bean.pushtype.IntellectBean;
import com.dallatia.network.dallatia.bean.pushtype.LCDBean;
import com.dallatia.network.dallatia.bean.pushtype.LPDBean;
import com.dallatia.network.dallatia.bean.pushtype.LowBatteryBean;
import com.dallatia.network.dallatia.bean.pushtype.MotionBean;
import com.dallatia.network.dallatia.bean.pushtype.PDBean;
import com.dallatia.network.dallatia.bean.pushtype.PIDBean;
import com.dallatia.network.dallatia.bean.pushtype.PIRAlarmBean;
import com.dallatia.network.dallatia.bean.pushtype.PersonBean;
import com.dallatia.network.dallatia.bean.pushtype.PushTypeWithChannelBean;
import com.dallatia.network.dallatia.bean.pushtype.QDBean;
import com.dallatia.network.dallatia.bean.pushtype.RSDBean;
import com.dallatia.network.dallatia.bean.pushtype.DallatiaRequestBean;
import com.dallatia.network.dallatia.bean.pushtype.DallatiaResponseBean;
import com.dallatia.network.dallatia.bean.pushtype.DallatiaSubscribeRequestBean;
import com.dallatia.network.dallatia.bean.pushtype.SDBean;
import com.dallatia.network.dallatia.bean.pushtype.SODBean;
import com.dallatia.network.dallatia.bean.pushtype.StorageErrorBean;
import com.dallatia.network.dallatia.bean.pushtype.StorageFullBean;
import com.dallatia.network.dallatia.bean.pushtype.StorageNullBean;
import com.dallatia.network.dallatia.bean.pushtype.StorageReadOnlyBean;
import com.dallatia.network.dallatia.bean.pushtype.StorageUnformattedBean;
import com.dallatia.network.dallatia.bean.pushtype.VTBean;
import com.dallatia.network.dallatia.bean.pushtype.VideoLossBean;
import com.dallatia.network.dallatia.bean.pushtype.query.FilterBean;
import com.dallatia.network.dallatia.bean.pushtype.query.NotificationBean;
import com.dallatia.network.dallatia.function.DallatiaPushFunction;
import com.dallatia.sdkwrapper.functions.JniHandler;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Manages push subscriptions for devices. Devices where isNewApi() is true go through the HTTP API
 * in DallatiaPushFunction. The others send JSON through JniHandler.rs_query_param. Results go to
 * IPushInterface with operation code 1 for add and 0 for remove.
 */
public class DallaTiaPushUtil {

    /**
     * Holds the application context, so this object never keeps an Activity alive. It is used only
     * to read and write the SharedPreferences flag that tracks the interval migration in
     * addPushDevice.
     */
    private Context mContext;
    private static final String TAG = DallaTiaPushUtil.class.getSimpleName();
    /**
     * Passed as the path to getAccessTokenWithApi when adding. The same helper is called with
     * API_UN_SUBSCRIBE when removing, so the token fetch and the unsubscribe share one request
     * shape that carries a single token.
     */
    private static final String API_GET_TOKEN = "/API/Push/GetToken";
    private static final String API_UN_SUBSCRIBE = "/API/Push/UnSubscribe";
    /**
     * Most callbacks arrive on the main thread through observeOn. The early failures in
     * addPushDevice (no push token) and deleteServerToken (no stored token row) are reported on
     * the calling thread instead.
     */
    private final IPushInterface mPushInterface;
    /**
     * Holds the interval range the device reported in the latest addPushDevice filter step. Both
     * values are reset to 0 at the start of that step and read again in the success handler to
     * decide whether to set the migration flag. They are shared by every addPushDevice chain
     * running on this instance.
     */
    private int intervalTimeMin = 0;
    private int intervalTimeMax = 0;

    public DallaTiaPushUtil(Context context, IPushInterface pushInterface) {
        this.mContext = context.getApplicationContext();
        this.mPushInterface = pushInterface;
    }

    /**
     * Process-wide singletons. The token repository holds one DallaTiaPushTokenModel per device
     * key. The result repository holds the stored filter JSON and the interval settings per device
     * key.
     */
    private static DallaTiaPushTokenRepository repository = DallaTiaPushTokenRepository.INSTANCE;
    private static DallaTiaPushQueryResultRepository rsRepository = DallaTiaPushQueryResultRepository.INSTANCE;

    /**
     * Runs the add chain for one device and reports with code 1. A false, a null or an error at
     * any step ends in operationFailed. Only a true from the subscribe step, delivered on the main
     * thread, reaches operationSucceed.
     */
    public void addPushDevice(RSDevice rsDevice) {
        Observable<Boolean> getTokenObservable;
        if (rsDevice.isNewApi()){
            String FirebaseToken = PushHelper.getFirebaseToken();
            // The HTTP path needs the phone's push token before it starts. Without one the method
            // reports failure at once, before any network work.
            if (TextUtils.isEmpty(FirebaseToken)) {
                mPushInterface.operationFailed(rsDevice, 1);
                return;
            }
            // Maps the HTTP reply to the same Boolean the JNI branch emits, so the steps below do
            // not need to know which path produced it.
            getTokenObservable = getAccessTokenWithApi(rsDevice,FirebaseToken,API_GET_TOKEN).flatMap(new Function<BaseResponseBean<DallatiaResponseBean>, ObservableSource<Boolean>>() {
                @Override
                public ObservableSource<Boolean> apply(BaseResponseBean<DallatiaResponseBean> bean) throws Exception {
                    // The returned access token is stored whenever data is present, even when the
                    // result is not "success". Only the result string decides whether the chain
                    // goes on.
                    if (bean!=null && bean.getData()!=null){
                        saveAccessTokenToDataBase(rsDevice, bean.getData().getAccessToken());
                        if ("success".equals(bean.getResult())) {
                            return Observable.just(true);
                        } else {
                            return Observable.just(false);
                        }
                    }
                    return Observable.just(false);
                }
            });
        }else {
            // On the old path the JNI exchange in getAccessToken is a blocking call. Wrapping it
            // in create defers it until subscription, which happens on the io scheduler set just
            // below.
            getTokenObservable = Observable.create(emitter -> emitter.onNext(getAccessToken(rsDevice)));
        }

        // Token and query work start on an io thread. The final result is moved to the main thread
        // by the observeOn near the end of the chain.
        getTokenObservable.subscribeOn(Schedulers.io())
                .flatMap(new Function<Boolean, ObservableSource<QueryBaseBean>>() {
                    @Override
                    public ObservableSource<QueryBaseBean> apply(Boolean b) throws Exception {
                        // A false token step becomes an error. The throwable handler at the end of
                        // the chain then reports operationFailed with code 1.
                        if (!b) return Observable.error(new Throwable("Fail"));
                        if (rsDevice.isNewApi()){
                            return getQueryParamWithApi(rsDevice);
                        }else {
                            // isFromAddDevice is true here, so the query request carries no stored
                            // access token.
                            return Observable.create(emitter -> emitter.onNext(DallaTiaPushUtil.query(rsDevice, true)));
                        }
                    }
                }).subscribeOn(Schedulers.io())
                .flatMap(new Function<QueryBaseBean, ObservableSource<FilterBean>>() {
                    @Override
                    public ObservableSource<FilterBean> apply(QueryBaseBean bean) throws Exception {
                        FilterBean filterBean;
                        if (bean == null) {
                            return Observable.error(new Throwable("Fail QueryBaseBean is Null"));
                        }
                        // Cleared first so that interval values from an earlier add on this
                        // instance never reach this device's subscription or the migration check.
                        notificationBean = null;
                        intervalTimeMin = 0;
                        intervalTimeMax = 0;
                        // A stored result row means this device was subscribed before. Its saved
                        // filter JSON is used in place of the device defaults, so the user's
                        // earlier per-channel choices are kept.
                        DallaTiaPushQueryResultModel model = rsRepository.getModelByDeviceKey(rsDevice.getModel().getPrimaryKey());
                        if (model != null) {
                            String filterModelStr = model.getFilterBean();
                            if (filterModelStr != null) {
                                filterBean = GsonUtil.fromJson(filterModelStr, FilterBean.class);
                            } else {
                                // A stored row without filter JSON falls back to the query
                                // defaults, sized by the channel count from getChannelListNoZero.
                                filterBean = DallaTiaPushUtil.getSubscribeFilterBean(bean, ChannelUtil.getChannelListNoZero(rsDevice).size());
                            }

                            // The interval is sent only when this device both has a stored
                            // interval and reports interval support. notificationBean is an
                            // instance field and is reset at the start of this step. When neither
                            // branch assigns it, no interval settings reach subscribeWithApi.
                            if (model.getPushIntervalTime() != null
                                    && bean.data.defaultBean.notificationInterval != null) {
                                notificationBean = new NotificationBean();

                                // Per-push-ID flag. It stays false until a subscription succeeds
                                // while the device reports a 0..30 range, as set in the success
                                // handler below.
                                String key = rsDevice.getModel().getPushID() + "_interval_compat";
                                boolean saved = SharePreferenceUtil.getBoolean(mContext, key, false);
                                // The device's allowed interval range. It is kept in the instance
                                // fields so the success handler can repeat the 0..30 test after
                                // the subscribe step.
                                intervalTimeMin = bean.data.defaultBean.notificationIntervalMin;
                                intervalTimeMax = bean.data.defaultBean.notificationIntervalMax;
                                // A stored interval of 1 from the old 0..30 range is sent as 0 until migrated once
                                if (intervalTimeMin == 0 && intervalTimeMax == 30
                                        && !saved && model.getPushIntervalTime() == 1) {
                                    // Example: stored interval 1, device range 0..30, flag unset,
                                    // so 0 is sent. After a successful subscribe the flag is set,
                                    // and the next add sends the stored 1 unchanged.
                                    notificationBean.notificationInterval = 0;
                                } else {
                                    notificationBean.notificationInterval = model.getPushIntervalTime();
                                }
                                // When no switch is stored, the bean carries a null switch, and no
                                // switch value is stored or sent for it.
                                if (model.getPushIntervalTimeIsOn() != null) {
                                    notificationBean.notificationIntervalSwitch = model.getPushIntervalTimeIsOn();
                                }
                            }
                        } else {
                            // First add for this device: the filter defaults come from the query
                            // reply. The device's own default interval and switch are used as they
                            // are, when the reply has them.
                            filterBean = getSubscribeFilterBean(bean, ChannelUtil.getChannelListNoZero(rsDevice).size());

                            if (bean.data.defaultBean.notificationInterval != null) {
                                notificationBean = new NotificationBean();
                                notificationBean.notificationInterval = bean.data.defaultBean.notificationInterval;

                                if (bean.data.defaultBean.notificationIntervalSwitch != null) {
                                    notificationBean.notificationIntervalSwitch = bean.data.defaultBean.notificationIntervalSwitch;
                                }
                            }
                        }

                        // When the device reports face-detection groups, the group list is rebuilt
                        // against them. Groups added or removed on the device then show up in the
                        // filter even when the filter came from storage.
                        if (bean.data.defaultBean.aiFaceDetection != null) {
                            filterBean = processAiFaceDetection(rsDevice, bean, filterBean);
                        }

                        // A null filter fails the chain rather than being sent to the device.
                        if (filterBean == null) {
                            return Observable.error(new Throwable("Fail"));
                        }

                        return Observable.just(filterBean);
                    }
                }).flatMap(new Function<FilterBean, ObservableSource<Boolean>>() {
            @Override
            public ObservableSource<Boolean> apply(FilterBean bean) throws Exception {
                if (rsDevice.isNewApi()){
                    // notificationBean is read from the instance field here. This step therefore
                    // sees the value the filter step of the same chain has just set.
                    return subscribeWithApi(rsDevice, notificationBean, bean);
                }else {
                    // The JNI path sends only the filter; interval settings are not part of the
                    // old-path subscribe.
                    return Observable.create(emitter -> emitter.onNext(doSubscribe(rsDevice, bean)));
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(b -> {
                    // Runs on the main thread. The migration flag is set only after a successful
                    // subscribe under a 0..30 range. A failed attempt leaves it unset, so the
                    // converted value is sent again next time.
                    if (b) {
                        String key = rsDevice.getModel().getPushID() + "_interval_compat";
                        boolean saved = SharePreferenceUtil.getBoolean(mContext, key, false);
                        if (intervalTimeMin == 0 && intervalTimeMax == 30 && !saved) {
                            SharePreferenceUtil.setBoolean(mContext, key, true);
                        }
                        mPushInterface.operationSucceed(rsDevice, 1);
                    } else {
                        mPushInterface.operationFailed(rsDevice, 1);
                    }
                }, throwable -> {
                    mPushInterface.operationFailed(rsDevice, 1);
                });
    }

    /**
     * Unsubscribes one device and reports with code 0. Any failure of the first attempt falls
     * through to deleteServerToken, which then makes the final callback.
     */
    public void removePushDevice(RSDevice rsDevice) {
        if (rsDevice.isNewApi()){
            DallaTiaPushTokenModel rsModel = repository.getModelByDeviceKey(rsDevice.getModel().getPrimaryKey());
            // Without a stored token row nothing can be sent to the device. deleteServerToken
            // repeats the same lookup, so this path ends in operationFailed with code 0.
            if (rsModel == null) {
                RSLog.e(TAG, "removePushDevice by server");
                deleteServerToken(rsDevice);
                return;
            }
            // Sends the stored access token to the unsubscribe path. A reply with data counts as
            // success. A reply without data, or any error, falls back to deleteServerToken.
            getAccessTokenWithApi(rsDevice,rsModel.getAccessToken(),API_UN_SUBSCRIBE)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<BaseResponseBean<DallatiaResponseBean>>() {
                        @Override
                        public void accept(BaseResponseBean<DallatiaResponseBean> bean) throws Exception {
                            if (bean.getData()!=null){
                                mPushInterface.operationSucceed(rsDevice, 0);
                            } else {
                                deleteServerToken(rsDevice);
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            deleteServerToken(rsDevice);
                        }
                    });
        }else {
            // Old path: the blocking JNI unsubscribe runs on an io thread. True reports success,
            // while false or an error falls back to deleteServerToken.
            Observable.<Boolean>create(emitter -> emitter.onNext(unSubscribe(rsDevice)))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Boolean>() {
                        @Override
                        public void accept(Boolean b) throws Exception {
                            if (b) {
                                mPushInterface.operationSucceed(rsDevice, 0);
                            } else {
                                deleteServerToken(rsDevice);
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            deleteServerToken(rsDevice);
                        }
                    });
        }

    }

    /**
     * Deletes this device's registration at the push server with two calls. First the stored
     * access token is exchanged for a server token at the auth service, then the delete endpoint
     * is called with that server token. A reply body containing "ok" is success and any other body
     * is failure. A transport error switches to the per-address retry in delTokenRecurse.
     */
    public void deleteServerToken(RSDevice rsDevice) {

        DallaTiaPushTokenModel model = repository.getModelByDeviceKey(rsDevice.getModel().getPrimaryKey());
        if (model == null) {
            RSLog.d(TAG, "deleteServerToken push toke null");
            mPushInterface.operationFailed(rsDevice, 0);
            return;
        }
        String accessToken = model.getAccessToken();
        // Both HTTP calls send a bearer value, so the stored token becomes "Bearer " followed by
        // the token.
        accessToken = "Bearer " + accessToken;

        // The base URLs can be overridden with the push.auth.url and push.server.url system
        // properties; otherwise the defaults given here are used. Two Retrofit instances are built
        // because the auth service and the push service have different base URLs.
        Retrofit retrofit0 = new Retrofit.Builder()
                .baseUrl(System.getProperty("push.auth.url", "https://auth.vendor-push.example:443/"))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty("push.server.url", "https://push.vendor-push.example:443/"))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();

        GetServerAccessTokenInterface getServerAccessTokenInterface = retrofit0.create(GetServerAccessTokenInterface.class);
        DelServerAccessTokenInterface delServerAccessTokenInterface = retrofit.create(DelServerAccessTokenInterface.class);

        // The same AppUtil.getUniqueID() value goes to both the token exchange and the delete
        // call.
        getServerAccessTokenInterface
                .getServerToken("auth.vendor-push.example", accessToken, AppUtil.getUniqueID())
                .flatMap(new Function<ServerAccessToken, ObservableSource<ResponseBody>>() {
                    @Override
                    public ObservableSource<ResponseBody> apply(ServerAccessToken serverAccessToken) throws Exception {
                        String token = "Bearer " + serverAccessToken.accessToken;

                        if (TextUtils.isEmpty(token)) {
                            return Observable.error(new Throwable("Fail"));
                        }

                        return delServerAccessTokenInterface.delServerToken("push.vendor-push.example", token, AppUtil.getUniqueID());
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseBody>() {
                    @Override
                    public void accept(ResponseBody response) throws Exception {
                        String jsonStr = response.string();
                        Log.e(TAG, "=============accept " + jsonStr);
                        // This is a substring test: any body that contains "ok" anywhere counts as
                        // success.
                        if (jsonStr.contains("ok")) {
                            mPushInterface.operationSucceed(rsDevice, 0);
                        } else {
                            mPushInterface.operationFailed(rsDevice, 0);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(final Throwable throwable) throws Exception {
                        // Fall back to trying each resolved address of the auth host
                        getIpAddress("auth.vendor-push.example")
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new Consumer<InetAddress[]>() {
                                    @Override
                                    public void accept(InetAddress[] inetAddresses) throws Exception {
                                        // Addresses are converted to text. If the host does not
                                        // resolve, getIpAddress emits an empty array, and
                                        // delTokenRecurse moves straight on to the backup host.
                                        List<String> ipList = new ArrayList<>();
                                        for (InetAddress item : inetAddresses) {
                                            ipList.add(item.getHostAddress());
                                        }
                                        delTokenRecurse("auth.vendor-push.example", rsDevice, ipList, 0);
                                    }
                                });
                    }
                });
    }

    /**
     * Old-path token fetch. It asks the device, over the JNI passthrough, to register the phone's
     * push token and return an access token. It returns false for no connection, a zero device
     * handle, no push token, an "err" reply, an unparsable reply or a missing access token. On
     * success the token is stored before returning true.
     */
    private static boolean getAccessToken(RSDevice rsDevice) {
        if (rsDevice.getmConnection() == null) return false;

        long dHandler = rsDevice.getmConnection().getDeviceId();
        if (dHandler == 0L) return false;

        if (TextUtils.isEmpty(PushHelper.getFirebaseToken())) return false;

        AccessTokenReqBean accessTokenReqBean = new AccessTokenReqBean();
        accessTokenReqBean.subType = "GetAccessToken";
        accessTokenReqBean.token = PushHelper.getFirebaseToken();

        DallatiaPushBean dallatiaPushBean = new DallatiaPushBean();
        dallatiaPushBean.msgType = "PushService";
        dallatiaPushBean.data = accessTokenReqBean;

        PassthroughBean passthroughBean = new PassthroughBean();
        passthroughBean.message = SDKDefine.MessageType.MsgJsonTypeMsg;
        // Every JNI request in this class is wrapped the same way: message MsgJsonTypeMsg, type
        // 900, and a "PushService" envelope. Token fetch, query, subscribe and unsubscribe differ
        // only in the inner subType and fields.
        passthroughBean.type = 900;
        passthroughBean.data = GsonUtil.toJson(dallatiaPushBean);

        RSLog.e(TAG, "===getAccessToken==send=>>> ");
        String result = JniHandler.rs_query_param(dHandler, GsonUtil.toJson(passthroughBean));
        // Only an "err" reply is written to the log; a successful reply, which carries the access
        // token, is not logged.
        RSLog.e(TAG, "===getAccessToken==receive=>>>  " + ("err".equals(result) ? result : ""));
        if ("err".equals(result))
            return false;

        TokenBean tokenBean = GsonUtil.fromJson(result, TokenBean.class);
        if (tokenBean == null) return false;

        String accessToken = tokenBean.data.accessToken;
        if (accessToken == null) return false;

        saveAccessTokenToDataBase(rsDevice, accessToken);
        return true;
    }

    /**
     * Builds a request carrying one token and posts it, with the device's API login info, to the
     * given path. The caller chooses the meaning: token fetch when adding, unsubscribe when
     * removing.
     */
    private static Observable<BaseResponseBean<DallatiaResponseBean>> getAccessTokenWithApi(RSDevice rsDevice, String Token, String url) {
        BaseRequestBean<DallatiaRequestBean> requestBean= new BaseRequestBean<>();
        DallatiaRequestBean dallatiaRequestBean = new DallatiaRequestBean();
        dallatiaRequestBean.setToken(Token);
        requestBean.setData(dallatiaRequestBean);
        return DallatiaPushFunction.getAccessToken(Utils.getApp().getApplicationContext(), requestBean, rsDevice.getApiLoginInfo(),url);
    }

    /**
     * Upserts the token row for the device key. An existing row is updated in place. A new row is
     * inserted into the table and also appended to the repository's list, so the in-memory list
     * gains the row together with the table.
     */
    private static void saveAccessTokenToDataBase(RSDevice rsDevice, String accessToken) {
        DallaTiaPushTokenModel rsModel = repository.getModelByDeviceKey(rsDevice.getModel().getPrimaryKey());
        if (rsModel != null) {
            rsModel.setAccessToken(accessToken);
            GreenDaoHelper.getDallaTiaPushTokenModelDao().update(rsModel);
        } else {
            rsModel = new DallaTiaPushTokenModel();
            rsModel.setDeviceKey(rsDevice.getModel().getPrimaryKey());
            rsModel.setAccessToken(accessToken);
            long result = GreenDaoHelper.getDallaTiaPushTokenModelDao().insert(rsModel);
            RSLog.i(TAG, "saveAccessTokenToDataBase===deviceName===>>> " + rsDevice.getModel().getDevName());
            RSLog.i(TAG, "saveAccessTokenToDataBase===result===>>> " + result);
            repository.getList().add(rsModel);
        }
    }

    /**
     * Async wrapper around query. The blocking JNI call runs on io, its result is delivered on the
     * main thread, and the observable completes after one item.
     */
    public static Observable<QueryBaseBean> queryPush(RSDevice rsDevice, boolean isFromAddDevice) {
        return Observable.<QueryBaseBean>create(emitter -> {
            emitter.onNext(query(rsDevice, isFromAddDevice));
            emitter.onComplete();
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Sends a Query request through the JNI passthrough and parses the reply. Outside the add flow
     * the stored access token is included, so a token row must already exist for the device. A
     * zero device handle, an "err" reply or a "no_right" reply yields null.
     */
    public static QueryBaseBean query(RSDevice rsDevice, boolean isFromAddDevice) {
        long dHandler = rsDevice.getmConnection().getDeviceId();
        if (dHandler == 0L) return null;

        QueryReqBean queryReqBean = new QueryReqBean();
        queryReqBean.subType = "Query";

        if (!isFromAddDevice) {
            DallaTiaPushTokenModel model = repository.getModelByDeviceKey(rsDevice.getModel().getPrimaryKey());
            queryReqBean.token = model.getAccessToken();
        }

        DallatiaPushBean dallatiaPushBean = new DallatiaPushBean();
        dallatiaPushBean.msgType = "PushService";
        dallatiaPushBean.data = queryReqBean;

        PassthroughBean passthroughBean = new PassthroughBean();
        passthroughBean.message = SDKDefine.MessageType.MsgJsonTypeMsg;
        passthroughBean.type = 900;
        passthroughBean.data = GsonUtil.toJson(dallatiaPushBean);

        RSLog.e(TAG, "===Query send===>>> ");
        String result = JniHandler.rs_query_param(dHandler, GsonUtil.toJson(passthroughBean));
        RSLog.e(TAG, "===Query recevice===>>> " + result);
        if (!"err".equals(result) && !"no_right".equals(result))
            return GsonUtil.fromJson(result, QueryBaseBean.class);

        return null;
    }

    /**
     * HTTP query. It tells the device whether the app supports AI notification subscribe, then
     * wraps the reply data in a QueryBaseBean with msgType "PushService". The rest of
     * addPushDevice then handles both paths the same way. A null reply becomes an error.
     */
    private static Observable<QueryBaseBean> getQueryParamWithApi(RSDevice rsDevice) {
        BaseRequestBean<DallatiaRequestBean> requestBean = new BaseRequestBean<>();
        DallatiaRequestBean dallatiaRequestBean = new DallatiaRequestBean();
        dallatiaRequestBean.setSupportAiNotificationSubscribe(rsDevice.getDeviceAbility().isAiNotificationSubscribe());
        requestBean.setVersion(null);
        requestBean.setData(dallatiaRequestBean);
        return DallatiaPushFunction.getQueryParamter(Utils.getApp().getApplicationContext(), requestBean, rsDevice.getApiLoginInfo())
                .subscribeOn(Schedulers.io())
                .flatMap(bean -> {
                    if (bean != null) {
                        QueryBaseBean queryBaseBean = new QueryBaseBean();
                        queryBaseBean.data = bean.getData();
                        queryBaseBean.msgType = "PushService";
                        return Observable.just(queryBaseBean);
                    }
                    return Observable.error(new Throwable("Fail"));
                });

    }

    /**
     * Returns the filter the device already holds, when the query reply has one. Otherwise it
     * builds defaults from defaultBean. Each per-channel event whose flag is exactly "True" gets
     * channels 0..channelNum-1; any other value, including null or "true", gets an empty list.
     * Example with channelNum 4: motion "True" and ioAlarm "False" give motion [0, 1, 2, 3] and
     * ioAlarm [].
     */
    public static FilterBean getSubscribeFilterBean(QueryBaseBean queryBaseBean, int channelNum) {
        FilterBean filterBean = new FilterBean();
        if (queryBaseBean.data.filter == null) {
            if ("True".equals(queryBaseBean.data.defaultBean.motion)) {
                MotionBean motionBean = new MotionBean();
                motionBean.channel = makeSequence(0, channelNum);
                filterBean.motion = motionBean;
            } else {
                MotionBean motionBean = new MotionBean();
                motionBean.channel = new ArrayList<>();
                filterBean.motion = motionBean;
            }

            if ("True".equals(queryBaseBean.data.defaultBean.ioAlarm)) {
                IOAlarmBean ioAlarmBean = new IOAlarmBean();
                ioAlarmBean.channel = makeSequence(0, channelNum);
                filterBean.ioAlarm = ioAlarmBean;
            } else {
                IOAlarmBean ioAlarmBean = new IOAlarmBean();
                ioAlarmBean.channel = new ArrayList<>();
                filterBean.ioAlarm = ioAlarmBean;
            }

            if ("True".equals(queryBaseBean.data.defaultBean.pirAlarm)) {
                PIRAlarmBean pirAlarmBean = new PIRAlarmBean();
                pirAlarmBean.channel = makeSequence(0, channelNum);
                filterBean.pirAlarm = pirAlarmBean;
            } else {
                PIRAlarmBean pirAlarmBean = new PIRAlarmBean();
                pirAlarmBean.channel = new ArrayList<>();
                filterBean.pirAlarm = pirAlarmBean;
            }

            if ("True".equals(queryBaseBean.data.defaultBean.videoLoss)) {
                VideoLossBean videoLossBean = new VideoLossBean();
                videoLossBean.channel = makeSequence(0, channelNum);
                filterBean.videoLoss = videoLossBean;
            } else {
                VideoLossBean videoLossBean = new VideoLossBean();
                videoLossBean.channel = new ArrayList<>();
                filterBean.videoLoss = videoLossBean;
            }

            if ("True".equals(queryBaseBean.data.defaultBean.intellect)) {
                IntellectBean intellectBean = new IntellectBean();
                intellectBean.channel = makeSequence(0, channelNum);
                filterBean.intellect = intellectBean;
            } else {
                IntellectBean intellectBean = new IntellectBean();
                intellectBean.channel = new ArrayList<>();
                filterBean.intellect = intellectBean;
            }

            if ("True".equals(queryBaseBean.data.defaultBean.lcd)) {
                LCDBean lcdBean = new LCDBean();
                lcdBean.channel = makeSequence(0, channelNum);
                filterBean.lcd = lcdBean;
            } else {
                LCDBean lcdBean = new LCDBean();
                lcdBean.channel = new ArrayList<>();
                filterBean.lcd = lcdBean;
            }

            if ("True".equals(queryBaseBean.data.defaultBean.pid)) {
                PIDBean pidBean = new PIDBean();
                pidBean.channel = makeSequence(0, channelNum);
                filterBean.pid = pidBean;
            } else {
                PIDBean pidBean = new PIDBean();
                pidBean.channel = new ArrayList<>();
                filterBean.pid = pidBean;
            }

            if ("True".equals(queryBaseBean.data.defaultBean.sod)) {
                SODBean sodBean = new SODBean();
                sodBean.channel = makeSequence(0, channelNum);
                filterBean.sod = sodBean;
            } else {
                SODBean sodBean = new SODBean();
                sodBean.channel = new ArrayList<>();
                filterBean.sod = sodBean;
            }

            if ("True".equals(queryBaseBean.data.defaultBean.pd)) {
                PDBean pdBean = new PDBean();
                pdBean.channel = makeSequence(0, channelNum);
                filterBean.pd = pdBean;
            } else {
                PDBean pdBean = new PDBean();
                pdBean.channel = new ArrayList<>();
                filterBean.pd = pdBean;
            }

            if ("True".equals(queryBaseBean.data.defaultBean.fd)) {
                FDBean fdBean = new FDBean();
                fdBean.channel = makeSequence(0, channelNum);
                filterBean.fd = fdBean;
            } else {
                FDBean fdBean = new FDBean();
                fdBean.channel = new ArrayList<>();
                filterBean.fd = fdBean;
            }

            if ("True".equals(queryBaseBean.data.defaultBean.cc)) {
                CCBean ccBean = new CCBean();
                ccBean.channel = makeSequence(0, channelNum);
                filterBean.cc = ccBean;
            } else {
                CCBean ccBean = new CCBean();
                ccBean.channel = new ArrayList<>();
                filterBean.cc = ccBean;
            }

            if ("True".equals(queryBaseBean.data.defaultBean.ad)) {
                ADBean adBean = new ADBean();
                adBean.channel = makeSequence(0, channelNum);
                filterBean.ad = adBean;
            } else {
                ADBean adBean = new ADBean();
                adBean.channel = new ArrayList<>();
                filterBean.ad = adBean;
            }

            if ("True".equals(queryBaseBean.data.defaultBean.cd)) {
                CDBean cdBean = new CDBean();
                cdBean.channel = makeSequence(0, channelNum);
                filterBean.cd = cdBean;
            } else {
                CDBean cdBean = new CDBean();
                cdBean.channel = new ArrayList<>();
                filterBean.cd = cdBean;
            }

            if ("True".equals(queryBaseBean.data.defaultBean.qd)) {
                QDBean qdBean = new QDBean();
                qdBean.channel = makeSequence(0, channelNum);
                filterBean.qd = qdBean;
            } else {
                QDBean qdBean = new QDBean();
                qdBean.channel = new ArrayList<>();
                filterBean.qd = qdBean;
            }

            if ("True".equals(queryBaseBean.data.defaultBean.lpd)) {
                LPDBean lpdBean = new LPDBean();
                lpdBean.channel = makeSequence(0, channelNum);
                filterBean.lpd = lpdBean;
            } else {
                LPDBean lpdBean = new LPDBean();
                lpdBean.channel = new ArrayList<>();
                filterBean.lpd = lpdBean;
            }

            if ("True".equals(queryBaseBean.data.defaultBean.rsd)) {
                RSDBean rsdBean = new RSDBean();
                rsdBean.channel = makeSequence(0, channelNum);
                filterBean.rsd = rsdBean;
            } else {
                RSDBean rsdBean = new RSDBean();
                rsdBean.channel = new ArrayList<>();
                filterBean.rsd = rsdBean;
            }

            if ("True".equals(queryBaseBean.data.defaultBean.vt)) {
                VTBean vtBean = new VTBean();
                vtBean.channel = makeSequence(0, channelNum);
                filterBean.vt = vtBean;
            } else {
                VTBean vtBean = new VTBean();
                vtBean.channel = new ArrayList<>();
                filterBean.vt = vtBean;
            }

            if ("True".equals(queryBaseBean.data.defaultBean.sd)) {
                SDBean sdBean = new SDBean();
                sdBean.channel = makeSequence(0, channelNum);
                filterBean.sd = sdBean;
            } else {
                SDBean sdBean = new SDBean();
                sdBean.channel = new ArrayList<>();
                filterBean.sd = sdBean;
            }

            if ("True".equals(queryBaseBean.data.defaultBean.lowBattery)) {
                LowBatteryBean lowBatteryBean = new LowBatteryBean();
                lowBatteryBean.channel = makeSequence(0, channelNum);
                filterBean.lowBattery = lowBatteryBean;
            } else {
                LowBatteryBean lowBatteryBean = new LowBatteryBean();
                lowBatteryBean.channel = new ArrayList<>();
                filterBean.lowBattery = lowBatteryBean;
            }

            if ("True".equals(queryBaseBean.data.defaultBean.aiFace)) {
                AiFaceBean aiFaceBean = new AiFaceBean();
                aiFaceBean.channel = makeSequence(0, channelNum);
                filterBean.aiFace = aiFaceBean;
            } else {
                AiFaceBean aiFaceBean = new AiFaceBean();
                aiFaceBean.channel = new ArrayList<>();
                filterBean.aiFace = aiFaceBean;
            }

            // Face-detection groups are listed by name in the device's order. A group with
            // autoSubscribe "True" gets every channel and the others get an empty list. When
            // defaultBean has no face-detection entry, this field is not set here.
            if (queryBaseBean.data.defaultBean.aiFaceDetection != null) {
                AiFaceDetectionBean aiFaceDetectionBean = new AiFaceDetectionBean();
                if (queryBaseBean.data.defaultBean.aiFaceDetection.getGroup().size() > 0) {
                    int groupSize = queryBaseBean.data.defaultBean.aiFaceDetection.getGroup().size();
                    for (int i = 0; i < groupSize; i++) {
                        if ("True".equals(queryBaseBean.data.defaultBean.aiFaceDetection.getGroup().get(i).getAutoSubscribe())) {
                            AiFaceDetectionBean.GroupBean groupBean =
                                    new AiFaceDetectionBean.GroupBean(
                                            queryBaseBean.data.defaultBean.aiFaceDetection.getGroup().get(i).getName(),
                                            makeSequence(0, channelNum));
                            aiFaceDetectionBean.group.add(groupBean);
                        } else {
                            AiFaceDetectionBean.GroupBean groupBean =
                                    new AiFaceDetectionBean.GroupBean(
                                            queryBaseBean.data.defaultBean.aiFaceDetection.getGroup().get(i).getName(),
                                            new ArrayList<>());
                            aiFaceDetectionBean.group.add(groupBean);
                        }
                    }
                    aiFaceDetectionBean.setGroup(aiFaceDetectionBean.group);
                }
                filterBean.aiFaceDetection = aiFaceDetectionBean;
            }

            if ("True".equals(queryBaseBean.data.defaultBean.aiHuman)) {
                AiHumanBean aiHumanBean = new AiHumanBean();
                aiHumanBean.channel = makeSequence(0, channelNum);
                filterBean.aiHuman = aiHumanBean;
            } else {
                AiHumanBean aiHumanBean = new AiHumanBean();
                aiHumanBean.channel = new ArrayList<>();
                filterBean.aiHuman = aiHumanBean;
            }

            if ("True".equals(queryBaseBean.data.defaultBean.aiVehicle)) {
                AiVehicleBean aiVehicleBean = new AiVehicleBean();
                aiVehicleBean.channel = makeSequence(0, channelNum);
                filterBean.aiVehicle = aiVehicleBean;
            } else {
                AiVehicleBean aiVehicleBean = new AiVehicleBean();
                aiVehicleBean.channel = new ArrayList<>();
                filterBean.aiVehicle = aiVehicleBean;
            }

            if ("True".equals(queryBaseBean.data.defaultBean.person)) {
                PersonBean personBean = new PersonBean();
                personBean.channel = makeSequence(0, channelNum);
                filterBean.person = personBean;
            } else {
                PersonBean personBean = new PersonBean();
                personBean.channel = new ArrayList<>();
                filterBean.person = personBean;
            }


            // The storage events carry no channel list. Each is set only when its flag is "True";
            // otherwise the field keeps whatever FilterBean starts it with.
            if ("True".equals(queryBaseBean.data.defaultBean.storageError)) {
                filterBean.storageError = new StorageErrorBean();
            }

            if ("True".equals(queryBaseBean.data.defaultBean.storageFull)) {
                filterBean.storageFull = new StorageFullBean();
            }

            if ("True".equals(queryBaseBean.data.defaultBean.storageUnformatted)) {
                filterBean.storageUnformatted = new StorageUnformattedBean();
            }

            if ("True".equals(queryBaseBean.data.defaultBean.storageNull)) {
                filterBean.storageNull = new StorageNullBean();
            }

            if ("True".equals(queryBaseBean.data.defaultBean.storageReadOnly)) {
                filterBean.storageReadOnly = new StorageReadOnlyBean();
            }

            // TF, TP, TM and TL share PushTypeWithChannelBean, whose list field is named Channel
            // with a capital C, unlike the other event beans.
            if ("True".equals(queryBaseBean.data.defaultBean.TF)) {
                PushTypeWithChannelBean pushTypeWithChannelBean = new PushTypeWithChannelBean();
                pushTypeWithChannelBean.Channel = makeSequence(0, channelNum);
                filterBean.TF = pushTypeWithChannelBean;
            } else {
                PushTypeWithChannelBean pushTypeWithChannelBean = new PushTypeWithChannelBean();
                pushTypeWithChannelBean.Channel = new ArrayList<>();
                filterBean.TF = pushTypeWithChannelBean;
            }

            if ("True".equals(queryBaseBean.data.defaultBean.TP)) {
                PushTypeWithChannelBean pushTypeWithChannelBean = new PushTypeWithChannelBean();
                pushTypeWithChannelBean.Channel = makeSequence(0, channelNum);
                filterBean.TP = pushTypeWithChannelBean;
            } else {
                PushTypeWithChannelBean pushTypeWithChannelBean = new PushTypeWithChannelBean();
                pushTypeWithChannelBean.Channel = new ArrayList<>();
                filterBean.TP = pushTypeWithChannelBean;
            }

            if ("True".equals(queryBaseBean.data.defaultBean.TM)) {
                PushTypeWithChannelBean pushTypeWithChannelBean = new PushTypeWithChannelBean();
                pushTypeWithChannelBean.Channel = makeSequence(0, channelNum);
                filterBean.TM = pushTypeWithChannelBean;
            } else {
                PushTypeWithChannelBean pushTypeWithChannelBean = new PushTypeWithChannelBean();
                pushTypeWithChannelBean.Channel = new ArrayList<>();
                filterBean.TM = pushTypeWithChannelBean;
            }

            if ("True".equals(queryBaseBean.data.defaultBean.TL)) {
                PushTypeWithChannelBean pushTypeWithChannelBean = new PushTypeWithChannelBean();
                pushTypeWithChannelBean.Channel = makeSequence(0, channelNum);
                filterBean.TL = pushTypeWithChannelBean;
            } else {
                PushTypeWithChannelBean pushTypeWithChannelBean = new PushTypeWithChannelBean();
                pushTypeWithChannelBean.Channel = new ArrayList<>();
                filterBean.TL = pushTypeWithChannelBean;
            }

        } else {
            // A filter reported by the device is returned as the same object, not a copy.
            filterBean = queryBaseBean.data.filter;
        }
        return filterBean;
    }

    /**
     * Interval settings built by the filter step of addPushDevice and read by its subscribe step.
     * The field is reset to null at the start of each filter step and is shared by every
     * addPushDevice chain on this instance.
     */
    private NotificationBean notificationBean;

    /**
     * Async wrapper around doSubscribe: it runs on io, delivers on the main thread and completes
     * after one item.
     */
    public static Observable<Boolean> subscribePush(RSDevice rsDevice, FilterBean filterBean) {
        return Observable.<Boolean>create(emitter -> {
            emitter.onNext(doSubscribe(rsDevice, filterBean));
            emitter.onComplete();
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Old-path subscribe. It stores the filter JSON for the device key, then sends a Subscribe
     * request with the stored access token, "FCM" as the push channel, the app package name and
     * the app language. A zero handle or a null token returns false before anything is stored.
     */
    public static boolean doSubscribe(RSDevice rsDevice, FilterBean filterBean) {
        long dHandler = rsDevice.getmConnection().getDeviceId();
        if (dHandler == 0L) return false;

        String language = AppUtil.getAppSupportLanguageSend2Web();
        MobileBean mobileBean = new MobileBean();
        // A token row must exist for the device key. In addPushDevice the token step stores it
        // before this step runs.
        DallaTiaPushTokenModel rsModel = repository.getModelByDeviceKey(rsDevice.getModel().getPrimaryKey());
        String accessToken = rsModel.getAccessToken();
        if (accessToken == null) {
            return false;
        }

        mobileBean.token = accessToken;
        mobileBean.pushChannel = "FCM";
        mobileBean.appid = AppUtils.getAppPackageName();
        mobileBean.language = language;

        SubscribeReqBean subscribeReqBean = new SubscribeReqBean();
        subscribeReqBean.subType = "Subscribe";
        subscribeReqBean.mobile = mobileBean;

        // The filter is saved before the request goes out. The next addPushDevice reads this
        // filter back from the stored row instead of rebuilding defaults.
        DallaTiaPushQueryResultModel resultModel = rsRepository.getModelByDeviceKey(rsDevice.getModel().getPrimaryKey());
        if (resultModel != null) {
            String filterStr = GsonUtil.toJson(filterBean);
            resultModel.setFilterBean(filterStr);
            GreenDaoHelper.getDallaTiaPushQueryResultModelDao().update(resultModel);
        } else {
            String filterStr = GsonUtil.toJson(filterBean);
            DallaTiaPushQueryResultModel model = new DallaTiaPushQueryResultModel();
            model.setDeviceKey(rsDevice.getModel().getPrimaryKey());
            model.setFilterBean(filterStr);
            GreenDaoHelper.getDallaTiaPushQueryResultModelDao().insert(model);
            rsRepository.getList().add(model);
        }

        subscribeReqBean.filter = filterBean;
        // Reads filter.motion.channel for the log line, so the filter must have a motion entry at
        // this point.
        RSLog.e(TAG, "==1111===filterBean>>333> " + subscribeReqBean.filter.motion.channel);

        DallatiaPushBean dallatiaPushBean = new DallatiaPushBean();
        dallatiaPushBean.msgType = "PushService";
        dallatiaPushBean.data = subscribeReqBean;

        PassthroughBean passthroughBean = new PassthroughBean();
        passthroughBean.message = SDKDefine.MessageType.MsgJsonTypeMsg;
        passthroughBean.type = 900;
        passthroughBean.data = GsonUtil.toJson(dallatiaPushBean);

        RSLog.e(TAG, "===Subscribe send===>>>  " + GsonUtil.toJson(subscribeReqBean.filter));
        String result = JniHandler.rs_query_param(dHandler, GsonUtil.toJson(passthroughBean));
        RSLog.e(TAG, "===Subscribe result===>>>  " + result);

        return true;
    }

    /**
     * HTTP subscribe. It does the same token lookup and filter storage as doSubscribe, also stores
     * the interval settings, then posts the subscription with the device's API login info. It
     * emits true only for a "success" result, false for any other result, and an error for a null
     * reply. The device-handle check still applies, so a zero handle returns false without a
     * request.
     */
    public static Observable<Boolean> subscribeWithApi(RSDevice rsDevice, NotificationBean notificationBean, FilterBean filterBean) {
        long dHandler = rsDevice.getmConnection().getDeviceId();
        if (dHandler == 0L) return Observable.just(false);

        String language = AppUtil.getAppSupportLanguageSend2Web();
        MobileBean mobileBean = new MobileBean();
        // As in doSubscribe, a token row must already exist for the device key.
        DallaTiaPushTokenModel rsModel = repository.getModelByDeviceKey(rsDevice.getModel().getPrimaryKey());
        String accessToken = rsModel.getAccessToken();
        if (accessToken == null) {
            return Observable.just(false);
        }

        mobileBean.token = accessToken;
        mobileBean.pushChannel = "FCM";
        mobileBean.appid = AppUtils.getAppPackageName();
        mobileBean.language = language;

        SubscribeReqBean subscribeReqBean = new SubscribeReqBean();
        subscribeReqBean.subType = "Subscribe";
        subscribeReqBean.mobile = mobileBean;

        DallaTiaPushQueryResultModel resultModel = rsRepository.getModelByDeviceKey(rsDevice.getModel().getPrimaryKey());
        if (resultModel != null) {
            String filterStr = GsonUtil.toJson(filterBean);
            resultModel.setFilterBean(filterStr);
            // Merges the interval settings both ways. A value present in notificationBean is
            // stored, and a missing one is filled from the stored row, so the request and the row
            // agree. Example: bean interval null and stored 5, so 5 is sent and kept.
            if (notificationBean != null){
                if (notificationBean.notificationInterval != null){
                    resultModel.setPushIntervalTime(notificationBean.notificationInterval);
                }else if (resultModel.getPushIntervalTime() != null){
                    notificationBean.notificationInterval = resultModel.getPushIntervalTime();
                }
                if (notificationBean.notificationIntervalSwitch != null){
                    resultModel.setPushIntervalTimeIsOn(notificationBean.notificationIntervalSwitch);
                }else if (resultModel.getPushIntervalTimeIsOn() != null){
                    notificationBean.notificationIntervalSwitch = resultModel.getPushIntervalTimeIsOn();
                }
            }
            GreenDaoHelper.getDallaTiaPushQueryResultModelDao().update(resultModel);
        } else {
            String filterStr = GsonUtil.toJson(filterBean);
            DallaTiaPushQueryResultModel model = new DallaTiaPushQueryResultModel();
            model.setDeviceKey(rsDevice.getModel().getPrimaryKey());
            model.setFilterBean(filterStr);
            // A new row takes only the values present in notificationBean.
            if (notificationBean != null){
                if (notificationBean.notificationInterval != null){
                    model.setPushIntervalTime(notificationBean.notificationInterval);
                }
                if (notificationBean.notificationIntervalSwitch != null){
                    model.setPushIntervalTimeIsOn(notificationBean.notificationIntervalSwitch);
                }
            }
            GreenDaoHelper.getDallaTiaPushQueryResultModelDao().insert(model);
            rsRepository.getList().add(model);
        }

        if (notificationBean != null && (notificationBean.notificationInterval != null || notificationBean.notificationIntervalSwitch != null)){
            subscribeReqBean.notification = notificationBean;
        }
        subscribeReqBean.filter = filterBean;

        BaseRequestBean<DallatiaSubscribeRequestBean> subscribeBaseBean = new BaseRequestBean<>();
        DallatiaSubscribeRequestBean subscribeBean = new DallatiaSubscribeRequestBean();

        // Copies the mobile fields into the request type the HTTP API takes.
        DallatiaSubscribeRequestBean.Mobile mobile = new DallatiaSubscribeRequestBean.Mobile();
        mobile.setAppID(subscribeReqBean.mobile.appid);
        mobile.setLanguage(subscribeReqBean.mobile.language);
        mobile.setPushChannel(subscribeReqBean.mobile.pushChannel);
        mobile.setToken(subscribeReqBean.mobile.token);

        // Send a deep copy of the filter
        String str = new Gson().toJson(filterBean);
        FilterBean bean = new Gson().fromJson(str,FilterBean.class);
        subscribeBean.setSubType(subscribeReqBean.subType);
        subscribeBean.setMobile(mobile);
        subscribeBean.setFilter(bean);

        // The notification block is attached only when an interval is present. A bean with only a
        // switch is stored in the row but not sent.
        if (notificationBean != null && notificationBean.notificationInterval != null){
            subscribeBean.setNotification(notificationBean);
        }

        subscribeBaseBean.setData(subscribeBean);

        return DallatiaPushFunction.subscribeWithApi(Utils.getApp().getApplicationContext(), subscribeBaseBean, rsDevice.getApiLoginInfo())
                .flatMap(new Function<BaseResponseBean<DallatiaResponseBean>, ObservableSource<Boolean>>() {
                    @Override
                    public ObservableSource<Boolean> apply(BaseResponseBean<DallatiaResponseBean> responseBean) throws Exception {
                        if (responseBean!=null){
                            // Only the exact result "success" counts. Any other result emits
                            // false, which addPushDevice reports as failure.
                            return Observable.just("success".equals(responseBean.getResult()));
                        }else {
                            return Observable.error(new Throwable("Fail"));
                        }
                    }
                });
    }

    /**
     * Old-path unsubscribe through the JNI passthrough, using the stored access token. It returns
     * false without sending for a null device or connection, a zero handle, or no stored token.
     * After sending, it returns true unless the reply is null or contains "err".
     */
    private static boolean unSubscribe(RSDevice rsDevice) {
        if (rsDevice == null || rsDevice.getmConnection() == null) return false;

        long dHandler = rsDevice.getmConnection().getDeviceId();
        if (dHandler == 0L) return false;

        if (repository == null || repository.getModelByDeviceKey(rsDevice.getModel().getPrimaryKey()) == null) {
            return false;
        }

        String accessToken = repository.getModelByDeviceKey(rsDevice.getModel().getPrimaryKey()).getAccessToken();
        if (accessToken == null) {
            return false;
        }

        UnsubscribeReqBean unsubscribeReqBean = new UnsubscribeReqBean();
        unsubscribeReqBean.subType = "Unsubscribe";
        unsubscribeReqBean.token = accessToken;

        DallatiaPushBean dallatiaPushBean = new DallatiaPushBean();
        dallatiaPushBean.msgType = "PushService";
        dallatiaPushBean.data = unsubscribeReqBean;

        PassthroughBean passthroughBean = new PassthroughBean();
        passthroughBean.message = SDKDefine.MessageType.MsgJsonTypeMsg;
        passthroughBean.type = 900;
        passthroughBean.data = GsonUtil.toJson(dallatiaPushBean);

        RSLog.e(TAG, "===unSubscribe send===>>> ");
        String result = JniHandler.rs_query_param(dHandler, GsonUtil.toJson(passthroughBean));
        RSLog.e(TAG, "===unSubscribe result===>>> " + result);

        return result != null && !result.contains("err");
    }

    /**
     * Returns start, start+1, ..., end-1. For example, makeSequence(0, 3) gives [0, 1, 2] and
     * makeSequence(0, 0) gives an empty list. An end below start makes the initial capacity
     * negative, and ArrayList then throws IllegalArgumentException.
     */
    public static List<Integer> makeSequence(int start, int end) {
        List<Integer> list = new ArrayList<>(end - start);

        for (int i = start; i <= end - 1; ++i) {
            list.add(i);
        }

        return list;
    }

    /**
     * Resolves every address of host at subscription. An UnknownHostException produces an empty
     * array rather than an error, so the caller still gets one array to walk.
     */
    private Observable<InetAddress[]> getIpAddress(final String host) {
        return Observable.create(new ObservableOnSubscribe<InetAddress[]>() {
            @Override
            public void subscribe(ObservableEmitter<InetAddress[]> listener) throws Exception {
                InetAddress[] addresses = new InetAddress[0];
                try {
                    addresses = InetAddress.getAllByName(host);
                } catch (UnknownHostException e) {
                    e.printStackTrace();
                }
                listener.onNext(addresses);
            }
        });
    }

    /**
     * Tries the token delete against one resolved address at a time, starting at index. Each
     * attempt calls both services at that address on port 443, with a client whose certificate
     * check is tied to host. A body containing "ok" reports success. Any other body moves to index
     * + 1. A transport error reports failure and stops the walk.
     */
    private void delTokenRecurse(final String host,
                                 final RSDevice rsDevice,
                                 final List<String> ipList,
                                 int index) {


        // Also reached at once with an empty list, so a host that resolved to nothing is skipped
        // straight away.
        if (index >= ipList.size()) {
            // All addresses of the primary host failed, retry with the backup host
            if ("auth.vendor-push.example".equals(host)) {
                RSLog.e(TAG, "delTokenRecurse host: " + "auth2.vendor-push.example");
                getIpAddress("auth2.vendor-push.example")
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<InetAddress[]>() {
                            @Override
                            public void accept(InetAddress[] inetAddresses) throws Exception {
                                List<String> ipList = new ArrayList<>();
                                for (InetAddress item : inetAddresses) {
                                    ipList.add(item.getHostAddress());
                                }

                                // Restarts at index 0 with host set to the backup name. On that
                                // walk the primary-host check above no longer matches, so running
                                // out of addresses fails instead of looping.
                                DallaTiaPushUtil.this.delTokenRecurse("auth2.vendor-push.example", rsDevice, ipList, 0);
                            }
                        });
            } else {
                // The backup host has no further fallback. Running out of its addresses is a final
                // failure with code 0.
                RSLog.e(TAG, "delTokenRecurse host: " + host + "  failed");
                mPushInterface.operationFailed(rsDevice, 0);
            }
            return;
        }


        DallaTiaPushTokenModel model = repository.getModelByDeviceKey(rsDevice.getModel().getPrimaryKey());
        // With no stored token row, the walk stops without any callback to mPushInterface.
        if (model == null) return;

        final int tmpIndex = index;
        String ip = ipList.get(index);
        String accessToken = model.getAccessToken();
        accessToken = "Bearer " + accessToken;

        String httpsUrl = "https://" + (ip.contains(":") ? "[" + ip + "]" : ip) + ":443/";
        // The same client, and so the same host-name check, serves both Retrofit instances below.
        // Both point at this one address.
        OkHttpClient okHttpClient = provideApiOkHttpClient(host);

        Retrofit retrofit0 = new Retrofit.Builder()
                .baseUrl(httpsUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(okHttpClient)
                .build();

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(httpsUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(okHttpClient)
                .build();

        GetServerAccessTokenInterface getServerAccessTokenInterface = retrofit0.create(GetServerAccessTokenInterface.class);
        DelServerAccessTokenInterface delServerAccessTokenInterface = retrofit.create(DelServerAccessTokenInterface.class);

        // The same two-call exchange as deleteServerToken: a server token from the stored bearer
        // token, then the delete with that server token.
        getServerAccessTokenInterface
                .getServerToken("auth.vendor-push.example", accessToken, AppUtil.getUniqueID())
                .flatMap(new Function<ServerAccessToken, ObservableSource<ResponseBody>>() {
                    @Override
                    public ObservableSource<ResponseBody> apply(ServerAccessToken serverAccessToken) throws Exception {
                        String token = "Bearer " + serverAccessToken.accessToken;

                        if (TextUtils.isEmpty(token)) {
                            return Observable.error(new Throwable("Fail"));
                        }

                        return delServerAccessTokenInterface.delServerToken("push.vendor-push.example", token, AppUtil.getUniqueID());
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseBody>() {
                    @Override
                    public void accept(ResponseBody response) throws Exception {
                        String jsonStr = response.string();
                        // The same "ok" substring test as deleteServerToken. A body without it
                        // tries the next address of the same host.
                        if (jsonStr.contains("ok")) {
                            mPushInterface.operationSucceed(rsDevice, 0);
                        } else {
                            DallaTiaPushUtil.this.delTokenRecurse(host, rsDevice, ipList, tmpIndex + 1);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Logs the message and reports failure; the remaining addresses are not
                        // tried after a transport error.
                        RSLog.e(TAG, "delTokenRecurse throw: " + throwable.getMessage());
                        mPushInterface.operationFailed(rsDevice, 0);
                    }
                });
    }

    /**
     * Client for the direct-to-address calls, with 15 second connect, read and write timeouts and
     * a host-name verifier bound to host.
     */
    OkHttpClient provideApiOkHttpClient(String host) {
        OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .writeTimeout(15, TimeUnit.SECONDS);

        httpClientBuilder.hostnameVerifier(getHostnameVerifier(host));
        return httpClientBuilder.build();
    }

    // Connections go to a raw IP, so the certificate is checked against the original host name
    public static HostnameVerifier getHostnameVerifier(final String hostname) {
        return new HostnameVerifier() {
            @Override
            public boolean verify(String s, SSLSession sslSession) {
                HostnameVerifier hv =
                        HttpsURLConnection.getDefaultHostnameVerifier();
                // The first argument s is not used. The platform's default verifier receives
                // hostname and the session, so a certificate issued for that name passes when it
                // is reached through any of its addresses.
                return hv.verify(hostname, sslSession);
            }
        };
    }

    /**
     * Rebuilds the face-detection groups from the groups the device now reports. Each group starts
     * from the device default: all channels when autoSubscribe is "True", none otherwise. A group
     * whose name matches one in the current filter keeps that filter's channels, and groups no
     * longer reported are dropped. Example with 3 channels: filter A [1] and B [0, 2], device now
     * reports A (not auto) and C (auto), result A [1] and C [0, 1, 2].
     */
    private FilterBean processAiFaceDetection(RSDevice rsDevice, QueryBaseBean queryBaseBean, FilterBean filterBean) {
        int channelNum = ChannelUtil.getChannelListNoZero(rsDevice).size();
        int size = queryBaseBean.data.defaultBean.aiFaceDetection.getGroup().size();
        AiFaceDetectionBean aiFaceDetectionBean = new AiFaceDetectionBean();
        if (filterBean.aiFaceDetection != null) {
            List<AiFaceDetectionBean.GroupBean> newList = new ArrayList<>();
            for (int i = 0; i < size; i++) {
                if ("True".equals(queryBaseBean.data.defaultBean.aiFaceDetection.getGroup().get(i).getAutoSubscribe())) {
                    AiFaceDetectionBean.GroupBean groupBean =
                            new AiFaceDetectionBean.GroupBean(
                                    queryBaseBean.data.defaultBean.aiFaceDetection.getGroup().get(i).getName(),
                                    DallaTiaPushUtil.makeSequence(0, channelNum));
                    newList.add(groupBean);
                } else {
                    AiFaceDetectionBean.GroupBean groupBean =
                            new AiFaceDetectionBean.GroupBean(
                                    queryBaseBean.data.defaultBean.aiFaceDetection.getGroup().get(i).getName(),
                                    new ArrayList<>());
                    newList.add(groupBean);
                }
            }

            // Keep the channels already chosen for groups that still exist
            for (int i = 0; i < filterBean.aiFaceDetection.group.size(); i++) {
                for (int j = 0; j < newList.size(); j++) {
                    // Matching is by exact name with equals, so a renamed group counts as new and
                    // gets the device default.
                    if (newList.get(j).name.equals(filterBean.aiFaceDetection.group.get(i).name)) {
                        newList.get(j).channel = filterBean.aiFaceDetection.group.get(i).channel;
                    }
                }
            }

            aiFaceDetectionBean.group = newList;
        } else {
            // No face groups in the current filter: only the defaults are used. An empty group
            // list from the device leaves the new bean with no groups added.
            if (queryBaseBean.data.defaultBean.aiFaceDetection.getGroup().size() > 0) {
                int groupSize = queryBaseBean.data.defaultBean.aiFaceDetection.getGroup().size();
                for (int i = 0; i < groupSize; i++) {
                    if ("True".equals(queryBaseBean.data.defaultBean.aiFaceDetection.getGroup().get(i).getAutoSubscribe())) {
                        AiFaceDetectionBean.GroupBean groupBean =
                                new AiFaceDetectionBean.GroupBean(
                                        queryBaseBean.data.defaultBean.aiFaceDetection.getGroup().get(i).getName(),
                                        DallaTiaPushUtil.makeSequence(0, channelNum));
                        aiFaceDetectionBean.group.add(groupBean);
                    } else {
                        AiFaceDetectionBean.GroupBean groupBean =
                                new AiFaceDetectionBean.GroupBean(
                                        queryBaseBean.data.defaultBean.aiFaceDetection.getGroup().get(i).getName(),
                                        new ArrayList<>());
                        aiFaceDetectionBean.group.add(groupBean);
                    }
                }
                aiFaceDetectionBean.setGroup(aiFaceDetectionBean.group);
            }
        }

        // Replaces the field on the filter object passed in. A stored or queried filter is
        // therefore changed in place, as well as returned.
        filterBean.aiFaceDetection = aiFaceDetectionBean;
        return filterBean;
    }
}
