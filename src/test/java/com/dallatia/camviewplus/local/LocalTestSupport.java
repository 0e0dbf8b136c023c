package com.dallatia.camviewplus.local;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import com.dallatia.camviewplus.base.BaseActivity;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.schedulers.TestScheduler;

import java.time.Duration;
import java.util.concurrent.TimeUnit;

/**
 * Test clock for the passcode screens: their 800 ms input delays and keyboard timers run on the
 * computation scheduler, which this replaces by a scheduler the test moves on by hand; io work
 * runs at once on the calling thread.
 */
final class LocalTestSupport {

    final TestScheduler clock = new TestScheduler();

    void install() {
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        // BaseActivity drops a start that follows the previous one within 300 ms, across all
        // activities and tests; two marks at the current time replace marks left by earlier tests.
        BaseActivity.isOnDoubleClick(0);
        BaseActivity.isOnDoubleClick(0);
        pause();
    }

    void uninstall() {
        // Runs what taps left queued (ButterKnife turns clicks back on through the main looper).
        shadowOf(Looper.getMainLooper()).idle();
        RxJavaPlugins.reset();
    }

    /** Lets a second pass, as between two taps of a person. */
    void pause() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Types a code as a person would and waits out the screen's delay. */
    void type(EditText field, String code) {
        field.setText(code);
        clock.advanceTimeBy(1, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
