/*
 * Multi-type adapter that takes each row's layout from the item's MultiItemEntity type: type 0
 * uses item_local and type 1 uses item_local_type2. Rows of both types bind the item to the same
 * model variable and share one child-click listener.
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

public class LocalRecycViewAdapter<T extends MultiItemEntity> extends
        BaseMultiItemQuickAdapter<T, BaseViewHolder> {

    /**
     * These values must equal what the items return from getItemType, or the base adapter has no
     * layout registered for them.
     */
    public final static int TYPE_LEVEL_0 = 0;
    public final static int TYPE_LEVEL_1 = 1;


    public LocalRecycViewAdapter(List<T> data) {
        super(data);
        addItemType(TYPE_LEVEL_0, R.layout.item_local);
        addItemType(TYPE_LEVEL_1, R.layout.item_local_type2);
    }

    @Override
    protected void convert(BaseViewHolder helper, T item) {
        ViewDataBinding binding = DataBindingUtil.bind(helper.itemView);
        binding.setVariable(BR.model, item);
        // Both tab ids are registered on every row whichever layout it uses, so a single listener
        // receives taps from either layout.
        helper.addOnClickListener(R.id.ll_tab);
        helper.addOnClickListener(R.id.ll_tab_type2);
        binding.executePendingBindings();

    }

}
