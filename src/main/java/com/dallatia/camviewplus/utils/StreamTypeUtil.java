/*
 * Switches a live view between stream types through an injected interface, and reads or writes a
 * channel's stream settings on a device through RSRemoteSetting. The instance part only forwards
 * to the interface set with setInterface. The static part turns the device's JSON reply into a
 * list of StreamSetModel, and it sends a settings string back as it is.
 */
package com.dallatia.camviewplus.utils;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.reflect.TypeToken;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.functions.IStreamTypeInterface;
import com.dallatia.camviewplus.functions.RSRemoteSetting;
import com.dallatia.camviewplus.functions.SDKDefine;
import com.dallatia.camviewplus.model.StreamSetModel;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;

import java.util.List;

import org.json.JSONException;

/**
 * 子、主码流工具类
 */

public class StreamTypeUtil {

    private IStreamTypeInterface iInterface;

    public void setInterface(IStreamTypeInterface iInterface) {
        this.iInterface = iInterface;
    }

    /**
     * When no interface is set, a short failure toast is shown and nothing is thrown; the
     * JSONException can come only from the interface.
     */
    public void changeStreamType(RSDefine.StreamType streamType) throws JSONException {
        if(iInterface != null){
            iInterface.changeStreamType(streamType);
        }else {
            ToastUtils.showShort(R.string.LIVE_SAVE_FAILED);
        }
    }


    public static List<StreamSetModel> queryStream(RSDevice rsDevice, int channel) {
        // 1000: get stream information
        String streamSetModels = RSRemoteSetting.getParameter(rsDevice,channel, SDKDefine.QUERY_ALL);
        // "err" is the only reply treated as failure, and the caller gets null for it; any other
        // text is handed to Gson as a JSON list.
        if ("err".equals(streamSetModels)) {
            return null;
        }
        return GsonUtils.fromJson(streamSetModels, new TypeToken<List<StreamSetModel>>() {
        }.getType());
    }
    public static RSDefine.RSErrorCode setStream(RSDevice device, int channel, String streamSetModels) {
        // 2000: set stream information
        return RSRemoteSetting.setParameter(device, channel, SDKDefine.SAVE_ALL, streamSetModels);
    }
}
