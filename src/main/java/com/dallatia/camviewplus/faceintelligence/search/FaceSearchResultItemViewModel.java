/*
 * Holds the bound fields for one face search result row, mainly text for the channel, time,
 * similarity, name, age and group, plus a snapshot bitmap. It also keeps whatever data object the
 * row came from, typed by T, and a flag for whether the snapshot detail is shown. The setters only
 * push their values into the observable fields, so bound views update when they are called.
 */
package com.dallatia.camviewplus.faceintelligence.search;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

public class FaceSearchResultItemViewModel<T> {
    public ObservableField<String> observeTvChannel = new ObservableField<>("");
    public ObservableField<String> observeTvTime = new ObservableField<>("");
    public ObservableField<String> observeTvSimilarity = new ObservableField<>("");
    /**
     * Name and group show "--" until a value is set, whereas the other text fields start empty.
     */
    public ObservableField<String> observeTvName = new ObservableField<>("--");
    public ObservableField<String> observeTvAge = new ObservableField<>("");
    public ObservableField<String> observeTvGroup = new ObservableField<>("--");
    public ObservableField<Bitmap> observeBitmap = new ObservableField<>();

    public final ViewStatus viewStatus;
    private T data;
    private final Context mContext;

    public static class ViewStatus {
        /**
         * Starts false; setShowSnapDetail toggles it.
         */
        public final ObservableBoolean observeSnapDetailShow = new ObservableBoolean(false);
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setObserveTvChannel(String observeTvChannel) {
        this.observeTvChannel.set(observeTvChannel);
    }

    public void setObserveTvTime(String observeTvTime) {
        this.observeTvTime.set(observeTvTime);
    }

    public void setObserveTvSimilarity(String observeTvSimilarity) {
        this.observeTvSimilarity.set(observeTvSimilarity);
    }

    public void setObserveTvName(String observeTvName) {
        this.observeTvName.set(observeTvName);
    }

    /**
     * The age is turned into text by string concatenation, so 35 becomes "35".
     */
    public void setObserveTvAge(int age) {
        this.observeTvAge.set(age + "");
    }

    /**
     * Chains to the context constructor with null, so this form has no context.
     */
    public FaceSearchResultItemViewModel() {
        this(null);
    }

    public FaceSearchResultItemViewModel(Context context) {
        mContext = context;
        viewStatus = new ViewStatus();
    }

    public void setShowSnapDetail(boolean bool) {
        viewStatus.observeSnapDetailShow.set(bool);
    }
}
