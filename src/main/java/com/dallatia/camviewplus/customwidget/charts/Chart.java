package com.dallatia.camviewplus.customwidget.charts;

import android.content.Context;
import android.graphics.DashPathEffect;
import android.graphics.PathEffect;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.dallatia.camviewplus.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the statistics charts. It holds one value per period (an hour, a day or a month, by the
 * mode) and works out the axes: the origin at the bottom left, the vertical scale (five steps up to
 * a round number above the largest value) and the horizontal labels. At most {@link #MAX_PERIODS}
 * periods are visible; a sideways drag moves the cursor over the others. Values are placed in
 * "units": a period is {@link #PERIOD_LENGTH} units long and the cursor is the units scrolled.
 */
public abstract class Chart extends View {

    private static final String MODE_DAILY = "mode daily";
    private static final String MODE_WEEK = "mode week";
    private static final String MODE_MONTH = "mode month";
    private static final String MODE_YEAR = "mode year";

    private static final long PERIOD_LENGTH = 100;
    /** Units of each period left empty beside a bar. */
    private static final long INTERVAL = 60;
    private static final int MAX_PERIODS = 8;
    private static final int V_SCALE_COUNT = 5;

    protected int mAxisColor;
    protected int mAxisTextColor;
    protected int mLineColor;
    protected PathEffect mPathEffect;
    protected PathEffect mDashPathEffect;

    private final List<Integer> mData = new ArrayList<>();
    private final List<String> mHScaleList = new ArrayList<>();
    private final List<String> mVScaleList = new ArrayList<>();
    private final PointF mOriginPoint = new PointF();
    private String mMode = MODE_DAILY;
    private int mVMax = V_SCALE_COUNT;
    private long mCursorValue;
    private float mLastX;

    public Chart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mAxisColor = ContextCompat.getColor(context, R.color.chart_axis);
        mAxisTextColor = ContextCompat.getColor(context, R.color.chart_axis_text);
        mLineColor = ContextCompat.getColor(context, R.color.chart_line);
        mDashPathEffect = new DashPathEffect(new float[]{8f, 6f}, 0f);
        mPathEffect = null;
    }

    /**
     * One of "mode daily", "mode week", "mode month" and "mode year": it names the horizontal
     * labels (hours, weekdays, days, months).
     */
    public void setMode(String mode) {
        mMode = mode;
        updateHScale();
        invalidate();
    }

    /**
     * The values to show, one per period; null shows an empty chart.
     */
    public void setData(List<Integer> data) {
        mData.clear();
        if (data != null) {
            for (Integer value : data) {
                mData.add(value == null ? 0 : value);
            }
        }
        int max = 0;
        for (int value : mData) {
            max = Math.max(max, value);
        }
        mVMax = niceMax(max);
        mVScaleList.clear();
        if (!mData.isEmpty()) {
            for (int i = 0; i <= V_SCALE_COUNT; i++) {
                mVScaleList.add(String.valueOf(mVMax / V_SCALE_COUNT * i));
            }
        }
        mCursorValue = 0;
        updateHScale();
        invalidate();
    }

    /**
     * The smallest multiple of the scale count, of the form 1, 2 or 5 times a power of ten, at or
     * above max.
     */
    private static int niceMax(int max) {
        int step = 1;
        while (true) {
            for (int m : new int[]{1, 2, 5}) {
                if (m * step * V_SCALE_COUNT >= max) {
                    return m * step * V_SCALE_COUNT;
                }
            }
            step *= 10;
        }
    }

    private void updateHScale() {
        mHScaleList.clear();
        for (int i = 0; i < mData.size(); i++) {
            switch (mMode) {
                case MODE_DAILY:
                    mHScaleList.add(i + ":00");
                    break;
                case MODE_WEEK:
                case MODE_MONTH:
                case MODE_YEAR:
                default:
                    mHScaleList.add(String.valueOf(i + 1));
                    break;
            }
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        float density = getResources().getDisplayMetrics().density;
        mOriginPoint.set(36 * density, h - 20 * density);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mLastX = event.getX();
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                float unitPixel = getUnitPixel();
                if (unitPixel > 0) {
                    long max = Math.max(0, (mData.size() - getPeriodCount()) * PERIOD_LENGTH);
                    long units = (long) ((mLastX - event.getX()) / unitPixel);
                    mCursorValue = Math.max(0, Math.min(max, mCursorValue + units));
                    mLastX -= units * unitPixel;
                    invalidate();
                } else {
                    mLastX = event.getX();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    public List<Integer> getData() {
        return mData;
    }

    public List<String> getHScaleList() {
        return mHScaleList;
    }

    public List<String> getVScaleList() {
        return mVScaleList;
    }

    public int getVScaleCount() {
        return V_SCALE_COUNT;
    }

    public PointF getOriginPoint() {
        return mOriginPoint;
    }

    /**
     * Units scrolled from the first period.
     */
    public long getCursorValue() {
        return mCursorValue;
    }

    public long getPeriodLength() {
        return PERIOD_LENGTH;
    }

    /**
     * Units of a period left empty beside its bar.
     */
    public long getInterval() {
        return INTERVAL;
    }

    /**
     * Periods that fit the plot.
     */
    public int getPeriodCount() {
        return Math.max(1, Math.min(MAX_PERIODS, mData.size()));
    }

    /**
     * Pixels per unit along the horizontal axis.
     */
    public float getUnitPixel() {
        float width = getWidth() - mOriginPoint.x - getResources().getDisplayMetrics().density * 8;
        return Math.max(0, width) / (PERIOD_LENGTH * getPeriodCount());
    }

    /**
     * Pixels between two lines of the vertical scale.
     */
    public float getVOneScalePx() {
        return plotHeight() / V_SCALE_COUNT;
    }

    /**
     * Pixels per value.
     */
    public float getVUnitScalePx() {
        return plotHeight() / mVMax;
    }

    private float plotHeight() {
        return Math.max(0, mOriginPoint.y - getResources().getDisplayMetrics().density * 8);
    }
}
