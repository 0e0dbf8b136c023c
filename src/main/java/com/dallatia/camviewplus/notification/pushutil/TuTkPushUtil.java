/*
 * Registers this phone with the push server behind TuTkPushInterface and maps camera push IDs to
 * it, through Retrofit calls on a base URL that the push.tutk.url system property can override.
 * addPushDevice registers the phone and then binds the device, and it reports the result to the
 * IPushInterface with code 1. removePushDevice unbinds the device and reports with code 0.
 * syncTuTkPush sends the whole list of push IDs and only logs the reply. Each request sends the
 * app package name as appid and AppUtil.getUniqueID() as udid.
 */
package com.dallatia.camviewplus.notification.pushutil;

import android.annotation.SuppressLint;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.EncodeUtils;
import com.google.gson.GsonBuilder;
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import com.dallatia.camviewplus.functions.IPushInterface;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.notification.PushHelper;
import com.dallatia.camviewplus.notification.gsonbean.tutkpush.SyncMappingBean;
import com.dallatia.camviewplus.notification.pushutil.request.TuTkPushInterface;
import com.dallatia.camviewplus.utils.AppUtil;
import com.dallatia.camviewplus.utils.RSLog;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class TuTkPushUtil {

    private static final String TAG = "TuTkPushUtil";
    private static String baseUrl = "http://push.iotcplatform.com";
    private final TuTkPushInterface mTuTkPushInterface;
    private final IPushInterface mPushInterface;

    private static final String SUCCESS_RESPONSE = "Success";

    private String address = "YOUR_TUTK_ADDRESS";

    /**
     * Builds one Retrofit instance with Gson conversion and an RxJava2 adapter, so interface
     * methods can return either Observable or Call. pushInterface receives the results of add and
     * remove.
     */
    public TuTkPushUtil(IPushInterface pushInterface) {

        this.mPushInterface = pushInterface;
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty("push.tutk.url", baseUrl))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        mTuTkPushInterface = retrofit.create(TuTkPushInterface.class);
    }

    /**
     * Leaves mPushInterface null, and syncTuTkPush is the only method here that never calls it.
     */
    public TuTkPushUtil() {
        this(null);
    }

    @SuppressLint("CheckResult")
    public void addPushDevice(RSDevice device) {
        // Both observables are built up front, but Retrofit's RxJava observables are cold, so no
        // request goes out until subscribe.
        Observable<ResponseBody> tutkObservable = mTuTkPushInterface.registerTuTkPush(AppUtils.getAppPackageName(), AppUtil.getUniqueID(), PushHelper.getFirebaseToken());
        Observable<ResponseBody> bindingObservable = mTuTkPushInterface.bindingTuTkPush(AppUtils.getAppPackageName(), device.getModel().getPushID(), AppUtil.getUniqueID());

        // The registration reply is discarded. flatMap subscribes to the binding call only after
        // registration emits, so a registration error skips binding and goes straight to the error
        // consumer.
        tutkObservable.flatMap(new Function<ResponseBody, ObservableSource<ResponseBody>>() {
            @Override
            public ObservableSource<ResponseBody> apply(ResponseBody responseBody) throws Exception {

                return bindingObservable;
            }
        }).subscribe(new Consumer<ResponseBody>() {
            @Override
            public void accept(ResponseBody responseBody) throws Exception {
                // Success depends on the binding body text containing "Success". string() reads
                // and consumes the body, so it can be read only once.
                if (responseBody.string().contains(SUCCESS_RESPONSE)) {
                    mPushInterface.operationSucceed(device, 1);
                } else {
                    mPushInterface.operationFailed(device, 1);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {

                RSLog.e(TAG, "======================Throwable " + throwable.toString());
                mPushInterface.operationFailed(device, 1);
            }
        });
    }

    public void removePushDevice(RSDevice device) {

        // Unlike addPushDevice, success here depends on the HTTP status alone (2xx), not on the
        // body text.
        Call<ResponseBody> call = mTuTkPushInterface.unBindingTuTkPush(AppUtils.getAppPackageName(), device.getModel().getPushID(), AppUtil.getUniqueID());
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                RSLog.e(TAG, "======================removePushDevice " + response.toString());
                if (response.isSuccessful()) {
                    mPushInterface.operationSucceed(device, 0);
                } else {
                    mPushInterface.operationFailed(device, 0);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                mPushInterface.operationFailed(device, 0);
            }
        });
    }

    public void syncTuTkPush(List<String> list) {

        // Each string becomes one SyncMappingBean, so two push IDs give a two-element JSON array,
        // and an empty list still sends "[]".
        List<SyncMappingBean> syncMappingBeanList = new ArrayList<>();
        for (String address : list) {
            syncMappingBeanList.add(new SyncMappingBean(address));
        }
        // HTML escaping is turned off so characters such as < or = stay literal in the JSON before
        // it is Base64-encoded.
        String resultStr = new GsonBuilder().disableHtmlEscaping().create().toJson(syncMappingBeanList);

        RSLog.e(TAG, "======================result " + resultStr);

        byte[] encoded = EncodeUtils.base64Encode(resultStr);
        // The encoded bytes become a String in the platform default charset, and Retrofit then
        // URL-encodes it as the map query value.
        String encodedString = new String(encoded);

        Call<ResponseBody> call = mTuTkPushInterface.syncTuTkPush(AppUtils.getAppPackageName(), AppUtil.getUniqueID(), encodedString);
        // The reply is only logged, and no caller learns whether the sync succeeded.
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    if (response != null && response.body() != null) {
                        RSLog.e(TAG, "======================syncTuTkPush " + response.body().string());
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                RSLog.e(TAG, "======================onFailure " + t);
            }
        });
    }
}
