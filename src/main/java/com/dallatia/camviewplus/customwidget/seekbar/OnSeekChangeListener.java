package com.dallatia.camviewplus.customwidget.seekbar;

/**
 * Told when an IndicatorSeekBar moves and when a drag on it starts and ends.
 */
public interface OnSeekChangeListener {
    void onSeeking(SeekParams seekParams);

    void onStartTrackingTouch(IndicatorSeekBar seekBar);

    void onStopTrackingTouch(IndicatorSeekBar seekBar);
}
