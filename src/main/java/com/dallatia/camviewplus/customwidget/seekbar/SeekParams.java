package com.dallatia.camviewplus.customwidget.seekbar;

/**
 * Where an IndicatorSeekBar is while it moves.
 */
public class SeekParams {

    /** The seek bar that moved. */
    public IndicatorSeekBar seekBar;
    /** Its value, from the first tick's value up. */
    public int progress;
    /** True when the user moved it. */
    public boolean fromUser;

    SeekParams(IndicatorSeekBar seekBar) {
        this.seekBar = seekBar;
    }
}
