/*
 * Turns a plain password into a BaseEncPassword in two steps: it fetches transfer keys from the
 * device, then encrypts the password with one of them. getTransKey first checks the input. It runs
 * the key request on the RxJava io scheduler, and in flatMap it maps a "success" response to the
 * encrypted result and any other outcome to an error Observable.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.network;

import android.content.Context;
import android.text.TextUtils;

import com.dallatia.camviewplus.utils.encrypt.PasswordEncrypt;
import com.dallatia.network.dallatia.api.ApiLoginInfo;
import com.dallatia.network.dallatia.base.BaseEncPassword;
import com.dallatia.network.dallatia.bean.TransKeyResponseBean;
import com.dallatia.network.dallatia.function.NetWorkFunction;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class BaseEncPasswordUtils {
    private static final String TAG = "BaseEncPasswordUtils";
    public static final String REQUEST_STATUS_SUCCESS = "success";

    /**
     * An empty or null password fails at once with an error Observable, before any network request
     * is made.
     */
    public static Observable<BaseEncPassword> getTransKey(Context context, ApiLoginInfo apiLoginInfo, String sourcePassword) {
        if (TextUtils.isEmpty(sourcePassword)) {
            return Observable.error(new Exception("password isEmpty!"));
        }
        return NetWorkFunction.getTransKey(context, apiLoginInfo)
                .subscribeOn(Schedulers.io())
                .flatMap(transKeyResponseBeanBaseResponseBean -> {
                    // Comparing from the constant side means a null result counts as a failure and
                    // falls to the else branch.
                    if (REQUEST_STATUS_SUCCESS.equals(transKeyResponseBeanBaseResponseBean.getResult())) {
                        List<TransKeyResponseBean.KeyLists> keyLists = transKeyResponseBeanBaseResponseBean.getData().getKeyLists();
                        if (keyLists.isEmpty()) {
                            return Observable.error(new Exception("keyList isEmpty!"));
                        }
                        // Only the first key in the list is used, because the loop returns on its
                        // first pass; a null sequence number is passed to encryption as 0.
                        for (TransKeyResponseBean.KeyLists transKey : keyLists) {
                            return Observable.just(PasswordEncrypt.encPassword(transKey.getKey(), transKey.getSeq() == null ? 0 : transKey.getSeq(), sourcePassword));
                        }
                    } else {
                        return Observable.error(new Exception("getTransKey request failed!"));
                    }
                    return null;
                });
    }
}
