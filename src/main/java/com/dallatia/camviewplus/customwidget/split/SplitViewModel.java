package com.dallatia.camviewplus.customwidget.split;

import androidx.databinding.ObservableBoolean;

import org.greenrobot.eventbus.EventBus;

/**
 * The split panel: which split is in use and whether the landscape row shows. A chosen split is
 * posted to live view, which changes the grid.
 */
public class SplitViewModel {

    public final ViewStatus viewStatus = new ViewStatus();

    /**
     * Marks the split of splitType views as the one in use.
     */
    void setSplitType(int splitType) {
        viewStatus.isSplit1.set(splitType == 1);
        viewStatus.isSplit4.set(splitType == 4);
        viewStatus.isSplit6.set(splitType == 6);
        viewStatus.isSplit8.set(splitType == 8);
        viewStatus.isSplit9.set(splitType == 9);
        viewStatus.isSplit16.set(splitType == 16);
    }

    /**
     * A split button: windowMode views are wanted.
     */
    public void changeWindowMode(int windowMode) {
        setSplitType(windowMode);
        EventBus.getDefault().post(new LiveSplitViewModelEvent(windowMode, this));
    }

    /**
     * Flags bound to layout_split: the split in use and the orientation.
     */
    public static class ViewStatus {
        public final ObservableBoolean isSplit1 = new ObservableBoolean(false);
        public final ObservableBoolean isSplit4 = new ObservableBoolean(false);
        public final ObservableBoolean isSplit6 = new ObservableBoolean(false);
        public final ObservableBoolean isSplit8 = new ObservableBoolean(false);
        public final ObservableBoolean isSplit9 = new ObservableBoolean(false);
        public final ObservableBoolean isSplit16 = new ObservableBoolean(false);
        public final ObservableBoolean isLand = new ObservableBoolean(false);
    }
}
