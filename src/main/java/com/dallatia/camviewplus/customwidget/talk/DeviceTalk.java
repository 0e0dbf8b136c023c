/*
 * Adapts device-level talk to TalkFunction by passing start and stop to an RSDeviceTalk. Each
 * result is reduced to a boolean that is true only when the returned RSErrorCode is rs_success.
 */
package com.dallatia.camviewplus.customwidget.talk;

import com.dallatia.camviewplus.functions.RSDeviceTalk;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.sdkwrapper.callback.TalkCallback;

public class DeviceTalk implements TalkFunction {
    private RSDeviceTalk mRSDeviceTalk;

    public DeviceTalk() {
        this.mRSDeviceTalk = null;
    }

    /**
     * Replaces the helper that later start and stop calls use. Passing null makes the next call
     * create a new one.
     */
    public void setRSDeviceTalk(RSDeviceTalk mRSDeviceTalk) {
        this.mRSDeviceTalk = mRSDeviceTalk;
    }

    /**
     * Creates the helper on first use, so start and stop reach the same instance unless the setter
     * replaces it between them.
     */
    private RSDeviceTalk getRSDeviceTalk() {
        if (this.mRSDeviceTalk == null) {
            this.mRSDeviceTalk = new RSDeviceTalk();
        }
        return this.mRSDeviceTalk;
    }

    @Override
    public boolean start(RSChannel channel, TalkCallback callback) {
        RSDefine.RSErrorCode code = getRSDeviceTalk().startToDeviceTalk(channel, callback);
        return RSDefine.RSErrorCode.rs_success == code;
    }

    @Override
    public boolean stop() {
        RSDefine.RSErrorCode code = getRSDeviceTalk().stopTalk();
        return RSDefine.RSErrorCode.rs_success == code;
    }
}
