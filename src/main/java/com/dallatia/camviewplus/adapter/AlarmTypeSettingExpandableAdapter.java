/*
 * Multi-level list adapter in which an item's type, 0, 1 or 2, selects one of three row layouts
 * registered in the constructor. Every row binds its item as the data variable. Parent and
 * checkbox ids for all levels are registered for clicks on every row, so one child-click callback
 * in the owner receives taps from any level.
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

public class AlarmTypeSettingExpandableAdapter<T extends MultiItemEntity> extends BaseMultiItemQuickAdapter<T, BaseViewHolder> {

    public static final int TYPE_LEVEL_0 = 0;
    public static final int TYPE_LEVEL_1 = 1;
    public static final int TYPE_LEVEL_2 = 2;

    public AlarmTypeSettingExpandableAdapter(int layoutResIdLevel0, int layoutResIdLevel1, List<T> data) {
        // The two-level form registers level 2 with layout id 0.
        this(layoutResIdLevel0, layoutResIdLevel1, 0, data);
    }

    public AlarmTypeSettingExpandableAdapter(int layoutResIdLevel0, int layoutResIdLevel1, int layoutResIdLevel2, List<T> data) {
        super(data);
        addItemType(TYPE_LEVEL_0, layoutResIdLevel0);
        addItemType(TYPE_LEVEL_1, layoutResIdLevel1);
        addItemType(TYPE_LEVEL_2, layoutResIdLevel2);
    }

    @Override
    protected void convert(BaseViewHolder helper, T item) {
        ViewDataBinding binding = DataBindingUtil.bind(helper.itemView);
        binding.setVariable(BR.data, item);
        // Ids for every level are registered regardless of the row's type, so the caller tells
        // levels apart by the clicked view id.
        helper.addOnClickListener(R.id.cl_level0_parent).addOnClickListener(R.id.cb_level0_check);
        helper.addOnClickListener(R.id.cl_level1_parent).addOnClickListener(R.id.cb_level1_check);
        helper.addOnClickListener(R.id.cb_level2_check);
        binding.executePendingBindings();
    }
}
