/*
 * Shows the FTP firmware-upgrade list as section heads and channel rows. There are two item
 * families, an older one and a new-API one, each with its own head and row layouts. convert picks
 * a branch by the item's class, binds the item as the layout's view model, then sets the head
 * title or channel name directly. A head's title depends on whether its head type is the MCU or
 * the non-MCU IPC type. Its upgrade button passes that head type to the listener set through
 * setInteractionListener.
 */
package com.dallatia.camviewplus.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.BR;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.entity.UpgradeItem;
import com.dallatia.camviewplus.adapter.entity.UpgradesChannelItem;
import com.dallatia.camviewplus.adapter.entity.UpgradesHeadItem;
import com.dallatia.camviewplus.adapter.entity.UpgradesNewApiHeadItem;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.remotesetting.OnUpgradeItemInteractionListener;

import java.util.List;

/**
 * FTP更新 Adapter
 */
public class RemoteSettingFTPUpgradesItemAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, RemoteSettingFTPUpgradesItemAdapter.ItemViewHolder> {

    /**
     * View-type keys, each mapped to its own layout in the constructor. An item's getItemType must
     * return one of these keys for its row to be built.
     */
    public static final int TYPE_HEAD = 0;
    public static final int TYPE_CHANNEL = 1;
    public static final int NEW_TYPE_HEAD = 2;
    public static final int NEW_TYPE_CHANNEL = 3;

    /**
     * Receives upgrade taps from head rows. The click handlers read this field at click time, so
     * setting it after rows are bound still takes effect.
     */
    public OnUpgradeItemInteractionListener mInteractionListener;

    public void setInteractionListener(OnUpgradeItemInteractionListener interactionListener) {
        this.mInteractionListener = interactionListener;
    }

    public RemoteSettingFTPUpgradesItemAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(TYPE_HEAD, R.layout.layout_upgrades_head);
        addItemType(TYPE_CHANNEL, R.layout.layout_upgrades_item);
        addItemType(NEW_TYPE_HEAD, R.layout.layout_upgrades_new_head);
        addItemType(NEW_TYPE_CHANNEL, R.layout.layout_upgrades_new_item);
    }

    @Override
    protected void convert(ItemViewHolder helper, MultiItemEntity item) {

        // The branch is chosen by the item's class, but the layout was chosen by its item type.
        // Each class must therefore report the type whose layout holds the views its branch looks
        // up.
        if (item instanceof UpgradesHeadItem) {
            final UpgradesHeadItem itemEntity = (UpgradesHeadItem) item;
            ViewDataBinding binding = DataBindingUtil.bind(helper.itemView);
            binding.setVariable(BR.viewModel, itemEntity);
            binding.executePendingBindings();
            TextView textView = helper.itemView.findViewById(R.id.title);
            // A head type other than MCU or NOMCU leaves the title text untouched by this branch.
            if (itemEntity.getHeadType() == RSDefine.IPCType.MCU.getValue()) {
                textView.setText(StringUtils.getString(R.string.FTP_MCU_IPCS));
            } else if (itemEntity.getHeadType() == RSDefine.IPCType.NOMCU.getValue()) {
                textView.setText(StringUtils.getString(R.string.FTP_NOMCU_IPCS));
            }

            // The new listener replaces the one from any earlier bind of this view, so a recycled
            // head reports its current head type.
            helper.itemView.findViewById(R.id.tv_upgrade).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mInteractionListener.onChannelUpgrade(itemEntity.getHeadType());
                }
            });

        } else if (item instanceof UpgradesChannelItem) {
            UpgradesChannelItem itemEntity = (UpgradesChannelItem) item;
            ViewDataBinding binding = DataBindingUtil.bind(helper.itemView);
            binding.setVariable(BR.viewModel, itemEntity);
            binding.executePendingBindings();

            TextView textView = helper.itemView.findViewById(R.id.tv_channel_name);
            // The text set here is read once, at bind time, from the channel's name observable.
            textView.setText(itemEntity.getChannel().channelNameObservable.get());
        } else if (item instanceof UpgradesNewApiHeadItem) {
            final UpgradesNewApiHeadItem itemEntity = (UpgradesNewApiHeadItem) item;
            ViewDataBinding binding = DataBindingUtil.bind(helper.itemView);
            binding.setVariable(BR.viewModel, itemEntity);
            binding.executePendingBindings();
            TextView textView = helper.itemView.findViewById(R.id.title);
            if (itemEntity.getHeadType() == RSDefine.IPCType.MCU.getValue()) {
                textView.setText(StringUtils.getString(R.string.FTP_MCU_IPCS));
            } else if (itemEntity.getHeadType() == RSDefine.IPCType.NOMCU.getValue()) {
                textView.setText(StringUtils.getString(R.string.FTP_NOMCU_IPCS));
            }

            // Same click path as the older head: the head type goes to the listener that is read
            // at click time.
            helper.itemView.findViewById(R.id.tv_upgrade).setOnClickListener(view -> mInteractionListener.onChannelUpgrade(itemEntity.getHeadType()));

        } else if (item instanceof UpgradeItem) {
            UpgradeItem itemEntity = (UpgradeItem) item;
            ViewDataBinding binding = DataBindingUtil.bind(helper.itemView);
            binding.setVariable(BR.viewModel, itemEntity);
            binding.executePendingBindings();

            TextView textView = helper.itemView.findViewById(R.id.tv_channel_name);
            // New-API rows take the name straight from the UpgradeItem rather than from a channel
            // observable.
            textView.setText(itemEntity.getChannelName());
        }
    }

    public static class ItemViewHolder extends BaseViewHolder {

        public ItemViewHolder(View view) {
            super(view);
        }

    }
}
