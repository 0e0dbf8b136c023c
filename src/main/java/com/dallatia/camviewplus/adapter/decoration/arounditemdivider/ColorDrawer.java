package com.dallatia.camviewplus.adapter.decoration.arounditemdivider;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import androidx.annotation.ColorInt;

/**
 * Fills the divider with one colour: a strip of the given width left and right of the view and of
 * the given height above and below it. The top and bottom strips also cover the corners.
 */
public class ColorDrawer implements Drawer {

    private final Paint mPaint;
    private final int mWidth;
    private final int mHeight;

    public ColorDrawer(@ColorInt int color, int width, int height) {
        this.mWidth = width;
        this.mHeight = height;
        this.mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.mPaint.setColor(color);
        this.mPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void drawLeft(View view, Canvas canvas) {
        float left = view.getLeft() + view.getTranslationX();
        float top = view.getTop() + view.getTranslationY();
        canvas.drawRect(left - mWidth, top, left, top + view.getHeight(), mPaint);
    }

    @Override
    public void drawTop(View view, Canvas canvas) {
        float left = view.getLeft() + view.getTranslationX();
        float top = view.getTop() + view.getTranslationY();
        canvas.drawRect(left - mWidth, top - mHeight, left + view.getWidth() + mWidth, top, mPaint);
    }

    @Override
    public void drawRight(View view, Canvas canvas) {
        float right = view.getRight() + view.getTranslationX();
        float top = view.getTop() + view.getTranslationY();
        canvas.drawRect(right, top, right + mWidth, top + view.getHeight(), mPaint);
    }

    @Override
    public void drawBottom(View view, Canvas canvas) {
        float left = view.getLeft() + view.getTranslationX();
        float bottom = view.getBottom() + view.getTranslationY();
        canvas.drawRect(left - mWidth, bottom, left + view.getWidth() + mWidth, bottom + mHeight, mPaint);
    }
}
