package com.dallatia.camviewplus.faceintelligence.editgroupinfo.multiitem;

import android.content.Context;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;
import com.dallatia.camviewplus.BR;

/**
 * Single-layout list of row models. Each row is bound through data binding (variable id 6, data)
 * and gets its position and the list's click callback on every bind, like MultipleItemAdapter.
 * An emptyViewLayoutId of 0 or less adds no empty view.
 */
public class RecyclerQuickAdapter<T extends BaseMultiItemEntity> extends BaseQuickAdapter<T, BaseViewHolder> {

    private final OnItemClickCallback mItemClickCallback;

    public RecyclerQuickAdapter(Context context, int layoutResId, int emptyViewLayoutId, List<T> data, OnItemClickCallback itemClickCallback) {
        super(layoutResId, data);
        this.mItemClickCallback = itemClickCallback;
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

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // Rows are bound after their position and callback are set, so a click reports this row.
        int index = position - getHeaderLayoutCount();
        if (getData() != null && index >= 0 && index < getData().size() && getData().get(index) != null) {
            getData().get(index).setPosition(index);
            getData().get(index).setItemClickCallback(mItemClickCallback);
        }
        super.onBindViewHolder(holder, position);
    }
}
