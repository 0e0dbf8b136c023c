package com.dallatia.camviewplus.customwidget.schedulesview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

import com.dallatia.camviewplus.R;

import java.util.ArrayList;
import java.util.List;

/**
 * An editable schedule drawn as a table ("excel"): column titles across the top, row titles down
 * the left and one span per column and row. The span data is indexed [column][row]; a non-zero
 * value is drawn in the span colour. The screen sets the titles, tells the table how big a span is
 * (SpanSize) and calls commit. A drag that starts on the grid paints every span it crosses with the
 * opposite of the first span's state, and the table reports the new data when the finger lifts. A
 * drag that starts on the row titles scrolls the table up and down.
 */
public class ScrollSchedulesView extends View {

    /**
     * Works out a span's size from the table: getSpanWidth gets the column count, getSpanHeight
     * the row count.
     */
    public interface SpanSize {
        float getSpanWidth(ScrollSchedulesView excel, int columnCount);

        float getSpanHeight(ScrollSchedulesView excel, int rowCount);
    }

    /**
     * Told after each edit with the whole span data.
     */
    public interface OnScheduleChangeListener {
        void onScheduleChange(int[][] spanData);
    }

    /**
     * A row title.
     */
    public static class ExcelTitle {
        private String mTitle = "";

        public ExcelTitle setTitle(String title) {
            mTitle = title == null ? "" : title;
            return this;
        }

        public String getTitle() {
            return mTitle;
        }
    }

    private final List<String> mColumnTitles = new ArrayList<>();
    private final List<ExcelTitle> mRowTitles = new ArrayList<>();
    private int[][] mSpanData = new int[0][0];
    private SpanSize mSpanSize;
    private OnScheduleChangeListener mListener;

    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mSpanPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTitleBgPaint = new Paint();

    private float mRowTitleWidth;
    private float mColumnTitleHeight;
    private float mSpanWidth;
    private float mSpanHeight;
    private float mScrollOffset;

    /** 1 to paint, 0 to clear, -1 when the finger scrolls. */
    private int mPaintValue = -1;
    private boolean mChanged;
    private float mLastY;

    public ScrollSchedulesView(Context context) {
        this(context, null);
    }

    public ScrollSchedulesView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScrollSchedulesView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mLinePaint.setColor(ContextCompat.getColor(context, R.color.remote_setting_schedules_lines));
        mLinePaint.setStrokeWidth(1f);
        mTitleBgPaint.setColor(ContextCompat.getColor(context, R.color.remote_setting_schedules_title_bg));
        mSpanPaint.setColor(ContextCompat.getColor(context, R.color.remote_setting_schedules_selected));
        mTextPaint.setColor(ContextCompat.getColor(context, R.color.remote_setting_schedules_text));
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(getResources().getDisplayMetrics().scaledDensity * 11);
        mColumnTitleHeight = -mTextPaint.ascent() + mTextPaint.descent() + getResources().getDisplayMetrics().density * 12;
    }

    public ExcelTitle newTitle() {
        return new ExcelTitle();
    }

    public void addColumnTitle(String title) {
        mColumnTitles.add(title);
    }

    public void clearColumnTitle() {
        mColumnTitles.clear();
    }

    public void addRowTitle(ExcelTitle title) {
        mRowTitles.add(title);
    }

    public void clearRowTitle() {
        mRowTitles.clear();
    }

    public void setSpanSize(SpanSize spanSize) {
        mSpanSize = spanSize;
    }

    public void setOnScheduleChangeListener(OnScheduleChangeListener listener) {
        mListener = listener;
    }

    /**
     * The colour of a set span, a colour resource.
     */
    public void setSpanColor(@ColorRes int colorRes) {
        mSpanPaint.setColor(ContextCompat.getColor(getContext(), colorRes));
        invalidate();
    }

    /**
     * Applies the titles and span size: the span data is sized to the titles, keeping the values
     * that still fit.
     */
    public void commit() {
        float widest = 0;
        for (ExcelTitle title : mRowTitles) {
            widest = Math.max(widest, mTextPaint.measureText(title.getTitle()));
        }
        mRowTitleWidth = widest + getResources().getDisplayMetrics().density * 12;
        int[][] data = new int[mColumnTitles.size()][mRowTitles.size()];
        for (int c = 0; c < data.length && c < mSpanData.length; c++) {
            for (int r = 0; r < data[c].length && r < mSpanData[c].length; r++) {
                data[c][r] = mSpanData[c][r];
            }
        }
        mSpanData = data;
        measureSpans();
        invalidate();
    }

    /**
     * Shows the span data, indexed [column][row]; values past the titles are left out.
     */
    public void setUpSpanData(int[][] spanData) {
        for (int c = 0; c < mSpanData.length; c++) {
            for (int r = 0; r < mSpanData[c].length; r++) {
                mSpanData[c][r] = spanData != null && c < spanData.length && r < spanData[c].length ? spanData[c][r] : 0;
            }
        }
        invalidate();
    }

    /**
     * A copy of the span data, indexed [column][row].
     */
    public int[][] getScheduleData() {
        int[][] copy = new int[mSpanData.length][];
        for (int c = 0; c < mSpanData.length; c++) {
            copy[c] = mSpanData[c].clone();
        }
        return copy;
    }

    /**
     * Width of the grid, without the row titles.
     */
    public float getExcelWidth() {
        return Math.max(0, getWidth() - mRowTitleWidth);
    }

    /**
     * Height of the grid, without the column titles.
     */
    public float getExcelHeight() {
        return Math.max(0, getHeight() - mColumnTitleHeight);
    }

    public int getSpanRowCount() {
        return mRowTitles.size();
    }

    private void measureSpans() {
        if (mSpanSize == null || mColumnTitles.isEmpty() || mRowTitles.isEmpty()) {
            mSpanWidth = 0;
            mSpanHeight = 0;
            return;
        }
        mSpanWidth = mSpanSize.getSpanWidth(this, mColumnTitles.size());
        mSpanHeight = mSpanSize.getSpanHeight(this, mRowTitles.size());
        mScrollOffset = Math.max(0, Math.min(maxScroll(), mScrollOffset));
    }

    private float maxScroll() {
        return Math.max(0, mSpanHeight * mRowTitles.size() - getExcelHeight());
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        measureSpans();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float textOffset = -(mTextPaint.descent() + mTextPaint.ascent()) / 2;
        canvas.save();
        canvas.clipRect(0, mColumnTitleHeight, getWidth(), getHeight());
        for (int r = 0; r < mRowTitles.size(); r++) {
            float top = mColumnTitleHeight + r * mSpanHeight - mScrollOffset;
            if (top + mSpanHeight < mColumnTitleHeight || top > getHeight()) {
                continue;
            }
            canvas.drawRect(0, top, mRowTitleWidth, top + mSpanHeight, mTitleBgPaint);
            canvas.drawText(mRowTitles.get(r).getTitle(), mRowTitleWidth / 2, top + mSpanHeight / 2 + textOffset, mTextPaint);
            for (int c = 0; c < mColumnTitles.size(); c++) {
                float left = mRowTitleWidth + c * mSpanWidth;
                if (mSpanData[c][r] != 0) {
                    canvas.drawRect(left, top, left + mSpanWidth, top + mSpanHeight, mSpanPaint);
                }
            }
            canvas.drawLine(mRowTitleWidth, top + mSpanHeight, mRowTitleWidth + mSpanWidth * mColumnTitles.size(), top + mSpanHeight, mLinePaint);
        }
        for (int c = 0; c <= mColumnTitles.size(); c++) {
            float x = mRowTitleWidth + c * mSpanWidth;
            canvas.drawLine(x, mColumnTitleHeight, x, getHeight(), mLinePaint);
        }
        canvas.restore();
        canvas.drawRect(0, 0, getWidth(), mColumnTitleHeight, mTitleBgPaint);
        for (int c = 0; c < mColumnTitles.size(); c++) {
            float centre = mRowTitleWidth + c * mSpanWidth + mSpanWidth / 2;
            canvas.drawText(mColumnTitles.get(c), centre, mColumnTitleHeight / 2 + textOffset, mTextPaint);
        }
        canvas.drawLine(0, mColumnTitleHeight, getWidth(), mColumnTitleHeight, mLinePaint);
    }

    /**
     * The span under a point as {column, row}, or null outside the grid.
     */
    private int[] spanAt(float x, float y) {
        if (mSpanWidth <= 0 || mSpanHeight <= 0 || x < mRowTitleWidth || y < mColumnTitleHeight) {
            return null;
        }
        int column = (int) ((x - mRowTitleWidth) / mSpanWidth);
        int row = (int) ((y - mColumnTitleHeight + mScrollOffset) / mSpanHeight);
        if (column >= mColumnTitles.size() || row >= mRowTitles.size()) {
            return null;
        }
        return new int[]{column, row};
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                getParent().requestDisallowInterceptTouchEvent(true);
                mLastY = event.getY();
                mChanged = false;
                int[] span = spanAt(event.getX(), event.getY());
                if (span == null) {
                    mPaintValue = -1;
                } else {
                    mPaintValue = mSpanData[span[0]][span[1]] == 0 ? 1 : 0;
                    paint(span);
                }
                return true;
            }
            case MotionEvent.ACTION_MOVE:
                if (mPaintValue < 0) {
                    mScrollOffset = Math.max(0, Math.min(maxScroll(), mScrollOffset + mLastY - event.getY()));
                    invalidate();
                } else {
                    paint(spanAt(event.getX(), event.getY()));
                }
                mLastY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mChanged && mListener != null) {
                    mListener.onScheduleChange(getScheduleData());
                }
                mChanged = false;
                mPaintValue = -1;
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void paint(int[] span) {
        if (span == null || mSpanData[span[0]][span[1]] == mPaintValue) {
            return;
        }
        mSpanData[span[0]][span[1]] = mPaintValue;
        mChanged = true;
        invalidate();
    }
}
