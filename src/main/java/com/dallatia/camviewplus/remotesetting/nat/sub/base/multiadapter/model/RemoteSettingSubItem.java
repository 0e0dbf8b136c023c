/*
 * A row with a label and a second text fixed at construction; there is no setter, so changing the
 * left text means building a new item.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model;

import com.dallatia.camviewplus.R;

public class RemoteSettingSubItem extends BaseMultiItem<String> {
    private String mLeftText;

    public RemoteSettingSubItem(int id, String labelText, String leftText) {
        super(id, labelText);
        this.mLeftText = leftText;
    }

    public String getLeftText() {
        return mLeftText;
    }

    @Override
    public int getItemType() {
        return R.id.remote_setting_sub_item;
    }
}
