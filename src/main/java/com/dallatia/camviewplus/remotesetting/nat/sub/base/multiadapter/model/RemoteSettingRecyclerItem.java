package com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model;

import com.dallatia.camviewplus.R;

import java.util.List;

/**
 * Row wrapping a list of RemoteSettingCheckItem values. Both constructors map to the same view
 * type.
 */
public class RemoteSettingRecyclerItem extends BaseMultiItem<List<RemoteSettingCheckItem>> {

    public RemoteSettingRecyclerItem(int itemType) {
        super(itemType);
    }

    public RemoteSettingRecyclerItem(int itemType, String parent) {
        super(itemType, parent);
    }

    @Override
    public int getItemType() {
        return R.id.remote_setting_policy_rv_item;
    }

}
