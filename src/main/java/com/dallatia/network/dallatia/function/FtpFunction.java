/*
 * Drives FTP upgrade over the device API: reading FTP settings, checking, starting an upgrade,
 * starting an IPC upgrade described by FtpIpcUpgradeBean, and reading progress. Each method
 * creates its own BaseRequestBean, which is empty except in ftpIpcUpgrade, and serializes it with
 * GsonUtil's Gson. It returns the Observable from ApiImpl.loadData for the URL built by
 * HttpUtil.getUrl, with the session cookie and token. The calls are separate requests, and the
 * class enforces no order between check, upgrade and progress, so any sequence is up to the
 * caller.
 */
package com.dallatia.network.dallatia.function;

import android.content.Context;

import com.dallatia.network.dallatia.api.ApiImpl;
import com.dallatia.network.dallatia.api.ApiLoginInfo;
import com.dallatia.network.dallatia.base.BaseRequestBean;
import com.dallatia.network.dallatia.base.BaseResponseBean;
import com.dallatia.network.dallatia.base.NoAttributeBean;
import com.dallatia.network.dallatia.bean.remotesetting.network.ftp.FtpCheckUpgradeBean;
import com.dallatia.network.dallatia.bean.remotesetting.network.ftp.FtpIpcUpgradeBean;
import com.dallatia.network.dallatia.bean.remotesetting.network.ftp.FtpResponseBean;
import com.dallatia.network.dallatia.bean.remotesetting.network.ftp.FtpUpgradeProgressBean;
import com.dallatia.network.dallatia.util.GsonUtil;
import com.dallatia.network.dallatia.util.HttpUtil;
import com.google.gson.reflect.TypeToken;

import io.reactivex.Observable;

import java.lang.reflect.Type;

/**
 * Wrappers for the FTP upgrade page.
 */
public class FtpFunction {

    /**
     * There are five paths under Maintenance/FtpUpgrade, each used by exactly one method.
     */
    private static final String FTP_UPGRADE_GET = "/API/Maintenance/FtpUpgrade/Get";
    private static final String FTP_UPGRADE_CHECK = "/API/Maintenance/FtpUpgrade/Check";
    private static final String FTP_UPGRADE_UPGRADE = "/API/Maintenance/FtpUpgrade/Upgrade";
    private static final String FTP_UPGRADE_IPC_UPGRADE = "/API/Maintenance/FtpUpgrade/IpcUpgrade";
    private static final String FTP_UPGRADE_PROGRESS = "/API/Maintenance/FtpUpgrade/Progress";

    public static Observable<BaseResponseBean<FtpResponseBean>> getFtpParam(Context context, ApiLoginInfo apiLoginInfo) {
        // Nothing is set on the envelope; the body is a fresh BaseRequestBean as GsonUtil's Gson
        // writes it.
        BaseRequestBean<NoAttributeBean> baseRequestBean = new BaseRequestBean<>();
        String json = GsonUtil.getGson().toJson(baseRequestBean, new TypeToken<BaseRequestBean<NoAttributeBean>>() {}.getType());
        Type type = new TypeToken<BaseResponseBean<FtpResponseBean>>() {}.getType();
        return ApiImpl.getInstance(context).loadData(HttpUtil.getUrl(apiLoginInfo, FTP_UPGRADE_GET),
                apiLoginInfo.getCookie(),
                apiLoginInfo.getToken(),
                json,
                type);
    }

    /**
     * Sends an empty envelope; the result comes back typed as FtpCheckUpgradeBean.
     */
    public static Observable<BaseResponseBean<FtpCheckUpgradeBean>> checkUpgrade(Context context, ApiLoginInfo apiLoginInfo) {
        BaseRequestBean<NoAttributeBean> baseRequestBean = new BaseRequestBean<>();
        String json = GsonUtil.getGson().toJson(baseRequestBean, new TypeToken<BaseRequestBean<NoAttributeBean>>() {}.getType());
        Type type = new TypeToken<BaseResponseBean<FtpCheckUpgradeBean>>() {}.getType();
        return ApiImpl.getInstance(context).loadData(HttpUtil.getUrl(apiLoginInfo, FTP_UPGRADE_CHECK),
                apiLoginInfo.getCookie(),
                apiLoginInfo.getToken(),
                json,
                type);
    }

    /**
     * Takes no input besides the session and expects a NoAttributeBean reply, so this call's typed
     * result holds no upgrade details. ftpProgress is the method that returns an
     * FtpUpgradeProgressBean.
     */
    public static Observable<BaseResponseBean<NoAttributeBean>> ftpUpgrade(Context context, ApiLoginInfo apiLoginInfo) {
        BaseRequestBean<NoAttributeBean> baseRequestBean = new BaseRequestBean<>();
        String json = GsonUtil.getGson().toJson(baseRequestBean, new TypeToken<BaseRequestBean<NoAttributeBean>>() {}.getType());
        Type type = new TypeToken<BaseResponseBean<NoAttributeBean>>() {}.getType();
        return ApiImpl.getInstance(context).loadData(HttpUtil.getUrl(apiLoginInfo, FTP_UPGRADE_UPGRADE),
                apiLoginInfo.getCookie(),
                apiLoginInfo.getToken(),
                json,
                type);
    }

    /**
     * This is the only FTP call with a payload: the given FtpIpcUpgradeBean is set as the
     * envelope's data, unchecked, before serialization.
     */
    public static Observable<BaseResponseBean<NoAttributeBean>> ftpIpcUpgrade(Context context, ApiLoginInfo apiLoginInfo, FtpIpcUpgradeBean ftpIpcUpgradeBean) {
        BaseRequestBean<FtpIpcUpgradeBean> baseRequestBean = new BaseRequestBean<>();
        baseRequestBean.setData(ftpIpcUpgradeBean);
        // The TypeToken keeps the FtpIpcUpgradeBean type argument so Gson gets the full generic
        // type of the body.
        String json = GsonUtil.getGson().toJson(baseRequestBean, new TypeToken<BaseRequestBean<FtpIpcUpgradeBean>>() {}.getType());
        Type type = new TypeToken<BaseResponseBean<NoAttributeBean>>() {}.getType();
        return ApiImpl.getInstance(context).loadData(HttpUtil.getUrl(apiLoginInfo, FTP_UPGRADE_IPC_UPGRADE),
                apiLoginInfo.getCookie(),
                apiLoginInfo.getToken(),
                json,
                type);
    }

    /**
     * Each call produces one request returning FtpUpgradeProgressBean; repeated reads need
     * repeated calls.
     */
    public static Observable<BaseResponseBean<FtpUpgradeProgressBean>> ftpProgress(Context context, ApiLoginInfo apiLoginInfo) {
        BaseRequestBean<NoAttributeBean> baseRequestBean = new BaseRequestBean<>();
        String json = GsonUtil.getGson().toJson(baseRequestBean, new TypeToken<BaseRequestBean<NoAttributeBean>>() {}.getType());
        Type type = new TypeToken<BaseResponseBean<FtpUpgradeProgressBean>>() {}.getType();
        // As everywhere in this class, the cookie and token are read from apiLoginInfo while the
        // arguments are built, so a null apiLoginInfo fails before loadData runs.
        return ApiImpl.getInstance(context).loadData(HttpUtil.getUrl(apiLoginInfo, FTP_UPGRADE_PROGRESS),
                apiLoginInfo.getCookie(),
                apiLoginInfo.getToken(),
                json,
                type);
    }
}
