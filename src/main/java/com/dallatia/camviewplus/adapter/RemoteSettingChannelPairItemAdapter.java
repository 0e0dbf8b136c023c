/*
 * Lists channels in the channel-pairing dialog, showing each RSChannel's channel name in a single
 * text view.
 */
package com.dallatia.camviewplus.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.model.data.RSChannel;

import java.util.List;

/**
 * 通道配对弹框 adapter
 */
public class RemoteSettingChannelPairItemAdapter extends BaseQuickAdapter<RSChannel, BaseViewHolder> {


    public RemoteSettingChannelPairItemAdapter(int layoutResId, @Nullable List<RSChannel> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RSChannel item) {
        // The name is read through the channel's model, so each RSChannel needs a model before its
        // row is bound.
        helper.setText(R.id.tv_pair_channel, item.getModel().getChannelName());
    }
}
