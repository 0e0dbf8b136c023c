package com.dallatia.camviewplus.model;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

/**
 * One row of the drawer menu. The icon resource also identifies the row. obserCount is the badge
 * count (shown above zero) and hasUpgradeDevice the "new" mark.
 */
public class MenuItem {

    private final int resId;
    private final String title;
    private final ObservableBoolean hasUpgradeDevice = new ObservableBoolean(false);
    public final ObservableInt obserCount;

    public MenuItem(int resId, String title) {
        this(resId, title, new ObservableInt(0));
    }

    public MenuItem(int resId, String title, ObservableInt obserCount) {
        this.resId = resId;
        this.title = title;
        this.obserCount = obserCount;
    }

    public int getResId() {
        return resId;
    }

    public String getTitle() {
        return title;
    }

    public ObservableBoolean getHasUpgradeDevice() {
        return hasUpgradeDevice;
    }
}
