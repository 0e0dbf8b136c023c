/*
 * Single-layout adapter that binds each item to the model variable and reports taps on rl_tab to
 * the child-click listener.
 */
package com.dallatia.camviewplus.adapter;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallatia.camviewplus.BR;
import com.dallatia.camviewplus.R;

import java.util.List;

public class PlaybackSettingAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {

    public PlaybackSettingAdapter(int layoutResId, List<T> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, T item) {
        // The binding is created on the first bind and returned again when the row is recycled.
        ViewDataBinding binding = DataBindingUtil.bind(helper.itemView);
        binding.setVariable(BR.model, item);
        helper.addOnClickListener(R.id.rl_tab);
        binding.executePendingBindings();
    }

}
