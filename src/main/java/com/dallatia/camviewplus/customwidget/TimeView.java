package com.dallatia.camviewplus.customwidget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Shows a time of day as hour:minute:second. Tapping it is left to the row that holds it.
 */
public class TimeView extends AppCompatTextView {

    public TimeView(Context context) {
        super(context);
    }

    public TimeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TimeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * @param hour   hour text, e.g. "08"
     * @param minute minute text, e.g. "05"
     * @param second second text, e.g. "00"
     */
    public void setTime(String hour, String minute, String second) {
        setText(hour + ":" + minute + ":" + second);
    }
}
