package com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model;

import com.dallatia.camviewplus.R;

public class RemoteSettingQRCodeItem extends BaseMultiItem {
    private String mContentText;

    public RemoteSettingQRCodeItem(int id, String labelText) {
        super(id, labelText);
        // The shown text starts as the label text and stays that way until setContentText
        // replaces it.
        this.mContentText = labelText;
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
