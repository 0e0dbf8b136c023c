/*
 * Loads a device by primary key and makes one row per channel returned by
 * ChannelUtil.getChannelListNoZero, each showing the channel name. The constructor creates the
 * adapter before filling dataList, because initData notifies that adapter. A row click comes back
 * through onItemClick and goes to the ViewCallback as an intent holding the row position.
 */
package com.dallatia.camviewplus.faceintelligence.base;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.faceintelligence.base.callback.ViewCallback;
import com.dallatia.camviewplus.faceintelligence.editgroupinfo.multiitem.RecyclerQuickAdapter;
import com.dallatia.camviewplus.faceintelligence.editgroupinfo.multiitem.SimpleOnItemClickCallback;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.utils.ChannelUtil;

import java.util.ArrayList;
import java.util.List;

public class ChannelSelectionViewModel extends SimpleOnItemClickCallback {

    public RecyclerQuickAdapter mAdapter;
    private final List<ChannelSelectionItemModel> dataList = new ArrayList<>();
    private final Context mContext;
    private final ViewCallback mViewCallback;
    private final RSDevice device;

    public ChannelSelectionViewModel(Context context, long primarykey, ViewCallback callback) {
        this.mContext = context;
        this.mViewCallback = callback;
        device = DeviceRepostiory.INSTANCE.getDeviceByPrimaryKey(primarykey);
        initAdapter();
        initData();
    }

    private void initData() {
        dataList.clear();
        // If no device matches the key, the list stays empty and the adapter is not notified.
        if (device == null) return;
        List<RSChannel> channelList = ChannelUtil.getChannelListNoZero(device);
        if (channelList != null && !channelList.isEmpty()) {
            for (RSChannel entity : channelList) {
                // Null channels are skipped, so a row's position can be lower than its index in
                // channelList. For example, with a null at index 1, the channel at index 2 is
                // reported as position 1.
                if (entity == null) {
                    continue;
                }
                final ChannelSelectionItemModel channelSelectionItemModel = new ChannelSelectionItemModel();
                channelSelectionItemModel.setLeftTextView(entity.getModel().getChannelName(), View.VISIBLE);
                dataList.add(channelSelectionItemModel);
            }
        }

        mAdapter.notifyDataSetChanged();
    }

    private void initAdapter() {
        // Passes this object as the click callback, which is how row taps reach onItemClick below.
        mAdapter = new RecyclerQuickAdapter<ChannelSelectionItemModel>(mContext, R.layout.layout_channelselectionitem, -1, dataList, this);
    }

    @Override
    public void onItemClick(int position) {
        if (mViewCallback != null) {
            final Intent intent = new Intent();
            intent.putExtra("position", position);
            mViewCallback.finished(intent);
        }
    }
}
