/*
 * Reserves a gap after each item and paints a divider into it. getItemOffsets adds mDividerHeight
 * below each item (VERTICAL) or to its right (HORIZONTAL), and onDraw fills that same strip for
 * every child on screen. The first constructor takes the divider from the theme's listDivider
 * drawable; the second uses a Paint of the given colour. onDraw uses the drawable when there is
 * one, otherwise the paint.
 */
package com.dallatia.camviewplus.base.recyclerview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Divider after every item of a linear list: the theme's list divider, or a line of the given
 * thickness (px) and colour. Orientation is LinearLayoutManager.VERTICAL (lines across) or
 * HORIZONTAL (lines down).
 */
public class RecyclerViewDivider extends RecyclerView.ItemDecoration {

    private final int mOrientation;
    private Drawable mDivider;
    private Paint mPaint;
    private int mDividerHeight;

    public RecyclerViewDivider(Context context, int orientation) {
        mOrientation = orientation;
        TypedArray typedArray = context.obtainStyledAttributes(new int[]{android.R.attr.listDivider});
        mDivider = typedArray.getDrawable(0);
        typedArray.recycle();
        // Thickness is the drawable's intrinsic height (VERTICAL) or width (HORIZONTAL), but at
        // least 1 px, since a drawable with no intrinsic size reports -1. When the theme has no
        // divider, mPaint is also null, so a 1 px gap is reserved but nothing is drawn in it.
        mDividerHeight = mDivider == null ? 1
                : Math.max(1, orientation == LinearLayoutManager.VERTICAL ? mDivider.getIntrinsicHeight() : mDivider.getIntrinsicWidth());
    }

    public RecyclerViewDivider(Context context, int orientation, int dividerHeight, int dividerColor) {
        mOrientation = orientation;
        // Used as given, with no lower bound; 0 reserves and draws nothing.
        mDividerHeight = dividerHeight;
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(dividerColor);
        mPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (mOrientation == LinearLayoutManager.VERTICAL) {
            // Applies to every item, the last one included, so the list also ends with a gap.
            outRect.set(0, 0, 0, mDividerHeight);
        } else {
            outRect.set(0, 0, mDividerHeight, 0);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            int left;
            int top;
            int right;
            int bottom;
            if (mOrientation == LinearLayoutManager.VERTICAL) {
                // The line runs across the parent's width inside its padding, whatever the child's
                // own width.
                left = parent.getPaddingLeft();
                right = parent.getWidth() - parent.getPaddingRight();
                // Starts below the child's bottom margin, so the line falls in the offset gap
                // rather than over the margin.
                top = child.getBottom() + params.bottomMargin;
                bottom = top + mDividerHeight;
            } else {
                top = parent.getPaddingTop();
                bottom = parent.getHeight() - parent.getPaddingBottom();
                left = child.getRight() + params.rightMargin;
                right = left + mDividerHeight;
            }
            // Drawable first; the Paint is only set by the second constructor, which leaves
            // mDivider null.
            if (mDivider != null) {
                mDivider.setBounds(left, top, right, bottom);
                mDivider.draw(c);
            } else if (mPaint != null) {
                c.drawRect(left, top, right, bottom, mPaint);
            }
        }
    }
}
