/*
 * Shows each recording channel's name in a list item and sets that text view's enabled state from
 * the bean's selected flag, so the layout can style selected and unselected channels differently.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.component.recordchannel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallatia.camviewplus.R;

import java.util.List;

public class RecordChannelAdapter extends BaseQuickAdapter<RecordChannelBean, BaseViewHolder> {
    public static final String TAG = "RecordChannelAdapter";

    public RecordChannelAdapter(List<RecordChannelBean> data) {
        super(R.layout.item_record_channel, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, RecordChannelBean item) {

        holder.setText(R.id.tv_channel_no, item.getName());

        holder.setEnabled(R.id.tv_channel_no, item.isSelected());
    }
}
