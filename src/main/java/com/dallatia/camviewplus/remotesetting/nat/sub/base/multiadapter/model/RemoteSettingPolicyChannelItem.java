/*
 * Models a row whose value is a list of RecordChannelBean, with a separate selected flag held in
 * its own LiveData. Its item type is remote_setting_policy_channel_item.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model;

import androidx.lifecycle.MutableLiveData;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.remotesetting.nat.sub.component.recordchannel.RecordChannelBean;

import java.util.List;

public class RemoteSettingPolicyChannelItem extends BaseMultiItem<List<RecordChannelBean>> {

    /**
     * Final and created without an initial value, so it reads null until set, and every caller
     * shares this one holder.
     */
    private final MutableLiveData<Boolean> mSelected = new MutableLiveData<>();

    public RemoteSettingPolicyChannelItem(int id) {
        super(id);
    }

    public RemoteSettingPolicyChannelItem(int id, String labelText) {
        super(id, labelText);
    }

    public MutableLiveData<Boolean> getSelected() {
        return mSelected;
    }

    @Override
    public int getItemType() {
        return R.id.remote_setting_policy_channel_item;
    }
}
