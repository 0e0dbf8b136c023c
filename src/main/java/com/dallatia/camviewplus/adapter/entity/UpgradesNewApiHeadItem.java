/*
 * Top-level header row of an expandable list whose children are UpgradeItem rows. It reports level
 * 0 and item type 2, and carries an upgrade button label for data binding.
 */
package com.dallatia.camviewplus.adapter.entity;

import androidx.annotation.StringRes;
import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class UpgradesNewApiHeadItem extends AbstractExpandableItem<UpgradeItem> implements MultiItemEntity {

    private int headType;
    public final ObservableField<String> obserUpgradeButtonName = new ObservableField<>("");

    public UpgradesNewApiHeadItem(int headType, @StringRes int buttonName) {
        this.headType = headType;
        // The label is resolved from the string resource only at construction; bound views pick up
        // later values set on the field.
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
        // Type 2 sets these headers apart from UpgradesHeadItem, which reports 0, so a multi-type
        // adapter can give each its own layout.
        return 2;
    }
}
