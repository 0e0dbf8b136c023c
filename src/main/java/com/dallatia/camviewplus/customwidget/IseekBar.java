package com.dallatia.camviewplus.customwidget;

/**
 * Told the value a seek bar was moved to.
 */
public interface IseekBar {
    void onValueChanged(int value);
}
