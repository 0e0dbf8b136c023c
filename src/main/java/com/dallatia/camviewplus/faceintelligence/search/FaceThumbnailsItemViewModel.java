/*
 * Holds observable state for one grid cell that a data-binding layout watches: obserBitmap,
 * obserText and obserCheck carry the content, and viewStatus holds View visibility constants for
 * the check box and the label. Both visibilities start as GONE, so a new item shows only its
 * picture until one of them is set.
 */
package com.dallatia.camviewplus.faceintelligence.search;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

/**
 * One thumbnail of a grid of faces (layout_facethumbnailsitem): the picture, an optional label
 * and an optional check box. data is what the thumbnail stands for.
 */
public class FaceThumbnailsItemViewModel<T> {

    private final Context mContext;
    private T data;
    public final ObservableField<Bitmap> obserBitmap = new ObservableField<>();
    public final ObservableBoolean obserCheck = new ObservableBoolean(false);
    public final ObservableField<String> obserText = new ObservableField<>("");
    public final ViewStatus viewStatus = new ViewStatus();

    public static class ViewStatus {
        public final ObservableInt obserVisiblityCheckBox = new ObservableInt(View.GONE);
        public final ObservableInt obserVisiblityTextView = new ObservableInt(View.GONE);
    }

    public FaceThumbnailsItemViewModel(Context context) {
        mContext = context;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    /**
     * Expects a View visibility constant such as View.VISIBLE or View.GONE; any layout bound to
     * obserVisiblityCheckBox follows the new value.
     */
    public void setCheckBox(int visibility) {
        viewStatus.obserVisiblityCheckBox.set(visibility);
    }
}
