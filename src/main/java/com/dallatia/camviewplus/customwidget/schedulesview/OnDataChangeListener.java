package com.dallatia.camviewplus.customwidget.schedulesview;

import java.util.List;

/**
 * Told by SchedulesView after each edit, with the grid as getSubTypeData gives it.
 */
public interface OnDataChangeListener {
    void checkDataChanged(List<List<Integer>> subTypeData);
}
