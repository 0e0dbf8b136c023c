/*
 * Generic two-level list adapter whose rows use one layout for level 0 and another for level 1,
 * both passed to the constructor. Every row binds the item itself as the layout's data variable.
 * Taps on either level's container are reported through the child-click listener.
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

public class RemoteSettingExpandableAdapter<T extends MultiItemEntity> extends BaseMultiItemQuickAdapter<T, BaseViewHolder> {

    public static final int TYPE_LEVEL_0 = 0;

    public static final int TYPE_LEVEL_1 = 1;

    public RemoteSettingExpandableAdapter(int layout0, int level1, List<T> data) {
        super(data);
        addItemType(TYPE_LEVEL_0, layout0);
        addItemType(TYPE_LEVEL_1, level1);
    }

    @Override
    protected void convert(BaseViewHolder helper, T item) {

        // Binds to the row's existing view on each convert, so the item types must map to
        // data-binding layouts.
        ViewDataBinding binding = DataBindingUtil.bind(helper.itemView);
        binding.setVariable(BR.data, item);
        helper.addOnClickListener(R.id.cl_level0_parent);
        helper.addOnClickListener(R.id.cl_level1_parent);
        binding.executePendingBindings();
    }
}
