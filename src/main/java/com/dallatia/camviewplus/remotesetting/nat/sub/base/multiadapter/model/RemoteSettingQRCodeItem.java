package com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model;

import com.dallatia.camviewplus.R;

public class RemoteSettingQRCodeItem extends BaseMultiItem {
    private String mContentText;

    public RemoteSettingQRCodeItem(int itemType, String parent) {
        super(itemType, parent);
        // The shown text starts as the parent label and stays that way until setContentText
        // replaces it.
        this.mContentText = parent;
    }

    public String getContentText() {
        return mContentText;
    }

    public void setContentText(String mContentText) {
        this.mContentText = mContentText;
    }

    @Override
    public int getItemType() {
        return R.id.remote_setting_qr_code_item;
    }
}
