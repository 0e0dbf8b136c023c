/*
 * Wraps the two device calls for restoring factory defaults: one asks which load-default choices
 * the device offers, the other starts the restore with the caller's choices. Each builds a
 * BaseRequestBean and writes it to JSON with the shared Gson and an explicit request TypeToken. It
 * then hands the body, with the session cookie and token, to ApiImpl.loadData for the address
 * HttpUtil.getUrl builds.
 */
package com.dallatia.network.dallatia.function;

import android.content.Context;

import com.dallatia.network.dallatia.api.ApiImpl;
import com.dallatia.network.dallatia.api.ApiLoginInfo;
import com.dallatia.network.dallatia.base.BaseRequestBean;
import com.dallatia.network.dallatia.base.BaseResponseBean;
import com.dallatia.network.dallatia.base.NoAttributeBean;
import com.dallatia.network.dallatia.bean.remotesetting.system.loaddefault.SysLoadDefaultRange;
import com.dallatia.network.dallatia.bean.remotesetting.system.loaddefault.SysLoadDefaultSet;
import com.dallatia.network.dallatia.util.GsonUtil;
import com.dallatia.network.dallatia.util.HttpUtil;
import com.google.gson.reflect.TypeToken;

import io.reactivex.Observable;

import java.lang.reflect.Type;

/**
 * Wrappers for loading the factory defaults.
 */
public class SystemMaintenanceFunction {

    private static final String LOAD_DEFAULT_RANGE = "/API/Maintenance/LoadDefault/Range";
    private static final String LOAD_DEFAULT_SET = "/API/Maintenance/LoadDefault/Set";

    public static Observable<BaseResponseBean<SysLoadDefaultRange>> getSysLoadDefaultRange(Context context, ApiLoginInfo apiLoginInfo) {
        // The request is sent with no data set, since the range query takes no input.
        BaseRequestBean<NoAttributeBean> baseRequestBean = new BaseRequestBean<>();
        String json = GsonUtil.getGson().toJson(baseRequestBean, new TypeToken<BaseRequestBean<NoAttributeBean>>() {}.getType());
        Type type = new TypeToken<BaseResponseBean<SysLoadDefaultRange>>() {}.getType();
        return ApiImpl.getInstance(context).loadData(HttpUtil.getUrl(apiLoginInfo, LOAD_DEFAULT_RANGE),
                apiLoginInfo.getCookie(),
                apiLoginInfo.getToken(),
                json,
                type);
    }

    /**
     * The reply is typed NoAttributeBean, so it brings back no settings of its own to confirm what
     * was restored.
     */
    public static Observable<BaseResponseBean<NoAttributeBean>> startSysLoadDefault(Context context, ApiLoginInfo apiLoginInfo, SysLoadDefaultSet sysLoadDefaultSet) {
        BaseRequestBean<SysLoadDefaultSet> baseRequestBean = new BaseRequestBean<>();
        baseRequestBean.setData(sysLoadDefaultSet);
        // The TypeToken names SysLoadDefaultSet as the data type, so Gson writes the data by that
        // declared type.
        String json = GsonUtil.getGson().toJson(baseRequestBean, new TypeToken<BaseRequestBean<SysLoadDefaultSet>>() {}.getType());
        Type type = new TypeToken<BaseResponseBean<NoAttributeBean>>() {}.getType();
        return ApiImpl.getInstance(context).loadData(HttpUtil.getUrl(apiLoginInfo, LOAD_DEFAULT_SET),
                apiLoginInfo.getCookie(),
                apiLoginInfo.getToken(),
                json,
                type);
    }
}
