/*
 * Generic list adapter: each row binds its item as the data variable, and a positive
 * emptyViewLayoutId is inflated as the empty view. convert registers a fixed set of child ids for
 * clicks, covering item, swipe-delete, checkbox, alarm and album-file controls, plus a long click
 * on contentview. The owner's child callbacks can then tell which control was used.
 */
package com.dallatia.camviewplus.adapter;

import android.content.Context;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallatia.camviewplus.BR;
import com.dallatia.camviewplus.R;

import java.util.List;

public class BaseRecyclerQuickAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {

    public BaseRecyclerQuickAdapter(Context context, int layoutResId, int emptyViewLayoutId, List<T> data) {
        super(layoutResId, data);
        if (emptyViewLayoutId > 0) {
            setEmptyView(View.inflate(context, emptyViewLayoutId, null));
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, T item) {
        ViewDataBinding binding = DataBindingUtil.bind(helper.itemView);
        binding.setVariable(BR.data, item);
        // Every id is registered on every row, whatever its layout, so one adapter serves rows
        // that contain only some of these controls.
        helper.addOnClickListener(R.id.item_parent);
        helper.addOnClickListener(R.id.contentview);
        helper.addOnClickListener(R.id.swip_delete);
        helper.addOnClickListener(R.id.checkbox);
        helper.addOnClickListener(R.id.cl_alarm_content).addOnClickListener(R.id.iv_alarm_deleted);
        helper.addOnClickListener(R.id.iv_alarm_live).addOnClickListener(R.id.iv_alarm_playback);
        helper.addOnClickListener(R.id.albumfileitem_checkbox);
        helper.addOnClickListener(R.id.checkbox_right_icon);
        // contentview receives both a click and a long click, reported through separate callbacks.
        helper.addOnLongClickListener(R.id.contentview);
        binding.executePendingBindings();
    }
}
