/*
 * Fills each disk-info row from an HddItemBean: info, state, free space, recording time and disk
 * type are always set. The model and software-version lines are hidden when their value is null. A
 * selected item highlights both the row and its format button, and taps on the format button are
 * reported through the adapter's child-click listener.
 */
package com.dallatia.camviewplus.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.remotesetting.remotebean.HddItemBean;

public class RemoteHddAdapter extends BaseQuickAdapter<HddItemBean, BaseViewHolder> {

    private Context mContext;

    public RemoteHddAdapter(int layoutResId, Context context) {
        super(layoutResId);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, HddItemBean item) {
        helper.setText(R.id.tv_info, item.getSdInfo());
        helper.setText(R.id.tv_state_info, item.getSdState());
        helper.setText(R.id.tv_free_info, item.getFree());
        helper.setText(R.id.tv_rectime_info, item.getRecTime());
        // The label and its value are hidden together, so a missing model leaves no empty label
        // behind.
        if (item.getModel() == null) {
            helper.getView(R.id.tv_model).setVisibility(View.GONE);
            helper.getView(R.id.tv_model_info).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.tv_model).setVisibility(View.VISIBLE);
            helper.getView(R.id.tv_model_info).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_model_info, item.getModel());
        }
        if (item.getSoftwareVersion() == null) {
            helper.getView(R.id.tv_software_version_info).setVisibility(View.GONE);
            helper.getView(R.id.tv_software_version).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.tv_software_version_info).setVisibility(View.VISIBLE);
            helper.getView(R.id.tv_software_version).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_software_version_info, item.getSoftwareVersion());
        }
        helper.setText(R.id.tv_type_info, item.getDiskType());
        // The selected state drives the row and also the format button's selection and text colour.
        helper.getView(R.id.cl_hdd_item).setSelected(item.isSelected());
        TextView tvFormat = helper.getView(R.id.tv_format);
        // Saves the format button's original colour list once, on the first bind of this view.
        // Later unselected binds can then restore it after the selected colour has overwritten it.
        if (tvFormat.getTag() == null) {
            tvFormat.setTag(tvFormat.getTextColors());
        }
        tvFormat.setSelected(item.isSelected());
        if (item.isSelected()) {
            tvFormat.setTextColor(ContextCompat.getColor(mContext, R.color.hdd_text_color));
        } else {
            // Restores the saved colour list. Otherwise a recycled view that was first bound as
            // selected would keep the highlight colour.
            tvFormat.setTextColor((ColorStateList) tvFormat.getTag());
        }
        helper.addOnClickListener(R.id.tv_format);
    }
}
