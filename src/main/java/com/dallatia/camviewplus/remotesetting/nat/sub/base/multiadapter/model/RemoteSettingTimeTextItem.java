/*
 * A time text row; unlike the plain text row it takes its content as an ObservableField, and the
 * public isNeedBackground flag starts true unless the four-argument constructor sets it.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model;

import androidx.databinding.ObservableField;

import com.dallatia.camviewplus.R;

public class RemoteSettingTimeTextItem extends BaseMultiItem<String> {

    public boolean isNeedBackground = true;

    public RemoteSettingTimeTextItem(int id) {
        super(id);
    }

    public RemoteSettingTimeTextItem(int id, String labelText) {
        super(id, labelText);
    }

    public RemoteSettingTimeTextItem(int id, String labelText, ObservableField<String> contentText) {
        super(id, labelText, contentText);

    }

    public RemoteSettingTimeTextItem(int id, String labelText, ObservableField<String> contentText, boolean isNeedBackground) {
        super(id, labelText, contentText);
        this.isNeedBackground = isNeedBackground;
    }

    @Override
    public int getItemType() {
        return R.id.remote_setting_time_text_item;
    }
}
