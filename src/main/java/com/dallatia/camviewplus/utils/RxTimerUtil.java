/*
 * Runs one-shot, repeating and countdown timers on RxJava's io scheduler and delivers every tick
 * on the Android main thread. timer, the two-argument interval and countdownTimer store their
 * subscription in the shared static mDisposable, so cancel() stops whichever of them started last.
 * time and the three-argument interval return their Disposable instead, and the caller must
 * dispose it; cancel() does not reach them. countdownTimer calls cancel() before it starts, so it
 * replaces any tracked timer that is still running.
 */
package com.dallatia.camviewplus.utils;

import android.annotation.SuppressLint;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

/**
 * 计时器
 */
public class RxTimerUtil {
    private static final String TAG = "RxTimerUtil";

    /**
     * Holds only the latest tracked subscription; starting another tracked timer overwrites it,
     * and the earlier one can then no longer be stopped through cancel().
     */
    private static Disposable mDisposable;

    public interface IRxNext {
        void doNext(long number);
    }

    public interface IRxCallback {
        void doNext(long number);

        void onComplete();
    }

    public static void timer(long milliseconds, final IRxNext next) {
        Observable.timer(milliseconds, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    // self lets onComplete check whether mDisposable still refers to this timer;
                    // if a later timer has replaced it, calling cancel() would dispose that newer
                    // timer, so the check skips it.
                    private Disposable self;

                    @Override
                    public void onSubscribe(Disposable d) {
                        self = d;
                        mDisposable = d;
                    }

                    @Override
                    public void onNext(@NonNull Long number) {
                        if (next != null) {
                            next.doNext(number);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        cancel();
                    }

                    @Override
                    public void onComplete() {
                        if (mDisposable == self) {
                            cancel();
                        }
                    }
                });
    }

    /**
     * The subscription is returned and never stored in mDisposable. Because only a Consumer is
     * given, an error reaches RxJava's global error handler.
     */
    @SuppressLint("CheckResult")
    public static Disposable time(long milliseconds, final IRxNext next) {
        return Observable.timer(milliseconds, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        if (next != null) {
                            next.doNext(aLong);
                        }
                    }
                });
    }

    /**
     * Emits 0, 1, 2 and so on, one value per period, with the first value after one full period;
     * it runs until cancel() disposes it or a later tracked timer replaces it in mDisposable.
     */
    public static void interval( long milliseconds, final IRxNext next) {
        Observable.interval(milliseconds, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposable = d;
                    }

                    @Override
                    public void onNext(@NonNull Long number) {
                        if (next != null) {
                            next.doNext(number);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }



    /**
     * delay sets when the first value comes and milliseconds sets the spacing after it. For
     * example, delay 0 with 1000 emits 0, 1, 2 at 0 s, 1 s and 2 s.
     */
    public static Disposable interval(long delay,long milliseconds, final IRxNext next) {
        return Observable.interval(delay,milliseconds, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(l -> {
                    if (next != null) {
                        next.doNext(l);
                    }
                });
    }

    public static void countdownTimer(final int second, final IRxCallback callback) {
        // Stops any tracked timer, including an earlier countdown, before mDisposable is
        // overwritten by this one.
        cancel();
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(second)
                .map(new Function<Long, Long>() {
                    @Override
                    public Long apply(Long number) throws Exception {
                        // Turns elapsed ticks into remaining seconds. For example, second 3 gives
                        // ticks 0, 1, 2 and values 3, 2, 1, so zero is never passed to doNext.
                        // With second 0, take(0) completes at once and only onComplete runs.
                        return second - number;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
            @Override
            public void onSubscribe(Disposable d) {
                mDisposable = d;
            }

            @Override
            public void onNext(@NonNull Long number) {
                if (callback != null) {
                    callback.doNext(number);
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {

            }

            @Override
            public void onComplete() {
                if (callback != null) {
                    callback.onComplete();
                }
            }
        });
    }

    public static void cancel() {
        if (mDisposable != null) {
            if (!mDisposable.isDisposed()) {
                mDisposable.dispose();
                // Logs only when a live subscription was actually disposed, and it logs at error
                // level.
                RSLog.e(TAG, "====定时器取消======");
            }
            // Cleared in either case, so a second call does nothing.
            mDisposable = null;
        }
    }
}
