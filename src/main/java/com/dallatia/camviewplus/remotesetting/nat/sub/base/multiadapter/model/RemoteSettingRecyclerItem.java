/*
 * A row carrying a list of RemoteSettingCheckItem, with a fixed view type; the one-argument
 * constructor passes only the id to BaseMultiItem, with no label.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model;

import com.dallatia.camviewplus.R;

import java.util.List;

public class RemoteSettingRecyclerItem extends BaseMultiItem<List<RemoteSettingCheckItem>> {

    public RemoteSettingRecyclerItem(int id) {
        super(id);
    }

    public RemoteSettingRecyclerItem(int id, String labelText) {
        super(id, labelText);
    }

    @Override
    public int getItemType() {
        return R.id.remote_setting_policy_rv_item;
    }

}
