package com.dallatia.camviewplus.customwidget.datetime;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.dallatia.camviewplus.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * A date and time picker shown at the bottom of the screen: wheels for year, month, day and, when
 * showSpecificTime(true), hour, minute and second. OK hands the picked time, kept within the
 * start and end given, to the ResultHandler with the request code; Cancel closes it.
 */
public class CustomDatePicker {

    /**
     * Receives the picked time in milliseconds and the request code the picker was opened with.
     */
    public interface ResultHandler {
        void handle(long time, int requestCode);
    }

    private final SimpleDateFormat mFormat;
    private final ResultHandler mHandler;
    private final Calendar mStart = Calendar.getInstance();
    private final Calendar mEnd = Calendar.getInstance();
    private int mRequestCode;

    private Dialog mDialog;
    private final TextView mTitle;
    private final NumberPicker mYear;
    private final NumberPicker mMonth;
    private final NumberPicker mDay;
    private final NumberPicker mHour;
    private final NumberPicker mMinute;
    private final NumberPicker mSecond;

    private boolean mCanScrollLoop;
    private boolean mDayIsLoop;
    private boolean mSupportAnimation = true;

    public CustomDatePicker(Context context, SimpleDateFormat format, String title, ResultHandler handler,
                            String startDate, String endDate, int requestCode) {
        mFormat = format;
        mHandler = handler;
        mRequestCode = requestCode;
        mStart.setTime(parse(startDate, new Date(0)));
        mEnd.setTime(parse(endDate, new Date(Long.MAX_VALUE / 2)));

        View view = LayoutInflater.from(context).inflate(R.layout.view_custom_date_picker, null);
        mTitle = view.findViewById(R.id.date_picker_title);
        mYear = view.findViewById(R.id.date_picker_year);
        mMonth = view.findViewById(R.id.date_picker_month);
        mDay = view.findViewById(R.id.date_picker_day);
        mHour = view.findViewById(R.id.date_picker_hour);
        mMinute = view.findViewById(R.id.date_picker_minute);
        mSecond = view.findViewById(R.id.date_picker_second);
        mTitle.setText(title);

        mYear.setMinValue(mStart.get(Calendar.YEAR));
        mYear.setMaxValue(mEnd.get(Calendar.YEAR));
        mMonth.setMinValue(1);
        mMonth.setMaxValue(12);
        mDay.setMinValue(1);
        mHour.setMinValue(0);
        mHour.setMaxValue(23);
        mMinute.setMinValue(0);
        mMinute.setMaxValue(59);
        mSecond.setMinValue(0);
        mSecond.setMaxValue(59);
        NumberPicker.OnValueChangeListener monthChanged = (picker, oldVal, newVal) -> updateDayRange();
        mYear.setOnValueChangedListener(monthChanged);
        mMonth.setOnValueChangedListener(monthChanged);
        showSpecificTime(false);

        view.findViewById(R.id.date_picker_cancel).setOnClickListener(v -> mDialog.dismiss());
        view.findViewById(R.id.date_picker_ok).setOnClickListener(v -> {
            mDialog.dismiss();
            if (mHandler != null) {
                mHandler.handle(pickedTime(), mRequestCode);
            }
        });

        mDialog = new Dialog(context, R.style.CustomDialogTheme);
        mDialog.setContentView(view);
        Window window = mDialog.getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(android.view.Gravity.BOTTOM);
        }
    }

    private Date parse(String text, Date fallback) {
        try {
            return mFormat.parse(text);
        } catch (ParseException | NullPointerException e) {
            return fallback;
        }
    }

    private void updateDayRange() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(mYear.getValue(), mMonth.getValue() - 1, 1);
        mDay.setMaxValue(c.getActualMaximum(Calendar.DAY_OF_MONTH));
        mDay.setWrapSelectorWheel(mDayIsLoop || mCanScrollLoop);
    }

    private long pickedTime() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(mYear.getValue(), mMonth.getValue() - 1, mDay.getValue(),
                mHour.getValue(), mMinute.getValue(), mSecond.getValue());
        long time = c.getTimeInMillis();
        return Math.max(mStart.getTimeInMillis(), Math.min(mEnd.getTimeInMillis(), time));
    }

    /**
     * Shows the hour, minute and second wheels too.
     */
    public void showSpecificTime(boolean show) {
        int visibility = show ? View.VISIBLE : View.GONE;
        mHour.setVisibility(visibility);
        mMinute.setVisibility(visibility);
        mSecond.setVisibility(visibility);
    }

    /**
     * Shows only the time wheels; the date stays the one given to show.
     */
    public void onlyShowTime() {
        mYear.setVisibility(View.GONE);
        mMonth.setVisibility(View.GONE);
        mDay.setVisibility(View.GONE);
        showSpecificTime(true);
    }

    /**
     * Lets every wheel run on from its last value to its first.
     */
    public void setCanScrollLoop(boolean canLoop) {
        mCanScrollLoop = canLoop;
        for (NumberPicker picker : new NumberPicker[]{mMonth, mDay, mHour, mMinute, mSecond}) {
            picker.setWrapSelectorWheel(canLoop);
        }
    }

    /**
     * Lets the day wheel run on from the month's last day to the first.
     */
    public void setDayIsLoop(boolean dayIsLoop) {
        mDayIsLoop = dayIsLoop;
        mDay.setWrapSelectorWheel(dayIsLoop);
    }

    /**
     * Whether the picker slides in when shown.
     */
    public void setSupportAnimation(boolean supportAnimation) {
        mSupportAnimation = supportAnimation;
    }

    /**
     * Sets a new title and request code for the next pick.
     */
    public void updateTitle(String title, int requestCode) {
        mTitle.setText(title);
        mRequestCode = requestCode;
    }

    /**
     * Opens the picker on the given time, written in the picker's format; a time it cannot read
     * opens it on now.
     */
    public void show(String time) {
        Calendar c = Calendar.getInstance();
        c.setTime(parse(time, new Date()));
        mYear.setValue(c.get(Calendar.YEAR));
        mMonth.setValue(c.get(Calendar.MONTH) + 1);
        updateDayRange();
        mDay.setValue(c.get(Calendar.DAY_OF_MONTH));
        mHour.setValue(c.get(Calendar.HOUR_OF_DAY));
        mMinute.setValue(c.get(Calendar.MINUTE));
        mSecond.setValue(c.get(Calendar.SECOND));
        Window window = mDialog.getWindow();
        if (window != null) {
            window.setWindowAnimations(mSupportAnimation ? android.R.style.Animation_InputMethod : 0);
        }
        mDialog.show();
    }
}
