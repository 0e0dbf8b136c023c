package com.dallatia.camviewplus.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.adapter.ExpandableStreamTypeAdapter;

/**
 * A plain on/off row of the stream settings list (the audio switch).
 */
public class StreamSwitchItemModel implements MultiItemEntity {

    private final String label;
    private boolean selected;

    public StreamSwitchItemModel(String label, boolean selected) {
        this.label = label;
        this.selected = selected;
    }

    public String getLabel() {
        return label;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public int getItemType() {
        return ExpandableStreamTypeAdapter.TYPE_NORMAL_ITEM;
    }
}
