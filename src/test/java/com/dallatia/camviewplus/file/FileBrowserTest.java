/*
 * Robolectric tests that write small picture and recording files into the app's image and video
 * folders, then drive the file view model, the main activity's file screen, the snapshot viewer
 * and the record player. clear empties the image, video and share-copy folders around every test,
 * so each test sees only its own files. Taps go through pastDoubleClickGuard first, and deletions
 * are confirmed in the latest dialog. Because deletion and the gallery copy finish on other
 * threads, the tests poll the disk or the toast count with a time limit instead of asserting at
 * once.
 */
package com.dallatia.camviewplus.file;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.MainActivity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.about.ShareRoots;
import com.dallatia.camviewplus.base.BaseActivity;
import com.dallatia.camviewplus.model.data.FileItemData;
import com.dallatia.camviewplus.utils.AppUtil;
import com.dallatia.camviewplus.utils.FileManagerUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.List;

/**
 * The local files browser: the app's snapshots and recordings are listed, searched, selected and
 * deleted; a tap opens the viewer (share, delete), whose play overlay plays a recording.
 */
@RunWith(RobolectricTestRunner.class)
public class FileBrowserTest {

    /** Media other tests of the run saved (AppUtil's folders are the run's) would be listed too. */
    @Before
    public void setUp() {
        // Starting empty is what makes the exact counts in the tests hold, such as two listed
        // files or one share copy.
        clear();
    }

    @After
    public void tearDown() {
        // Files left behind would appear in the next test's listing, so each test also clears what
        // it wrote.
        clear();
        // Runs work still queued on the main looper, so it runs now and not during the next test.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Only the entries directly inside each folder are deleted. listFiles gives null for a folder
     * that does not exist yet, and the empty array covers that case.
     */
    private static void clear() {
        for (String path : new String[]{AppUtil.IMAGES_PATH, AppUtil.VIDEO_PATH, AppUtil.SHARE_TEMP_PATH}) {
            File[] files = new File(path).listFiles();
            for (File file : files == null ? new File[0] : files) {
                file.delete();
            }
        }
    }

    /**
     * Both media folders are made on every call, whichever one dir names, so the listing can read
     * either. Writing to an existing name replaces its content, and try-with-resources closes the
     * stream even if the write throws.
     */
    private static File file(String dir, String name, byte[] content) throws Exception {
        new File(AppUtil.IMAGES_PATH).mkdirs();
        new File(AppUtil.VIDEO_PATH).mkdirs();
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(content);
        }
        return file;
    }

    /**
     * Three arbitrary bytes under an image name: the tests only need the file to exist and be
     * listed.
     */
    private static File picture(String name) throws Exception {
        return file(AppUtil.IMAGES_PATH, name, new byte[]{1, 2, 3});
    }

    /**
     * Two calls at index 0 record taps, then one second of looper time passes, so the test's next
     * tap falls outside the double-click window.
     */
    private static void pastDoubleClickGuard() {
        BaseActivity.isOnDoubleClick(0);
        BaseActivity.isOnDoubleClick(0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** The file screen's tap on a file: the viewer's intent. */
    private static Intent tapInFileScreen(int index) {
        // A bare Activity is enough to host the view model. The intent comes from the shadow's
        // record of started activities and is null if the tap started nothing.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        FileViewModel model = new FileViewModel(host);
        model.initData();
        pastDoubleClickGuard();
        model.fileItemClick(model.fileListObservable.get().get(index));
        return shadowOf(host).getNextStartedActivity();
    }

    /** The dialog's title and its action both say "Delete": the action is the one that listens. */
    private static View withText(View view, String text) {
        // The search is depth-first in child order and returns the first match, or null when no
        // clickable TextView has the text.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.hasOnClickListeners()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void confirmDelete(Activity activity) {
        // The text comes from the app's FILE_ALERTOR_CONFORM string, so the search follows the
        // string resources and not a hard-coded word.
        View button = withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                activity.getString(R.string.FILE_ALERTOR_CONFORM));
        // Fails here rather than with a NullPointerException when the dialog has no such action.
        assertNotNull(button);
        button.performClick();
        // Runs whatever the click posted to the main looper before the caller checks the result.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The files are deleted on an io thread: waits up to 5 s for them to go. */
    private static boolean gone(File... files) throws InterruptedException {
        // 100 rounds of 50 ms make the 5 s limit. It returns true as soon as no file exists, which
        // is immediately when none are passed.
        for (int i = 0; i < 100; i++) {
            boolean any = false;
            for (File file : files) {
                any |= file.exists();
            }
            if (!any) {
                return true;
            }
            Thread.sleep(50);
        }
        return false;
    }

    @Test
    public void searchedFileOpensInTheViewerAtItsPlaceInAllFiles() throws Exception {
        // The two names differ in the fields the list shows, so a search for "Front" matches only
        // the first file.
        picture("1%^%Front%^%1%^%Door%^%1700000000000.jpg");
        picture("2%^%Garden%^%2%^%Lawn%^%1700000100000.jpg");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        FileViewModel model = new FileViewModel(host);
        model.initData();
        assertEquals(2, model.fileListObservable.get().size());

        // The last argument 5 is the length of "Front", in TextWatcher's (text, start, before,
        // count) order.
        model.onTextChanged("Front", 0, 0, 5);
        List<FileItemData> shown = model.fileListObservable.get();
        assertEquals(1, shown.size());

        pastDoubleClickGuard();
        model.fileItemClick(shown.get(0));
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertNotNull(intent);
        assertEquals(SnapShotDisPlayActivity.class.getName(), intent.getComponent().getClassName());
        // The viewer pages all files: the position must name the file tapped in the search list.
        int position = intent.getIntExtra("position", -1);
        assertTrue(position >= 0);
        // Device and channel names differ between the two files, so matching both proves the
        // position points at the searched file within the full list.
        assertEquals(shown.get(0).getDeviceName(), FileManagerUtil.loadFiles().get(position).getDeviceName());
        assertEquals(shown.get(0).getChannelName(), FileManagerUtil.loadFiles().get(position).getChannelName());
    }

    @Test
    public void selectedFilesAreDeletedFromTheFileScreen() throws Exception {
        File front = picture("1%^%Front%^%1%^%Door%^%1700000000000.jpg");
        File garden = picture("2%^%Garden%^%2%^%Lawn%^%1700000100000.jpg");
        // The guard runs before the activity is built, so the toolbar taps below count as single
        // taps.
        pastDoubleClickGuard();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.changeFragmentCallback("file", null);
        // The binding sets its click listeners on the next frame.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        RecyclerView list = main.findViewById(R.id.file_list);
        // Measuring and laying out the list makes the adapter bind its rows, as on a 480 by 1200
        // screen.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 1200);
        assertEquals(2, list.getAdapter().getItemCount());

        // The bar under the search box: grid, list, select all, save, share, delete.
        ViewGroup bar = (ViewGroup) main.findViewById(R.id.et_search).getParent();
        // These indices count from the bar's first child, so adding or reordering views in the bar
        // changes which buttons are clicked.
        bar.getChildAt(3).performClick();
        bar.getChildAt(6).performClick();
        confirmDelete(main);
        assertTrue(gone(front, garden));
        // The adapter must drop both rows once the files are gone, not only the disk.
        assertEquals(0, list.getAdapter().getItemCount());
    }

    @Test
    public void viewerSharesThenDeletesTheShownSnapshot() throws Exception {
        picture("1%^%Front%^%1%^%Door%^%1700000000000.jpg");
        picture("2%^%Garden%^%2%^%Lawn%^%1700000100000.jpg");
        ShareRoots.pointAtAppRoot();
        // Index 0 is the first file in the screen's list, and the viewer opens at that position.
        Intent open = tapInFileScreen(0);
        ActivityController<SnapShotDisPlayActivity> viewer = Robolectric.buildActivity(SnapShotDisPlayActivity.class, open).setup();
        SnapShotDisPlayActivity activity = viewer.get();

        activity.findViewById(R.id.iv_share).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/*", send.getType());
        assertNotNull(send.getParcelableExtra(Intent.EXTRA_STREAM));
        // clear emptied this folder, so exactly one entry proves the share made a single copy.
        File[] copies = new File(AppUtil.SHARE_TEMP_PATH).listFiles();
        assertTrue(copies != null && copies.length == 1);

        // The path is read before deleting, while the viewer still holds both files.
        File shown = new File(activity.mViewModel.getFileList().get(0).filePath.get());
        // This title-bar button brings up the delete confirmation that confirmDelete answers.
        activity.findViewById(R.id.iv_title_next).performClick();
        confirmDelete(activity);
        assertTrue(gone(shown));
        // Two files go down to one, both on disk and in the viewer's own list.
        assertEquals(1, FileManagerUtil.loadFiles().size());
        assertEquals(1, activity.mViewModel.getFileList().size());
        viewer.pause().stop().destroy();
    }

    @Test
    public void recordingPlaysFromTheViewerThroughLocalPlayback() throws Exception {
        long begin = 1700000000000L;
        // The body carries one JSON line with channel 0 and a span from begin to begin + 60_000
        // ms, which the player reads as the recording's length.
        String record = "STANDIN-RECORD\n{\"channel\":0,\"begin time millisecond\":" + begin
                + ",\"end time millisecond\":" + (begin + 60_000) + "}\n";
        // The name ends with the same begin time, followed by .mp4 so the file is listed as a
        // recording.
        file(AppUtil.VIDEO_PATH, "1%^%Front%^%1%^%Door%^%" + begin + ".mp4", record.getBytes(StandardCharsets.UTF_8));
        Intent open = tapInFileScreen(0);
        ActivityController<SnapShotDisPlayActivity> viewer = Robolectric.buildActivity(SnapShotDisPlayActivity.class, open).setup();
        View overlay = viewer.get().findViewById(R.id.video_play);
        // The play overlay is shown only for a recording. Tapping it must start
        // RecordPlayActivity.
        assertEquals(View.VISIBLE, overlay.getVisibility());
        overlay.performClick();
        Intent play = shadowOf(viewer.get()).getNextStartedActivity();
        assertEquals(RecordPlayActivity.class.getName(), play.getComponent().getClassName());

        ActivityController<RecordPlayActivity> player = Robolectric.buildActivity(RecordPlayActivity.class, play).setup();
        RecordPlayViewModel model = player.get().viewModel;
        assertTrue(model.videoViewModel.isPlaying.get());
        // The file's span as the local playback reads it: 60 s, the bar ending 500 ms before.
        assertEquals(59_500, model.progressMax.get());
        // The player's clock starts at or after the file's begin time of 1700000000000 ms.
        assertTrue(model.videoViewModel.getCurrentTimeMillisecond() >= begin);

        player.get().findViewById(R.id.iv_title_menu).performClick();
        // Tapping the title menu must end the player with RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(player.get()).getResultCode());
        player.pause().stop().destroy();
        viewer.pause().stop().destroy();
    }

    @Test
    public void savingTheShownSnapshotToTheGalleryReportsOnce() throws Exception {
        picture("1%^%Front%^%1%^%Door%^%1700000000000.jpg");
        ActivityController<SnapShotDisPlayActivity> viewer = Robolectric.buildActivity(SnapShotDisPlayActivity.class, tapInFileScreen(0)).setup();
        // Resetting drops toasts from opening the viewer, so the count below covers only the save.
        ShadowToast.reset();
        viewer.get().findViewById(R.id.file_to_gallery).performClick();
        // the copy runs on an io thread: waits up to 5 s for its report, then a little more
        for (int i = 0; i < 100 && ShadowToast.shownToastCount() == 0; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // A further 200 ms and idle give a second report time to show, so the assertion below
        // catches a duplicate.
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ShadowToast.shownToastCount());
        viewer.pause().stop().destroy();
    }
}
