/*
 * Wraps the disk storage endpoints (range, current settings, save, starting a format and reading
 * format progress) plus a TransKey request to the login API. Each method builds a BaseRequestBean,
 * filling it only when it takes a bean, and serializes it with GsonUtil's Gson. It then hands the
 * URL from HttpUtil.getUrl, the session cookie, token, body and reply Type to ApiImpl.loadData and
 * returns that Observable. diskFormat and diskFormatProgress both reply with
 * DiskFormatResponseBean, so the answer to starting a format and each later progress read are
 * handled the same way.
 */
package com.dallatia.network.dallatia.function;

import android.content.Context;

import com.dallatia.network.dallatia.api.ApiImpl;
import com.dallatia.network.dallatia.api.ApiLoginInfo;
import com.dallatia.network.dallatia.base.BaseRequestBean;
import com.dallatia.network.dallatia.base.BaseResponseBean;
import com.dallatia.network.dallatia.base.NoAttributeBean;
import com.dallatia.network.dallatia.bean.TransKeyResponseBean;
import com.dallatia.network.dallatia.bean.remotesetting.device.disk.DiskFormatRequestBean;
import com.dallatia.network.dallatia.bean.remotesetting.device.disk.DiskFormatResponseBean;
import com.dallatia.network.dallatia.bean.remotesetting.device.disk.DiskRangeBean;
import com.dallatia.network.dallatia.bean.remotesetting.device.disk.DiskResponseBean;
import com.dallatia.network.dallatia.util.GsonUtil;
import com.dallatia.network.dallatia.util.HttpUtil;
import com.google.gson.reflect.TypeToken;

import io.reactivex.Observable;

import java.lang.reflect.Type;

/**
 * Wrappers for the disk page and disk formatting.
 */
public class DiskFunction {

    /**
     * All paths but TRANS_KEY_GET sit under StorageConfig/Disk. TRANS_KEY_GET points to the Login
     * API even though it is declared here.
     */
    private static final String DISK_RANGE = "/API/StorageConfig/Disk/Range";
    private static final String DISK_GET = "/API/StorageConfig/Disk/Get";
    private static final String DISK_SET = "/API/StorageConfig/Disk/Set";
    private static final String DISK_FORMAT = "/API/StorageConfig/Disk/Format";
    private static final String DISK_FORMAT_PROGRESS = "/API/StorageConfig/Disk/FormatProgress";
    private static final String TRANS_KEY_GET = "/API/Login/TransKey/Get";

    public static Observable<BaseResponseBean<DiskRangeBean>> getDiskRangeInfo(Context context, ApiLoginInfo apiLoginInfo) {
        // No data is set, so the body is only a fresh envelope.
        BaseRequestBean<NoAttributeBean> baseRequestBean = new BaseRequestBean<>();
        String json = GsonUtil.getGson().toJson(baseRequestBean, new TypeToken<BaseRequestBean<NoAttributeBean>>() {}.getType());
        // The reply Type must name the same bean as the return type, since loadData gets this Type
        // to parse the reply.
        Type type = new TypeToken<BaseResponseBean<DiskRangeBean>>() {}.getType();
        return ApiImpl.getInstance(context).loadData(HttpUtil.getUrl(apiLoginInfo, DISK_RANGE),
                apiLoginInfo.getCookie(),
                apiLoginInfo.getToken(),
                json,
                type);
    }

    public static Observable<BaseResponseBean<DiskResponseBean>> getDiskParam(Context context, ApiLoginInfo apiLoginInfo) {
        BaseRequestBean<NoAttributeBean> baseRequestBean = new BaseRequestBean<>();
        String json = GsonUtil.getGson().toJson(baseRequestBean, new TypeToken<BaseRequestBean<NoAttributeBean>>() {}.getType());
        Type type = new TypeToken<BaseResponseBean<DiskResponseBean>>() {}.getType();
        return ApiImpl.getInstance(context).loadData(HttpUtil.getUrl(apiLoginInfo, DISK_GET),
                apiLoginInfo.getCookie(),
                apiLoginInfo.getToken(),
                json,
                type);
    }

    /**
     * Takes the DiskResponseBean type that getDiskParam returns, so read settings can be edited
     * and sent back. The reply type has no payload.
     */
    public static Observable<BaseResponseBean<NoAttributeBean>> setDiskParam(Context context, ApiLoginInfo apiLoginInfo, DiskResponseBean diskResponseBean) {
        BaseRequestBean<DiskResponseBean> baseRequestBean = new BaseRequestBean<>();
        // The caller's bean is placed as data without any check or merging.
        baseRequestBean.setData(diskResponseBean);
        String json = GsonUtil.getGson().toJson(baseRequestBean, new TypeToken<BaseRequestBean<DiskResponseBean>>() {}.getType());
        Type type = new TypeToken<BaseResponseBean<NoAttributeBean>>() {}.getType();
        return ApiImpl.getInstance(context).loadData(HttpUtil.getUrl(apiLoginInfo, DISK_SET),
                apiLoginInfo.getCookie(),
                apiLoginInfo.getToken(),
                json,
                type);
    }

    /**
     * The given format request becomes the envelope's data. The reply is the same
     * DiskFormatResponseBean shape that diskFormatProgress later returns.
     */
    public static Observable<BaseResponseBean<DiskFormatResponseBean>> diskFormat(Context context, ApiLoginInfo apiLoginInfo, DiskFormatRequestBean diskFormatRequestBean) {
        BaseRequestBean<DiskFormatRequestBean> baseRequestBean = new BaseRequestBean<>();
        baseRequestBean.setData(diskFormatRequestBean);
        String json = GsonUtil.getGson().toJson(baseRequestBean, new TypeToken<BaseRequestBean<DiskFormatRequestBean>>() {}.getType());
        Type type = new TypeToken<BaseResponseBean<DiskFormatResponseBean>>() {}.getType();
        return ApiImpl.getInstance(context).loadData(HttpUtil.getUrl(apiLoginInfo, DISK_FORMAT),
                apiLoginInfo.getCookie(),
                apiLoginInfo.getToken(),
                json,
                type);
    }

    /**
     * Sends an empty envelope to the FormatProgress path. Each call yields a single request
     * Observable, and repeating it is left to the caller.
     */
    public static Observable<BaseResponseBean<DiskFormatResponseBean>> diskFormatProgress(Context context, ApiLoginInfo apiLoginInfo) {
        BaseRequestBean<NoAttributeBean> baseRequestBean = new BaseRequestBean<>();
        String json = GsonUtil.getGson().toJson(baseRequestBean, new TypeToken<BaseRequestBean<NoAttributeBean>>() {}.getType());
        Type type = new TypeToken<BaseResponseBean<DiskFormatResponseBean>>() {}.getType();
        return ApiImpl.getInstance(context).loadData(HttpUtil.getUrl(apiLoginInfo, DISK_FORMAT_PROGRESS),
                apiLoginInfo.getCookie(),
                apiLoginInfo.getToken(),
                json,
                type);
    }

    /**
     * Needs only the session and is independent of the other calls here. It sends an empty
     * envelope and reads the reply as TransKeyResponseBean.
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
