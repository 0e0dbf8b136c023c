/*
 * Binds each help entry to its row through data binding and reports taps on the help tab through
 * the adapter's child click listener.
 */
package com.dallatia.camviewplus.adapter;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallatia.camviewplus.BR;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.help.HelpItemModel;

import java.util.List;

public class HelpRecyclerViewAdapter extends BaseQuickAdapter<HelpItemModel, BaseViewHolder> {

    public HelpRecyclerViewAdapter(int layoutResId, List<HelpItemModel> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HelpItemModel item) {
        // For a recycled row, bind returns the binding already attached, so each bind only swaps
        // the helpitemmodel variable and applies it at once.
        ViewDataBinding dataBinding = DataBindingUtil.bind(helper.itemView);
        dataBinding.setVariable(BR.helpitemmodel, item);
        helper.addOnClickListener(R.id.help_tab);
        dataBinding.executePendingBindings();
    }
}
