/*
 * Extends the remote-setting list with two nested grids: a two-column grid of policy check items
 * and a grid of channel toggles. convert lets the parent bind its types and registers cb_select
 * for child clicks on every row. For these two types it prepares the grid once per view, attaches
 * or refreshes the nested adapter with the item's list and installs a click handler. Policy taps
 * flip one check item's boolean; channel taps follow the same select-all rule as
 * AlarmSettingMultiAdapter, with an extra empty-list check.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.adapter;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingCheckItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingPolicyChannelItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingRecyclerItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.component.recordchannel.GridDividerDecoration;
import com.dallatia.camviewplus.remotesetting.nat.sub.component.recordchannel.RecordChannelAdapter;
import com.dallatia.camviewplus.remotesetting.nat.sub.component.recordchannel.RecordChannelBean;

import java.util.List;

public class PolicySettingMultiAdapter extends RemoteSettingMultiAdapter {

    /**
     * Handed to each nested PolicyItemAdapter so its data-bound rows can observe LiveData.
     */
    private final LifecycleOwner mOwner;

    public PolicySettingMultiAdapter(List<MultiItemEntity> data, LifecycleOwner owner) {
        super(data, owner);

        mOwner = owner;

        // Both types are registered in the constructor body, after the super constructor has run.
        addItemType(R.id.remote_setting_policy_rv_item, R.layout.layout_remote_item_policy_rv_item);
        addItemType(R.id.remote_setting_policy_channel_item, R.layout.layout_remote_item_policy_channel);
    }

    @Override
    protected void convert(BaseViewHolder holder, MultiItemEntity item) {
        super.convert(holder, item);
        // Applies to every row type, so a cb_select tap in any row reaches this adapter's
        // child-click listener.
        holder.addOnClickListener(R.id.cb_select);
        switch (holder.getItemViewType()) {
            case R.id.remote_setting_policy_rv_item:  //策略勾选项
                RecyclerView rvPolicy = holder.getView(R.id.rv_policy);
                // Set once per fresh view; a recycled row keeps its two-column grid.
                if (rvPolicy.getLayoutManager() == null) {
                    rvPolicy.setLayoutManager(new GridLayoutManager(mContext, 2));
                }

                RemoteSettingRecyclerItem recyclerItem = (RemoteSettingRecyclerItem) item;

                PolicyItemAdapter policyItemAdapter = (PolicyItemAdapter) rvPolicy.getAdapter();
                // The first bind creates the adapter; a reused view gets the new item's list
                // through setNewData.
                if (policyItemAdapter == null) {
                    policyItemAdapter = new PolicyItemAdapter(recyclerItem.getLabelValue().getValue(), mOwner);
                    rvPolicy.setAdapter(policyItemAdapter);

                    policyItemAdapter.notifyDataSetChanged();
                } else {
                    policyItemAdapter.setNewData(recyclerItem.getLabelValue().getValue());
                }

                // PolicyItemAdapter reports cb_select taps as child clicks. A null list or null
                // boolean leaves the entry unchanged; otherwise the value is flipped and only that
                // row is redrawn.
                policyItemAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                    if (recyclerItem.getLabelValue().getValue() != null) {
                        RemoteSettingCheckItem checkItem = recyclerItem.getLabelValue().getValue().get(position);
                        if (checkItem.getLabelValue().getValue() != null) {
                            checkItem.getLabelValue().setValue(!checkItem.getLabelValue().getValue());
                            adapter.notifyItemChanged(position);
                        }
                    }
                });
                break;
            case R.id.remote_setting_policy_channel_item:  //策略通道按钮
                RecyclerView rvChannel = holder.getView(R.id.rv_channel);
                if (rvChannel.getLayoutManager() == null) {
                    // Computed as in AlarmSettingMultiAdapter; for example a 720 px screen at
                    // density 2 gives 720 / 92 = 7 columns.
                    int spanCount = ScreenUtils.getScreenWidth() / SizeUtils.dp2px(46);  //每项大约 46dp
                    rvChannel.setLayoutManager(new GridLayoutManager(mContext, Math.max(spanCount, 1)));
                    if (rvChannel.getItemDecorationCount() <= 0) {
                        rvChannel.addItemDecoration(new GridDividerDecoration(10, spanCount));
                    }
                }

                RemoteSettingPolicyChannelItem recChannelItem = (RemoteSettingPolicyChannelItem) item;
                RecordChannelAdapter recordChannelAdapter = (RecordChannelAdapter) rvChannel.getAdapter();
                if (recordChannelAdapter == null) {
                    recordChannelAdapter = new RecordChannelAdapter(recChannelItem.getLabelValue().getValue());
                    rvChannel.setAdapter(recordChannelAdapter);
                    recordChannelAdapter.notifyDataSetChanged();
                } else {
                    recordChannelAdapter.setNewData(recChannelItem.getLabelValue().getValue());
                }

                recordChannelAdapter.setOnItemClickListener((adapter, view, position) -> {
                    List<RecordChannelBean> recordChannelBeans = recChannelItem.getLabelValue().getValue();

                    // Stops a null or empty list before entry 0 is read.
                    if (CollectionUtils.isEmpty(recordChannelBeans)) {
                        return;
                    }

                    if (position == 0) {  //点击全选
                        // Example: [all, A, B] all selected; tapping entry 0 finds it selected, so
                        // all three are cleared.
                        boolean isFullSelection = recordChannelBeans.get(0).isSelected();
                        for (RecordChannelBean bean : recordChannelBeans) {
                            bean.setSelected(!isFullSelection);
                        }
                    } else {  //点击单个通道
                        RecordChannelBean recordChannelBean = recordChannelBeans.get(position);
                        recordChannelBean.setSelected(!recordChannelBean.isSelected());
                        //判断其他通道是否全选
                        boolean isFullSelection = true;
                        // Starting at 1 leaves entry 0 out of the check, so it only mirrors the
                        // other entries.
                        for (int i = 1; i < recordChannelBeans.size(); i++) {  //其他通道，从下标 1 开始
                            if (!recordChannelBeans.get(i).isSelected()) {
                                isFullSelection = false;
                                break;
                            }
                        }
                        //同步全选项状态
                        recordChannelBeans.get(0).setSelected(isFullSelection);
                    }

                    // The list goes back through setValue and the whole grid is refreshed, as
                    // entry 0 may change along with the tapped entry.
                    recChannelItem.getLabelValue().setValue(recordChannelBeans);
                    adapter.notifyDataSetChanged();
                });
                break;
            default:
                break;
        }
    }
}
