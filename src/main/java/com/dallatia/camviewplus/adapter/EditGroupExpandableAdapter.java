/*
 * Binds the device and channel rows of an expandable group-editing list through data binding,
 * choosing the row layout from each entity's item type. Each row gets its entity as the viewModel
 * variable, and taps on the device icon go to the adapter's child click listener.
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

public class EditGroupExpandableAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    public static final int TYPE_DEVICE = 16;
    public static final int TYPE_CHANNEL = 17;

    public EditGroupExpandableAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(TYPE_DEVICE, R.layout.group_device_item);
        addItemType(TYPE_CHANNEL, R.layout.group_channel_item);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, MultiItemEntity multiItemEntity) {
        ViewDataBinding dataBinding = DataBindingUtil.bind(baseViewHolder.itemView);
        dataBinding.setVariable(BR.viewModel, multiItemEntity);
        baseViewHolder.addOnClickListener(R.id.iv_dev);
        // Applies the new variable right away so a recycled row does not briefly show the entity
        // it held before.
        dataBinding.executePendingBindings();
    }
}
