/*
 * A row that reports clicks: onClick, which has the signature of a view click handler, posts the
 * item itself into a SingleLiveEvent that observers reach through getClickListener. The clicked
 * View is ignored.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.SingleLiveEvent;

public class RemoteSettingSkipItem extends BaseMultiItem<String> {
    private final MutableLiveData<RemoteSettingSkipItem> mClickListener = new SingleLiveEvent<>();

    public RemoteSettingSkipItem(int id, String labelText) {
        super(id, labelText);
    }

    public void onClick(View view) {
        mClickListener.setValue(this);
    }

    public MutableLiveData<RemoteSettingSkipItem> getClickListener() {
        return mClickListener;
    }

    @Override
    public int getItemType() {
        return R.id.remote_setting_skip_item;
    }
}
