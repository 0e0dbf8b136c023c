package com.dallatia.camviewplus.model;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.adapter.ExpandableStreamTypeAdapter;
import com.dallatia.camviewplus.model.data.RSDefine;

/**
 * Expandable head row of the stream settings list: the setting's name, its current value and,
 * for the stream row, the stream it stands for. Its sub items are the choices.
 */
public class StreamHeadModel extends AbstractExpandableItem<StreamItemModel> implements MultiItemEntity {

    private final String typeName;
    private String typeValue;
    private final RSDefine.StreamType streamType;

    public StreamHeadModel(String typeName, String typeValue, RSDefine.StreamType streamType) {
        this.typeName = typeName;
        this.typeValue = typeValue;
        this.streamType = streamType;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getTypeValue() {
        return typeValue;
    }

    public void setTypeValue(String typeValue) {
        this.typeValue = typeValue;
    }

    /**
     * Null for rows other than the stream row.
     */
    public RSDefine.StreamType getStreamType() {
        return streamType;
    }

    @Override
    public int getItemType() {
        return ExpandableStreamTypeAdapter.TYPE_LEVEL_HEAD;
    }

    @Override
    public int getLevel() {
        return 0;
    }
}
