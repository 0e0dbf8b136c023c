/*
 * Shows the USB firmware-upgrade list as section heads with channel rows beneath them, binding
 * each item as its layout's view model. Each head gets an MCU or non-MCU title and an upgrade
 * button that passes the head type to the interaction listener. The first time a channel is bound,
 * the adapter subscribes to its upgrade status. Once that status text equals the upgrade-success
 * string, the row is removed. Its head is removed too when the head has no sub-items left.
 */
package com.dallatia.camviewplus.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.databinding.ViewDataBinding;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.BR;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.entity.UpgradesChannelItem;
import com.dallatia.camviewplus.adapter.entity.UpgradesHeadItem;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.remotesetting.OnUpgradeItemInteractionListener;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * USB更新 Adapter
 */
public class RemoteSettingUSBUpgradesItemAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, RemoteSettingUSBUpgradesItemAdapter.ItemViewHolder> {

    public static final int TYPE_HEAD = 0;
    public static final int TYPE_CHANNEL = 1;

    public OnUpgradeItemInteractionListener mInteractionListener;

    public void setInteractionListener(OnUpgradeItemInteractionListener interactionListener) {
        this.mInteractionListener = interactionListener;
    }

    /**
     * Records the channel items already subscribed. Because add returns false for an item already
     * present, convert attaches at most one status callback per item, however often its row is
     * rebound; this relies on UpgradesChannelItem's equals and hashCode.
     */
    private final Set<UpgradesChannelItem> mObservedItems = new HashSet<>();

    public RemoteSettingUSBUpgradesItemAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(TYPE_HEAD, R.layout.layout_upgrades_head);
        addItemType(TYPE_CHANNEL, R.layout.layout_upgrades_item);
    }

    @Override
    protected void convert(ItemViewHolder helper, MultiItemEntity item) {

        if (item instanceof UpgradesHeadItem) {
            final UpgradesHeadItem itemEntity = (UpgradesHeadItem) item;
            ViewDataBinding binding = DataBindingUtil.bind(helper.itemView);
            binding.setVariable(BR.viewModel, itemEntity);
            binding.executePendingBindings();
            TextView textView = helper.itemView.findViewById(R.id.title);
            if (itemEntity.getHeadType() == RSDefine.IPCType.MCU.getValue()) {
                textView.setText(StringUtils.getString(R.string.FTP_MCU_IPCS));
            } else if (itemEntity.getHeadType() == RSDefine.IPCType.NOMCU.getValue()) {
                textView.setText(StringUtils.getString(R.string.FTP_NOMCU_IPCS));
            }

            helper.itemView.findViewById(R.id.tv_upgrade).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mInteractionListener.onChannelUpgrade(itemEntity.getHeadType());
                }
            });

        } else if (item instanceof UpgradesChannelItem) {
            final UpgradesChannelItem itemEntity = (UpgradesChannelItem) item;
            ViewDataBinding binding = DataBindingUtil.bind(helper.itemView);
            binding.setVariable(BR.viewModel, itemEntity);
            binding.executePendingBindings();

            TextView textView = helper.itemView.findViewById(R.id.tv_channel_name);
            textView.setText(itemEntity.getChannel().channelNameObservable.get());

            if (!mObservedItems.add(itemEntity)) {
                return;
            }
            itemEntity.getChannel().upgradeStatusObservable.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {

                @Override
                public void onPropertyChanged(Observable observable, int i) {
                    // Only a change on the status observable counts. On success the callback
                    // detaches itself, so it never fires again for this item.
                    if (observable == itemEntity.getChannel().upgradeStatusObservable) {
                        if (itemEntity.getChannel().upgradeStatusObservable.get().equals(StringUtils.getString(R.string.FTP_UPGRADE_SUCCESS))) {
                            observable.removeOnPropertyChangedCallback(this);
                            // The position is looked up afresh because earlier removals shift
                            // indexes. A negative result means the item has already left the list.
                            int position = getData().indexOf(item);
                            if (position < 0) {
                                return;
                            }
                            // The head's index is read before the removal. The head sits above its
                            // channel, so removing the channel leaves that index valid: with the
                            // head at 2 and the channel at 3, remove(3) runs and the head stays at
                            // 2.
                            int parentPosition = getParentPosition(item);
                            UpgradesHeadItem upgradesHeadItem = (UpgradesHeadItem) getData().get(parentPosition);
                            remove(position);
                            // An empty sub-item list means the removed row was the head's last
                            // channel, so the head is removed as well.
                            if (upgradesHeadItem.getSubItems().size() == 0) {
                                remove(parentPosition);
                            }
                        }
                    }
                }
            });
        }
    }

    public static class ItemViewHolder extends BaseViewHolder {

        public ItemViewHolder(View view) {
            super(view);
        }

    }
}
