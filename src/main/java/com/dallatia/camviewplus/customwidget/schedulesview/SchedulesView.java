/*
 * Draws a weekly schedule grid of seven day columns by 24 hour rows, with a header row of day
 * letters and a header column of hour labels, and lets touch gestures mark or clear hours. The
 * selection lives in mSelectPoint, a day-by-hour 0/1 matrix that setSubTypeData fills,
 * getSubTypeData exports, drawSelectArea paints and the gesture handlers edit. A touch-down in
 * onTouchEvent picks the value the gesture writes (selected). The GestureDetector then routes taps
 * to onSingleTapUp and drags to onScroll, which write that value to one cell, a whole row or
 * column, the whole grid, or a dragged rectangle. Each edit reports the exported data to the
 * listener and redraws. onLayout must run before drawing or touch handling, since it computes the
 * cell size and content edges they use.
 */
package com.dallatia.camviewplus.customwidget.schedulesview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

import com.dallatia.camviewplus.R;

import java.util.ArrayList;
import java.util.List;

public class SchedulesView extends View {
    private static final String TAG = "SchedulesView";

    private static final int WEEK_OF_DAYS = 7; // columns
    private static final int DAY_OF_HOURS = 24;// rows
    private final String[] mColumnTitles = {"S", "M", "T", "W", "T", "F", "S"};
    private final String[] mRowTitles = {"AM 00", "01", "02", "03", "04", "05", "06", "07", "08", "09", "10", "11",
            "PM 00", "01", "02", "03", "04", "05", "06", "07", "08", "09", "10", "11"};
    /**
     * Indexed [day][hour], holding 1 for selected and 0 for clear. On-screen grid cell (column,
     * row) maps to [column - 1][row - 1], because on-screen index 0 is the header.
     */
    private final int[][] mSelectPoint = new int[WEEK_OF_DAYS][DAY_OF_HOURS];
    private Context mContext;
    private Paint mTablePaint;
    private Paint mSelectPaint;
    private Paint mTextPaint;
    private Paint mTableHeaderPaint;
    private float mItemWidth;
    private float mItemHeight;
    private int mLeft;
    private int mTop;
    private int mRight;
    private int mBottom;
    private GestureDetector mGestureDetector;
    /**
     * Value the current gesture writes. It is set on ACTION_DOWN: 0 (erase) if the touched target
     * already holds any selection, otherwise 1 (fill).
     */
    private int selected;

    public SchedulesView(Context context) {
        this(context, null);
    }

    public SchedulesView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public SchedulesView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Expects at least seven day lists of at least 48 entries each, two per hour; an hour is
     * marked when either entry of its pair equals 1, so a day list starting 0, 1, 0, 0 marks hour
     * 0 and clears hour 1. Null or empty input is ignored and leaves the current selection. Does
     * not notify the listener.
     */
    public void setSubTypeData(List<List<Integer>> subTypeData) {
        if (subTypeData == null || subTypeData.size() == 0) {
            return;
        }
        for (int i = 0; i < WEEK_OF_DAYS; i++) {
            for (int j = 0; j < DAY_OF_HOURS; j++) {
                List<Integer> integers = subTypeData.get(i);
                if (integers.get(j * 2) == 1) {
                    mSelectPoint[i][j] = 1;
                } else if (subTypeData.get(i).get(j * 2 + 1) == 1) {
                    mSelectPoint[i][j] = 1;
                } else {
                    mSelectPoint[i][j] = 0;
                }
            }
        }
        invalidate();
    }

    /**
     * Builds a fresh list per day and writes each hour's value twice, giving 48 entries per day in
     * the pair layout setSubTypeData reads. Feeding the result back reproduces the same grid.
     */
    public List<List<Integer>> getSubTypeData() {
        List<List<Integer>> subTypeData = new ArrayList<>();
        for (int i = 0; i < WEEK_OF_DAYS; i++) {
            List<Integer> integers = new ArrayList<>();
            for (int j = 0; j < DAY_OF_HOURS; j++) {
                integers.add(mSelectPoint[i][j]);
                integers.add(mSelectPoint[i][j]);
            }
            subTypeData.add(integers);
        }
        return subTypeData;
    }

    public void setDataChangeListener(OnDataChangeListener listener) {
        this.mDataChangeListener = listener;
    }

    private OnDataChangeListener mDataChangeListener;

    private void init(Context context) {
        mContext = context;
        // With long press disabled, a press held still before dragging is still reported to
        // onScroll; with it enabled, the detector stops sending scroll events after a long press.
        mGestureDetector = new GestureDetector(context, new MyGestureDetector());
        mGestureDetector.setIsLongpressEnabled(false);
        mTablePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mSelectPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Round caps let drawSelectArea draw a run of hours as one thick line with rounded ends.
        mSelectPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        mSelectPaint.setColor(ContextCompat.getColor(mContext, R.color.remote_setting_schedules_selected));
        mSelectPaint.setStrokeCap(Paint.Cap.ROUND);

        mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mTextPaint.setColor(Color.BLACK);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * A value of -1 means no color and keeps the current one. The new color shows on the next
     * redraw, since no invalidate is called here.
     */
    public void setSelectedColor(@ColorRes int colorResId) {
        if (colorResId == -1) {
            return;
        }
        mSelectPaint.setColor(ContextCompat.getColor(mContext, colorResId));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int measureWidth = measureWidth(widthMeasureSpec);
        int measureHeight = measureHeight(heightMeasureSpec);
        setMeasuredDimension(measureWidth, measureHeight);
    }

    private int measureWidth(int widthMeasureSpec) {
        int specMode = MeasureSpec.getMode(widthMeasureSpec);
        int specSize = MeasureSpec.getSize(widthMeasureSpec);
        // Default 500 px. Under AT_MOST the smaller of this and the offered size is used.
        int result = 500;
        switch (specMode) {
            case MeasureSpec.AT_MOST: {
                result = Math.min(result, specSize);
            }
            break;
            case MeasureSpec.UNSPECIFIED:
            case MeasureSpec.EXACTLY:
                result = specSize;
                break;
        }
        return result;
    }

    private int measureHeight(int heightMeasureSpec) {
        int specMode = MeasureSpec.getMode(heightMeasureSpec);
        int specSize = MeasureSpec.getSize(heightMeasureSpec);
        // Default 800 px. Unlike width, UNSPECIFIED keeps this default rather than taking the
        // offered size.
        int result = 800;
        switch (specMode) {
            case MeasureSpec.AT_MOST: {
                result = Math.min(result, specSize);
            }
            break;
            case MeasureSpec.UNSPECIFIED:
                break;
            case MeasureSpec.EXACTLY:
                result = specSize;
                break;
        }
        return result;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // 获取自定义View宽度
        int mWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        // 获取自定义View高度
        int mHeight = getHeight() - getPaddingTop() - getPaddingBottom();

        // One extra column and one extra row hold the titles. So 800 px of content width gives
        // cells 800 / 8 = 100 px wide, and 1000 px of height gives rows 1000 / 25 = 40 px tall.
        mItemWidth = mWidth / (float) (WEEK_OF_DAYS + 1);
        mItemHeight = mHeight / (float) (DAY_OF_HOURS + 1);

        // Content edges used by drawing and hit testing; touch coordinates are offset by mLeft and
        // mTop before being divided by the cell size.
        mLeft = getPaddingLeft();
        mTop = getPaddingTop();
        mRight = getWidth() - getPaddingRight();
        mBottom = getHeight() - getPaddingBottom();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The table is drawn first so the selection bars are painted over the grid lines.
        drawTable(canvas);
        drawSelectArea(canvas);
    }

    private void drawTable(Canvas canvas) {
        // Text is half a row tall. toCenter is the offset from a cell's vertical center to the
        // baseline that centers the glyph box: top -30 and bottom 8 give (8 + 30) / 2 - 8 = 11.
        mTextPaint.setTextSize(mItemHeight / 2f);
        Paint.FontMetricsInt fontMetricsInt = mTextPaint.getFontMetricsInt();
        float toCenter = (fontMetricsInt.bottom - fontMetricsInt.top) / 2f - fontMetricsInt.bottom;

        mTablePaint.setColor(ContextCompat.getColor(mContext, R.color.remote_setting_schedules_title_bg));
        mTablePaint.setStyle(Paint.Style.FILL);
        // Fills the header row background across the full width, then the header column background
        // below it.
        canvas.drawRect(mLeft, mTop, mRight, mTop + mItemHeight, mTablePaint);

        canvas.drawRect(mLeft, mTop + mItemHeight, mLeft + mItemWidth, mBottom, mTablePaint);
        mTablePaint.setStyle(Paint.Style.STROKE);
        mTablePaint.setColor(ContextCompat.getColor(mContext, R.color.remote_setting_schedules_lines));

        // Draws 26 horizontal lines bounding the header row and the 24 hour rows; the last lies at
        // 25 cell heights, the bottom edge.
        for (int row = 0; row < DAY_OF_HOURS + 2; row++) {
            float startToggleY = mItemHeight * row;
            // Row 1 is the line under the header and row 13 the line above the PM 00 row. Both are
            // drawn black, and the paint is then set back to the line color.
            if (row == 1 || row == 13) {
                mTablePaint.setColor(Color.BLACK);
                canvas.drawLine(mLeft, mTop + startToggleY, mRight, mTop + startToggleY, mTablePaint);
                mTablePaint.setColor(ContextCompat.getColor(mContext, R.color.remote_setting_schedules_lines));
            } else {
                canvas.drawLine(mLeft, mTop + startToggleY, mRight, mTop + startToggleY, mTablePaint);
            }
        }

        // Draw the title of line
        for (int row = 1; row < DAY_OF_HOURS + 1; row++) {
            float startToggleY = mItemHeight * row;
            // Each label is centered in the header column: x is the column's midpoint, and y is
            // the row's midpoint plus toCenter.
            canvas.drawText(mRowTitles[row - 1], mLeft + mItemWidth / 2, mTop + startToggleY + toCenter + mItemHeight / 2 , mTextPaint);
        }

        float toggleY = mTop + mItemHeight / 2 + toCenter;
        for (int column = 0; column < WEEK_OF_DAYS; column++) {
            // Vertical lines are placed from the right edge, 1 to 7 cell widths in. This covers
            // each boundary from the header column's right edge onward; the outer left and right
            // edges get no vertical line.
            float toggleX = mItemWidth * (column + 1);
            canvas.drawLine(mRight - toggleX, mTop, mRight - toggleX, mBottom, mTablePaint);
            // The day letter for index column sits centered in grid column column + 1, to the
            // right of the header column.
            canvas.drawText(mColumnTitles[column], mLeft + toggleX + mItemWidth / 2, toggleY, mTextPaint);
        }

    }

    /**
     * Scans each day top to bottom, tracking the first and last hour of the current run of
     * selected cells; a run ends at the first clear hour or at the last hour. A run of two or more
     * hours is drawn as a vertical line whose stroke equals the row height, inset half a row at
     * each end so the round caps reach the cells' outer edges. For hours 2 to 4, the line runs
     * from the middle of hour 2 to the middle of hour 4 and the caps cover the rest.
     */
    private void drawSelectArea(Canvas canvas) {
        float radius = mItemHeight / 2;
        mSelectPaint.setStrokeWidth(mItemHeight);
        for (int column = 0; column < WEEK_OF_DAYS; column++) {
            int start = -1;
            int end = -1;
            for (int row = 0; row < DAY_OF_HOURS; row++) {
                if (mSelectPoint[column][row] == 1) {
                    if (start == -1) {
                        start = row;
                    }
                    end = row;
                    continue;
                }
                if (start != -1) {
                    if (start == end) {
                        // 只有一个点
                        mSelectPaint.setStrokeWidth(0);
                        // A single hour is drawn as a filled circle of radius half a row, centered
                        // in its cell. The stroke width is set back to the row height afterwards
                        // for later runs.
                        canvas.drawCircle(mLeft + (column + 1) * mItemWidth + 0.5f * mItemWidth, start * mItemHeight + mTop + mItemHeight + radius, radius, mSelectPaint);
                        mSelectPaint.setStrokeWidth(radius * 2);
                    } else {
                        canvas.drawLine(mLeft + (column + 1) * mItemWidth + 0.5f * mItemWidth, start * mItemHeight + mTop + mItemHeight + radius
                                , mLeft + (column + 1) * mItemWidth + 0.5f * mItemWidth, (end + 1) * mItemHeight + mTop + mItemHeight - radius
                                , mSelectPaint);
                    }
                    // Reset so the next selected hour starts a new run.
                    start = end = -1;
                }
            }
            // Draws a run that reaches the last hour, since the loop only draws a run when it
            // meets a clear cell.
            if (start != -1) {
                if (start == end) {
                    // 只有一个点
                    mSelectPaint.setStrokeWidth(0);
                    canvas.drawCircle(mLeft + (column + 1) * mItemWidth + 0.5f * mItemWidth, start * mItemHeight + mTop + mItemHeight + radius, radius, mSelectPaint);
                    mSelectPaint.setStrokeWidth(radius * 2);
                } else {
                    canvas.drawLine(mLeft + (column + 1) * mItemWidth + 0.5f * mItemWidth, start * mItemHeight + mTop + mItemHeight + radius
                            , mLeft + (column + 1) * mItemWidth + 0.5f * mItemWidth, (end + 1) * mItemHeight + mTop + mItemHeight - radius
                            , mSelectPaint);
                }
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // 交给Detector去处理
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // Starts by assuming a fill. The checks below switch to erasing when the touched
            // target already has any selected hour, so each gesture toggles its target.
            selected = 1;
            // Finds the cell under the finger, counting the header as 0. Columns 0..7 and rows
            // 0..24 lie inside the table; any other cell makes the view decline the gesture.
            int column = (int) ((event.getX() - mLeft) / mItemWidth);
            int row = (int) ((event.getY() - mTop) / mItemHeight);
            if (column > WEEK_OF_DAYS || column < 0 || row < 0 || row > DAY_OF_HOURS) {
                return false;
            }
            if (column == 0 || row == 0) {
                // is column title or line title
                if (column + row == 0) {
                    /**
                     * x = 0;
                     * y = 0;
                     * mark all point
                     */
                    boolean isSelected = false;
                    // Corner cell: erase the whole grid if any hour anywhere is selected. The flag
                    // breaks out of both loops at the first hit.
                    for (int i = 0; i < WEEK_OF_DAYS; i++) {
                        for (int j = 0; j < DAY_OF_HOURS; j++) {
                            if (mSelectPoint[i][j] == 1) {
                                selected = 0;
                                isSelected = true;
                                break;
                            }
                        }
                        if (isSelected) {
                            break;
                        }
                    }
                } else if (column == 0) {
                    // is line title
                    for (int i = 0; i < WEEK_OF_DAYS; i++) {
                        // Hour title: erase if that hour is selected on any day.
                        if (mSelectPoint[i][row - 1] == 1) {
                            selected = 0;
                            break;
                        }
                    }
                } else {
                    // is column title
                    for (int i = 0; i < DAY_OF_HOURS; i++) {
                        // Day title: erase if that day has any selected hour.
                        if (mSelectPoint[column - 1][i] == 1) {
                            selected = 0;
                            break;
                        }
                    }
                }
            } else {
                // Body cell: erase only if that cell is already selected.
                if (mSelectPoint[column - 1][row - 1] == 1) {
                    selected = 0;
                }
            }
        }
        // Every event, not only ACTION_DOWN, goes to the detector. Returning true keeps the move
        // and up events of the gesture coming to this view.
        mGestureDetector.onTouchEvent(event);
        return true;
    }

    /**
     * Applies the value chosen on touch-down to the cells a tap or drag covers, then notifies the
     * listener with a fresh export and redraws.
     */
    class MyGestureDetector extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            // cell under the start and the current touch point
            int startColumn = (int) ((e1.getX() - mLeft) / mItemWidth);
            int startRow = (int) ((e1.getY() - mTop) / mItemHeight);
            int endColumn = (int) ((e2.getX() - mLeft) / mItemWidth);
            int endRow = (int) ((e2.getY() - mTop) / mItemHeight);
            // Directions come from the unclamped cells. Only the end cell is then clamped into the
            // body (columns 1..7, rows 1..24), so dragging past an edge fills up to that edge
            // while the start stays where the finger went down.
            int diffColumn = endColumn - startColumn;
            int diffRow = endRow - startRow;
            if (endColumn >= WEEK_OF_DAYS + 1) {
                endColumn = WEEK_OF_DAYS;
            }
            if (endColumn <= 0) {
                endColumn = 1;
            }
            if (endRow >= DAY_OF_HOURS + 1) {
                endRow = DAY_OF_HOURS;
            }
            if (endRow <= 0) {
                endRow = 1;
            }
            // A drag that starts on a title cell acts on whole rows or columns; one that starts in
            // the body fills the rectangle between the start and end cells.
            if (startColumn == 0 || startRow == 0) {
                // title column or row
                if (startColumn + startRow == 0) {
                    // title
                    for (int i = 0; i < WEEK_OF_DAYS; i++) {
                        for (int j = 0; j < DAY_OF_HOURS; j++) {
                            // Starting on the corner cell sets every hour of every day, however
                            // far the drag goes.
                            mSelectPoint[i][j] = selected;
                        }
                    }
                } else if (startColumn <= 0) {
                    // startRow title line
                    if (diffRow > 0) {
                        // top -> bottom
                        for (int i = 0; i < WEEK_OF_DAYS; i++) {
                            // Hour titles: sets every day for each hour from the start row to the
                            // end row. A drag from hour row 3 up to row 1 takes the else branch
                            // and sets hours 2, 1 and 0.
                            for (int j = startRow - 1; j <= endRow - 1; j++) {
                                mSelectPoint[i][j] = selected;
                            }
                        }
                    } else {
                        // bottom -> top
                        for (int i = 0; i < WEEK_OF_DAYS; i++) {
                            for (int j = startRow - 1; j >= endRow - 1; j--) {
                                mSelectPoint[i][j] = selected;
                            }
                        }
                    }
                } else {
                    // startColumn title line
                    if (diffColumn > 0) {
                        // left -> right
                        for (int i = startColumn - 1; i <= endColumn - 1; i++) {
                            // Day titles: sets every hour of each day between the start and end
                            // columns, walking in either direction.
                            for (int j = 0; j < DAY_OF_HOURS; j++) {
                                mSelectPoint[i][j] = selected;
                            }
                        }
                    } else {
                        // right -> left
                        for (int i = startColumn - 1; i >= endColumn - 1; i--) {
                            for (int j = 0; j < DAY_OF_HOURS; j++) {
                                mSelectPoint[i][j] = selected;
                            }
                        }
                    }
                }
            } else {
                // body
                if (diffColumn > 0) {
                    // "--->"
                    if (diffRow > 0) {
                        // "\->"
                        for (int i = startColumn - 1; i <= endColumn - 1; i++) {
                            // Each of the four body branches walks from the start cell to the end
                            // cell, so dragging from cell (2, 3) to (4, 1) sets days 1 to 3 for
                            // hours 2 down to 0. When start and end share a row or column, the
                            // descending branch covers just that one.
                            for (int j = startRow - 1; j <= endRow - 1; j++) {
                                mSelectPoint[i][j] = selected;
                            }
                        }
                    } else {
                        // "/->"
                        for (int i = startColumn - 1; i <= endColumn - 1; i++) {
                            for (int j = startRow - 1; j >= endRow - 1; j--) {
                                mSelectPoint[i][j] = selected;
                            }
                        }
                    }
                } else {
                    // "<---"
                    if (diffRow > 0) {
                        // "<-/"
                        for (int i = startColumn - 1; i >= endColumn - 1; i--) {
                            for (int j = startRow - 1; j <= endRow - 1; j++) {
                                mSelectPoint[i][j] = selected;
                            }
                        }
                    } else {
                        // "<-\"
                        for (int i = startColumn - 1; i >= endColumn - 1; i--) {
                            for (int j = startRow - 1; j >= endRow - 1; j--) {
                                mSelectPoint[i][j] = selected;
                            }
                        }
                    }
                }
            }
            if (mDataChangeListener != null) {
                // Called after every scroll step, not just when the drag ends, each time with a
                // newly exported list.
                mDataChangeListener.checkDataChanged(getSubTypeData());
            }
            invalidate();
            return true;
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            // Uses the same cell mapping as onTouchEvent and writes the value touch-down chose, so
            // tapping a selected cell clears it and tapping a clear one selects it.
            int column = (int) ((e.getX() - mLeft) / mItemWidth);
            int row = (int) ((e.getY() - mTop) / mItemHeight);
            if (column == 0 || row == 0) {
                // title column or row
                if (column + row == 0) {
                    // title
                    for (int i = 0; i < WEEK_OF_DAYS; i++) {
                        for (int j = 0; j < DAY_OF_HOURS; j++) {
                            mSelectPoint[i][j] = selected;
                        }
                    }
                } else if (column == 0) {
                    // row title line
                    for (int i = 0; i < WEEK_OF_DAYS; i++) {
                        // Hour title: sets that hour on all seven days.
                        mSelectPoint[i][row - 1] = selected;
                    }
                } else {
                    // column title line
                    for (int i = 0; i < DAY_OF_HOURS; i++) {
                        // Day title: sets all 24 hours of that day.
                        mSelectPoint[column - 1][i] = selected;
                    }
                }
            } else {
                mSelectPoint[column - 1][row - 1] = selected;
            }
            if (mDataChangeListener != null) {
                mDataChangeListener.checkDataChanged(getSubTypeData());
            }
            invalidate();
            return true;
        }
    }
}
