package com.dallatia.camviewplus.base.unpeeklivedata;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * LiveData that does not replay: an observer gets only the values set after it started
 * observing, never the value that was already there. Every observer gets each new value.
 */
public class UnPeekLiveData<T> extends MutableLiveData<T> {

    private final AtomicInteger mVersion = new AtomicInteger(0);

    @Override
    public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
        final int startVersion = mVersion.get();
        super.observe(owner, new Observer<T>() {
            private int mSeenVersion = startVersion;

            @Override
            public void onChanged(T value) {
                int version = mVersion.get();
                if (version > mSeenVersion) {
                    mSeenVersion = version;
                    observer.onChanged(value);
                }
            }
        });
    }

    @Override
    public void setValue(T value) {
        mVersion.incrementAndGet();
        super.setValue(value);
    }
}
