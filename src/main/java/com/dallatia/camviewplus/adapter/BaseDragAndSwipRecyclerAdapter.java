/*
 * Generic draggable, swipeable list adapter that binds each row to its item as the data variable,
 * with an optional empty view chosen in the constructor.
 */
package com.dallatia.camviewplus.adapter;

import android.content.Context;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallatia.camviewplus.BR;

import java.util.List;

public class BaseDragAndSwipRecyclerAdapter<T> extends BaseItemDraggableAdapter<T, BaseViewHolder> {

    public BaseDragAndSwipRecyclerAdapter(Context context, int layoutResId, int emptyViewLayoutId, List<T> data) {
        super(layoutResId, data);
        // A layout id of 0 or less means no empty view is set, and an empty list simply shows
        // nothing.
        if (emptyViewLayoutId > 0) {
            setEmptyView(View.inflate(context, emptyViewLayoutId, null));
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, T item) {
        ViewDataBinding binding = DataBindingUtil.bind(helper.itemView);
        binding.setVariable(BR.data, item);
        binding.executePendingBindings();
    }
}
