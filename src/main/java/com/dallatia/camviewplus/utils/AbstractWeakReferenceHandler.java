package com.dallatia.camviewplus.utils;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * Handler that holds its owner weakly, so queued messages do not keep the owner alive. Messages
 * that arrive after the owner is collected are dropped.
 */
public abstract class AbstractWeakReferenceHandler<T> extends Handler {

    private final WeakReference<T> mReference;

    public AbstractWeakReferenceHandler(T reference, Looper looper) {
        super(looper);
        mReference = new WeakReference<>(reference);
    }

    @Override
    public final void handleMessage(Message msg) {
        T reference = mReference.get();
        if (reference != null) {
            handleMessage(reference, msg);
        }
    }

    protected abstract void handleMessage(T reference, Message msg);
}
