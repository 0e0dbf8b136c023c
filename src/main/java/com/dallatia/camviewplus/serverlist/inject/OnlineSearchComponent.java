package com.dallatia.camviewplus.serverlist.inject;

import com.dallatia.camviewplus.serverlist.OnlineDeviceActivity;

import dagger.Component;

/**
 * Gives the LAN search screen its own OnlineSearchModel.
 */
@Component(modules = OnlineSearchModule.class)
public interface OnlineSearchComponent {

    void injectOnlinSearchActivity(OnlineDeviceActivity activity);
}
