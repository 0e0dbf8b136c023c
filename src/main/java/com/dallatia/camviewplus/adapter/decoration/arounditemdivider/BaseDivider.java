package com.dallatia.camviewplus.adapter.decoration.arounditemdivider;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Item decoration that reserves a gap around items and draws into it.
 */
public abstract class BaseDivider extends RecyclerView.ItemDecoration {

    /**
     * Gap above and below an item, in pixels.
     */
    public abstract int getHeight();

    /**
     * Gap left and right of an item, in pixels.
     */
    public abstract int getWidth();
}
