/*
 * Reads the record settings Range reply, fetches settings for a caller-built request and posts
 * settings back, each through ApiImpl.loadData. Every call serializes a BaseRequestBean with the
 * shared Gson from GsonUtil, resolves the URL with HttpUtil from apiLoginInfo, and sends that
 * object's cookie and token alongside. The Range call fills no data and the other two use the
 * wrapper they are given. The setter's body type is the RecordSettingResponseBean the getter
 * returns.
 */
package com.dallatia.network.dallatia.function;

import android.content.Context;

import com.dallatia.network.dallatia.api.ApiImpl;
import com.dallatia.network.dallatia.api.ApiLoginInfo;
import com.dallatia.network.dallatia.base.BaseRequestBean;
import com.dallatia.network.dallatia.base.BaseResponseBean;
import com.dallatia.network.dallatia.base.NoAttributeBean;
import com.dallatia.network.dallatia.bean.remotesetting.record.record.RecordSettingRangeBean;
import com.dallatia.network.dallatia.bean.remotesetting.record.record.RecordSettingRequestBean;
import com.dallatia.network.dallatia.bean.remotesetting.record.record.RecordSettingResponseBean;
import com.dallatia.network.dallatia.util.GsonUtil;
import com.dallatia.network.dallatia.util.HttpUtil;
import com.google.gson.reflect.TypeToken;

import io.reactivex.Observable;

import java.lang.reflect.Type;

/**
 * Wrappers for the record settings page.
 */
public class RecordSettingFunction {

    private static final String SETTING_RANGE = "/API/RecordConfig/Setting/Range";
    private static final String SETTING_GET = "/API/RecordConfig/Setting/Get";
    private static final String SETTING_SET = "/API/RecordConfig/Setting/Set";

    public static Observable<BaseResponseBean<RecordSettingRangeBean>> getRecordSettingPageRange(Context context, ApiLoginInfo apiLoginInfo) {
        BaseRequestBean<NoAttributeBean> baseRequestBean = new BaseRequestBean<>();
        // The explicit TypeToken makes Gson serialize the wrapper as
        // BaseRequestBean<NoAttributeBean> instead of relying on the runtime class, where the type
        // argument is erased.
        String json = GsonUtil.getGson().toJson(baseRequestBean, new TypeToken<BaseRequestBean<NoAttributeBean>>() {}.getType());
        Type type = new TypeToken<BaseResponseBean<RecordSettingRangeBean>>() {}.getType();
        return ApiImpl.getInstance(context).loadData(HttpUtil.getUrl(apiLoginInfo, SETTING_RANGE),
                apiLoginInfo.getCookie(),
                apiLoginInfo.getToken(),
                json,
                type);
    }

    public static Observable<BaseResponseBean<RecordSettingResponseBean>> getRecordSettingParamData(Context context, BaseRequestBean<RecordSettingRequestBean> baseRequestBean, ApiLoginInfo apiLoginInfo) {
        // Serialized on the spot, so the request reflects the wrapper's state at call time only.
        String json = GsonUtil.getGson().toJson(baseRequestBean, new TypeToken<BaseRequestBean<RecordSettingRequestBean>>() {}.getType());
        Type type = new TypeToken<BaseResponseBean<RecordSettingResponseBean>>() {}.getType();
        return ApiImpl.getInstance(context).loadData(HttpUtil.getUrl(apiLoginInfo, SETTING_GET),
                apiLoginInfo.getCookie(),
                apiLoginInfo.getToken(),
                json,
                type);
    }

    /**
     * Takes the response type as request data, so a setting read by getRecordSettingParamData can
     * be edited and sent back. The reply's data is decoded as NoAttributeBean.
     */
    public static Observable<BaseResponseBean<NoAttributeBean>> setRecordSettingParamData(Context context, BaseRequestBean<RecordSettingResponseBean> baseRequestBean, ApiLoginInfo apiLoginInfo) {
        String json = GsonUtil.getGson().toJson(baseRequestBean, new TypeToken<BaseRequestBean<RecordSettingResponseBean>>() {}.getType());
        Type type = new TypeToken<BaseResponseBean<NoAttributeBean>>() {}.getType();
        // getCookie and getToken are called here, so a null apiLoginInfo throws from this method
        // before any Observable is returned.
        return ApiImpl.getInstance(context).loadData(HttpUtil.getUrl(apiLoginInfo, SETTING_SET),
                apiLoginInfo.getCookie(),
                apiLoginInfo.getToken(),
                json,
                type);
    }
}
