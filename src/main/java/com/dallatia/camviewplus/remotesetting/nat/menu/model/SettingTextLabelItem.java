/*
 * A settings row whose value is a string. Its three constructors pass straight through to
 * BaseSettingItem, and the row type it reports is a fixed resource id.
 */
package com.dallatia.camviewplus.remotesetting.nat.menu.model;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dallatia.camviewplus.R;

public class SettingTextLabelItem extends BaseSettingItem<String> {

    public SettingTextLabelItem(int id, @NonNull String labelText) {
        super(id, labelText);
    }

    public SettingTextLabelItem(int id, @DrawableRes int icon, @NonNull String labelText) {
        super(id, icon, labelText);
    }

    public SettingTextLabelItem(int id, @DrawableRes int icon, @NonNull String labelText, @Nullable String value) {
        super(id, icon, labelText, value);
    }

    /**
     * Returns an id resource as the view type, so every instance of this class maps to the same
     * adapter layout.
     */
    @Override
    public int getItemType() {
        return R.id.setting_item_text_label;
    }
}
