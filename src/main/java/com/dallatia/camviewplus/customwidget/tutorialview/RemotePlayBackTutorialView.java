/*
 * Shows the remote playback hint through TutorialView under its own preference key, so it appears
 * at most once.
 */
package com.dallatia.camviewplus.customwidget.tutorialview;

import android.app.Activity;

import com.dallatia.camviewplus.R;

/**
 * First-run hint of remote playback.
 */
public class RemotePlayBackTutorialView {

    public static void showBasicTutorialView(Activity activity) {
        TutorialView.show(activity, "tutorialPlaybackBasic", null, R.string.TUTORIAL_PLAYBACK_BASIC);
    }
}
