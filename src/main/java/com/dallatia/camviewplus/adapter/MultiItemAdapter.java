/*
 * Two-type adapter whose layouts are supplied by the caller and registered under types 1 and 2;
 * each row binds its item to the data variable. Child clicks for the level-0 and level-1 parents
 * and checkboxes and the level-2 checkbox are registered on every row. One listener therefore
 * handles taps from any layout that contains these ids.
 */
package com.dallatia.camviewplus.adapter;

import androidx.annotation.LayoutRes;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.BR;
import com.dallatia.camviewplus.R;

import java.util.List;

public class MultiItemAdapter<T extends MultiItemEntity> extends BaseMultiItemQuickAdapter<T, BaseViewHolder> {
    /**
     * Items must return 1 or 2 from getItemType to match these registrations; type 0 has no layout
     * here.
     */
    public static final int ITEM_TYPE_0 = 1;
    public static final int ITEM_TYPE_1 = 2;

    public MultiItemAdapter(@LayoutRes int layoutResId0, @LayoutRes int layoutResId1, List<T> data) {
        super(data);
        addItemType(ITEM_TYPE_0, layoutResId0);
        addItemType(ITEM_TYPE_1, layoutResId1);
    }

    @Override
    protected void convert(BaseViewHolder helper, T item) {
        ViewDataBinding binding = DataBindingUtil.bind(helper.itemView);
        binding.setVariable(BR.data, item);
        helper.addOnClickListener(R.id.cl_level0_parent)
                .addOnClickListener(R.id.cb_level0_check);
        helper.addOnClickListener(R.id.cl_level1_parent)
                .addOnClickListener(R.id.cb_level1_check);
        // Only a checkbox id is registered for level 2; there is no level-2 parent id.
        helper.addOnClickListener(R.id.cb_level2_check);
        binding.executePendingBindings();
    }
}
