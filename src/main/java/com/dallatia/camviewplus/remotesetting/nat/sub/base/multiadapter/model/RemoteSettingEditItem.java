/*
 * Models a plain text-edit row that has an optional hint next to the inherited label and value.
 * Its constructors pass straight through to the matching BaseMultiItem forms.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model;

import androidx.lifecycle.MutableLiveData;

import com.dallatia.camviewplus.R;

public class RemoteSettingEditItem extends BaseMultiItem<String> {
    /**
     * Starts as an empty string rather than null, so a binding that reads it before setHintStr is
     * called gets empty text.
     */
    private String mHintStr = "";

    public RemoteSettingEditItem(int id) {
        super(id);
    }

    public RemoteSettingEditItem(int id, String labelText) {
        super(id, labelText);
    }

    public RemoteSettingEditItem(int id, int labelId, String labelText) {
        super(id, labelId, labelText);
    }

    public RemoteSettingEditItem(int id, String labelText, MutableLiveData<String> labelValue) {
        super(id, labelText, labelValue);
    }

    public String getHintStr() {
        return mHintStr;
    }

    public void setHintStr(String hintStr) {
        mHintStr = hintStr;
    }

    @Override
    public int getItemType() {
        return R.id.remote_setting_edit_item;
    }
}
