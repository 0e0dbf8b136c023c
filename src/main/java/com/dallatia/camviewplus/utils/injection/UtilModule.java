package com.dallatia.camviewplus.utils.injection;

import android.content.Context;

import com.dallatia.camviewplus.utils.FishEyeUtil;
import com.dallatia.camviewplus.utils.ISnapShotLayoutInterface;
import com.dallatia.camviewplus.utils.SnapShotUtil;
import com.dallatia.camviewplus.utils.StreamTypeUtil;

import dagger.Module;
import dagger.Provides;

/**
 * The context is the screen that plays video; for the snapshot helper it must host the snapshot
 * frame (implement ISnapShotLayoutInterface), as MainActivity, RemotePlayActivity and
 * RecordPlayActivity do.
 */
@Module
public class UtilModule {

    private final Context mContext;

    public UtilModule(Context context) {
        this.mContext = context;
    }

    @Provides
    SnapShotUtil provideSnapShotUtil() {
        return new SnapShotUtil((ISnapShotLayoutInterface) mContext);
    }

    @Provides
    FishEyeUtil provideFishEyeUtil() {
        return new FishEyeUtil();
    }

    @Provides
    StreamTypeUtil provideStreamTypeUtil() {
        return new StreamTypeUtil();
    }
}
