package com.dallatia.camviewplus.serverlist.inject;

import dagger.Module;

/**
 * Provides nothing: OnlineSearchModel is built through its @Inject constructor.
 */
@Module
public class OnlineSearchModule {
}
