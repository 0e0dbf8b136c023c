/*
 * Models a check row whose value is a Boolean and whose item type is remote_setting_check_item.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model;

import com.dallatia.camviewplus.R;

public class RemoteSettingCheckItem extends BaseMultiItem<Boolean> {
    public RemoteSettingCheckItem(int id) {
        super(id);
    }

    public RemoteSettingCheckItem(int id, String labelText) {
        super(id, labelText);
    }

    @Override
    public int getItemType() {
        return R.id.remote_setting_check_item;
    }
}
