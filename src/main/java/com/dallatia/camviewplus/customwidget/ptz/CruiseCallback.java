package com.dallatia.camviewplus.customwidget.ptz;

/**
 * Actions on the PTZ cruise row.
 */
public interface CruiseCallback {

    void startCruise();

    void stopCruise();
}
