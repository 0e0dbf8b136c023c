/*
 * Top-level header row of an expandable list whose children are UpgradesChannelItem rows. It
 * reports level 0 and item type 0, and carries an upgrade button label for data binding.
 */
package com.dallatia.camviewplus.adapter.entity;

import androidx.annotation.StringRes;
import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class UpgradesHeadItem extends AbstractExpandableItem<UpgradesChannelItem> implements MultiItemEntity {

    private int headType;
    public final ObservableField<String> obserUpgradeButtonName = new ObservableField<>("");

    public UpgradesHeadItem(int headType, @StringRes int buttonName) {
        this.headType = headType;
        // The label is resolved from the string resource once, here. Later changes go through set
        // on the observable field, which notifies any bound views.
        obserUpgradeButtonName.set(StringUtils.getString(buttonName));
    }

    public int getHeadType() {
        return headType;
    }

    @Override
    public int getLevel() {
        return 0;
    }

    @Override
    public int getItemType() {
        return 0;
    }
}
