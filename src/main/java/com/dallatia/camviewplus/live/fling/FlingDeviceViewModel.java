package com.dallatia.camviewplus.live.fling;

import org.greenrobot.eventbus.EventBus;

/**
 * The Fire TV list. Closing it tells live view that the choice is made.
 */
public class FlingDeviceViewModel {

    public FlingDeviceViewModel() {
    }

    public void onClose() {
        EventBus.getDefault().post(new FlingViewModelEvent(1));
    }
}
