package com.dallatia.camviewplus.customwidget.tutorialview;

import android.app.Activity;
import android.view.View;

import com.dallatia.camviewplus.R;

/**
 * First-run hints of the device list.
 */
public class DeviceTutorialView {

    /**
     * For an empty device list: how to add the first device.
     */
    public static void showServerListTutorialView(Activity activity) {
        TutorialView.show(activity, "tutorialServerList", null, R.string.TUTORIAL_SERVER_LIST);
    }

    /**
     * Points at a device row: tap to play, the arrow for its settings.
     */
    public static void showDeviceListTutorialView(Activity activity, View deviceItem) {
        TutorialView.show(activity, "tutorialDeviceList", deviceItem, R.string.TUTORIAL_DEVICE_LIST);
    }
}
