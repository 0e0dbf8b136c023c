/*
 * Feeds a RecyclerView with one custom-drawn page per month. setRange fixes the first month and
 * the page count, and a page's position is its month key minus that first month's key. Marks are
 * kept per month as bit sets in mMonthData, and each MonthView reads them and the selection fields
 * when it draws. A MonthView maps a tap back to a day with the inverse of its drawing grid. It
 * reports the day only when the day exists in that month and is not after today, where today is
 * fakeToday if set.
 */
package com.dallatia.camviewplus.customwidget.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.SparseIntArray;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.R;

import java.text.DateFormatSymbols;
import java.util.Calendar;
import java.util.Locale;

/**
 * The months of a calendar, one page per month from the month of the range's start to the month of
 * its end. Each page shows the month's title, the weekdays and the days; a day whose bit is set in
 * the month's data (bit 0 for day 1) is marked, the selected day is filled, and today is ringed.
 * Days after today cannot be tapped.
 */
public class CalendarAdapter extends RecyclerView.Adapter<CalendarAdapter.MonthHolder> {

    /**
     * A tap on a day: month is 0-based; marked is true when the day has data.
     */
    public interface OnDayClickListener {
        /**
         * month is 0-based, as in Calendar.MONTH.
         */
        void onDayClick(int year, int month, int day, boolean marked);
    }

    private final Context mContext;
    /**
     * Holds day 1 of the range's first month. Every page position is counted from it.
     */
    private final Calendar mMinMonth = Calendar.getInstance();
    private int mMonthCount;

    /** Month data by month key (year * 12 + month). */
    private final SparseIntArray mMonthData = new SparseIntArray();

    /**
     * -1 means nothing is selected. Only setSelectDay redraws the pages, so the year and the month
     * should be set before the day.
     */
    private int mSelectYear = -1;
    private int mSelectMonth = -1;
    private int mSelectDay = -1;

    /**
     * The day shown as today; the real date when null.
     */
    public Calendar fakeToday;

    private OnDayClickListener mOnDayClickListener;

    public CalendarAdapter(Context context, AttributeSet attrs) {
        mContext = context;
    }

    public void setOnDayClickListener(OnDayClickListener listener) {
        mOnDayClickListener = listener;
    }

    /**
     * Sets the first and the last day that may be shown, in milliseconds.
     */
    public void setRange(long minDate, long maxDate) {
        Calendar min = Calendar.getInstance();
        min.setTimeInMillis(minDate);
        Calendar max = Calendar.getInstance();
        max.setTimeInMillis(maxDate);
        // clear() zeroes the time-of-day fields before the date is set, so the clone taken in
        // getMonthOfPosition starts at midnight of day 1.
        mMinMonth.clear();
        mMinMonth.set(min.get(Calendar.YEAR), min.get(Calendar.MONTH), 1);
        // Counts both end months. A start in month 10 of year Y and an end in month 1 of year Y +
        // 1 give (12Y + 13) - (12Y + 10) + 1 = 4 pages. maxDate is expected to be no earlier than
        // minDate.
        mMonthCount = monthKey(max.get(Calendar.YEAR), max.get(Calendar.MONTH))
                - monthKey(min.get(Calendar.YEAR), min.get(Calendar.MONTH)) + 1;
        notifyDataSetChanged();
    }

    public void setSelectYear(int year) {
        mSelectYear = year;
    }

    public void setSelectMonth(int month) {
        mSelectMonth = month;
    }

    public void setSelectDay(int day) {
        mSelectDay = day;
        notifyDataSetChanged();
    }

    /**
     * Sets the marks of the month the calendar is in: bit n - 1 of data marks day n.
     */
    public void setMonthData(Calendar calendar, int data) {
        int key = monthKey(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH));
        // The data is stored even for a month outside the range, but only an in-range page is
        // refreshed.
        mMonthData.put(key, data);
        int position = key - monthKey(mMinMonth.get(Calendar.YEAR), mMinMonth.get(Calendar.MONTH));
        if (position >= 0 && position < mMonthCount) {
            notifyItemChanged(position);
        }
    }

    /**
     * Removes the marks of every month.
     */
    public void clearMonthData() {
        mMonthData.clear();
        notifyDataSetChanged();
    }

    /**
     * The page of the month that holds the day.
     */
    public int getPositionForDay(Calendar day) {
        int position = monthKey(day.get(Calendar.YEAR), day.get(Calendar.MONTH))
                - monthKey(mMinMonth.get(Calendar.YEAR), mMinMonth.get(Calendar.MONTH));
        // A day before the range clamps to page 0 and a day after it clamps to the last page. With
        // no pages, the result is 0.
        return Math.max(0, Math.min(mMonthCount - 1, position));
    }

    /**
     * The first day of the month on a page.
     */
    public Calendar getMonthOfPosition(int position) {
        // Cloning keeps mMinMonth unchanged, and add rolls the year over, so position 2 after
        // month 11 of year Y gives month 1 of year Y + 1.
        Calendar month = (Calendar) mMinMonth.clone();
        month.add(Calendar.MONTH, position);
        return month;
    }

    private static int monthKey(int year, int month) {
        return year * 12 + month;
    }

    @NonNull
    @Override
    public MonthHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        MonthView view = new MonthView(mContext);
        // The page is as wide as the list once the list has been measured, so each month fills the
        // whole viewport.
        view.setLayoutParams(new RecyclerView.LayoutParams(
                parent.getWidth() > 0 ? parent.getWidth() : ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return new MonthHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MonthHolder holder, int position) {
        holder.monthView.setMonth(getMonthOfPosition(position));
    }

    @Override
    public int getItemCount() {
        return mMonthCount;
    }

    static class MonthHolder extends RecyclerView.ViewHolder {
        final MonthView monthView;

        MonthHolder(MonthView view) {
            super(view);
            monthView = view;
        }
    }

    /**
     * One month: the title row, the weekday row and six rows of seven days.
     */
    class MonthView extends View {
        /**
         * One title row, one weekday row and six week rows. Six rows fit any month, since 31 days
         * starting in the last column span six weeks.
         */
        private static final int ROWS = 8;
        private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint mFillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final String[] mWeekdays;
        private Calendar mMonth;

        MonthView(Context context) {
            super(context);
            mTextPaint.setTextAlign(Paint.Align.CENTER);
            // Scaling by scaledDensity makes the size 14sp, so it follows the user's font scale.
            mTextPaint.setTextSize(getResources().getDisplayMetrics().scaledDensity * 14);
            String[] shortWeekdays = new DateFormatSymbols(Locale.getDefault()).getShortWeekdays();
            mWeekdays = new String[7];
            for (int i = 0; i < 7; i++) {
                // getShortWeekdays is indexed by the Calendar constants SUNDAY (1) to SATURDAY
                // (7), so this copies them in Sunday-first column order.
                mWeekdays[i] = shortWeekdays[Calendar.SUNDAY + i];
            }
        }

        void setMonth(Calendar month) {
            mMonth = month;
            invalidate();
        }

        private float cellWidth() {
            return getWidth() / 7f;
        }

        private float cellHeight() {
            return getHeight() / (float) ROWS;
        }

        /** Column of day 1, 0 for Sunday. */
        private int firstColumn() {
            // mMonth is always day 1 of its month, so its weekday gives the column where day 1
            // starts.
            return mMonth.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        }

        private Calendar today() {
            return fakeToday != null ? fakeToday : Calendar.getInstance();
        }

        private boolean isAfterToday(int year, int month, int day) {
            Calendar today = today();
            // Multiplying by 32 leaves room for any day of the month, so the encoding keeps date
            // order. Day 31 of month 0 gives 31 and day 1 of month 1 gives 33.
            int a = (year * 12 + month) * 32 + day;
            int b = (today.get(Calendar.YEAR) * 12 + today.get(Calendar.MONTH)) * 32 + today.get(Calendar.DAY_OF_MONTH);
            return a > b;
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            if (mMonth == null) {
                return;
            }
            float cw = cellWidth();
            float ch = cellHeight();
            // This shifts the baseline so the text is vertically centred on the y value it is
            // given.
            float textOffset = -(mTextPaint.descent() + mTextPaint.ascent()) / 2;
            int year = mMonth.get(Calendar.YEAR);
            int month = mMonth.get(Calendar.MONTH);
            mTextPaint.setColor(ContextCompat.getColor(mContext, R.color.calendar_title));
            canvas.drawText(String.format(Locale.getDefault(), "%d-%02d", year, month + 1),
                    getWidth() / 2f, ch / 2 + textOffset, mTextPaint);
            mTextPaint.setColor(ContextCompat.getColor(mContext, R.color.calendar_weekday));
            for (int i = 0; i < 7; i++) {
                canvas.drawText(mWeekdays[i], cw * i + cw / 2, ch + ch / 2 + textOffset, mTextPaint);
            }
            // A month with no stored data has no marks.
            int data = mMonthData.get(monthKey(year, month), 0);
            Calendar today = today();
            int days = mMonth.getActualMaximum(Calendar.DAY_OF_MONTH);
            int first = firstColumn();
            float radius = Math.min(cw, ch) * 0.42f;
            for (int day = 1; day <= days; day++) {
                // If day 1 falls on a Wednesday (first = 3), day 10 has index 12. That puts it in
                // column 5 and row 2 + 1 = 3, counting the two header rows.
                int index = first + day - 1;
                float cx = cw * (index % 7) + cw / 2;
                float cy = ch * (2 + index / 7) + ch / 2;
                boolean selected = year == mSelectYear && month == mSelectMonth && day == mSelectDay;
                boolean marked = (data >> (day - 1) & 1) == 1;
                // The selected fill wins over the marked fill. The today ring is drawn afterwards,
                // so it stays visible on top of either.
                if (selected) {
                    mFillPaint.setStyle(Paint.Style.FILL);
                    mFillPaint.setColor(ContextCompat.getColor(mContext, R.color.calendar_selected));
                    canvas.drawCircle(cx, cy, radius, mFillPaint);
                } else if (marked) {
                    mFillPaint.setStyle(Paint.Style.FILL);
                    mFillPaint.setColor(ContextCompat.getColor(mContext, R.color.calendar_marked));
                    canvas.drawCircle(cx, cy, radius, mFillPaint);
                }
                if (year == today.get(Calendar.YEAR) && month == today.get(Calendar.MONTH)
                        && day == today.get(Calendar.DAY_OF_MONTH)) {
                    mFillPaint.setStyle(Paint.Style.STROKE);
                    mFillPaint.setStrokeWidth(2);
                    mFillPaint.setColor(ContextCompat.getColor(mContext, R.color.calendar_today));
                    canvas.drawCircle(cx, cy, radius, mFillPaint);
                }
                // Selected text colour comes first, then greyed text for future days, otherwise
                // the normal day colour.
                int color = selected ? R.color.calendar_selected_text
                        : isAfterToday(year, month, day) ? R.color.calendar_disabled : R.color.calendar_day;
                mTextPaint.setColor(ContextCompat.getColor(mContext, color));
                canvas.drawText(String.valueOf(day), cx, cy + textOffset, mTextPaint);
            }
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                // Taking ACTION_DOWN is what lets this view receive the ACTION_UP below. With no
                // month bound, the gesture is declined.
                return mMonth != null;
            }
            if (event.getAction() != MotionEvent.ACTION_UP || mMonth == null) {
                return super.onTouchEvent(event);
            }
            // The two header rows are subtracted, so a tap on the title or the weekdays gives a
            // negative row and is consumed without a callback.
            int row = (int) (event.getY() / cellHeight()) - 2;
            int column = (int) (event.getX() / cellWidth());
            if (row < 0 || column < 0 || column > 6) {
                return true;
            }
            // This inverts the drawing grid. Row 1, column 5, with first = 3, gives 7 + 5 - 3 + 1
            // = 10.
            int day = row * 7 + column - firstColumn() + 1;
            int year = mMonth.get(Calendar.YEAR);
            int month = mMonth.get(Calendar.MONTH);
            // Blank cells before day 1 or after the last day, and days after today, are swallowed
            // without calling the listener.
            if (day < 1 || day > mMonth.getActualMaximum(Calendar.DAY_OF_MONTH) || isAfterToday(year, month, day)) {
                return true;
            }
            if (mOnDayClickListener != null) {
                // The mark is read from the current month data at tap time, so it agrees with what
                // was last drawn.
                boolean marked = (mMonthData.get(monthKey(year, month), 0) >> (day - 1) & 1) == 1;
                mOnDayClickListener.onDayClick(year, month, day, marked);
            }
            return true;
        }
    }
}
