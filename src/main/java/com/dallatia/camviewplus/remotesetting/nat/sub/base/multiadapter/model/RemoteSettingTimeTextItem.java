package com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model;

import androidx.databinding.ObservableField;

import com.dallatia.camviewplus.R;

public class RemoteSettingTimeTextItem extends BaseMultiItem<String> {

    /**
     * Defaults to true. Only the four-argument constructor sets it, but as a public field it can
     * also be changed directly.
     */
    public boolean isNeedBackground = true;

    public RemoteSettingTimeTextItem(int itemType) {
        super(itemType);
    }

    public RemoteSettingTimeTextItem(int itemType, String parent) {
        super(itemType, parent);
    }

    public RemoteSettingTimeTextItem(int itemType, String parent, ObservableField<String> contentText) {
        super(itemType, parent, contentText);

    }

    public RemoteSettingTimeTextItem(int itemType, String parent, ObservableField<String> contentText, boolean isNeedBackground) {
        super(itemType, parent, contentText);
        this.isNeedBackground = isNeedBackground;
    }

    @Override
    public int getItemType() {
        return R.id.remote_setting_time_text_item;
    }
}
