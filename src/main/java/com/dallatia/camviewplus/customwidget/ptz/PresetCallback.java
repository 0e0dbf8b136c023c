package com.dallatia.camviewplus.customwidget.ptz;

import com.dallatia.camviewplus.model.PtzPresetPointModel;

/**
 * Actions on a PTZ preset row.
 */
public interface PresetCallback {

    /**
     * Moves the camera to the preset.
     */
    void callPoint(PtzPresetPointModel ptzPresetPointModel);

    /**
     * Stores the camera's current position as the preset.
     */
    void setPoint(PtzPresetPointModel ptzPresetPointModel);

    void clearPoint(PtzPresetPointModel ptzPresetPointModel);

    void changePresetPointName(PtzPresetPointModel ptzPresetPointModel);
}
