package com.dallatia.camviewplus.utils.injection;

import com.dallatia.camviewplus.utils.FishEyeUtil;
import com.dallatia.camviewplus.utils.SnapShotUtil;
import com.dallatia.camviewplus.utils.StreamTypeUtil;

import dagger.Component;

/**
 * The player helpers for one screen, handed to the live, playback and file components that
 * depend on it. Each call builds a new helper.
 */
@Component(modules = UtilModule.class)
public interface UtilComponent {

    SnapShotUtil provideSnapShotUtil();

    FishEyeUtil provideFishEyeUtil();

    StreamTypeUtil provideStreamTypeUtil();
}
