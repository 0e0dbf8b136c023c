/*
 * Holds one list row's left and right texts as observables, so a data-bound layout redraws
 * whenever a setter changes them. Each setter sets a text and its visibility together. Both sides
 * start as empty text hidden with View.GONE, and stay so until a setter runs.
 */
package com.dallatia.camviewplus.faceintelligence.editgroupinfo.multiitem;

import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

/**
 * One channel's row of the channel policy list: the channel name and its policy.
 */
public class ChannelPolicyItemModel extends BaseMultiItemEntity {

    /**
     * Final, and its observables are changed in place, so a binding keeps observing the same
     * objects for the row's life.
     */
    public final ViewStatus viewStatus = new ViewStatus();

    public static class ViewStatus {
        public final ObservableField<String> tvLeftTextContent = new ObservableField<>("");
        public final ObservableInt tvLeftVisibility = new ObservableInt(View.GONE);
        public final ObservableField<String> tvRightTextContent = new ObservableField<>("");
        public final ObservableInt tvRightVisibility = new ObservableInt(View.GONE);
    }

    public void setLeftTextView(String text, int visibility) {
        viewStatus.tvLeftTextContent.set(text);
        viewStatus.tvLeftVisibility.set(visibility);
    }

    public void setRightTextView(String text, int visibility) {
        viewStatus.tvRightTextContent.set(text);
        viewStatus.tvRightVisibility.set(visibility);
    }
}
