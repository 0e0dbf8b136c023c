/*
 * A plain text row; the three-argument constructor passes a MutableLiveData for the content, and
 * the public noneBg flag, false by default, is not read in this class.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model;

import androidx.lifecycle.MutableLiveData;

import com.dallatia.camviewplus.R;

public class RemoteSettingTextItem extends BaseMultiItem<String> {

    public boolean noneBg = false;

    public RemoteSettingTextItem(int id) {
        super(id);
    }

    public RemoteSettingTextItem(int id, String labelText) {
        super(id, labelText);
    }

    public RemoteSettingTextItem(int id, String labelText, MutableLiveData<String> contentText) {
        super(id, labelText, contentText);
    }

    @Override
    public int getItemType() {
        return R.id.remote_setting_text;
    }
}
