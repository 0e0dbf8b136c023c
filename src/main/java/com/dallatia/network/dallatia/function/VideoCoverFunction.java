/*
 * Wraps the three privacy-mask device calls: the channel ranges, the current masks and saving
 * them. The two reads send an empty request, and the write wraps the caller's
 * VideoCoverChannelsBean as the request data. Each serializes with the shared Gson and an explicit
 * TypeToken, and returns ApiImpl.loadData for the address HttpUtil.getUrl builds. The read of the
 * current masks and the write use the same VideoCoverChannelsBean type, so a fetched bean can be
 * edited and passed back.
 */
package com.dallatia.network.dallatia.function;

import android.content.Context;

import com.dallatia.network.dallatia.api.ApiImpl;
import com.dallatia.network.dallatia.api.ApiLoginInfo;
import com.dallatia.network.dallatia.base.BaseRequestBean;
import com.dallatia.network.dallatia.base.BaseResponseBean;
import com.dallatia.network.dallatia.base.NoAttributeBean;
import com.dallatia.network.dallatia.bean.remotesetting.channel.videocover.VideoCoverChannelsBean;
import com.dallatia.network.dallatia.bean.remotesetting.channel.videocover.VideoCoverChannelsRangeBean;
import com.dallatia.network.dallatia.util.GsonUtil;
import com.dallatia.network.dallatia.util.HttpUtil;
import com.google.gson.reflect.TypeToken;

import io.reactivex.Observable;

import java.lang.reflect.Type;

/**
 * Wrappers for the video cover (privacy mask) page.
 */
public class VideoCoverFunction {

    private static final String VIDEO_COVER_RANGE = "/API/ChannelConfig/VideoCover/Range";
    private static final String VIDEO_COVER_GET = "/API/ChannelConfig/VideoCover/Get";
    private static final String VIDEO_COVER_SET = "/API/ChannelConfig/VideoCover/Set";

    public static Observable<BaseResponseBean<VideoCoverChannelsRangeBean>> getVideoCoverRange(Context context, ApiLoginInfo apiLoginInfo) {
        // No data is set, since the range query takes no input.
        BaseRequestBean<NoAttributeBean> baseRequestBean = new BaseRequestBean<>();
        String json = GsonUtil.getGson().toJson(baseRequestBean, new TypeToken<BaseRequestBean<NoAttributeBean>>() {}.getType());
        Type type = new TypeToken<BaseResponseBean<VideoCoverChannelsRangeBean>>() {}.getType();
        return ApiImpl.getInstance(context).loadData(HttpUtil.getUrl(apiLoginInfo, VIDEO_COVER_RANGE),
                apiLoginInfo.getCookie(),
                apiLoginInfo.getToken(),
                json,
                type);
    }

    public static Observable<BaseResponseBean<VideoCoverChannelsBean>> getVideoCoverData(Context context, ApiLoginInfo apiLoginInfo) {
        BaseRequestBean<NoAttributeBean> baseRequestBean = new BaseRequestBean<>();
        String json = GsonUtil.getGson().toJson(baseRequestBean, new TypeToken<BaseRequestBean<NoAttributeBean>>() {}.getType());
        Type type = new TypeToken<BaseResponseBean<VideoCoverChannelsBean>>() {}.getType();
        return ApiImpl.getInstance(context).loadData(HttpUtil.getUrl(apiLoginInfo, VIDEO_COVER_GET),
                apiLoginInfo.getCookie(),
                apiLoginInfo.getToken(),
                json,
                type);
    }

    public static Observable<BaseResponseBean<NoAttributeBean>> setVideoCoverData(Context context, VideoCoverChannelsBean videoCoverChannelsBean, ApiLoginInfo apiLoginInfo) {
        BaseRequestBean<VideoCoverChannelsBean> baseRequestBean = new BaseRequestBean<>();
        // The caller's bean goes in as the request data as it is; nothing here merges it with
        // values read earlier.
        baseRequestBean.setData(videoCoverChannelsBean);
        String json = GsonUtil.getGson().toJson(baseRequestBean, new TypeToken<BaseRequestBean<VideoCoverChannelsBean>>() {}.getType());
        // The reply is typed NoAttributeBean, so it brings back no mask data to compare with what
        // was sent.
        Type type = new TypeToken<BaseResponseBean<NoAttributeBean>>() {}.getType();
        return ApiImpl.getInstance(context).loadData(HttpUtil.getUrl(apiLoginInfo, VIDEO_COVER_SET),
                apiLoginInfo.getCookie(),
                apiLoginInfo.getToken(),
                json,
                type);
    }
}
