/*
 * Shows the device's channels that are online and support video cover, and opens the cover setup
 * screen for the channel tapped. The device comes from the repository by the "DevicePrimaryKey"
 * extra. The filtered list is built once in onCreate and shared with the adapter, so row positions
 * index into channelList. The screen reuses the channel-pair layout, adapter and view model, with
 * only the title changed. The chosen channel number and device key travel to the next screen
 * inside a Bundle stored under the "data" extra.
 */
package com.dallatia.camviewplus.remotesetting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.RemoteSettingChannelPairItemAdapter;
import com.dallatia.camviewplus.base.DialogBaseActivity;
import com.dallatia.camviewplus.databinding.ActivityRemoteSettingPairChannelBinding;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.utils.statusbar.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

public class RemoteSettingVideoCoverActivity extends DialogBaseActivity implements BaseQuickAdapter.OnItemClickListener, View.OnClickListener {

    @BindView(R.id.rv_pair_channel)
    RecyclerView                            mRecyclerView;
    private ActivityRemoteSettingPairChannelBinding mBindingView;

    private RemoteSettingChannelPairViewModel       remoteSettingChannelPairViewModel;
    private DeviceRepostiory devRepostiory = DeviceRepostiory.INSTANCE;
    private LinearLayoutManager             layoutManager;
    private RemoteSettingChannelPairItemAdapter mAdapter;
    private RSDevice                        rsDevice;
    private long                            devicePrimaryKey;

    /**
     * This is the same list object the adapter shows, so onItemClick can index it by row position.
     */
    List<RSChannel> channelList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBindingView = DataBindingUtil.setContentView(this, getLayoutResId());
        StatusBarUtil.setDrawable(this, getResources()
                .getDrawable(R.drawable.shape_statusbar_bg, getTheme()));

        devicePrimaryKey = getIntent().getLongExtra("DevicePrimaryKey", -1);
        rsDevice = devRepostiory.getDeviceByPrimaryKey(devicePrimaryKey);
        remoteSettingChannelPairViewModel = new RemoteSettingChannelPairViewModel(rsDevice);
        mBindingView.setViewModel(remoteSettingChannelPairViewModel);
        // The list is built once here, so a channel that comes online or goes offline later is not
        // added or removed while this screen is open.
        channelList = getSupportVideoCoverChannels(rsDevice.getChannelList());
        setUpToolBar();
        initView();

    }

    private void initView() {
        mAdapter = new RemoteSettingChannelPairItemAdapter(R.layout.remote_setting_pair_channel_item, channelList);
        mBindingView.rvPairChannel.setAdapter(mAdapter);
        mBindingView.rvPairChannel.setLayoutManager(new LinearLayoutManager(this));
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this,
                DividerItemDecoration.VERTICAL);
        mBindingView.rvPairChannel.addItemDecoration(dividerItemDecoration);
        mAdapter.setOnItemClickListener(this);
    }

    /**
     * Keeps input order and returns a new list, leaving the device's own list as it was. An empty
     * input, or no matching channel, yields an empty list and an empty screen. Example: channels 1
     * (online, supported), 2 (offline, supported) and 3 (online, unsupported) give a list holding
     * only channel 1.
     */
    private List<RSChannel> getSupportVideoCoverChannels(List<RSChannel> list) {
        List<RSChannel> supportVideoCoverChannelList = new ArrayList<>();
        for (RSChannel channel : list) {
            if (channel.isOnline.get() && channel.isSupportVideoCover()) {
                supportVideoCoverChannelList.add(channel);
            }
        }
        return supportVideoCoverChannelList;
    }

    private void setUpToolBar() {
        mBindingView.ivBack.setOnClickListener(this);
        mBindingView.tvTitle.setText(R.string.REMOTESETTING_VIDEO_COVER);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rebinds every row from the same channel objects, so any change to those objects since
        // the last draw shows up on return to this screen.
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_remote_setting_pair_channel;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            default:
                break;
        }
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(this, RemoteSettingVideoCoverSetActivity.class);
        // The setup activity reads these values with getBundleExtra("data"), so the key names and
        // the wrapping Bundle must stay in step with it.
        Bundle bundle = new Bundle();
        bundle.putInt("ChannelNo", channelList.get(position).getModel()
                .getChannelNO());
        bundle.putLong("DevicePrimaryKey", devicePrimaryKey);
        intent.putExtra("data", bundle);
        ActivityUtils.startActivity(intent);

    }
}
