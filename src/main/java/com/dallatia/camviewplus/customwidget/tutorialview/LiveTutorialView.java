package com.dallatia.camviewplus.customwidget.tutorialview;

import android.app.Activity;

import com.dallatia.camviewplus.R;

/**
 * First-run hints of the live view.
 */
public class LiveTutorialView {

    /**
     * For a live view without devices.
     */
    public static void showBasicTutorialView(Activity activity) {
        TutorialView.show(activity, "tutorialLiveBasic", null, R.string.TUTORIAL_LIVE_BASIC);
    }

    /**
     * For a live view with devices: how to put channels in the windows.
     */
    public static void showLiveDeviceTutorialView(Activity activity) {
        TutorialView.show(activity, "tutorialLiveDevice", null, R.string.TUTORIAL_LIVE_DEVICE);
    }

    public static void showPTZTutorialView(Activity activity) {
        TutorialView.show(activity, "tutorialLivePtz", null, R.string.TUTORIAL_LIVE_PTZ);
    }

    public static void showFishEyesTutorialView(Activity activity) {
        TutorialView.show(activity, "tutorialFishEye", null, R.string.TUTORIAL_FISH_EYE);
    }
}
