/*
 * Draws a colored border around each RecyclerView item by reserving half the requested thickness
 * on every side of each item and painting that margin. The constructor halves width and height
 * once. getItemOffsets reserves those halves, and onDraw hands each attached child to the drawer,
 * which paints its four edges. Two neighbouring items each add one half, so the gap between them
 * comes back to the full requested size.
 */
package com.dallatia.camviewplus.adapter.decoration.arounditemdivider;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.recyclerview.widget.RecyclerView;

public class AroundItemDivider extends BaseDivider {

    private final Drawer mDrawer;
    private final int mWidth;
    private final int mHeight;

    public AroundItemDivider(@ColorInt int color) {
        this(color, 4, 4);
    }
    /**
     *
     * @param width 分割线宽度(整形)
     * @param height 分割线高度(整形)
     * @param color 分割线颜色
     */
    public AroundItemDivider(@ColorInt int color, int width, int height) {
        // Math.round rounds half up, so an odd size ends up slightly wider: width 5 gives 3 per
        // side and a 6 pixel gap between two items, while the default 4 gives 2 per side and a 4
        // pixel gap.
        this.mWidth = Math.round(width / 2f);
        this.mHeight = Math.round(height / 2f);
        this.mDrawer = new ColorDrawer(color, mWidth, mHeight);
    }

    @Override
    public void getItemOffsets(Rect outRect, View itemView, RecyclerView parent, RecyclerView.State state) {
        outRect.set(mWidth, mHeight, mWidth, mHeight);
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        // The save and restore pair returns the canvas to its earlier state, whatever the drawer
        // changes while painting.
        canvas.save();
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        // Only children the layout manager currently has attached are painted, and the
        // RecyclerView needs a layout manager set by the time it draws.
        int childCount = layoutManager.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View view = layoutManager.getChildAt(i);
            mDrawer.drawLeft(view, canvas);
            mDrawer.drawTop(view, canvas);
            mDrawer.drawRight(view, canvas);
            mDrawer.drawBottom(view, canvas);
        }
        canvas.restore();
    }

    @Override
    public int getHeight() {
        return mHeight;
    }

    @Override
    public int getWidth() {
        return mWidth;
    }
}
