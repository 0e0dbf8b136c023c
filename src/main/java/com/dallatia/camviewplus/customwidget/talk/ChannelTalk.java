/*
 * Adapts channel talk to TalkFunction by passing start and stop to an RSChannelTalk. Each call
 * turns the helper's RSErrorCode into a boolean that is true only for rs_success.
 */
package com.dallatia.camviewplus.customwidget.talk;

import com.dallatia.camviewplus.functions.RSChannelTalk;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.sdkwrapper.callback.TalkCallback;

public class ChannelTalk implements TalkFunction {
    private RSChannelTalk mRSChannelTalk;

    public ChannelTalk() {
        this.mRSChannelTalk = null;
    }

    /**
     * Replaces the helper used by later start and stop calls. Passing null makes the next call
     * create a fresh default instance.
     */
    public void setRSChannelTalk(RSChannelTalk mRSChannelTalk) {
        this.mRSChannelTalk = mRSChannelTalk;
    }

    /**
     * Creates the helper on first use, so one instance serves both start and stop unless the
     * setter swaps it in between.
     */
    private RSChannelTalk getRSChannelTalk() {
        if (this.mRSChannelTalk == null) {
            this.mRSChannelTalk = new RSChannelTalk();
        }
        return this.mRSChannelTalk;
    }

    @Override
    public boolean start(RSChannel channel, TalkCallback callback) {
        RSDefine.RSErrorCode code = getRSChannelTalk().startToChannelTalk(channel, callback);
        return RSDefine.RSErrorCode.rs_success == code;
    }

    @Override
    public boolean stop() {
        RSDefine.RSErrorCode code = getRSChannelTalk().stopTalk();
        return RSDefine.RSErrorCode.rs_success == code;
    }
}
