/*
 * Holds the texts a wheel shows. A null list counts as empty, and an index out of range yields an
 * empty string rather than an exception.
 */
package com.dallatia.camviewplus.customwidget.popupwindow;

import java.util.List;

/**
 * The texts a wheel shows, one per item.
 */
public class StrericWheelAdapter {

    private final List<String> mItems;

    public StrericWheelAdapter(List<String> items) {
        mItems = items;
    }

    public int getItemsCount() {
        return mItems == null ? 0 : mItems.size();
    }

    public String getItem(int index) {
        return index >= 0 && index < getItemsCount() ? mItems.get(index) : "";
    }
}
