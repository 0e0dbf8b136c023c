/*
 * Robolectric tests that launch HelpActivity with the extras showhelppage and showhelppos, and
 * HelpGoogleHomeActivity with its title extra. The page bitmaps are read back from the wall list's
 * adapter and checked for count, size and being recycled once the activity stops. The Google Home
 * test reads the URL the web view last loaded.
 */
package com.dallatia.camviewplus.help;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.HelpViewRecyclerAdapter;
import com.dallatia.camviewplus.utils.AppUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

/**
 * Help pages: each section is drawn as pictures of its screens with callouts, and the Google Home
 * page is the bundled web page with the app's language.
 */
@RunWith(RobolectricTestRunner.class)
public class HelpPagesTest {

    /**
     * The application context is enough to build the launch intents.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * "Help" becomes the shown title, and position selects the section whose pages are built.
     */
    private ActivityController<HelpActivity> section(int position) {
        Intent intent = new Intent(context, HelpActivity.class)
                .putExtra("showhelppage", "Help")
                .putExtra("showhelppos", position);
        return Robolectric.buildActivity(HelpActivity.class, intent).setup();
    }

    /**
     * The adapter's data is the list of page bitmaps, read from the same list object the activity
     * filled.
     */
    private static List<Bitmap> pages(HelpActivity help) {
        RecyclerView wall = help.findViewById(R.id.rv_imageview_wall);
        return ((HelpViewRecyclerAdapter) wall.getAdapter()).getData();
    }

    @After
    public void runQueuedTaps() {
        // Runs what taps left queued (ButterKnife turns clicks back on through the main looper).
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    @Test
    public void liveSectionShowsSixPagesThatAreFreedWhenHidden() {
        ActivityController<HelpActivity> controller = section(0);
        List<Bitmap> pages = pages(controller.get());
        assertEquals(6, pages.size());
        // The page width is the screen width less 20 dp. The height is width / 0.5625, truncated:
        // for a width of 1060, 1060 / 0.5625 = 1884.4, so 1884.
        int width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(20);
        assertEquals(width, pages.get(0).getWidth());
        assertEquals((int) (width / 0.5625f), pages.get(0).getHeight());
        assertEquals("Help", ((TextView) controller.get().findViewById(R.id.tv_show_help)).getText().toString());

        // Stopping the activity must recycle every page bitmap the section made.
        controller.pause().stop();
        for (Bitmap page : pages) {
            assertTrue(page.isRecycled());
        }
    }

    @Test
    public void everySectionHasItsPages() {
        // The entry at each index is the page count for that section. Index 0 is skipped here
        // because the test above covers it.
        int[] expected = {6, 6, 2, 1, 2, 2};
        for (int position = 1; position < expected.length; position++) {
            assertEquals("section " + position, expected[position], pages(section(position).get()).size());
        }
        // A position outside the sections builds no pages.
        assertEquals(0, pages(section(-1).get()).size());
    }

    @Test
    public void googleHomePageLoadsTheBundledHelpInTheAppLanguage() {
        Intent intent = new Intent(context, HelpGoogleHomeActivity.class)
                .putExtra("showhelppage", context.getString(R.string.HELP_GHOME));
        HelpGoogleHomeActivity page = Robolectric.buildActivity(HelpGoogleHomeActivity.class, intent).setup().get();
        assertEquals(context.getString(R.string.HELP_GHOME),
                ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
        WebView web = page.findViewById(R.id.ghome_webview);
        // The bundled page gets the app's language and a fixed lgpack value as query parameters.
        assertEquals("file:///android_asset/webpage/MobileWeb/googlehome/help.html?language="
                        + AppUtil.getAppSupportLanguageSend2Web() + "&lgpack=normal",
                shadowOf(web).getLastLoadedUrl());
    }
}
