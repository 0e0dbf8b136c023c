package com.dallatia.camviewplus.faceintelligence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.dallatia.camviewplus.MainActivity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.ProgressDialog;
import com.dallatia.camviewplus.customwidget.faceintelligence.faceintelligenceview.FaceIntelligenceView;
import com.dallatia.camviewplus.utils.FaceIntelligenceUtil;
import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/**
 * The intelligence panel as a person reaches it from the app's start: the stored device shows on
 * live view, a tap on its first channel plays it, and the AI button of the live toolbar opens the
 * panel over live view with the face session of that channel.
 */
@RunWith(RobolectricTestRunner.class)
public class FaceFromLiveTest {

    @After
    public void tearDown() {
        FaceTestDevice.stop();
        FaceTestDevice.idle();
    }

    /**
     * Starts the app with the stand-in device stored, plays its first channel and taps the AI
     * button; gives the live screen once the panel is shown.
     */
    static MainActivity openPanelFromLive() {
        MainActivity main = liveWithTheFirstChannel();
        View aiButton = main.findViewById(R.id.btn_face_intelligence);
        assertTrue(FaceTestDevice.waitFor(() -> aiButton.getVisibility() == View.VISIBLE));
        FaceTestDevice.click(aiButton);
        assertNotNull(panel(main));
        // Live view shows its progress over the panel until the panel's queries have answered.
        assertTrue(FaceTestDevice.waitFor(() -> !loading()));
        return main;
    }

    /** Starts the app with the stand-in device stored (on live view) and taps its first channel. */
    static MainActivity liveWithTheFirstChannel() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        while (main.getTutorialView() != null) {
            main.removeTutorialView();
        }
        View channel = FaceTestDevice.findText(FaceTestDevice.layout(main), "Channel01");
        assertNotNull(channel);
        FaceTestDevice.click((View) channel.getParent());
        return main;
    }

    private static boolean loading() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof ProgressDialog && dialog.isShowing()) {
                return true;
            }
        }
        return false;
    }

    /** The intelligence panel shown on the live screen, or null. */
    static FaceIntelligenceView panel(MainActivity main) {
        return find(main.findViewById(R.id.constraint));
    }

    private static FaceIntelligenceView find(View view) {
        if (view instanceof FaceIntelligenceView) {
            return (FaceIntelligenceView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                FaceIntelligenceView found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void aiButtonOfLiveShowsTheIntelligencePanel() throws Exception {
        FaceTestDevice testDevice = FaceTestDevice.legacy();
        MainActivity main = openPanelFromLive();

        assertTrue(FaceTestDevice.waitFor(() -> FaceIntelligenceUtil.STATE_SUCCESS.equals(FaceIntelligenceUtil.INSTANCE.obserStatus.get())));
        assertEquals(testDevice.firstChannel(), FaceIntelligenceUtil.INSTANCE.getRsChannel());
        TabLayout tabs = panel(main).findViewById(R.id.tab_layout);
        // The first channel's detections: face, human/vehicle, perimeter, object, counting, heat map.
        assertEquals(6, tabs.getTabCount());
    }
}
