/*
 * Models a button row whose click is passed to an optional ButtonClick callback. onClick does
 * nothing until setButtonClick has supplied one.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model;

import androidx.lifecycle.MutableLiveData;

import com.dallatia.camviewplus.R;

public class RemoteSettingButtonItem extends BaseMultiItem<String> {

    private ButtonClick mButtonClick;

    public interface ButtonClick {
        void onButtonClick();
    }

    public RemoteSettingButtonItem(int id) {
        super(id);
    }

    public RemoteSettingButtonItem(int id, String labelText) {
        super(id, labelText);
    }

    public RemoteSettingButtonItem(int id, String labelText, MutableLiveData<String> labelValue) {
        super(id, labelText, labelValue);
    }

    public void setButtonClick(ButtonClick buttonClick) {
        mButtonClick = buttonClick;
    }

    /**
     * A null callback is skipped, so clicks before setButtonClick, or after it is set to null, are
     * ignored.
     */
    public void onClick() {
        if (mButtonClick != null) {
            mButtonClick.onButtonClick();
        }
    }

    @Override
    public int getItemType() {
        return R.id.remote_setting_button_item;
    }
}
