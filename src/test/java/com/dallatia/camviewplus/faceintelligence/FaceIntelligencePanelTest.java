package com.dallatia.camviewplus.faceintelligence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.faceintelligence.faceintelligenceview.FaceIntelligenceView;
import com.dallatia.camviewplus.customwidget.faceintelligence.faceintelligenceview.LoadInterface;
import com.dallatia.camviewplus.faceintelligence.editgroupinfo.FaceGroupsActivity;
import com.dallatia.camviewplus.live.LiveVideoViewViewModel;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonParser;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The intelligence panel of live view, opened on a channel as the live view's AI button opens it:
 * one tab per AI detection the channel has, the selected detection's switch showing the device's
 * state, and its rows opening the face screens.
 */
@RunWith(RobolectricTestRunner.class)
public class FaceIntelligencePanelTest {

    @After
    public void tearDown() {
        FaceTestDevice.stop();
    }

    /**
     * The panel as LiveFragment.showFaceIntelligenceView builds it, in a plain host screen, after
     * its first queries have answered (live view shows its progress over the panel until then).
     */
    private static FaceIntelligenceView openPanel(FaceTestDevice testDevice) {
        // An old device answers the detection's query and then the switch mask; a new one the
        // detection's query alone.
        return openPanel(testDevice, testDevice.device.isNewApi() ? 1 : 2);
    }

    /** The panel once the given number of its first queries have answered. */
    private static FaceIntelligenceView openPanel(FaceTestDevice testDevice, int queries) {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.setTheme(R.style.AppTheme);
        FaceIntelligenceView panel = new FaceIntelligenceView(host);
        host.setContentView(panel);
        LiveVideoViewViewModel videoViewModel = new LiveVideoViewViewModel(host, null);
        videoViewModel.setRsChannel(testDevice.firstChannel());
        // Requests of this panel still running (live view shows its progress while there are any)
        // and those answered.
        AtomicInteger loading = new AtomicInteger();
        AtomicInteger loaded = new AtomicInteger();
        countLoading(panel, loading, loaded);
        panel.attachToLiveVideoView(videoViewModel);
        panel.getFaceIntelligenceViewModel().startHumanFaceParam();
        boolean settled = FaceTestDevice.waitFor(() -> loaded.get() >= queries && loading.get() == 0);
        assertTrue("loaded " + loaded.get() + " loading " + loading.get(), settled);
        return panel;
    }

    /** Counts the panel's requests still running and those answered, as live view's progress does. */
    private static void countLoading(FaceIntelligenceView panel, AtomicInteger loading, AtomicInteger loaded) {
        panel.attachLoadInterface(new LoadInterface() {
            @Override
            public void showLoading() {
                loading.incrementAndGet();
            }

            @Override
            public void dismissLoading() {
                loading.decrementAndGet();
                loaded.incrementAndGet();
            }
        });
    }

    private static RecyclerView rows(FaceIntelligenceView panel) {
        RecyclerView recycler = panel.findViewById(R.id.faceintelligence_recycler);
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 1080, 1920);
        return recycler;
    }

    private static CompoundButton faceSwitch(FaceIntelligenceView panel) {
        RecyclerView recycler = rows(panel);
        return recycler.getChildCount() == 0 ? null : recycler.getChildAt(0).findViewById(R.id.switchcompat);
    }

    @Test
    public void switchTurnsFaceDetectionOnAtTheDevice() throws Exception {
        FaceTestDevice testDevice = FaceTestDevice.legacy();
        FaceIntelligenceView panel = openPanel(testDevice);
        TabLayout tabs = panel.findViewById(R.id.tab_layout);
        // Face, human/vehicle, perimeter, object left/lost, people counting and heat map: the
        // channel's detections.
        assertEquals(6, tabs.getTabCount());
        assertTrue(FaceTestDevice.waitFor(() -> faceSwitch(panel) != null));
        assertFalse(faceSwitch(panel).isChecked());

        faceSwitch(panel).performClick();
        assertTrue(FaceTestDevice.waitFor(() -> faceSwitch(panel).isChecked()));
        panel.getFaceIntelligenceViewModel().stopHumanFaceParam();

        FaceIntelligenceView again = openPanel(testDevice);
        assertTrue(FaceTestDevice.waitFor(() -> faceSwitch(again) != null && faceSwitch(again).isChecked()));
    }

    @Test
    public void faceSwitchOfAChannelTheFaceSettingsLackGoesBackOff() throws Exception {
        // The device's face settings have no entry for the first channel.
        FaceTestDevice testDevice = FaceTestDevice.start(false, data -> data.getAsJsonObject("legacy_params")
                .getAsJsonObject("FaceInfo").getAsJsonArray("Channel").remove(0));
        FaceIntelligenceView panel = openPanel(testDevice);
        assertTrue(FaceTestDevice.waitFor(() -> faceSwitch(panel) != null));

        faceSwitch(panel).performClick();
        assertTrue(faceSwitch(panel).isChecked());
        assertTrue(FaceTestDevice.waitFor(() -> !faceSwitch(panel).isChecked()));
    }

    @Test
    public void heatMapSwitchOfAHeatMapOnlyChannelSavesAndShowsTheHeatMapRow() throws Exception {
        // The channel's one detection is heat map (bit 2 of PageIntelligentChnExt, no channel
        // abilities): the panel queries the heat map settings alone, not the switch mask.
        FaceTestDevice testDevice = FaceTestDevice.start(false, data -> {
            data.getAsJsonObject("dev_all_status").add("PageIntelligentChnExt", JsonParser.parseString("[4,0,0,0]"));
            data.getAsJsonObject("dev_all_status").add("PageIntelligentChn", JsonParser.parseString("[0,0,0,0]"));
            data.getAsJsonArray("channels").get(0).getAsJsonObject().getAsJsonObject("sdk_status").addProperty("AbilitiesEx", 0);
        });
        FaceIntelligenceView panel = openPanel(testDevice, 1);
        assertEquals(1, ((TabLayout) panel.findViewById(R.id.tab_layout)).getTabCount());
        assertTrue(FaceTestDevice.waitFor(() -> faceSwitch(panel) != null));
        assertFalse(faceSwitch(panel).isChecked());

        faceSwitch(panel).performClick();
        // Once the device has saved it, the heat map row shows under the switch.
        assertTrue(FaceTestDevice.waitFor(() -> faceSwitch(panel).isChecked() && rows(panel).getAdapter().getItemCount() == 2));
    }

    @Test
    public void newApiDeviceSwitchTurnsFaceDetectionOnThroughTheJsonApi() throws Exception {
        FaceTestDevice testDevice = FaceTestDevice.newApi();
        FaceIntelligenceView panel = openPanel(testDevice);
        TabLayout tabs = panel.findViewById(R.id.tab_layout);
        // FD, PVD, PID, CrossCount and HeatMap of the channel's abilities (SOD only on a camera).
        assertEquals(5, tabs.getTabCount());
        assertTrue(FaceTestDevice.waitFor(() -> faceSwitch(panel) != null));
        assertFalse(faceSwitch(panel).isChecked());

        faceSwitch(panel).performClick();
        assertTrue(FaceTestDevice.waitFor(() -> faceSwitch(panel).isChecked()));

        FaceIntelligenceView again = openPanel(testDevice);
        assertTrue(FaceTestDevice.waitFor(() -> faceSwitch(again) != null && faceSwitch(again).isChecked()));
    }

    @Test
    public void newApiPidSwitchWithoutLineCrossingSettingsEndsItsLoading() throws Exception {
        // The channel has perimeter (PID) settings but no line crossing (LCD) ones.
        FaceTestDevice testDevice = FaceTestDevice.start(true, data -> data.getAsJsonObject("ranges")
                .getAsJsonObject("/API/AI/Setup/LCD").getAsJsonObject("channel_info").getAsJsonObject("items").remove("CH1"));
        FaceIntelligenceView panel = openPanel(testDevice);
        AtomicInteger loading = new AtomicInteger();
        countLoading(panel, loading, new AtomicInteger());
        ((TabLayout) panel.findViewById(R.id.tab_layout)).getTabAt(2).select();
        assertTrue(FaceTestDevice.waitFor(() -> loading.get() == 0 && faceSwitch(panel) != null));

        faceSwitch(panel).performClick();
        assertTrue(FaceTestDevice.waitFor(() -> loading.get() == 0 && faceSwitch(panel).isChecked()));
    }

    @Test
    public void editGroupsRowOpensTheFaceGroupsOnceTheSessionIsOpen() throws Exception {
        FaceTestDevice testDevice = FaceTestDevice.legacy();
        FaceIntelligenceView panel = openPanel(testDevice);
        assertTrue(FaceTestDevice.waitFor(() -> faceSwitch(panel) != null));
        if (!faceSwitch(panel).isChecked()) {
            faceSwitch(panel).performClick();
        }
        // The face rows show under the switch while face detection is on.
        assertTrue(FaceTestDevice.waitFor(() -> rows(panel).getAdapter().getItemCount() > 1));
        RecyclerView recycler = rows(panel);
        View editGroups = null;
        for (int i = 0; i < recycler.getChildCount(); i++) {
            View text = recycler.getChildAt(i).findViewById(R.id.tv_text);
            if (text instanceof android.widget.TextView
                    && panel.getContext().getString(R.string.FACE_TITLE_EDITGROUP).contentEquals(((android.widget.TextView) text).getText())) {
                editGroups = recycler.getChildAt(i);
            }
        }
        assertTrue(editGroups != null);
        editGroups.performClick();
        FaceTestDevice.idle();

        Intent started = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(FaceGroupsActivity.class.getName(), started.getComponent().getClassName());
    }
}
