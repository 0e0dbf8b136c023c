/*
 * Draws list dividers for a RecyclerView and reserves the space they need. The constructor loads
 * the theme's listDivider drawable and checks the orientation. onDraw then picks drawVertical or
 * drawHorizontal, which clip to the padding when the list clips to padding. Each paints the
 * divider along the bottom or right edge of every child's decorated bounds, skipping the child at
 * the last adapter position. getItemOffsets supplies the gap those dividers sit in, so both must
 * use the same drawable size.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.base;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws a divider after each attached child except the one bound to the last adapter item, in the
 * orientation set by setOrientation.
 */
public class LastNoneDividerItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Orientation values accepted by setOrientation; any other int is rejected with an
     * IllegalArgumentException.
     */
    public static final int HORIZONTAL = 0;

    public static final int VERTICAL = 1;

    /**
     * Holds a single attribute, so the divider drawable is read from index 0 of the styled
     * attributes.
     */
    private static final int[] ATTRS = new int[] { android.R.attr.listDivider };
    /**
     * Stays null when the theme has no listDivider; then onDraw paints nothing and getItemOffsets
     * returns zero offsets.
     */
    private Drawable mDivider;
    private int mOrientation;
    /**
     * Scratch rectangle reused for each child's bounds, so drawing allocates nothing per child.
     */
    private final Rect mBounds = new Rect();

    public LastNoneDividerItemDecoration(Context context, int orientation) {
        final TypedArray a = context.obtainStyledAttributes(ATTRS);
        mDivider = a.getDrawable(0);
        // The TypedArray must be recycled once the drawable has been read from it.
        a.recycle();
        // Routing through setOrientation makes an invalid orientation throw from the constructor
        // as well.
        setOrientation(orientation);
    }

    public void setOrientation(int orientation) {
        if (orientation != HORIZONTAL && orientation != VERTICAL) {
            throw new IllegalArgumentException(
                    "Invalid orientation. It should be either HORIZONTAL or VERTICAL");
        }
        mOrientation = orientation;
    }

    public void setDrawable(Drawable drawable) {
        if (drawable == null) {
            throw new IllegalArgumentException("Drawable cannot be null.");
        }
        mDivider = drawable;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Without a layout manager or a divider there is nothing to measure against or paint.
        if (parent.getLayoutManager() == null || mDivider == null) {
            return;
        }
        if (mOrientation == VERTICAL) {
            drawVertical(c, parent);
        } else {
            drawHorizontal(c, parent);
        }
    }

    private void drawVertical(Canvas canvas, RecyclerView parent) {
        // save/restore brackets the clipRect so the clip does not carry over into later drawing on
        // this canvas.
        canvas.save();
        final int left;
        final int right;
        // With clip-to-padding the divider spans the padded width and is clipped to the padded
        // area; otherwise it spans the full width of the list.
        if (parent.getClipToPadding()) {
            left = parent.getPaddingLeft();
            right = parent.getWidth() - parent.getPaddingRight();
            canvas.clipRect(left, parent.getPaddingTop(), right,
                    parent.getHeight() - parent.getPaddingBottom());
        } else {
            left = 0;
            right = parent.getWidth();
        }

        final int childCount = parent.getChildCount();
        // The child bound to the last adapter item gets no divider; every other child does.
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            // With 5 items, the child bound to position 4 is skipped.
            if (parent.getChildAdapterPosition(child) == parent.getAdapter().getItemCount() - 1) {
                continue; // 忽略最后一个项的分割线
            }
            parent.getDecoratedBoundsWithMargins(child, mBounds);
            // The divider fills the last intrinsic-height pixels of the bounds, the gap
            // getItemOffsets reserved, and the translation keeps it with an animating child.
            // Example: bottom 200, translation 0 and height 2 give top 198, bottom 200.
            final int bottom = mBounds.bottom + Math.round(child.getTranslationY());
            final int top = bottom - mDivider.getIntrinsicHeight();
            mDivider.setBounds(left, top, right, bottom);
            mDivider.draw(canvas);
        }
        canvas.restore();
    }

    private void drawHorizontal(Canvas canvas, RecyclerView parent) {
        canvas.save();
        final int top;
        final int bottom;
        if (parent.getClipToPadding()) {
            top = parent.getPaddingTop();
            bottom = parent.getHeight() - parent.getPaddingBottom();
            canvas.clipRect(parent.getPaddingLeft(), top,
                    parent.getWidth() - parent.getPaddingRight(), bottom);
        } else {
            top = 0;
            bottom = parent.getHeight();
        }

        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            if (parent.getChildAdapterPosition(child) == parent.getAdapter().getItemCount() - 1) {
                continue; // 忽略最后一个的分割线
            }
            parent.getLayoutManager().getDecoratedBoundsWithMargins(child, mBounds);
            // Same rule on the right edge: right 300 with an intrinsic width of 2 gives left 298.
            final int right = mBounds.right + Math.round(child.getTranslationX());
            final int left = right - mDivider.getIntrinsicWidth();
            mDivider.setBounds(left, top, right, bottom);
            mDivider.draw(canvas);
        }
        canvas.restore();
    }

    /**
     * Vertical mode adds the divider height under every item, the last one included; horizontal
     * mode adds the divider width to the right of each item except the last.
     */
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (mDivider == null) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        if (mOrientation == VERTICAL) {
            outRect.set(0, 0, 0, mDivider.getIntrinsicHeight());
        } else {
            // 最后一个不设置分割线
            if (parent.getChildAdapterPosition(view) != parent.getAdapter().getItemCount() - 1) {
                outRect.set(0, 0, mDivider.getIntrinsicWidth(), 0);
            } else {
                outRect.set(0, 0, 0, 0);
            }
        }
    }
}
