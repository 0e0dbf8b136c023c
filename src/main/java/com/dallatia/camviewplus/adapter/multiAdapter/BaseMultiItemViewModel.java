/*
 * Base for rows of the multi-type list. It holds a settable item type that picks the row layout
 * and a separate data type value; the four constants are the item types MultipleItemAdapter can
 * register layouts for.
 */
package com.dallatia.camviewplus.adapter.multiAdapter;

import com.dallatia.camviewplus.faceintelligence.editgroupinfo.multiitem.BaseMultiItemEntity;

public abstract class BaseMultiItemViewModel extends BaseMultiItemEntity {

    public final static int EDITTEXT_TYPE_1 = 101;
    public final static int EDITTEXT_TYPE_2 = 102;
    public final static int TEXTVIEW_TYPE_1 = 201;
    public final static int SWITCH_TYPE_3 = 301;
    /**
     * Stays 0 until setItemType is called, and 0 matches none of the four constants above.
     */
    private int itemType;
    private int dataType;

    public int getDataType() {
        return dataType;
    }

    public void setDataType(int dataType) {
        this.dataType = dataType;
    }

    @Override
    public int getLevel() {
        return 0;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
