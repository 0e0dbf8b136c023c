/*
 * Shows a popup with wheel selectors for year, month, day, hour, minute, second and an optional
 * AM/PM wheel, and posts the chosen or current date and time as a DateAndTimeEvent on the default
 * EventBus. The constructor inflates the layout, places the year, month and day wheels in the
 * order set by dateFormat, then builds the data and fills the wheels. Everything runs in a fixed
 * order: calendar table, string lists, adapters with starting positions, title strings, and
 * finally the change listeners. The listeners rebuild the month and day lists when the year or
 * month changes, and they refresh the title text. The confirm and "now" handlers build a TimeBean
 * in 24-hour form, post it and dismiss the popup.
 */
package com.dallatia.camviewplus.customwidget.popupwindow;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.remotesetting.nat.sub.system.general.bean.DateBean;
import com.dallatia.camviewplus.remotesetting.nat.sub.system.general.bean.TimeBean;
import com.dallatia.camviewplus.remotesetting.nat.sub.system.general.event.DateAndTimeEvent;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class DatePickerPopupWindow extends PopupWindow {

    private final String TAG = "DatePickerPopupWindow";
    /**
     * Heights are in pixels, as setHeight takes them. The time-only modes (dateType 3 or 4) use
     * the shorter layout.
     */
    private static final int POPUP_DATE_VIEW_HEIGHT = 970;
    private static final int POPUP_TIME_VIEW_HEIGHT = 850;
    private Context mContext;
    private View mMenuView; // 获取下拉布局

    /**
     * The meaning changes over time: year is a calendar year, month is a zero-based index, and day
     * is one-based. initWheelView then overwrites hour so that it holds the hour wheel index
     * rather than the hour of day.
     */
    private int year, month, day, hour, minute, second; // dateTime
    private int dateFormat;
    private int timeFormat;
    private int dateType;
    /**
     * Scratch field written by calDays and read back by createDateData. It is shared by both and
     * keeps its value between calls.
     */
    private int days;
    private List<String> yearList = new ArrayList<>();
    private List<String> monthList = new ArrayList<>();
    private List<String> dayList = new ArrayList<>();
    private List<String> hourList = new ArrayList<>();
    private List<String> minuteList = new ArrayList<>();
    private List<String> secondList = new ArrayList<>();
    private List<String> timeFormatList = new ArrayList<>();

    private String yearStr, monthStr, dayStr, hourStr, minuteStr, secondStr, timeFormatStr;

    /**
     * currentYearValue is the index of the starting year in dateBeanList and yearList (year -
     * 1980). currentYearIndex follows the year wheel, and the month listener uses it to pick the
     * year whose days it lists.
     */
    private int currentYearValue, currentYearIndex, currentYearDifference;
    private static final int MEDIAN_VALUE_OF_YEAR_LIST = 21;

    /**
     * Entry i holds calendar year 1980 + i, with 12 month beans, each listing its day numbers.
     */
    private List<DateBean> dateBeanList = new ArrayList<>();
    private List<DateBean.MothBean> monthBeanList = new ArrayList<>();
    private List<Integer> dayBeanList = new ArrayList<>();
    /**
     * Month display names, looked up by month number minus one.
     */
    public String[] monthItems;

    @BindView(R.id.date_picker_layout)
    LinearLayout datePickerLayout;

    @BindView(R.id.popupwindow_date_picker_sure_tv) TextView popupWindowDatePickerSureTv;

    @BindView(R.id.popupwindow_date_picker_cancel_tv) TextView popupWindowDatePickerCancelTv;

    @BindView(R.id.popupwindow_date_picker_now_tv) TextView popupWindowDatePickerNowTv;

    @BindView(R.id.popupwindow_date_picker_title_tv) TextView popupWindowDatePickerTitleTv;

    @BindView(R.id.popupwindow_date_picker_ll) LinearLayout popupWindowDatePickerLl;

    @BindView(R.id.popupwindow_date_picker_hour_wv) WheelView popupWindowDatePickerHourWv;

    @BindView(R.id.popupwindow_date_picker_minute_wv) WheelView popupWindowDatePickerMinuteWv;

    @BindView(R.id.popupwindow_date_picker_second_wv) WheelView popupWindowDatePickerSecondWv;

    @BindView(R.id.popupwindow_date_picker_timeformat_wv) WheelView popupWindowDatePickerTimeFormatWv;

    @BindView(R.id.btn_date) Button switchTheDate;

    @BindView(R.id.btn_time) Button switchTheTime;

    @BindView(R.id.time_picker_layout) LinearLayout timePickerLayout;

    @BindView(R.id.ll_switch_date_or_time) LinearLayout switchDateOrTimeLayout;

    /**
     * These three wheels are not bound by ButterKnife. setWheelViewOrder creates them and adds
     * them to datePickerLayout, so they are null until it runs.
     */
    WheelView popupWindowDatePickerMonthWv;

    WheelView popupWindowDatePickerDayWv;

    WheelView popupWindowDatePickerYearWv;

    StrericWheelAdapter yearStrericWheelAdapter;

    StrericWheelAdapter monthStrericWheelAdapter;

    StrericWheelAdapter dayStrericWheelAdapter;

    StrericWheelAdapter hourStrericWheelAdapter;

    StrericWheelAdapter minuteStrericWheelAdapter;

    StrericWheelAdapter secondStrericWheelAdapter;

    StrericWheelAdapter timeFormatStrericWheelAdapter;

    public DatePickerPopupWindow() {
        super();
    }

    /**
     * month is zero-based and day is one-based (see initWheelView). dateType 0 adds the "now"
     * button, and dateType 3 or 4 shows only the time wheels. dateFormat picks the wheel order and
     * title pattern (0, 1 or 2), and timeFormat 24 selects 24-hour wheels.
     */
    public DatePickerPopupWindow(Context context, int year, int month, int day, int hour, int minute, int second, int dateFormat, int timeFormat, int dateType) {
        super(context);
        this.mContext = context;
        this.year = year;
        this.month = month;
        this.day = day;
        this.hour = hour;
        this.minute = minute;
        this.second = second;
        this.dateFormat = dateFormat;
        this.timeFormat = timeFormat;
        this.dateType = dateType;
        this.monthItems = mContext.getResources().getStringArray(R.array.remote_setting_date_and_time_dst_time_moth);

        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        mMenuView = inflater.inflate(R.layout.popupwindow_date_picker, null);
        datePickerLayout = mMenuView.findViewById(R.id.date_picker_layout);
        // Binding must come before any use of the annotated views, including the visibility
        // changes just below.
        ButterKnife.bind(this, mMenuView);
        if (dateType == 0) {
            popupWindowDatePickerNowTv.setVisibility(View.VISIBLE);
        }

        // Time-only mode hides both the date/time switch and the date wheels, so the user can only
        // change the time.
        if (dateType == 3 || dateType == 4) {
            switchDateOrTimeLayout.setVisibility(View.GONE);
            datePickerLayout.setVisibility(View.GONE);
            timePickerLayout.setVisibility(View.VISIBLE);
            this.setHeight(POPUP_TIME_VIEW_HEIGHT);// 设置布局高度
        } else {
            this.setHeight(POPUP_DATE_VIEW_HEIGHT);// 设置布局高度
        }

        this.setContentView(mMenuView);// 设置布局
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);// 设置弹出窗口的宽
        this.setFocusable(true);// 设置可获取焦点
        // ARGB colour: alpha 0xB0 over black gives a dimmed, semi-transparent backdrop.
        ColorDrawable dw = new ColorDrawable(0xB0000000);// 设置背景颜色
        this.setBackgroundDrawable(dw); // 实例化一个ColorDrawable颜色为半透明

        mMenuView.setOnTouchListener(new View.OnTouchListener() {
            @Override public boolean onTouch(View v, MotionEvent event) {
                // The top of the picker panel divides the content view. A release above it counts
                // as a tap outside the picker.
                int height = mMenuView.findViewById(R.id.popupwindow_date_picker_ll).getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height) { // 点击在指定区域外，时，退出弹窗
                        dismiss();
                    }
                }
                // Every touch is consumed, even the ones that do not dismiss, so nothing behind
                // the popup receives input.
                return true; // 消费掉事件，不传递了，屏蔽对弹窗外的操作
            }
        });

        // 设置日期，时间 wheelViews 的显示方式
        setWheelViewOrder();
        // 初始化时间数据并设置给 WheelView 进行布局
        initData();
    }

    /**
     * Must run after setWheelViewOrder, because initWheelView calls methods on the year, month and
     * day wheels it creates. Each step needs the one before it: the lists need dateBeanList, the
     * adapters need the lists, and the title strings need the hour index set by initWheelView.
     */
    private void initData(){
        // 初始化数据，用于给年月日wheelView 提供数据
        createDateData();

        addDataForList();

        initWheelView();

        initDateStr();

        setDateText();

        // 设置 WheelView 滑动的监听事件
        addWheelViewChangingListener();

    }

    /**
     * Fills the display lists from dateBeanList for the starting year and month, and fills fixed
     * lists for the time wheels.
     */
    private void addDataForList() {
        // 初始化年列表
        for (DateBean bean : dateBeanList) {
            // One entry per year in dateBeanList, so list index i matches year 1980 + i.
            yearList.add(bean.getYear() + "");
        }

        // 初始化月列表
        for (DateBean.MothBean monthBean : dateBeanList.get(currentYearValue).getMonthBeanList()) {
            // Month beans carry numbers 1-12, so subtracting one gives the index into monthItems.
            // The result is 12 month names in calendar order.
            monthList.add(monthItems[monthBean.getMonth() - 1]);
        }

        // 初始化天列表
        for (Integer dayStr : dateBeanList.get(currentYearValue).getMonthBeanList().get(month).getDay()) {
            // Here month is used as a zero-based index. Passing 1 selects February, which has 28
            // or 29 entries "01".."29".
            dayList.add(addZeroForNum(dayStr, 2) + "");
        }

        // 初始化时列表
        if (timeFormat == 24) {
            // 24-hour wheel: "00".."23", so the wheel index equals the hour of day.
            for (int currentHour = 0; currentHour < 24; currentHour++) {
                hourList.add(addZeroForNum(currentHour, 2));
            }
            popupWindowDatePickerTimeFormatWv.setVisibility(View.GONE);
        } else {
            // 12-hour wheel: "01".."12", so index 0 is "01" and index 11 is "12".
            for (int currentHour = 1; currentHour <= 12; currentHour++) {
                hourList.add(addZeroForNum(currentHour, 2));
            }
            popupWindowDatePickerTimeFormatWv.setVisibility(View.VISIBLE);
        }
        // 初始化分列表
        for (int currentMinute = 0; currentMinute < 60; currentMinute++) {
            minuteList.add(addZeroForNum(currentMinute, 2));
        }
        // 初始化秒列表
        for (int currentSecond = 0; currentSecond < 60; currentSecond++) {
            secondList.add(addZeroForNum(currentSecond, 2));
        }

        // 初始化 时间显示格式
        timeFormatList.add("AM");
        // Index 0 is AM and index 1 is PM. The confirm handler relies on this order.
        timeFormatList.add("PM");
    }

    private void initWheelView() {
        yearStrericWheelAdapter = new StrericWheelAdapter(yearList);
        monthStrericWheelAdapter = new StrericWheelAdapter(monthList);
        dayStrericWheelAdapter = new StrericWheelAdapter(dayList);

        hourStrericWheelAdapter = new StrericWheelAdapter(hourList);
        minuteStrericWheelAdapter = new StrericWheelAdapter(minuteList);
        secondStrericWheelAdapter = new StrericWheelAdapter(secondList);

        timeFormatStrericWheelAdapter = new StrericWheelAdapter(timeFormatList);

        // Year and AM/PM are left non-cyclic, so they stop at their ends instead of wrapping
        // around.
        popupWindowDatePickerMonthWv.setCyclic(true);
        popupWindowDatePickerDayWv.setCyclic(true);

        popupWindowDatePickerHourWv.setCyclic(true);
        popupWindowDatePickerMinuteWv.setCyclic(true);
        popupWindowDatePickerSecondWv.setCyclic(true);

        popupWindowDatePickerYearWv.setAdapter(yearStrericWheelAdapter);
        popupWindowDatePickerMonthWv.setAdapter(monthStrericWheelAdapter);
        popupWindowDatePickerDayWv.setAdapter(dayStrericWheelAdapter);

        popupWindowDatePickerHourWv.setAdapter(hourStrericWheelAdapter);
        popupWindowDatePickerMinuteWv.setAdapter(minuteStrericWheelAdapter);
        popupWindowDatePickerSecondWv.setAdapter(secondStrericWheelAdapter);

        popupWindowDatePickerTimeFormatWv.setAdapter(timeFormatStrericWheelAdapter);

        // 设置默认显示
        if (timeFormat == 12) {
            // Turns a 24-hour hour into the 12-hour wheel index plus AM/PM. Hour 0 becomes index
            // 11 ("12") AM, 12 becomes index 11 PM, 15 becomes index 2 ("03") PM, and 9 becomes
            // index 8 ("09") AM.
            if (hour == 0) {
                hour = 11;
                timeFormatStr = "AM";
                popupWindowDatePickerTimeFormatWv.setCurrentItem(0);
            } else if (hour == 12) {
                hour = hour - 1;
                timeFormatStr = "PM";
                popupWindowDatePickerTimeFormatWv.setCurrentItem(1);
            } else if (hour > 12) {
                hour = hour - 12 - 1;
                timeFormatStr = "PM";
                popupWindowDatePickerTimeFormatWv.setCurrentItem(1);
            } else { // 1-11
                hour = hour - 1;
                timeFormatStr = "AM";
                popupWindowDatePickerTimeFormatWv.setCurrentItem(0);
            }
        } else {
            // In 24-hour mode the hour needs no conversion, and the title ends with an empty
            // suffix.
            timeFormatStr = "";
        }

        // Selects the starting year by its offset from 1980. For example, 2024 selects index 44.
        popupWindowDatePickerYearWv.setCurrentItem(currentYearValue);
        popupWindowDatePickerMonthWv.setCurrentItem(month);
        // Day is one-based, while the day wheel index is zero-based.
        popupWindowDatePickerDayWv.setCurrentItem(day - 1);

        popupWindowDatePickerHourWv.setCurrentItem(hour);
        popupWindowDatePickerMinuteWv.setCurrentItem(minute);
        popupWindowDatePickerSecondWv.setCurrentItem(second);

    }

    /**
     * Called after initWheelView, because hourList.get(hour) expects hour to already be a wheel
     * index.
     */
    private void initDateStr(){
        yearStr = yearList.get(currentYearValue);
        // The title uses the numeric month ("01".."12"), not the month name shown on the wheel.
        monthStr = addZeroForNum(month + 1, 2);
        dayStr = dayList.get(day - 1);

        hourStr = hourList.get(hour);
        minuteStr = minuteList.get(minute);
        secondStr = secondList.get(second);
    }

    /**
     * Each listener updates the string for its wheel and redraws the title. The year and month
     * listeners also rebuild the dependent lists.
     */
    private void addWheelViewChangingListener() {
        popupWindowDatePickerYearWv.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                // 改变月列表数据
                monthList.clear();
                // Each year holds 12 month beans, so the rebuilt month list always has the same 12
                // names. It is rebuilt only to keep the adapter in step with the year.
                for (DateBean.MothBean monthBean : dateBeanList.get(newValue).getMonthBeanList()) {
                    monthList.add(monthItems[monthBean.getMonth() - 1]);
                }
                monthStrericWheelAdapter = new StrericWheelAdapter(monthList);
                popupWindowDatePickerMonthWv.setAdapter(monthStrericWheelAdapter);

                // Recorded so that a later month change lists the days of this year, not the
                // starting year.
                currentYearIndex = newValue;

                // 改变日列表数据
                dayList.clear();
                // The day list is taken from the month currently on the month wheel. Moving from
                // 2023 to 2024 with February selected grows it from 28 to 29 days.
                for (Integer dayStr : dateBeanList.get(currentYearIndex).getMonthBeanList().get(popupWindowDatePickerMonthWv.getCurrentItem()).getDay()) {
                    dayList.add(addZeroForNum(dayStr, 2) + "");
                }
                dayStrericWheelAdapter = new StrericWheelAdapter(dayList);
                popupWindowDatePickerDayWv.setAdapter(dayStrericWheelAdapter);

                // If the selected day index is past the end of the new list, the day wheel jumps
                // back to the first day, so it never points beyond the month's length.
                if (popupWindowDatePickerDayWv.getCurrentItem() > dateBeanList.get(currentYearIndex).getMonthBeanList().get(popupWindowDatePickerMonthWv.getCurrentItem()).getDay().size() - 1 ) {
                    popupWindowDatePickerDayWv.setCurrentItem(0);
                }
                yearStr = yearList.get(newValue);
                setDateText();
            }
        });


        popupWindowDatePickerMonthWv.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                // Builds the day list for the chosen month of the year tracked by
                // currentYearIndex.
                dayList.clear();

                // 改变日列表数据
                for (Integer dayStr : dateBeanList.get(currentYearIndex).getMonthBeanList().get(newValue).getDay()) {
                    dayList.add(addZeroForNum(dayStr, 2) + "");
                }
                dayStrericWheelAdapter = new StrericWheelAdapter(dayList);
                popupWindowDatePickerDayWv.setAdapter(dayStrericWheelAdapter);

                // 当选择由天数多的月份切换到天数少的月份，日WheelView跳到第一天
                if (popupWindowDatePickerDayWv.getCurrentItem() > dateBeanList.get(currentYearIndex).getMonthBeanList().get(newValue).getDay().size() - 1 ) {
                    popupWindowDatePickerDayWv.setCurrentItem(0);
                }
                // The wheel index is zero-based, so index 0 becomes "01".
                monthStr = addZeroForNum(newValue + 1, 2);
                setDateText();
            }
        });

        popupWindowDatePickerDayWv.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                // Reads from the current dayList, which the year and month listeners keep matched
                // to the adapter.
                dayStr = dayList.get(newValue);
                setDateText();
            }
        });

        popupWindowDatePickerHourWv.addChangingListener(new OnWheelChangedListener() {
            @Override public void onChanged(WheelView wheel, int oldValue, int newValue) {
                hourStr = hourList.get(newValue);
                setDateText();
            }
        });

        popupWindowDatePickerMinuteWv.addChangingListener(new OnWheelChangedListener() {
            @Override public void onChanged(WheelView wheel, int oldValue, int newValue) {
                minuteStr = minuteList.get(newValue);
                setDateText();
            }
        });

        popupWindowDatePickerSecondWv.addChangingListener(new OnWheelChangedListener() {
            @Override public void onChanged(WheelView wheel, int oldValue, int newValue) {
                secondStr = secondList.get(newValue);
                setDateText();
            }
        });

        popupWindowDatePickerTimeFormatWv.addChangingListener(new OnWheelChangedListener() {
            @Override public void onChanged(WheelView wheel, int oldValue, int newValue) {
                // Gives "AM" or "PM". Only the title changes; the hour string stays as shown on
                // the wheel.
                timeFormatStr = timeFormatList.get(newValue);
                setDateText();
            }
        });

    }

    /**
     * Builds the title from the cached strings. With dateFormat 1 in 12-hour mode, a sample result
     * is "2024-03-05 07:08:09 PM". A dateFormat other than 0-2 leaves the title unchanged.
     */
    private void setDateText(){
        if (dateType == 3 || dateType == 4) {
            // Time-only modes show just the time and the AM/PM suffix.
            popupWindowDatePickerTitleTv.setText(hourStr + ":" + minuteStr + ":" + secondStr + " " + timeFormatStr);
        } else {
            switch (dateFormat){
                case 0:
                    // mm/dd/yyyy
                    popupWindowDatePickerTitleTv.setText(monthStr + "/" + dayStr + "/" + yearStr + " " + hourStr + ":" + minuteStr + ":" +secondStr + " " + timeFormatStr);
                    break;
                case 1:
                    // yyyy-mm-dd
                    popupWindowDatePickerTitleTv.setText(yearStr + "-" + monthStr + "-" + dayStr + " " + hourStr + ":" + minuteStr + ":" +secondStr + " " + timeFormatStr);
                    break;
                case 2:
                    // dd/mm/yyyy
                    popupWindowDatePickerTitleTv.setText(dayStr + "/" + monthStr + "/" + yearStr + " " + hourStr + ":" + minuteStr + ":" +secondStr + " " + timeFormatStr);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Creates the three date wheels and adds them in the order used by the title. If dateFormat is
     * not 0-2, no wheel is added, yet the wheels are still created and used.
     */
    private void setWheelViewOrder() {

        popupWindowDatePickerYearWv = new WheelView(mContext);
        popupWindowDatePickerMonthWv = new WheelView(mContext);
        popupWindowDatePickerDayWv = new WheelView(mContext);

        // A width of 0 with weight 1 makes the three wheels share the row equally. One params
        // object is shared by all three.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1.0f);

        popupWindowDatePickerMonthWv.setLayoutParams(params);
        popupWindowDatePickerDayWv.setLayoutParams(params);
        popupWindowDatePickerYearWv.setLayoutParams(params);

        switch (dateFormat){
            case 0:
                // mm-dd-yyyy
                datePickerLayout.addView(popupWindowDatePickerMonthWv);
                datePickerLayout.addView(popupWindowDatePickerDayWv);
                datePickerLayout.addView(popupWindowDatePickerYearWv);
                break;
            case 1:
                // yyyy-mm-dd
                datePickerLayout.addView(popupWindowDatePickerYearWv);
                datePickerLayout.addView(popupWindowDatePickerMonthWv);
                datePickerLayout.addView(popupWindowDatePickerDayWv);
                break;
            case 2:
                // dd-mm-yyyy
                datePickerLayout.addView(popupWindowDatePickerDayWv);
                datePickerLayout.addView(popupWindowDatePickerMonthWv);
                datePickerLayout.addView(popupWindowDatePickerYearWv);
                break;
            default:
                break;
        }
    }

    /**
     * Handles the date/time tab switch, cancel, "now" and confirm. The title and the panel are
     * listed too, but they fall through to default, so tapping them does nothing and does not
     * dismiss.
     */
    @OnClick({R.id.popupwindow_date_picker_cancel_tv, R.id.popupwindow_date_picker_title_tv, R.id.popupwindow_date_picker_sure_tv, R.id.popupwindow_date_picker_now_tv, R.id.popupwindow_date_picker_ll, R.id.btn_date, R.id.btn_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The tab buttons only swap which picker layout is visible and which button looks
            // selected. The wheel positions are kept.
            case R.id.btn_date:
                switchTheDate.setTextColor(ContextCompat.getColor(mContext, R.color.text_color_gray));
                switchTheDate.setBackground(mContext.getDrawable(R.drawable.selector_btn_underline_select));
                switchTheTime.setTextColor(ContextCompat.getColor(mContext, R.color.text_color_gray_1));
                switchTheTime.setBackground(mContext.getDrawable(R.drawable.selector_btn_underline));

                datePickerLayout.setVisibility(View.VISIBLE);
                timePickerLayout.setVisibility(View.GONE);
                break;
            case R.id.btn_time:
                switchTheDate.setTextColor(ContextCompat.getColor(mContext, R.color.text_color_gray_1));
                switchTheDate.setBackground(mContext.getDrawable(R.drawable.selector_btn_underline));
                switchTheTime.setTextColor(ContextCompat.getColor(mContext, R.color.text_color_gray));
                switchTheTime.setBackground(mContext.getDrawable(R.drawable.selector_btn_underline_select));

                datePickerLayout.setVisibility(View.GONE);
                timePickerLayout.setVisibility(View.VISIBLE);
                break;
            // Posts the device's current time instead of the wheel values. Month becomes one-based
            // (Calendar.MONTH + 1) and the hour is in 24-hour form.
            case R.id.popupwindow_date_picker_now_tv:
                TimeBean bean = new TimeBean();
                Calendar now = Calendar.getInstance();
                bean.setYear(now.get(Calendar.YEAR));
                bean.setMonth(now.get(Calendar.MONTH) + 1);
                bean.setDay(now.get(Calendar.DAY_OF_MONTH));

                bean.setHour(now.get(Calendar.HOUR_OF_DAY));
                bean.setMinute(now.get(Calendar.MINUTE));
                bean.setSecond(now.get(Calendar.SECOND));

                // Reports the position of the AM/PM wheel (0 = AM, 1 = PM), even in 24-hour mode
                // where that wheel is hidden.
                bean.setTimeFormat(popupWindowDatePickerTimeFormatWv.getCurrentItem());
                bean.setTimeType(dateType);
                // Event code 0 is used both here and for confirm. Subscribers tell the picker's
                // use by the timeType set in the bean.
                EventBus.getDefault().post(new DateAndTimeEvent<>(0, bean));
                dismiss();
                break;
            case R.id.popupwindow_date_picker_cancel_tv:
                dismiss();
                break;
            case R.id.popupwindow_date_picker_sure_tv:
                // Turns wheel positions back into calendar values: year = index + 1980, month and
                // day = index + 1.
                bean = new TimeBean();
                bean.setYear(popupWindowDatePickerYearWv.getCurrentItem() + 1980);
                bean.setMonth(popupWindowDatePickerMonthWv.getCurrentItem() + 1);
                bean.setDay(popupWindowDatePickerDayWv.getCurrentItem() + 1);

                if (timeFormat == 24) {
                    bean.setHour(popupWindowDatePickerHourWv.getCurrentItem());
                } else {
                    // For AM, hour index 11 ("12") maps to hour 0 and the others map to index + 1.
                    // For example, index 6 ("07") gives 7.
                    if (popupWindowDatePickerTimeFormatWv.getCurrentItem() == 0) { // AM
                        if (popupWindowDatePickerHourWv.getCurrentItem() + 12 + 1 == 24) { // 12 AM
                            bean.setHour(0);
                        } else {
                            bean.setHour(popupWindowDatePickerHourWv.getCurrentItem() + 1);
                        }
                    } else {
                        // For PM, hour index 11 ("12") maps to 12 and the others to index + 13.
                        // For example, index 2 ("03") gives 15.
                        if (popupWindowDatePickerHourWv.getCurrentItem() + 12 + 1 == 24) { // 12 PM
                            bean.setHour(popupWindowDatePickerHourWv.getCurrentItem() + 1);
                        } else {
                            bean.setHour(popupWindowDatePickerHourWv.getCurrentItem() + 12 + 1);
                        }
                    }
                }

                bean.setMinute(popupWindowDatePickerMinuteWv.getCurrentItem());
                bean.setSecond(popupWindowDatePickerSecondWv.getCurrentItem());

                // Passes the AM/PM wheel position along with the hour, which is already in 24-hour
                // form.
                bean.setTimeFormat(popupWindowDatePickerTimeFormatWv.getCurrentItem());
                bean.setTimeType(dateType);
                EventBus.getDefault().post(new DateAndTimeEvent<>(0, bean));

                dismiss();
                break;

            default:
                break;
        }
    }

    /**
     * 计算当月最大天数，及判断平年闰年
     *
     * @param year
     * @param month
     * @return int days：当月最大天数
     */
    public int calDays(int year, int month) {
        boolean leap = false;

        // Gregorian rule: divisible by 4 and not by 100, or divisible by 400. This makes 2024 and
        // 2000 leap years, but not 1900.
        leap = (0 == year % 4 && 0 != year % 100) || (0 == year % 400) ? true : false;

        // Every pass tests the same month, so the result after the loop matches a single
        // evaluation.
        for (int index = 1; index <= 12; ++index) {
            switch (month) {
                case 1:
                case 3:
                case 5:
                case 7:
                case 8:
                case 10:
                case 12:
                    days = 31;
                    break;
                case 4:
                case 6:
                case 9:
                case 11:
                    days = 30;
                    break;
                case 2:
                    if (leap) {
                        days = 29;
                    } else {
                        days = 28;
                    }
                    break;
                default:
                    break;
            }
        }
        // A month outside 1-12 matches no case, so this returns whatever value the days field held
        // from an earlier call.
        return days;
    }

    /**
     * Rebuilds dateBeanList from 1980 to the current system year plus 20. Each month bean lists
     * its days 1..N, where N comes from calDays.
     */
    public void createDateData() {
        Calendar currentCalendar = Calendar.getInstance();
        // Offset of the starting year in the list. A year before 1980, or after the last year in
        // the list, gives an index outside the list.
        currentYearValue = year - 1980;
        // 月、日列表按当前选中的年份计算
        currentYearIndex = currentYearValue;

        dateBeanList.clear();
        // 1980 至 当前年份 + 20
        for (int currentYear = 1980; currentYear <= currentCalendar.get(Calendar.YEAR) + 20; currentYear++) {

            // New lists are made for each year and month, so no two beans share a list that a
            // later loop would change.
            monthBeanList = new ArrayList<>();
            // 根据年份计算每月天数 , 1-12
            for (int currentMonth = 1; currentMonth <= 12; currentMonth++) {
                // For example, February 2024 gives 29 and February 2023 gives 28.
                days = calDays(currentYear, currentMonth);
                // 1-28/29/30/31
                dayBeanList = new ArrayList<>();
                for (int currentDays = 1; currentDays <= days; currentDays++) {
                    dayBeanList.add(currentDays);
                }
                monthBeanList.add(new DateBean.MothBean(currentMonth, dayBeanList));
            }

            dateBeanList.add(new DateBean(currentYear, monthBeanList));
        }
    }

    /**
     * method desc：数字前补零，(常用于时间显示)，比如数字6，formatLength = 4 时变为0006
     *
     * @param sourceDate 源数字，是int类型的
     * @param formatLength 格式化长度，也就是需要的数字长度，比如10变成0010，formatLength = 4;
     */
    public static String addZeroForNum(int sourceDate, int formatLength) {
        // 将数字转化成字符串
        String newString = String.valueOf(sourceDate);
        // 获取字符串的长度
        int strLen = newString.length();
        // Pads only on the left and never truncates. So 6 with length 2 becomes "06", and 123 with
        // length 2 stays "123". A negative value counts its minus sign in the length, so -5 with
        // length 2 stays "-5".
        if (strLen < formatLength) {
            //前补零
            while (strLen < formatLength) {
                // Each pass adds one zero and measures again, and the loop ends when the length
                // reaches formatLength.
                StringBuffer sb = new StringBuffer();
                sb.append("0").append(newString);// 左(前)补0
                newString = sb.toString();
                strLen = newString.length();
            }
        }
        // Returned unchanged when the number already has at least formatLength characters.
        return newString;
    }

}
