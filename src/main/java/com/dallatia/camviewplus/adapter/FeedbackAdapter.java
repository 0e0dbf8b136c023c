/*
 * Shows a selectable list of devices for feedback, filling in each row's name and address and
 * driving its selection icon and selected state from the item's observable fields.
 */
package com.dallatia.camviewplus.adapter;

import android.app.Activity;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.about.FeedbackDeviceItemData;

import java.util.List;

public class FeedbackAdapter<T> extends BaseQuickAdapter<FeedbackDeviceItemData,FeedbackAdapter.FeedbackViewHolder> {
    private Activity mActivity;

    public FeedbackAdapter(int layoutResId, List<FeedbackDeviceItemData> data, Activity activity) {
        super(layoutResId, data);
        this.mActivity = activity;
    }

    @Override
    protected void convert(FeedbackViewHolder holder, FeedbackDeviceItemData data) {
        holder.setText(R.id.tv_device_name,data.deviceName.get())
                .setText(R.id.tv_address,data.address.get());
        // Selection is read once at bind time, so the row only changes after the adapter is
        // notified that data.selected changed.
        holder.itemView.setSelected(data.selected.get());
        if (data.selected.get()) {
            holder.setImageResource(R.id.iv_select, R.drawable.ic_feedback_selected);
        } else {
            holder.setImageResource(R.id.iv_select, R.drawable.ic_feedback_unselected);
        }
    }
    public static class FeedbackViewHolder extends BaseViewHolder{

        public FeedbackViewHolder(View view) {
            super(view);
        }
        /**
         * Returns whatever binding is stored under the databinding-support tag, or null if none
         * was stored on this view.
         */
        public ViewDataBinding getBinding(){
            return (ViewDataBinding)itemView.getTag(R.id.BaseQuickAdapter_databinding_support);
        }
    }
}
