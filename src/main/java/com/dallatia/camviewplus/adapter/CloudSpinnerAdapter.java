/*
 * Spinner adapter over CloudSpinnerBean items. A drop-down row shows the label, and for the
 * selected bean also a highlighted background and a select mark. The closed spinner shows the
 * label in black when enabled and in remote_setting_cloud_text_color when not. setCurSelect sets
 * exactly one bean's selected flag, which the drop-down rows then display.
 */
package com.dallatia.camviewplus.adapter;

import android.content.Context;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseAdapterViewHolder;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseSpinnerAdapter;
import com.dallatia.camviewplus.remotesetting.remotebean.CloudSpinnerBean;

import java.util.List;

public class CloudSpinnerAdapter extends BaseSpinnerAdapter<CloudSpinnerBean> {

    /**
     * Defaults to false, so the closed spinner uses the disabled color until setEnable(true) is
     * called.
     */
    private boolean mEnable;
    private Context mContext;

    public CloudSpinnerAdapter(int spinnerResId, int spinnerDropDownResId,Context context) {
        // Only this constructor sets mContext.
        this(null, spinnerResId, spinnerDropDownResId);
        this.mContext=context;
    }

    public CloudSpinnerAdapter(List<CloudSpinnerBean> list, int spinnerResId, int spinnerDropDownResId) {
        super(list, spinnerResId, spinnerDropDownResId);
    }

    @Override
    protected void convertDropDownView(BaseAdapterViewHolder helper, CloudSpinnerBean bean) {
        helper.setText(R.id.tv_item_name, bean.getLabel())
                .setBackgroundRes(R.id.hdd_spinner_item, bean.isSelected() ? R.color.remote_setting_spinner_channel_list_item_bg : R.color.transparent)
                .setVisible(R.id.hdd_item_select, bean.isSelected());
    }

    @Override
    protected void convertSpinner(BaseAdapterViewHolder helper, CloudSpinnerBean bean) {
        TextView textView = (TextView) helper.getView(R.id.tv_selected_name);
        // The color is resolved from the TextView's own context, so this works even when mContext
        // was never set.
        if (!mEnable) {
            textView.setTextColor(ContextCompat.getColor(textView.getContext(), R.color.remote_setting_cloud_text_color));
        } else {
            textView.setTextColor(ContextCompat.getColor(textView.getContext(), R.color.black));
        }

        helper.setText(R.id.tv_selected_name, bean.getLabel());
    }

    @Override
    public void setCurSelect(int selectPos) {
        // Without a list there is nothing to mark.
        if (mDataList == null) {
            return;
        }

        // For example, selectPos 2 on four items leaves only index 2 selected; a negative or
        // out-of-range position clears every flag.
        for (int i = 0; i < mDataList.size(); i++) {
            if (selectPos == i) {
                mDataList.get(i).setSelected(true);
            } else {
                mDataList.get(i).setSelected(false);
            }
        }
    }

    /**
     * Takes effect the next time convertSpinner draws the closed spinner.
     */
    public void setEnable(boolean enable) {
        this.mEnable = enable;
    }
}
