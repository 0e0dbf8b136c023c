/*
 * Group header row of the expandable settings list, holding Level1ItemViewModel children. Its
 * detail name is filled in when a child's checkbox is clicked, and item type 0 and level 0 set it
 * apart from child rows, which return type 1.
 */
package com.dallatia.camviewplus.remotesetting.leveldata;

import androidx.databinding.ObservableField;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class Level0ItemViewModel extends AbstractExpandableItem<Level1ItemViewModel> implements MultiItemEntity {

    private static final String TAG = "Level0ItemViewModel";

    public ObservableField<String> obserLevelName = new ObservableField<>("");
    public ObservableField<String> obserLevelDetailName = new ObservableField<>("");
    @Override
    public int getItemType() {
        return 0;
    }

    @Override
    public int getLevel() {
        return 0;
    }
}
