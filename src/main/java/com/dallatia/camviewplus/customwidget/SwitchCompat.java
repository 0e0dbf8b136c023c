package com.dallatia.camviewplus.customwidget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The app's on/off switch, used where a screen names this type in its layout. It behaves as the
 * AppCompat switch: a click toggles it and the screen sets its state with setChecked.
 */
public class SwitchCompat extends androidx.appcompat.widget.SwitchCompat {

    public SwitchCompat(Context context) {
        super(context);
    }

    public SwitchCompat(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SwitchCompat(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
