/*
 * Spinner adapter for ChannelSpinnerBean items that shows each label through
 * RemoteSettingArrayUtils.getResource. The closed spinner greys out disabled channels, and
 * drop-down rows highlight and tick the selected one. setCurSelect keeps each bean's selected flag
 * in line with the stored index.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.base;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.remotesetting.nat.sub.RemoteSettingArrayUtils;

import java.util.List;

public class ChannelSpinnerAdapter extends BaseSpinnerAdapter<ChannelSpinnerBean> {

    public ChannelSpinnerAdapter(int spinnerLayout, int spinnerListLayout) {
        this(null, spinnerLayout, spinnerListLayout);
    }

    public ChannelSpinnerAdapter(List<ChannelSpinnerBean> data, int spinnerLayout, int spinnerListLayout) {
        super(data, spinnerLayout, spinnerListLayout);
    }

    @Override
    protected void convertDropDownView(BaseAdapterViewHolder holder, ChannelSpinnerBean item) {
        // The selected row gets the highlight background and a visible tick; other rows get a
        // transparent background and a hidden tick.
        holder.setText(R.id.spinner_channel_list_tv_channel_name, RemoteSettingArrayUtils.getResource(item.getLabel()))
                .setBackgroundRes(R.id.spinner_channel_list_cl, item.isSelected() ? R.color.remote_setting_spinner_channel_list_item_bg : R.color.transparent)
                .setVisible(R.id.spinner_channel_list_iv_channel_select, item.isSelected());
    }

    @Override
    protected void convertSpinner(BaseAdapterViewHolder holder, ChannelSpinnerBean item) {
        // A disabled channel's name is drawn in gray, otherwise in the normal spinner text color.
        holder.setText(R.id.spinner_channel_tv_channel_name, RemoteSettingArrayUtils.getResource(item.getLabel()))
            .setTextColor(R.id.spinner_channel_tv_channel_name, item.isDisable() ? R.color.color_gray : R.color.remote_setting_spinner_channel_text_color);
    }

    @Override
    public void setCurSelect(int selectionIndex) {
        super.setCurSelect(selectionIndex);
        // Example: with three items and index 1, only the second bean is marked selected; an index
        // outside the list leaves all three unselected.
        if (mDataList == null) return;
        for(int i=0; i < mDataList.size(); i ++) {
            mDataList.get(i).setSelected(selectionIndex == i);
        }
    }
}
