/*
 * Builds a fixed help-screen calendar by inflating view_calendar and attaching a CalendarAdapter
 * to its RecyclerView. The constructor does all the work in order: it sets the adapter's date
 * range from 2018 to 2019, installs a one-row horizontal grid, marks 17 October 2018 as selected,
 * makes the adapter treat 18 October 2018 as today, and scrolls to the selected day. Nothing
 * changes after construction.
 */
package com.dallatia.camviewplus.help.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.calendar.CalendarAdapter;

import java.util.Calendar;

public class HelpCalendarView extends FrameLayout {

    private static final String TAG = "CalendarView";
    private CalendarAdapter calendarAdapter;
    private Calendar playCalendar;

    private RecyclerView mRecyclerView;


    public HelpCalendarView(@NonNull Context context) {
        this(context, null);
    }

    public HelpCalendarView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HelpCalendarView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // attachToRoot is true, so the layout becomes this view's child and the findViewById call
        // below can find the recycler.
        LayoutInflater.from(context).inflate(R.layout.view_calendar, this, true);

        mRecyclerView = findViewById(R.id.calendar_recycler);

        calendarAdapter = new CalendarAdapter(context, attrs);

        //时间 范围(最小时间-最大时间)
        Calendar c = Calendar.getInstance();
        // getInstance keeps the current time of day, and set only changes year, month and day, so
        // minDate is 1 January 2018 at the current clock time.
        c.set(DEFAULT_START_YEAR, Calendar.JANUARY, 1); //初始化最小时间为1月1日
        final long minDate = c.getTimeInMillis();
        c.set(DEFAULT_END_YEAR, Calendar.DECEMBER, 31);//初始化最大时间为12月31日

        final long maxDate = c.getTimeInMillis();
        // With the constants 2018 and 2019 this holds; it throws only if the end year is set below
        // the start year.
        if (maxDate < minDate) {
            //最大时间<最小时间
            throw new IllegalArgumentException("maxDate must be >= minDate");
        }

        calendarAdapter.setRange(minDate, maxDate);

        // A span of 1 with horizontal orientation lays the adapter's items out in a single row
        // that scrolls sideways.
        final GridLayoutManager lm = new GridLayoutManager(context, 1, GridLayoutManager.HORIZONTAL, false);

        mRecyclerView.setLayoutManager(lm);
        mRecyclerView.setAdapter(calendarAdapter);

        //选择日期
        playCalendar = Calendar.getInstance();//存储时间
        //设定初始值
        playCalendar.set(Calendar.YEAR, 2018);
        // Calendar months are zero-based, so 9 is October and the selection is 17 October 2018.
        playCalendar.set(Calendar.MONTH, 9);
        playCalendar.set(Calendar.DAY_OF_MONTH, 17);

        calendarAdapter.setSelectYear(playCalendar.get(Calendar.YEAR));
        calendarAdapter.setSelectMonth(playCalendar.get(Calendar.MONTH));
        calendarAdapter.setSelectDay(playCalendar.get(Calendar.DAY_OF_MONTH));
        calendarAdapter.setMonthData(playCalendar, 229376);

        Calendar fakeNowCalendar = Calendar.getInstance();//存储时间
        fakeNowCalendar.set(Calendar.YEAR, 2018);
        fakeNowCalendar.set(Calendar.MONTH, 9);
        fakeNowCalendar.set(Calendar.DAY_OF_MONTH, 18);
        calendarAdapter.fakeToday=fakeNowCalendar;

        // Runs after the adapter has its range and selection, so the position lookup sees the
        // final data.
        mRecyclerView.scrollToPosition(calendarAdapter.getPositionForDay(playCalendar));
    }

    /**
     * These are static constants, so the constructor above can read them even though they are
     * declared below it.
     */
    private static final int DEFAULT_START_YEAR = 2018;
    private static final int DEFAULT_END_YEAR = 2019;
}
