/*
 * A top-level device row in the expandable list that holds its RSDevice and, through
 * AbstractExpandableItem, its GroupChannelItem children.
 */
package com.dallatia.camviewplus.live.group;

import androidx.databinding.ObservableBoolean;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.model.data.RSDevice;

public class GroupDeviceItem extends AbstractExpandableItem<GroupChannelItem> implements MultiItemEntity {
    private RSDevice rsDevice;
    /**
     * Observable copy of the expanded state for data binding. It does not follow the base class's
     * state on its own; EditGroupFragment sets it each time it expands or collapses this row.
     */
    public final ObservableBoolean mExpanded = new ObservableBoolean(false);

    public RSDevice getRsDevice() {
        return rsDevice;
    }

    public void setRsDevice(RSDevice rsDevice) {
        this.rsDevice = rsDevice;
    }

    @Override
    public int getLevel() {
        // Level 0 marks this as a top-level row.
        return 0;
    }

    // item type of a device row in the expandable list
    @Override
    public int getItemType() {
        return 16;
    }
}
