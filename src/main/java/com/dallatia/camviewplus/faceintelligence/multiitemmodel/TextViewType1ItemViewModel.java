/*
 * Holds the observable state of a label, value and arrow row, which the setters fill and the bound
 * layout reads. Every part but the row itself starts GONE. itemVisibility lets a caller hide the
 * whole row without touching each part's own visibility.
 */
package com.dallatia.camviewplus.faceintelligence.multiitemmodel;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.dallatia.camviewplus.adapter.multiAdapter.BaseMultiItemViewModel;

/**
 * Text row (layout_textviewtype1): a label, a value and an arrow icon; tapping it usually opens a
 * picker for the value.
 */
public class TextViewType1ItemViewModel extends BaseMultiItemViewModel {

    private final Context mContext;
    public final ViewStatus viewStatus = new ViewStatus();

    public static class ViewStatus {
        public final ObservableInt itemVisibility = new ObservableInt(View.VISIBLE);
        public final ObservableField<String> tvLeftTextContent = new ObservableField<>("");
        public final ObservableInt tvLeftVisibility = new ObservableInt(View.GONE);
        public final ObservableField<String> tvCenterTextContent = new ObservableField<>("");
        /**
         * Start-aligned and vertically centred until setCenterTextView passes other Gravity flags.
         */
        public final ObservableInt tvCenterGravity = new ObservableInt(Gravity.START | Gravity.CENTER_VERTICAL);
        public final ObservableInt tvCenterVisibility = new ObservableInt(View.GONE);
        /**
         * 0 means no drawable yet; the icon stays GONE until setRightImageView sets both the
         * resource and the visibility.
         */
        public final ObservableInt ivRightRes = new ObservableInt(0);
        public final ObservableInt ivRightVisibility = new ObservableInt(View.GONE);
    }

    public TextViewType1ItemViewModel(Context context) {
        mContext = context;
        setItemType(TEXTVIEW_TYPE_1);
    }

    public void setItemVisibility(int visibility) {
        viewStatus.itemVisibility.set(visibility);
    }

    public void setLeftTextView(int resId, int visibility) {
        // resId must name a string resource, or getString throws.
        viewStatus.tvLeftTextContent.set(mContext.getString(resId));
        viewStatus.tvLeftVisibility.set(visibility);
    }

    /**
     * gravity places the value in its view (Gravity flags, e.g. 0x15 for right and centred).
     */
    public void setCenterTextView(String text, int gravity, int visibility) {
        // Unlike the edit row, a null text is stored as is, not replaced with "".
        viewStatus.tvCenterTextContent.set(text);
        viewStatus.tvCenterGravity.set(gravity);
        viewStatus.tvCenterVisibility.set(visibility);
    }

    public void setRightImageView(int resId, int visibility) {
        // A drawable resource id, kept as a plain int for the binding to load.
        viewStatus.ivRightRes.set(resId);
        viewStatus.ivRightVisibility.set(visibility);
    }
}
