/*
 * Supplies live view with the context the module was built with, and with a new LiveViewModel each
 * time one is requested.
 */
package com.dallatia.camviewplus.live.injection;

import android.content.Context;

import com.dallatia.camviewplus.live.LiveViewModel;

import dagger.Module;
import dagger.Provides;

/**
 * The context is the activity that shows live view.
 */
@Module
public class LiveModule {

    private final Context mContext;

    public LiveModule(Context context) {
        this.mContext = context;
    }

    @Provides
    Context provideContext() {
        return mContext;
    }

    /**
     * No shared instance: each call builds a separate LiveViewModel.
     */
    @Provides
    LiveViewModel provideLiveViewModel() {
        return new LiveViewModel();
    }
}
