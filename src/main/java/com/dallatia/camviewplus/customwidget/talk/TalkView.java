/*
 * A FrameLayout that inflates the talk layout through data binding and binds it to the
 * TalkViewModel passed in. It shows elapsed talk time in a Chronometer whose text the tick
 * listener replaces with HH:mm:ss. The view consumes every touch that reaches it.
 */
package com.dallatia.camviewplus.customwidget.talk;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.widget.Chronometer;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.databinding.TalkViewBinding;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import javax.inject.Inject;

public class TalkView extends FrameLayout {

    private Context mContext;
    @Inject
    TalkViewModel viewModel;
    TalkViewBinding talkViewBinding;
    private Chronometer mChronometer;

    public TalkView(Context context, TalkViewModel talkViewModel) {
        super(context);
        mContext = context;
        viewModel = talkViewModel;
        // Attaching to this view with attachToRoot true puts the inflated layout inside the
        // FrameLayout. The binding's view model then drives the icons and names in the layout.
        talkViewBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.talk_view, this, true);
        talkViewBinding.setViewModel(talkViewModel);

        mChronometer = findViewById(R.id.talk_dev_time);
        mChronometer.setOnChronometerTickListener(new Chronometer.OnChronometerTickListener() {
            @Override
            public void onChronometerTick(Chronometer chronometer) {
                // The base is wall-clock time set in startChronometer. Formatting the difference
                // in UTC stops a local offset from being added. For example, 3725000 ms shows as
                // 01:02:05, and a run past 24 hours starts again at 00.
                long step = System.currentTimeMillis() - chronometer.getBase();
                Date d = new Date(step);
                SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss", Locale.US);
                sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
                String time = sdf.format(d);
                mChronometer.setText(time);
            }
        });
    }

    public void startChronometer() {
        /**
         * 开始计时
         */
        mChronometer.setBase(System.currentTimeMillis());
        mChronometer.start();
    }

    public void stopChronometer() {
        /**
         * 停止计时
         */
        mChronometer.stop();
    }

    public void resetChronometer() {
        /**
         * 复位计时
         */
        stopChronometer();
        mChronometer.setBase(SystemClock.elapsedRealtime());
    }

    /**
     * This constructor leaves the binding, view model and chronometer unset. Only the constructor
     * that takes a TalkViewModel inflates the layout.
     */
    public TalkView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning true consumes touches that no child handled, so they never reach views behind
        // the panel.
        return true;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return super.onInterceptTouchEvent(ev);
    }
}
