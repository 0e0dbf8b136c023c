/*
 * List adapter that renders BaseMultiItemViewModel rows through data binding and picks each row's
 * layout from its item type. Layouts are registered per type, either in the constructor or later
 * through addItemType. convert binds the row's item into the layout's data variable, and
 * onBindViewHolder then stamps the row's position and the shared click callback onto the item.
 */
package com.dallatia.camviewplus.adapter.multiAdapter;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallatia.camviewplus.BR;
import com.dallatia.camviewplus.faceintelligence.editgroupinfo.multiitem.OnItemClickCallback;

import java.util.List;

public class MultipleItemAdapter<T extends BaseMultiItemViewModel> extends BaseMultiItemQuickAdapter<T, BaseViewHolder> {

    private OnItemClickCallback mItemClickCallback;

    /**
     * Registers no layouts, so callers must add each type through addItemType before any row is
     * shown.
     */
    public MultipleItemAdapter(List<T> dataList, OnItemClickCallback itemClickCallback) {
        super(dataList);
        this.mItemClickCallback = itemClickCallback;
    }

    /**
     * A layout id of 0 or less skips that type. A screen that needs only text views and switches
     * can pass 0 for both edit text layouts.
     */
    public MultipleItemAdapter(int editText1LayoutId, int editText2LayoutId, int textViewLayoutId, int switchLayoutId,
            List<T> datas, OnItemClickCallback itemClickCallback) {
        super(datas);
        this.mItemClickCallback = itemClickCallback;

        if (editText1LayoutId > 0) {
            addItemType(BaseMultiItemViewModel.EDITTEXT_TYPE_1, editText1LayoutId);
        }

        if (editText2LayoutId > 0) {
            addItemType(BaseMultiItemViewModel.EDITTEXT_TYPE_2, editText2LayoutId);
        }

        if (textViewLayoutId > 0) {
            addItemType(BaseMultiItemViewModel.TEXTVIEW_TYPE_1, textViewLayoutId);
        }

        if (switchLayoutId > 0) {
            addItemType(BaseMultiItemViewModel.SWITCH_TYPE_3, switchLayoutId);
        }
    }

    /**
     * Overriding widens the inherited method to public, so code outside the subclass can register
     * types, as the first constructor requires.
     */
    @Override
    public void addItemType(int type, int layoutResId) {
        super.addItemType(type, layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, T item) {
        // Binds the row view that is already inflated, so the layout must be a data binding layout
        // that declares a data variable.
        ViewDataBinding viewDataBinding = DataBindingUtil.bind(helper.itemView);
        viewDataBinding.setVariable(BR.data, item);
        // Applies the new item at once instead of on the next frame, so a recycled row does not
        // briefly show the previous item's values.
        viewDataBinding.executePendingBindings();
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);

        // Guards against positions outside the list and against null entries. The raw adapter
        // position is stored on the item each time the row is bound.
        if (getData() != null && position >= 0 && position < getData().size() && getData().get(position) != null) {
            getData().get(position).setPosition(position);
            getData().get(position).setItemClickCallback(mItemClickCallback);
        }
    }
}
