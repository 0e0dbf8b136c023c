/*
 * Spinner adapter over HddSpinnerBean items. A drop-down row shows the label, and for the selected
 * bean also a highlighted background and a select mark. The closed spinner shows only the label.
 * setCurSelect sets exactly one selected flag and clears the others.
 */
package com.dallatia.camviewplus.adapter;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseAdapterViewHolder;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseSpinnerAdapter;
import com.dallatia.camviewplus.remotesetting.remotebean.HddSpinnerBean;

import java.util.List;

public class DiskSpinnerAdapter extends BaseSpinnerAdapter<HddSpinnerBean> {

    public DiskSpinnerAdapter(int spinnerResId, int spinnerDropDownResId) {
        // Starts without a list, so setCurSelect does nothing until the base adapter holds data.
        this(null, spinnerResId, spinnerDropDownResId);
    }

    public DiskSpinnerAdapter(List<HddSpinnerBean> list, int spinnerResId, int spinnerDropDownResId) {
        super(list, spinnerResId, spinnerDropDownResId);
    }

    @Override
    protected void convertDropDownView(BaseAdapterViewHolder helper, HddSpinnerBean bean) {
        helper.setText(R.id.tv_item_name, bean.getLabel())
                .setBackgroundRes(R.id.hdd_spinner_item,bean.isSelected() ? R.color.remote_setting_spinner_channel_list_item_bg : R.color.transparent)
                .setVisible(R.id.hdd_item_select, bean.isSelected());
    }

    @Override
    protected void convertSpinner(BaseAdapterViewHolder helper, HddSpinnerBean bean) {
        helper.setText(R.id.tv_selected_name, bean.getLabel());
    }

    @Override
    public void setCurSelect(int selectPos) {
        // Without a list there is nothing to mark.
        if (mDataList == null) {
            return;
        }

        // For example, selectPos 1 over three disks gives false, true, false; a position of -1
        // clears all three.
        for (int i = 0; i < mDataList.size(); i++) {
            if (selectPos == i) {
                mDataList.get(i).setSelected(true);
            } else {
                mDataList.get(i).setSelected(false);
            }
        }
    }
}
