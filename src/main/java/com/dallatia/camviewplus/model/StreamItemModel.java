package com.dallatia.camviewplus.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.adapter.ExpandableStreamTypeAdapter;
import com.dallatia.camviewplus.model.data.RSDefine;

/**
 * One choice under a StreamHeadModel. type says what it sets: 0 stream (streamType), 1 resolution
 * (resolutionsetIndex), 2 frame rate (item, of at most maxFramerate), 3 bitrate (item, in kbps).
 * parentPos is the list position of its head row.
 */
public class StreamItemModel implements MultiItemEntity {

    private final String item;
    private final int type;
    private final int parentPos;
    private boolean checked;
    private RSDefine.StreamType streamType;
    private int maxFramerate;
    private int resolutionsetIndex;

    public StreamItemModel(String item, int type, int parentPos, boolean checked) {
        this.item = item;
        this.type = type;
        this.parentPos = parentPos;
        this.checked = checked;
    }

    public String getItem() {
        return item;
    }

    public int getType() {
        return type;
    }

    public int getParentPos() {
        return parentPos;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public RSDefine.StreamType getStreamType() {
        return streamType;
    }

    public void setStreamType(RSDefine.StreamType streamType) {
        this.streamType = streamType;
    }

    public int getMaxFramerate() {
        return maxFramerate;
    }

    public void setMaxFramerate(int maxFramerate) {
        this.maxFramerate = maxFramerate;
    }

    public int getResolutionsetIndex() {
        return resolutionsetIndex;
    }

    public void setResolutionsetIndex(int resolutionsetIndex) {
        this.resolutionsetIndex = resolutionsetIndex;
    }

    @Override
    public int getItemType() {
        return ExpandableStreamTypeAdapter.TYPE_LEVEL_ITEM;
    }
}
