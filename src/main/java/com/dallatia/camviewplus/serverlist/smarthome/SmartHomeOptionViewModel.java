package com.dallatia.camviewplus.serverlist.smarthome;

import android.content.Context;

/**
 * View model of the smart home options screen. The options list is built by the activity from the
 * device's support flags, so the layout binds no value of it.
 */
public class SmartHomeOptionViewModel {

    private final Context mContext;

    public SmartHomeOptionViewModel(Context context) {
        this.mContext = context;
    }
}
