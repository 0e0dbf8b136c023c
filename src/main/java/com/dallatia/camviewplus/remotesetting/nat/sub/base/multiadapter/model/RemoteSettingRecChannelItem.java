/*
 * A list row whose data type is a list of RecordChannelBean, marked by its own fixed view type;
 * everything else comes from BaseMultiItem.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.remotesetting.nat.sub.component.recordchannel.RecordChannelBean;

import java.util.List;

public class RemoteSettingRecChannelItem extends BaseMultiItem<List<RecordChannelBean>> {

    public RemoteSettingRecChannelItem(int id, String labelText) {
        super(id, labelText);
    }

    @Override
    public int getItemType() {
        return R.id.remote_setting_record_channel;
    }
}
