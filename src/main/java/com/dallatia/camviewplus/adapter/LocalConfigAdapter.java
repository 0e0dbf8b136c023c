/*
 * Generic single-layout adapter that binds each item to the row's model variable, sets
 * tv_config_text to selected, and reports taps on rl_tab to the base adapter's child-click
 * listener.
 */
package com.dallatia.camviewplus.adapter;

import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallatia.camviewplus.BR;
import com.dallatia.camviewplus.R;

import java.util.List;

public class LocalConfigAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {

    public LocalConfigAdapter(int layoutResId, List<T> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, T item) {
        // DataBindingUtil.bind returns the binding already attached to a recycled row, or creates
        // one on first use.
        ViewDataBinding binding = DataBindingUtil.bind(helper.itemView);
        ((TextView) helper.itemView.findViewById(R.id.tv_config_text)).setSelected(true);
        binding.setVariable(BR.model, item);
        helper.addOnClickListener(R.id.rl_tab);
        binding.executePendingBindings();

    }

}
