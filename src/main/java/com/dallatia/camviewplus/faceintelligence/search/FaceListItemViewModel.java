/*
 * Item model for a face list row, exposing a bound bitmap, a check flag and a text label. It also
 * holds the visibility of the checkbox and text, and forwards row and checkbox clicks to the click
 * callback with this item's position. The label text is kept so that setPosition can rebuild it
 * with a numeric prefix.
 */
package com.dallatia.camviewplus.faceintelligence.search;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.dallatia.camviewplus.faceintelligence.editgroupinfo.multiitem.BaseMultiItemEntity;

public class FaceListItemViewModel<T> extends BaseMultiItemEntity<T> {
    private final Context mContext;
    public ObservableField<Bitmap> obserBitmap = new ObservableField<>();
    public ObservableBoolean obserCheck = new ObservableBoolean(false);

    public ViewStatus viewStatus;

    private String text;

    /**
     * Visibilities for the row's checkbox and text view; both start as View.GONE until setCheckBox
     * or setTextView changes them.
     */
    public static class ViewStatus {
        /**
         * 多选按钮可见性
         */
        public ObservableInt obserVisiblityCheckBox = new ObservableInt(View.GONE);
        public ObservableInt obserVisiblityTextView = new ObservableInt(View.GONE);
    }

    /**
     * e.g.  人员名称 or 未知
     */
    public ObservableField<String> obserText = new ObservableField<>("");

    /**
     * 设置多选按钮的显示与隐藏
     *
     * @param v
     */
    public void setCheckBox(int v) {
        viewStatus.obserVisiblityCheckBox.set(v);
    }

    /**
     * Stores the plain text so later setPosition calls can rebuild the label from it.
     */
    public void setTextView(String text, int visibility) {
        this.text = text;
        obserText.set(text);
        viewStatus.obserVisiblityTextView.set(visibility);
    }

    @Override
    public void setPosition(int position) {
        super.setPosition(position);
        // The label becomes the one-based index before the text; for example, position 2 with text
        // "Alice" gives "3 Alice", and empty text is trimmed to just "3".
        obserText.set((position + 1 + " " + text).trim());

    }

    public FaceListItemViewModel(Context context) {
        this(context, null);
    }

    /**
     * Only the context and a fresh ViewStatus are set here; the label comes from setTextView.
     */
    public FaceListItemViewModel(Context context, String text) {
        mContext = context;
        viewStatus = new ViewStatus();
    }
    @Override
    public void onItemClick() {
        // Both click handlers report the item's current position, so setPosition must have been
        // called for the callback to get the right row.
        if (mItemClickCallback != null) {
            mItemClickCallback.onItemClick(position);
        }
    }

    public void onCheckBoxClick() {
        if (mItemClickCallback != null) {
            mItemClickCallback.onCheckBoxClick(position);
        }
    }

}
