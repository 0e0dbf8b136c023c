/*
 * Models a divider row that carries only an id and label text, shown with the divider layout.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model;

import com.dallatia.camviewplus.R;

public class RemoteSettingDividerItem extends BaseMultiItem<String> {

    public RemoteSettingDividerItem(int id, String labelText) {
        super(id, labelText);
    }

    @Override
    public int getItemType() {
        return R.id.remote_setting_divider;
    }
}
