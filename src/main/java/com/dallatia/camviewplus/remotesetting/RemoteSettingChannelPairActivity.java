package com.dallatia.camviewplus.remotesetting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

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

/**
 * Lists the channels of one device, found through the "DevicePrimaryKey" intent extra, and opens
 * RemoteSettingChannelPairDetailActivity for the row the user taps. The tapped row's position is
 * passed as "ChannelPosition", and the detail screen uses it as an index into the same device's
 * channel list, so the row order here must match rsDevice.getChannelList(). The back arrow in the
 * toolbar simply finishes.
 */
public class RemoteSettingChannelPairActivity extends DialogBaseActivity implements BaseQuickAdapter.OnItemClickListener, View.OnClickListener {

    private ActivityRemoteSettingPairChannelBinding    mBindingView;
    private RemoteSettingChannelPairViewModel          remoteSettingChannelPairViewModel;
    private long                                       devicePrimaryKey;

    private RemoteSettingChannelPairItemAdapter        mAdapter;
    private RSDevice                                   rsDevice;

    private List<RSChannel> channelList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBindingView = DataBindingUtil.setContentView(this, getLayoutResId());
        StatusBarUtil.setDrawable(this, getResources().getDrawable(R.drawable.shape_statusbar_bg, getTheme()));
        // If the extra is missing, the value is -1, and it is passed to the repository lookup as
        // it is.
        devicePrimaryKey = getIntent().getLongExtra("DevicePrimaryKey", -1);
        rsDevice = DeviceRepostiory.INSTANCE.getDeviceByPrimaryKey(devicePrimaryKey);
        remoteSettingChannelPairViewModel = new RemoteSettingChannelPairViewModel(rsDevice);
        mBindingView.setViewModel(remoteSettingChannelPairViewModel);
        // The adapter created in initView is given this list, so initView must run after this
        // assignment.
        channelList = rsDevice.getChannelList();
        setUpToolBar();
        initView();
    }

    private void initView() {
        mAdapter = new RemoteSettingChannelPairItemAdapter(R.layout.remote_setting_pair_channel_item, channelList);
        mBindingView.rvPairChannel.setAdapter(mAdapter);
        mBindingView.rvPairChannel.setLayoutManager(new LinearLayoutManager(this));
        DividerItemDecoration itemDecoration=new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        mBindingView.rvPairChannel.addItemDecoration(itemDecoration);
        mAdapter.setOnItemClickListener(this);
    }

    private void setUpToolBar() {
        mBindingView.ivBack.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each return to the foreground redraws every row from the current channel objects. The
        // null check only covers onResume running before initView has created the adapter.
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
        int id = v.getId();
        if (id == R.id.iv_back) {
            finish();
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(this, RemoteSettingChannelPairDetailActivity.class);
        intent.putExtra("DevicePrimaryKey", devicePrimaryKey);
        // The value is an index into the device's channel list, not a channel number.
        intent.putExtra("ChannelPosition", position);
        ActivityUtils.startActivity(intent);
    }
}
