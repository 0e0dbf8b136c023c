/*
 * Two-type list for remote playback: devices use type 16 with remoteplayback_device_item, and
 * channels use type 17 with remoteplayback_channel_item. Each item is bound directly as the
 * viewModel variable, and taps on rl_dev_arrow go to the child-click listener.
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

public class PlaybackDevExpandableAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * Items must return these values from getItemType to be matched to a layout.
     */
    public static final int ITEM_TYPE_DEVICE = 16;
    public static final int ITEM_TYPE_CHANNEL = 17;

    public PlaybackDevExpandableAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(ITEM_TYPE_DEVICE, R.layout.remoteplayback_device_item);
        addItemType(ITEM_TYPE_CHANNEL, R.layout.remoteplayback_channel_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        // Reuses the row's existing binding after recycling and creates one on first use.
        ViewDataBinding binding = DataBindingUtil.bind(helper.itemView);
        binding.setVariable(BR.viewModel, item);

            helper.addOnClickListener(R.id.rl_dev_arrow);
        binding.executePendingBindings();

    }

}
