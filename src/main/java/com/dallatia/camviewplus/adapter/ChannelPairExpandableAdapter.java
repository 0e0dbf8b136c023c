/*
 * Two-level list adapter: items of type 0 and 1 use their own row layouts, each row binds its item
 * as the data variable, and both levels' parent containers are registered so taps reach the
 * adapter's child-click listener.
 */
package com.dallatia.camviewplus.adapter;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.BR;
import com.dallatia.camviewplus.R;

import java.util.List;

public class ChannelPairExpandableAdapter<T extends MultiItemEntity> extends BaseMultiItemQuickAdapter<T, BaseViewHolder> {

    public static final int CHANNEL_PAIR_TYPE_LEVEL_0 = 0;
    public static final int CHANNEL_PAIR_TYPE_LEVEL_1 = 1;

    public ChannelPairExpandableAdapter(int layoutResIdLevel0, int layoutResIdLevel1, List<T> data) {
        super(data);
        addItemType(CHANNEL_PAIR_TYPE_LEVEL_0, layoutResIdLevel0);
        addItemType(CHANNEL_PAIR_TYPE_LEVEL_1, layoutResIdLevel1);
    }

    @Override
    protected void convert(BaseViewHolder helper, T item) {
        ViewDataBinding binding = DataBindingUtil.bind(helper.itemView);
        binding.setVariable(BR.data, item);
        helper.addOnClickListener(R.id.cl_level0_parent);
        // Both ids are registered on every row, whichever level it is.
        helper.addOnClickListener(R.id.cl_level1_parent);
        binding.executePendingBindings();
    }
}
