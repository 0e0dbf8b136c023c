package com.dallatia.camviewplus.customwidget.calendar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.R;

import java.util.Calendar;

/**
 * A month calendar that pages sideways from January 2000 to the current month. It opens on the
 * current month. Turning to another month reports onMonthChanged; tapping a day up to today
 * reports onDayClick, with true when the day is marked in the month's data (setMonthData).
 */
public class CalendarView extends FrameLayout {

    /**
     * Months are 0-based, as in java.util.Calendar.
     */
    public interface OnCalendarListener {
        void onMonthChanged(int year, int month);

        void onDayClick(int year, int month, int day, boolean isClick);
    }

    private static final int DEFAULT_START_YEAR = 2000;

    private final RecyclerView mRecyclerView;
    private final CalendarAdapter mCalendarAdapter;
    private final LinearLayoutManager mLayoutManager;
    private OnCalendarListener mListener;
    private int mCurrentPosition = RecyclerView.NO_POSITION;

    /** The last day tapped, kept until setPlayDate selects it. */
    private int mClickYear = -1;
    private int mClickMonth;
    private int mClickDay;

    public CalendarView(@NonNull Context context) {
        this(context, null);
    }

    public CalendarView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CalendarView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.view_calendar, this, true);
        mRecyclerView = findViewById(R.id.calendar_recycler);

        mCalendarAdapter = new CalendarAdapter(context, attrs);
        Calendar c = Calendar.getInstance();
        long maxDate = c.getTimeInMillis();
        c.set(DEFAULT_START_YEAR, Calendar.JANUARY, 1);
        mCalendarAdapter.setRange(c.getTimeInMillis(), maxDate);
        mCalendarAdapter.setOnDayClickListener((year, month, day, marked) -> {
            mClickYear = year;
            mClickMonth = month;
            mClickDay = day;
            if (mListener != null) {
                mListener.onDayClick(year, month, day, marked);
            }
        });

        // Linear, not a one-span grid: when a page's marks changed, the grid took the page just
        // left of the screen for the shown one and turned back a month.
        mLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(mCalendarAdapter);
        new PagerSnapHelper().attachToRecyclerView(mRecyclerView);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    monthShown(mLayoutManager.findFirstCompletelyVisibleItemPosition());
                }
            }
        });
        mCurrentPosition = mCalendarAdapter.getPositionForDay(Calendar.getInstance());
        mRecyclerView.scrollToPosition(mCurrentPosition);
    }

    private void monthShown(int position) {
        if (position == RecyclerView.NO_POSITION || position == mCurrentPosition) {
            return;
        }
        mCurrentPosition = position;
        if (mListener != null) {
            Calendar month = mCalendarAdapter.getMonthOfPosition(position);
            mListener.onMonthChanged(month.get(Calendar.YEAR), month.get(Calendar.MONTH));
        }
    }

    public void setOnCalendarListener(OnCalendarListener listener) {
        mListener = listener;
    }

    /**
     * Marks the days of a month: bit n - 1 of data marks day n; 0 clears the month's marks.
     */
    public void setMonthData(int year, int month, int data) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month, 1);
        mCalendarAdapter.setMonthData(c, data);
    }

    /**
     * Removes the marks of every month.
     */
    public void clear() {
        mCalendarAdapter.clearMonthData();
    }

    /**
     * Selects a day and turns to its month.
     */
    public void setSelectDate(int year, int month, int day) {
        mCalendarAdapter.setSelectYear(year);
        mCalendarAdapter.setSelectMonth(month);
        mCalendarAdapter.setSelectDay(day);
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month, day);
        mCurrentPosition = mCalendarAdapter.getPositionForDay(c);
        mRecyclerView.scrollToPosition(mCurrentPosition);
    }

    /**
     * Selects the day last tapped, the one now played or shown.
     */
    public void setPlayDate() {
        if (mClickYear < 0) {
            return;
        }
        mCalendarAdapter.setSelectYear(mClickYear);
        mCalendarAdapter.setSelectMonth(mClickMonth);
        mCalendarAdapter.setSelectDay(mClickDay);
    }
}
