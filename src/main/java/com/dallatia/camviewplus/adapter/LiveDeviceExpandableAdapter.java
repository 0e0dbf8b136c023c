/*
 * Binds the device and channel rows of the live view's expandable device list through data
 * binding, choosing between two layouts by item type. Every row gets its entity as viewModel, and
 * device rows also get their notification setting item. Taps on the device arrow go to the
 * adapter's child click listener.
 */
package com.dallatia.camviewplus.adapter;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.BR;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.live.LiveDeviceItem;

import java.util.List;

public class LiveDeviceExpandableAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    public LiveDeviceExpandableAdapter(List<MultiItemEntity> data) {
        super(data);
        // 16 selects the device layout and 17 the channel layout; entities must report one of
        // these values as their item type.
        addItemType(16, R.layout.live_device_item);
        addItemType(17, R.layout.live_channel_item);

    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, MultiItemEntity multiItemEntity) {
        ViewDataBinding dataBinding = DataBindingUtil.bind(baseViewHolder.itemView);
        dataBinding.setVariable(BR.viewModel, multiItemEntity);
        if (multiItemEntity instanceof LiveDeviceItem) {
            dataBinding.setVariable(BR.nfSettingVM, ((LiveDeviceItem) multiItemEntity).getNotificationSettingItem());
        }
        baseViewHolder.addOnClickListener(R.id.rl_dev_arrow);
        dataBinding.executePendingBindings();
    }

    @Override
    public void onViewDetachedFromWindow(BaseViewHolder holder) {
        super.onViewDetachedFromWindow(holder);

    }

    @Override
    public void onViewAttachedToWindow(BaseViewHolder holder) {
        super.onViewAttachedToWindow(holder);

    }
}
