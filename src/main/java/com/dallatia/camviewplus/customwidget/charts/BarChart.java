/*
 * Draws the bar chart over the layout worked out by Chart: the vertical axis line, the horizontal
 * scale lines, the vertical scale labels, then one filled bar per value with its horizontal label.
 * Horizontal positions are Chart units times getUnitPixel, shifted left by the cursor, so a drag
 * handled in Chart moves the bars. A canvas clip keeps the bars inside the plot. While there is no
 * data, only the grid is drawn.
 */
package com.dallatia.camviewplus.customwidget.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.blankj.utilcode.util.ConvertUtils;

/**
 * Bar chart of the statistics: one bar per period on the axes of {@link Chart}, its label under
 * it, cut at the ends of the plot.
 */
public class BarChart extends Chart {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mBarPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    /**
     * Gap in pixels between a label and the axis it belongs to.
     */
    private final int mTextOffset = 8;

    public BarChart(Context context) {
        this(context, null);
    }

    public BarChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint.setStrokeWidth(1F);
        mPaint.setStyle(Paint.Style.STROKE);
        mTextPaint.setTextSize(ConvertUtils.sp2px(8f));
        mTextPaint.setColor(mAxisTextColor);
        mBarPaint.setStyle(Paint.Style.FILL);
        mBarPaint.setColor(mLineColor);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float originX = getOriginPoint().x;
        float originY = getOriginPoint().y;
        // Width of one period in pixels: for example, a 700 px plot with 8 periods gives 700 / 800
        // = 0.875 px per unit, so periodPx is 87.5.
        float periodPx = getPeriodLength() * getUnitPixel();
        float endPixel = originX + periodPx * getPeriodCount();

        mPaint.setColor(mAxisColor);
        mPaint.setPathEffect(null);
        canvas.drawLine(originX, 0, originX, originY, mPaint);
        // Lines for i from 0 to the scale count, getVOneScalePx apart going upward; the base line
        // gets mPathEffect and the rest are dashed.
        for (int i = 0; i <= getVScaleCount(); i++) {
            float y = originY - getVOneScalePx() * i;
            mPaint.setPathEffect(i == 0 ? mPathEffect : mDashPathEffect);
            canvas.drawLine(originX, y, endPixel, y, mPaint);
        }
        // The vertical labels are empty only when there is no data, so the chart stays a bare
        // grid.
        if (getVScaleList().isEmpty()) {
            return;
        }
        // The list holds getVScaleCount() + 1 labels, one per line; each label's right edge sits
        // mTextOffset left of the axis.
        for (int i = 0; i <= getVScaleCount(); i++) {
            String hint = getVScaleList().get(i);
            float x = originX - mTextPaint.measureText(hint) - mTextOffset;
            canvas.drawText(hint, x, originY - getVOneScalePx() * i, mTextPaint);
        }

        float cursorPx = getCursorValue() * getUnitPixel();
        // A period without its interval: (100 - 60) units × 0.875 gives a 35 px bar.
        float barWidth = (getPeriodLength() - getInterval()) * getUnitPixel();
        canvas.save();
        // Cuts bars that are scrolled partly past either end at the plot edge; the save and
        // restore undo the clip.
        canvas.clipRect(originX, 0, endPixel, getHeight());
        for (int i = 0; i < getData().size(); i++) {
            // Bar i is centred in period i, counted from the cursor.
            float centre = originX + periodPx * i + periodPx / 2 - cursorPx;
            // Skips bars more than a period outside the plot: a cursor of 300 units puts bar 0's
            // centre at originX + 43.75 - 262.5, so it is dropped.
            if (centre + periodPx < originX || centre - periodPx > endPixel) {
                continue;
            }
            // The top is value × getVUnitScalePx, so the largest value never rises above the top
            // scale line.
            mRect.set(centre - barWidth / 2, originY - getData().get(i) * getVUnitScalePx(),
                    centre + barWidth / 2, originY);
            canvas.drawRect(mRect, mBarPaint);
            if (i < getHScaleList().size()) {
                String hint = getHScaleList().get(i);
                // Ascent is negative, so subtracting it puts the top of the text mTextOffset below
                // the axis.
                canvas.drawText(hint, centre - mTextPaint.measureText(hint) / 2,
                        originY + mTextOffset - mTextPaint.ascent(), mTextPaint);
            }
        }
        canvas.restore();
    }
}
