/*
 * Channel row model whose only shown part is a left-hand text; a click forwards the inherited
 * position to the inherited mItemClickCallback when one is set.
 */
package com.dallatia.camviewplus.faceintelligence.base;

import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.dallatia.camviewplus.faceintelligence.editgroupinfo.multiitem.BaseMultiItemEntity;

public class ChannelSelectionItemModel extends BaseMultiItemEntity {

    public final ViewStatus viewStatus = new ViewStatus();

    public static class ViewStatus {
        public ObservableInt tvLeftVisibility = new ObservableInt(View.GONE);
        public ObservableField<String> tvLeftTextContent = new ObservableField<>("");
    }

    /**
     * visibility takes a View constant; until this is called, the text is empty and GONE.
     */
    public void setLeftTextView(final String src, int visibility) {
        viewStatus.tvLeftVisibility.set(visibility);
        viewStatus.tvLeftTextContent.set(src);
    }

    @Override
    public void onItemClick() {
        if (mItemClickCallback != null)
            mItemClickCallback.onItemClick(position);
    }
}
