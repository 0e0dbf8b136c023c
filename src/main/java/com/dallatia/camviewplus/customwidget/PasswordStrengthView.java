/*
 * Draws a row of equal rounded bars as a strength meter: every bar is painted in the normal color,
 * then the first selected ones are painted again in the select color. Sizes and colors come from
 * XML attributes, defaulting to three bars with one selected, a 6 px gap, a 16 px height and
 * radius 8. Bar width is recomputed from the view width and bar count on each size change and in
 * setTotalCount. setSelectCount clamps its value into range and redraws, and the data binding
 * attribute pwdCount routes to it.
 */
package com.dallatia.camviewplus.customwidget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.databinding.BindingAdapter;

import com.blankj.utilcode.util.ColorUtils;
import com.dallatia.camviewplus.R;

public class PasswordStrengthView extends View {

    private int mTotalCount;
    private int mSelectCount;
    private int mSpaceSize;
    private int mTickLineHeight;
    private int mTickLineWidth;
    private float mRadius;

    private int mNormalColor;
    private int mSelectColor;

    private Paint mPaint;

    private int mWidth, mHeight;

    private final RectF mRectF = new RectF();

    public PasswordStrengthView(Context context) {
        this(context, null);
    }

    public PasswordStrengthView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PasswordStrengthView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        final TypedArray a = context.getTheme().obtainStyledAttributes(
                attrs, R.styleable.PasswordStrengthView, 0, 0);
        try {

            // Colors are read as plain ints, so the attribute value is used directly as an ARGB
            // color; the theme colors apply only when the attribute is absent.
            mSelectColor = a.getInt(R.styleable.PasswordStrengthView_color_select, ColorUtils.getColor(R.color.themeSwitch));
            mNormalColor = a.getInt(R.styleable.PasswordStrengthView_color_normal, ColorUtils.getColor(R.color.view_bg));
            mTotalCount = a.getInt(R.styleable.PasswordStrengthView_total_count, 3);
            mSelectCount = a.getInt(R.styleable.PasswordStrengthView_select_count, 1);
            mSpaceSize = a.getInt(R.styleable.PasswordStrengthView_tick_space_size, 6);
            mTickLineHeight = a.getInt(R.styleable.PasswordStrengthView_line_height, 16);
            mRadius = a.getFloat(R.styleable.PasswordStrengthView_radius, 8);

        } finally {
            // Recycled in finally so the TypedArray is returned even if a read throws.
            a.recycle();
        }
        init();
    }

    private void init(){
        mPaint = new Paint();
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setAntiAlias(true);
        mPaint.setStrokeWidth(1);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mWidth = w;
        mHeight = h;
        // Splits the width into equal bars with a gap before, between and after them. For example,
        // 300 px wide, 3 bars and a gap of 6 give (300 - 24) / 3 = 92. With no bars the width is
        // left as it is.
        if (mTotalCount > 0) {
            mTickLineWidth = (mWidth - (mTotalCount + 1) * mSpaceSize) / mTotalCount;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        mPaint.setColor(mNormalColor);

        // Bars are centred vertically: a 40 px view with 16 px bars gives a span from 12 to 28.
        // Integer halves make an odd height one pixel shorter, so 15 gives 7 + 7 = 14.
        int startY = mHeight / 2 - mTickLineHeight / 2;
        int endY = mHeight / 2 + mTickLineHeight / 2;

        for (int i = 0; i < mTotalCount; i ++){
            // Each bar starts after one leading gap plus i bar-and-gap steps; with width 92 and
            // gap 6, bar 1 runs from 104 to 196.
            int startX = mSpaceSize + (mTickLineWidth + mSpaceSize) * i;
            int endX = startX + mTickLineWidth;

            mRectF.left = startX;
            mRectF.right = endX;
            mRectF.top = startY;
            mRectF.bottom = endY;
            canvas.drawRoundRect(mRectF, mRadius, mRadius, mPaint);
        }
        mPaint.setColor(mSelectColor);
        // Selected bars reuse the same positions, so they cover the first mSelectCount normal
        // bars.
        for (int i = 0; i < mSelectCount; i ++){
            int startX = mSpaceSize + (mTickLineWidth + mSpaceSize) * i;
            int endX = startX + mTickLineWidth;

            mRectF.left = startX;
            mRectF.right = endX;
            mRectF.top = startY;
            mRectF.bottom = endY;
            canvas.drawRoundRect(mRectF, mRadius, mRadius, mPaint);
        }
    }

    public void setSelectCount(int selectCount){
        // With 3 bars, 5 becomes 3 and -1 becomes 0; invalidate then redraws.
        if (selectCount > mTotalCount){
            selectCount = mTotalCount;
        }else if (selectCount < 0){
            selectCount = 0;
        }
        mSelectCount = selectCount;
        invalidate();
    }

    public int getSelectCount(){
        return mSelectCount;
    }

    /**
     * 设置总计数
     *
     * @param totalCount 调用{@link #setSelectCount(int)} 传参时若大于此值。则自动赋值此值
     */
    public void setTotalCount(int totalCount) {
        // Zero is allowed: the selection drops to 0, the bar width stays as it was, and no bars
        // are drawn.
        if (totalCount < 0){
            throw new IllegalArgumentException("invalid totalCount " + totalCount);
        }
        // Bar width is recomputed here for the current size, and again in onSizeChanged.
        mTotalCount = totalCount;
        if (mSelectCount > mTotalCount) {
            mSelectCount = mTotalCount;
        }
        if (mTotalCount > 0) {
            mTickLineWidth = (mWidth - (mTotalCount + 1) * mSpaceSize) / mTotalCount;
        }
        invalidate();
    }


    /**
     * Lets a data binding layout set the selection through the pwdCount attribute, with the same
     * clamping as the instance method.
     */
    @BindingAdapter(value = {"pwdCount"}, requireAll = false)
    public static void setSelectCount(PasswordStrengthView passwordStrengthView, int count) {
        passwordStrengthView.setSelectCount(count);
    }
}
