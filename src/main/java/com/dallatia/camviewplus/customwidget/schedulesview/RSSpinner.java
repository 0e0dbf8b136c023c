package com.dallatia.camviewplus.customwidget.schedulesview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatSpinner;

public class RSSpinner extends AppCompatSpinner {

    private OnSpinnerEventsListener mListener;

    /**
     * Set when the dropdown is opened and cleared when it is closed; the close event depends on
     * it.
     */
    private boolean mOpenInitiated = false;

    /**
     * 构造方法
     *
     * @param context 上下文
     */
    public RSSpinner(Context context) {
        this(context, null);
    }

    /**
     * 构造方法
     *
     * @param context 上下文
     * @param attrs   属性集
     */
    public RSSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The flag is set before notifying, so the listener already sees hasBeenOpened() as true.
     */
    @Override
    public boolean performClick() {
        // register that the Spinner was opened so we have a status
        // indicator for when the container holding this Spinner may lose focus
        mOpenInitiated = true;
        if (mListener != null) {
            mListener.onSpinnerOpened(this);
        }
        return super.performClick();
    }

    @Override
    public void onWindowFocusChanged(boolean hasBeenOpened) {
        super.onWindowFocusChanged(hasBeenOpened);
        // Focus coming back after the dropdown was opened means it has been closed
        if (hasBeenOpened() && hasBeenOpened) {
            performClosedEvent();
        }
    }

    /**
     * Sets the listener for open and close events of the spinner.
     */
    public void setSpinnerEventsListener(OnSpinnerEventsListener onSpinnerEventsListener) {
        mListener = onSpinnerEventsListener;
    }

    /**
     * Marks the spinner as closed and notifies the listener.
     */
    public void performClosedEvent() {
        mOpenInitiated = false;
        if (mListener != null) {
            mListener.onSpinnerClosed(this);
        }
    }

    /**
     * is the Spinner's dropdown currently shown?
     *
     * @return true if opened, false otherwise
     */
    public boolean hasBeenOpened() {
        return mOpenInitiated;
    }

    /**
     * Events of spinner.
     */
    public interface OnSpinnerEventsListener {

        /**
         * Callback triggered when the spinner was opened.
         *
         * @param spinner current spinner.
         */
        void onSpinnerOpened(Spinner spinner);

        /**
         * Callback triggered when the spinner was closed.
         *
         * @param spinner current spinner.
         */
        void onSpinnerClosed(Spinner spinner);

    }
}
