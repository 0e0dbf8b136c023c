package com.dallatia.camviewplus.customwidget.talk;

import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.sdkwrapper.callback.TalkCallback;

/**
 * A way to talk to a camera: to its channel or to the whole device. start and stop return true
 * when the device SDK took the call.
 */
public interface TalkFunction {
    boolean start(RSChannel channel, TalkCallback callback);

    boolean stop();
}
