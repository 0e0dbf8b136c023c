/*
 * Wraps five device API calls: the auto reboot range, reading and writing the auto reboot
 * settings, a reboot request, and fetching a TransKey. Each method serializes a BaseRequestBean to
 * JSON with the shared Gson and builds the BaseResponseBean type it expects. It then passes both,
 * with the URL, cookie and token from ApiLoginInfo, to ApiImpl.loadData and returns the resulting
 * Observable. The read calls send an empty request built inside the method. The write calls take a
 * request bean the caller has already filled. Nothing is stored between calls.
 */
package com.dallatia.network.dallatia.function;

import android.content.Context;

import com.dallatia.network.dallatia.api.ApiImpl;
import com.dallatia.network.dallatia.api.ApiLoginInfo;
import com.dallatia.network.dallatia.base.BaseRequestBean;
import com.dallatia.network.dallatia.base.BaseResponseBean;
import com.dallatia.network.dallatia.base.NoAttributeBean;
import com.dallatia.network.dallatia.bean.TransKeyResponseBean;
import com.dallatia.network.dallatia.bean.remotesetting.system.autoreboot.AutoRebootRangeBean;
import com.dallatia.network.dallatia.bean.remotesetting.system.autoreboot.AutoRebootResponseBean;
import com.dallatia.network.dallatia.bean.remotesetting.system.autoreboot.AutoRebootSecondAuthRequestBean;
import com.dallatia.network.dallatia.util.GsonUtil;
import com.dallatia.network.dallatia.util.HttpUtil;
import com.google.gson.reflect.TypeToken;

import io.reactivex.Observable;

import java.lang.reflect.Type;

/**
 * Wrappers for the auto reboot page and the reboot command.
 */
public class AutoRebootFunction {

    /**
     * The three AUTO_REBOOT paths form one range, get and set group. REBOOT_SET is a separate
     * maintenance path, and TRANS_KEY_GET sits under /API/Login, not /API/Maintenance.
     */
    private static final String AUTO_REBOOT_RANGE = "/API/Maintenance/AutoReboot/Range";
    private static final String AUTO_REBOOT_GET = "/API/Maintenance/AutoReboot/Get";
    private static final String AUTO_REBOOT_SET = "/API/Maintenance/AutoReboot/Set";
    private static final String REBOOT_SET = "/API/Maintenance/Reboot/Set";
    private static final String TRANS_KEY_GET = "/API/Login/TransKey/Get";

    /**
     * Returns the limits for the auto reboot page, parsed into AutoRebootRangeBean, from an empty
     * request.
     */
    public static Observable<BaseResponseBean<AutoRebootRangeBean>> getAutoRebootRangeData(Context context, ApiLoginInfo apiLoginInfo) {
        BaseRequestBean<NoAttributeBean> baseRequestBean = new BaseRequestBean<>();
        String json = GsonUtil.getGson().toJson(baseRequestBean, new TypeToken<BaseRequestBean<NoAttributeBean>>() {}.getType());
        Type type = new TypeToken<BaseResponseBean<AutoRebootRangeBean>>() {}.getType();
        return ApiImpl.getInstance(context).loadData(HttpUtil.getUrl(apiLoginInfo, AUTO_REBOOT_RANGE),
                apiLoginInfo.getCookie(),
                apiLoginInfo.getToken(),
                json,
                type);
    }

    /**
     * Reads the current settings into AutoRebootResponseBean, which is also the data type that
     * setAutoRebootData sends.
     */
    public static Observable<BaseResponseBean<AutoRebootResponseBean>> getAutoRebootData(Context context, ApiLoginInfo apiLoginInfo) {
        BaseRequestBean<NoAttributeBean> baseRequestBean = new BaseRequestBean<>();
        String json = GsonUtil.getGson().toJson(baseRequestBean, new TypeToken<BaseRequestBean<NoAttributeBean>>() {}.getType());
        Type type = new TypeToken<BaseResponseBean<AutoRebootResponseBean>>() {}.getType();
        return ApiImpl.getInstance(context).loadData(HttpUtil.getUrl(apiLoginInfo, AUTO_REBOOT_GET),
                apiLoginInfo.getCookie(),
                apiLoginInfo.getToken(),
                json,
                type);
    }

    /**
     * The request data type matches what getAutoRebootData returns, so a caller can fetch one
     * object, change it and send it back. Only the response envelope comes back.
     */
    public static Observable<BaseResponseBean<NoAttributeBean>> setAutoRebootData(Context context, BaseRequestBean<AutoRebootResponseBean> baseRequestBean, ApiLoginInfo apiLoginInfo) {
        String json = GsonUtil.getGson().toJson(baseRequestBean, new TypeToken<BaseRequestBean<AutoRebootResponseBean>>() {}.getType());
        Type type = new TypeToken<BaseResponseBean<NoAttributeBean>>() {}.getType();
        return ApiImpl.getInstance(context).loadData(HttpUtil.getUrl(apiLoginInfo, AUTO_REBOOT_SET),
                apiLoginInfo.getCookie(),
                apiLoginInfo.getToken(),
                json,
                type);
    }

    /**
     * Despite its name, this posts to REBOOT_SET, not AUTO_REBOOT_SET. It sends the caller's
     * AutoRebootSecondAuthRequestBean as given, and the reply carries only the response envelope.
     */
    public static Observable<BaseResponseBean<NoAttributeBean>> setAutoRebootDevice(Context context, BaseRequestBean<AutoRebootSecondAuthRequestBean> baseRequestBean, ApiLoginInfo apiLoginInfo) {
        String json = GsonUtil.getGson().toJson(baseRequestBean, new TypeToken<BaseRequestBean<AutoRebootSecondAuthRequestBean>>() {}.getType());
        Type type = new TypeToken<BaseResponseBean<NoAttributeBean>>() {}.getType();
        return ApiImpl.getInstance(context).loadData(HttpUtil.getUrl(apiLoginInfo, REBOOT_SET),
                apiLoginInfo.getCookie(),
                apiLoginInfo.getToken(),
                json,
                type);
    }

    /**
     * Sends an empty request to the login TransKey path and parses the reply into
     * TransKeyResponseBean, using the same cookie and token as the other calls. The result goes to
     * the caller and no other method in this class reads it.
     */
    public static Observable<BaseResponseBean<TransKeyResponseBean>> getTransKey(Context context, ApiLoginInfo apiLoginInfo) {
        BaseRequestBean<NoAttributeBean> baseRequestBean = new BaseRequestBean<>();
        String json = GsonUtil.getGson().toJson(baseRequestBean, new TypeToken<BaseRequestBean<NoAttributeBean>>() {}.getType());
        Type type = new TypeToken<BaseResponseBean<TransKeyResponseBean>>() {}.getType();
        return ApiImpl.getInstance(context).loadData(HttpUtil.getUrl(apiLoginInfo, TRANS_KEY_GET),
                apiLoginInfo.getCookie(),
                apiLoginInfo.getToken(),
                json,
                type);
    }
}
