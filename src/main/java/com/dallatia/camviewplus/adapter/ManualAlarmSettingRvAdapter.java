/*
 * Shows each ManualAlarmItemModel as a titled row with a switch checked from isOpen. The switch is
 * registered as a child click, so toggles go to the adapter's child-click listener, which must
 * update the model.
 */
package com.dallatia.camviewplus.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.model.ManualAlarmItemModel;

public class ManualAlarmSettingRvAdapter extends BaseQuickAdapter<ManualAlarmItemModel, BaseViewHolder> {
    public ManualAlarmSettingRvAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, ManualAlarmItemModel item) {
        helper.setText(R.id.channel_title, item.getTitle())
                .addOnClickListener(R.id.alarm_out_switch)
                .setChecked(R.id.alarm_out_switch, item.isOpen());
    }
}
