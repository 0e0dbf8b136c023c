package com.dallatia.camviewplus.customwidget.ptz.injection;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

/**
 * The context is the activity that shows the PTZ panel.
 */
@Module
public class PtzModule {

    private final Context mContext;

    public PtzModule(Context context) {
        this.mContext = context;
    }

    @Provides
    Context provideContext() {
        return mContext;
    }
}
