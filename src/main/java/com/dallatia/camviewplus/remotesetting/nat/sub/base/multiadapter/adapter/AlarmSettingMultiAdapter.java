/*
 * Adds a record-channel row to the remote-setting list: a nested grid of channel toggles whose
 * entry 0 acts as "select all". convert lets the parent bind its own row types first. For this
 * type it prepares the grid once per view and attaches or refreshes a RecordChannelAdapter on the
 * item's channel list. It then installs a click handler that keeps entry 0 consistent with the
 * other entries and writes the list back to the item.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.adapter;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingRecChannelItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.component.recordchannel.GridDividerDecoration;
import com.dallatia.camviewplus.remotesetting.nat.sub.component.recordchannel.RecordChannelAdapter;
import com.dallatia.camviewplus.remotesetting.nat.sub.component.recordchannel.RecordChannelBean;

import java.util.List;

public class AlarmSettingMultiAdapter extends RemoteSettingMultiAdapter {
    public AlarmSettingMultiAdapter(List<MultiItemEntity> data) {
        super(data);
    }

    /**
     * Calls the parent first so its row types stay registered, then maps the record-channel id to
     * its layout.
     */
    @Override
    protected void addItemTypes() {
        super.addItemTypes();

        addItemType(R.id.remote_setting_record_channel, R.layout.layout_remote_item_record_channel);
    }

    @Override
    protected void convert(BaseViewHolder holder, MultiItemEntity item) {
        // The parent binds its own types; this switch handles only the type added here.
        super.convert(holder, item);
        switch (holder.getItemViewType()) {
            case R.id.remote_setting_record_channel:
                RecyclerView rvRecordChannel = holder.getView(R.id.rv_rec_channel);
                // Layout manager and decoration are set only on a fresh view, so a recycled row
                // keeps them. Example: a 1080 px screen where 46 dp is 138 px gives 7 columns; the
                // layout manager is never given fewer than 1.
                if (rvRecordChannel.getLayoutManager() == null) {
                    int spanCount = ScreenUtils.getScreenWidth() / SizeUtils.dp2px(46);  //每项大约 46dp
                    rvRecordChannel.setLayoutManager(new GridLayoutManager(mContext, Math.max(spanCount, 1)));
                    // Keeps a second decoration from being stacked on the same grid.
                    if (rvRecordChannel.getItemDecorationCount() <= 0) {
                        rvRecordChannel.addItemDecoration(new GridDividerDecoration(10, spanCount));
                    }
                }

                RemoteSettingRecChannelItem recChannelItem = (RemoteSettingRecChannelItem) item;
                RecordChannelAdapter recordChannelAdapter = (RecordChannelAdapter) rvRecordChannel.getAdapter();
                // The first bind creates the adapter; later binds of a reused view swap in the new
                // item's list.
                if (recordChannelAdapter == null) {
                    recordChannelAdapter = new RecordChannelAdapter(recChannelItem.getLabelValue().getValue());
                    rvRecordChannel.setAdapter(recordChannelAdapter);
                    recordChannelAdapter.notifyDataSetChanged();
                } else {
                    recordChannelAdapter.setNewData(recChannelItem.getLabelValue().getValue());
                }

                // Set again on every bind so the handler refers to the item now shown, not one
                // from an earlier bind.
                recordChannelAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        List<RecordChannelBean> recordChannelBeans = recChannelItem.getLabelValue().getValue();

                        if (position == 0) {  //点击全选
                            // Entry 0's current state decides: if it is selected, every entry is
                            // cleared, otherwise every entry is selected.
                            boolean isFullSelection = recordChannelBeans.get(0).isSelected();
                            for (RecordChannelBean bean : recordChannelBeans) {
                                bean.setSelected(!isFullSelection);
                            }
                        } else {  //点击单个通道
                            // Example: [all, A, B, C] with A and B selected; tapping C selects it,
                            // the scan finds entries 1 to 3 selected, so entry 0 becomes selected.
                            RecordChannelBean recordChannelBean = recordChannelBeans.get(position);
                            recordChannelBean.setSelected(!recordChannelBean.isSelected());
                            //判断其他通道是否全选
                            boolean isFullSelection = true;
                            for (int i = 1; i < recordChannelBeans.size(); i++) {  //其他通道，从下标 1 开始
                                if (!recordChannelBeans.get(i).isSelected()) {
                                    isFullSelection = false;
                                    break;
                                }
                            }
                            //同步全选项状态
                            recordChannelBeans.get(0).setSelected(isFullSelection);
                        }

                        // The same list is passed back through setValue so whatever watches the
                        // value sees the change.
                        recChannelItem.getLabelValue().setValue(recordChannelBeans);
                        // A full refresh, since one tap can change entry 0 as well as the tapped
                        // entry.
                        adapter.notifyDataSetChanged();
                    }
                });
                break;
            default:
                break;
        }
    }
}
