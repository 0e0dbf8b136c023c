/*
 * Draws a scrolling line chart on an Android view: the Y axis, a baseline and dashed grid, scale
 * labels, and a polyline whose points sit one period apart horizontally. Layout values come from
 * the Chart superclass: origin, pixels per unit, period length and count, scale lists, data and
 * cursor value. onDraw paints the axes and grid first, then the vertical labels. It then walks the
 * data from the cursor's index, extending one path and drawing dots and horizontal labels per
 * point. Values cut by either end of the axis are linearly interpolated, so the line runs from the
 * Y axis to the right end of the axis.
 */
package com.dallatia.camviewplus.customwidget.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ConvertUtils;

public class LineChart extends Chart {

    private static final String TAG = "LineChart";

    /**
     * Draws the axis and grid lines. onDraw sets it to blue later, so its color is reapplied at
     * the start of every draw.
     */
    private Paint mPaint;
    private Paint mTextPaint;
    private Paint mLinePaint;

    private int mTextOffset = 8; // 坐标和刻度之间偏移

    private Rect mTmpRect = new Rect();

    /**
     * Radius of each data dot, and also the y used when a value would land above the top of the
     * view.
     */
    private float mPointRadius = 6F;

    /**
     * Scratch rectangle reused for grid rows, labels and each point's span. left is the segment
     * start and right is the point's x.
     */
    private RectF rectF = new RectF();

    private RectF mTextRectF = new RectF();

    /**
     * Reset each draw and grown by one segment per grid row, so each drawPath call repaints the
     * earlier rows too.
     */
    private Path mBgPath = new Path();

    private Path mPath = new Path();

    private PointF mPointF = new PointF();

    /**
     * x of the right end of the axis: the origin plus periodCount periods.
     */
    private float endPixel;

    public LineChart(Context context) {
        this(context, null);
    }

    public LineChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    private void initPaint() {
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setAntiAlias(true);
        mPaint.setStrokeWidth(1F);
        mPaint.setStyle(Paint.Style.STROKE);
        // The three paints copy the superclass colors once at construction. Only mPaint has its
        // color set again in onDraw.
        mPaint.setColor(mAxisColor);

        mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mTextPaint.setStrokeWidth(1F);
        mTextPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        mTextPaint.setDither(true);
        mTextPaint.setTextSize(ConvertUtils.sp2px(8f));
        mTextPaint.setColor(mAxisTextColor);

        mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mLinePaint.setAntiAlias(true);
        mLinePaint.setStrokeWidth(2f);
        mLinePaint.setStyle(Paint.Style.STROKE);
        mLinePaint.setDither(true);
        mLinePaint.setColor(mLineColor);

        mTextPaint.getTextBounds("ABCD", 0, 4, mTmpRect);
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Every early return below calls restore to balance this save.
        canvas.save();
        // 画Y轴
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(mAxisColor);
        canvas.drawLine(getOriginPoint().x, 0, getOriginPoint().x, getOriginPoint().y, mPaint);


        // 画背景
        // 画X轴
        float periodPx = getPeriodLength() * getUnitPixel();
        // Example: periodLength 10, unitPixel 2, periodCount 5 and origin x 40 give periodPx 20
        // and endPixel 140.
        endPixel = getPeriodLength() * getUnitPixel() * getPeriodCount() + getOriginPoint().x;

        mBgPath.reset();
        // Row 0 is the X axis, drawn with mPathEffect. Rows 1 to getVScaleCount() are dashed lines
        // spaced getVOneScalePx apart going upward.
        for (int i = 0; i <= getVScaleCount(); i++) {
            rectF.bottom = getOriginPoint().y - (getVOneScalePx() * i);
            if (i == 0) {
                mPaint.setPathEffect(mPathEffect);
                canvas.drawLine(getOriginPoint().x, rectF.bottom,
                        endPixel, rectF.bottom, mPaint);
            } else {
                mBgPath.moveTo(getOriginPoint().x, rectF.bottom);
                mBgPath.lineTo(endPixel, rectF.bottom);
                mPaint.setPathEffect(mDashPathEffect);
                canvas.drawPath(mBgPath, mPaint);
            }
        }
        // Without vertical labels nothing more is drawn, including the polyline.
        if (CollectionUtils.isEmpty(getVScaleList())) {
            canvas.restore();
            return;
        }
        // 画纵坐标刻度
        for (int i = 0; i <= getVScaleCount(); i++) {
            String hint = getVScaleList().get(i);
            float length = mTextPaint.measureText(hint);
            rectF.left = getOriginPoint().x - length - mTextOffset;
            rectF.right = getOriginPoint().x - mTextOffset;

            rectF.bottom = getOriginPoint().y - getVOneScalePx() * i;

            canvas.drawText(hint, rectF.left, rectF.bottom, mTextPaint);
        }



        //画折线
        int index = (int) (getCursorValue() / getPeriodLength());
        long mode = getCursorValue() % getPeriodLength();
        int periodCount = getPeriodCount() + 1;
        long w = getPeriodLength() - mode;
        // pixel2 only feeds rectF.left, the start of each point's span.
        long w2 = getInterval() - mode;
        float pixel1 = w * getUnitPixel();
        float pixel2 = w2 * getUnitPixel();

        mPaint.setColor(Color.BLUE);

        mPaint.setStyle(Paint.Style.STROKE);

        mPath.reset();

        // At index 0 the path starts at data[0], placed on the Y axis.
        if (index == 0 && getData().size() > 0) {
            int dataIndex = index;

            getPeriodLength();
            int data = getData().get(dataIndex);
            mPointF.x = getOriginPoint().x;
            mPointF.y = getOriginPoint().y - getVUnitScalePx() * data;
            mPath.moveTo(mPointF.x, mPointF.y);

        } else if (getData().size() <= 0) {
             canvas.restore();
             return;
        } else {
            // A null previous entry stops the polyline before anything is stroked.
            if (getData().get(index - 1) == null) {
               canvas.restore();
               return;
            } else {
                 getUnitPixel();
                float preData = getData().get(index - 1);
                float curData = getData().get(index);
                // Interpolates the value at the Y axis between data[index-1] and data[index],
                // which lie one period apart. Example: pre 10, cur 20, periodPx 100 and pixel1 25
                // give 20 - 0.1*25 = 17.5, which is truncated to 17.
                int data = (int) (curData - (curData - preData) / (getPeriodLength() * getUnitPixel()) * pixel1);
                mPointF.x = getOriginPoint().x;
                mPointF.y = getOriginPoint().y - getVUnitScalePx() * data;
                mPath.moveTo(mPointF.x, mPointF.y);
            }
        }

        // The loop runs one step past periodCount because the first point is offset by pixel1, so
        // the last point can pass endPixel.
        for (int i = 0; i < periodCount; i++) {
            int dataIndex = i + index;
            if (dataIndex < getData().size() && dataIndex >= 0) {

                rectF.left = getOriginPoint().x + pixel2 + i * periodPx;
                // Places data[dataIndex] at the Y axis plus pixel1 plus whole periods.
                rectF.right = getOriginPoint().x + pixel1 + i * periodPx;

                int data = getData().get(dataIndex);
                rectF.top = getOriginPoint().y - data * getVUnitScalePx();
                rectF.bottom = getOriginPoint().y;

                if (rectF.top < 0) {
                    rectF.top = mPointRadius;
                }
                // Keeps the span start from going left of the Y axis.
                if (rectF.left < getOriginPoint().x) {
                    rectF.left = getOriginPoint().x;
                }
                // For a point past the axis end, the value at endPixel is interpolated from the
                // previous point, which lies periodPx - pixel1 to the left. Example: pre 10, cur
                // 20, periodPx 100 and pixel1 25 give 0.1*75 + 10 = 17.5, stored as 17. No dot is
                // drawn for this point.
                if (rectF.right > endPixel) {

                    float preData = getData().get(dataIndex - 1);
                    float curData = getData().get(dataIndex);
                    float k = (curData - preData) / (getPeriodLength() * getUnitPixel());
                    int data1 = (int) (k * (getPeriodLength() * getUnitPixel() - pixel1) + preData);
                    mPointF.y = getOriginPoint().y - getVUnitScalePx() * data1;

                    if (rectF.right > endPixel) {
                        mPointF.x = endPixel;
                        mPath.lineTo(mPointF.x, mPointF.y);
                    } else {
                        mPointF.x = rectF.right;
                        mPath.lineTo(mPointF.x, mPointF.y);
                    }
                } else {
                    mPointF.x = rectF.right;
                    mPointF.y = rectF.top;
                    mPath.lineTo(mPointF.x, mPointF.y);

                    mLinePaint.setStyle(Paint.Style.FILL);
                    canvas.drawCircle(mPointF.x, mPointF.y, mPointRadius, mLinePaint);
                }

                mLinePaint.setStyle(Paint.Style.STROKE);
                // The path is cumulative, so each stroke redraws the line from its start.
                canvas.drawPath(mPath, mLinePaint);

                // Stops once a span begins past the axis end.
                if (rectF.left > endPixel) {
                    canvas.restore();
                    return;
                } else {
                    // The horizontal label list may be shorter than the data. Each label is
                    // centered under its point, with its baseline the text height plus mTextOffset
                    // below the axis.
                    if (dataIndex < getHScaleList().size()) {
                        // 画横坐标刻度
                        String hint = getHScaleList().get(dataIndex);
                        float length = mTextPaint.measureText(hint);
                        mTextPaint.getTextBounds(hint, 0, hint.length(), mTmpRect);
                        mTextRectF.left = rectF.right - length / 2f;
                        mTextRectF.right = rectF.right + length / 2f;
                        mTextRectF.bottom = getOriginPoint().y + mTmpRect.bottom - mTmpRect.top + mTextOffset;
                        mTextRectF.top = getOriginPoint().y + mTextOffset;
                        canvas.drawText(hint, mTextRectF.left, mTextRectF.bottom, mTextPaint);
                    }
                }

            } else {
                // Drawing stops at the first index outside the data list.
                canvas.restore();
                return;
            }
        }

        canvas.restore();
    }


}
