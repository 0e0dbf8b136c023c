package com.dallatia.camviewplus.faceintelligence.data;

import android.content.Intent;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

/**
 * Hands intents from a view model to its screen: every intent reaches the screen's consumer on the
 * main thread, whichever thread sent it. The intent's action says what the screen should do.
 */
public class RXHandler {

    private final Consumer<Intent> consumer;

    public RXHandler(Consumer<Intent> consumer) {
        this.consumer = consumer;
    }

    /**
     * The source runs at once on the calling thread; what it emits is delivered on the main thread.
     */
    public void subscribe(ObservableOnSubscribe<Intent> source) {
        Observable.create(source)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, Throwable::printStackTrace);
    }

    /**
     * Sends an intent with only this action.
     */
    public void subscribeAction(String action) {
        subscribe(emitter -> emitter.onNext(new Intent(action)));
    }
}
