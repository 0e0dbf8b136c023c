package com.dallatia.camviewplus.notification.leveldata;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * Alarm type row of the push subscription list. Its children are Level1JsonPushItemViewModel rows
 * (channels, HDD events or face groups); the request type says which alarm type it is.
 */
public class Level0JsonPushItemViewModel extends AbstractExpandableItem<Level1JsonPushItemViewModel>
        implements MultiItemEntity {
    /**
     * 零级节点的Name
     */
    public ObservableField<String> obserLevelName = new ObservableField<>("");
    /**
     * 该条目的选中状态
     */
    public ObservableBoolean obserSelected = new ObservableBoolean(false);
    /**
     * 请求类型
     */
    private int requestType;

    /**
     * The row is selected when at least one child is selected; with no children it is not.
     */
    public void updateObserSelected() {
        boolean selected = false;
        List<Level1JsonPushItemViewModel> items = getSubItems();
        if (items != null) {
            for (Level1JsonPushItemViewModel item : items) {
                if (item != null && item.obserSelected.get()) {
                    selected = true;
                    break;
                }
            }
        }
        obserSelected.set(selected);
    }

    public int getRequestType() {
        return requestType;
    }

    public void setRequestType(int requestType) {
        this.requestType = requestType;
    }

    @Override
    public int getItemType() {
        return 0;
    }

    @Override
    public int getLevel() {
        return 0;
    }
}
