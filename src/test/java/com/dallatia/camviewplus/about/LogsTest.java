package com.dallatia.camviewplus.about;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.FileUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BaseActivity;
import com.dallatia.camviewplus.utils.AppUtil;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The log manager: it lists the log and crash files (not the .xlog files), opens one to read,
 * and shares a copy on a long press.
 */
@RunWith(RobolectricTestRunner.class)
public class LogsTest {

    @Before
    public void setUp() throws Exception {
        ShareRoots.pointAtAppRoot();
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        BaseActivity.isOnDoubleClick(0);
        BaseActivity.isOnDoubleClick(0);
        FileIOUtils.writeFileFromString(AppUtil.LOG_PATH + "app.log", "first line\nsecond line");
        FileIOUtils.writeFileFromString(AppUtil.LOG_PATH + "app.xlog", "binary");
        FileIOUtils.writeFileFromString(AppUtil.CRASH_DIR + "crash.txt", "stack");
    }

    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
        FileUtils.deleteAllInDir(AppUtil.LOG_PATH);
        FileUtils.deleteAllInDir(AppUtil.CRASH_DIR);
        RxJavaPlugins.reset();
    }

    private static void pause() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void logsAreListedReadAndShared() {
        LogManagerActivity manager = Robolectric.buildActivity(LogManagerActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = manager.findViewById(R.id.log_recyc_view);
        // Tall enough for every row: logs the app wrote in earlier tests of the run are listed too.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 20000);
        // The app's own running log may be listed too; the .xlog file never is.
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            shown.add(new File(((TextView) list.findViewHolderForAdapterPosition(i).itemView
                    .findViewById(R.id.about_text)).getText().toString()).getName());
        }
        assertTrue(shown.contains("app.log"));
        assertTrue(shown.contains("crash.txt"));
        assertFalse(shown.contains("app.xlog"));

        pause();
        list.findViewHolderForAdapterPosition(shown.indexOf("app.log")).itemView.performClick();
        Intent open = shadowOf(manager).getNextStartedActivity();
        String path = open.getStringExtra("logFileName");
        assertEquals(new File(AppUtil.LOG_PATH, "app.log").getAbsolutePath(), path);
        LogDetailActivity detail = Robolectric.buildActivity(LogDetailActivity.class, open).setup().get();
        assertEquals("app.log", ((TextView) detail.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("first line\nsecond line\n",
                ((TextView) detail.findViewById(R.id.tv_log_detail)).getText().toString());

        pause();
        list.findViewHolderForAdapterPosition(shown.indexOf("crash.txt")).itemView.performLongClick();
        assertTrue(new File(AppUtil.SHARE_TEMP_PATH, "crash.txt").exists());
        Intent chooser = shadowOf(manager).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
    }
}
