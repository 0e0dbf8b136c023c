/*
 * Lists the firmware upgrade routes offered for one device and opens the screen for the route
 * tapped. The device is chosen by the primary key passed in the "DevicePrimaryKey" extra. onCreate
 * loads the device from the shared repository, builds a RemoteSettingUpgradesViewModel for the
 * layout's bindings, and fills upgradeList from a string array. initView then prunes the routes
 * the device can't use before handing the list to the adapter. Rows are told apart only by their
 * display text, so the same string resources must drive both the pruning and the click dispatch.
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
import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.RemoteSettingUpgradesItemAdapter;
import com.dallatia.camviewplus.base.DialogBaseActivity;
import com.dallatia.camviewplus.databinding.ActivityRemoteSettingUpgradeBinding;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.utils.statusbar.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

public class RemoteSettingUpgradesActivity extends DialogBaseActivity implements OnUpgradeItemInteractionListener, BaseQuickAdapter.OnItemClickListener, View.OnClickListener {

    @BindView(R.id.rv_upgrade)
    RecyclerView                            mRecyclerView;
    private ActivityRemoteSettingUpgradeBinding mBindingView;

    private RemoteSettingUpgradesViewModel        remoteSettingUpgradesViewModel;
    private DeviceRepostiory devRepostiory = DeviceRepostiory.INSTANCE;
    private LinearLayoutManager             layoutManager;
    private RemoteSettingUpgradesItemAdapter      mAdapter;
    private RSDevice                        rsDevice;
    private long                            devicePrimaryKey;
    /**
     * Holds the visible route labels. The adapter gets this same list, so a row position indexes
     * straight into it.
     */
    List<String>                            upgradeList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        StatusBarUtil.setDrawable(this, getResources()
                .getDrawable(R.drawable.shape_statusbar_bg, getTheme()));
        mBindingView = DataBindingUtil.setContentView(this, getLayoutResId());

        // The key is -1 when the caller sends no extra, and that value is passed on unchanged to
        // the repository and to the next screens.
        devicePrimaryKey = getIntent().getLongExtra("DevicePrimaryKey", -1);
        rsDevice = devRepostiory.getDeviceByPrimaryKey(devicePrimaryKey);
        remoteSettingUpgradesViewModel = new RemoteSettingUpgradesViewModel(rsDevice);
        mBindingView.setViewModel(remoteSettingUpgradesViewModel);
        // A fresh list built from the resource array replaces the field's initial empty list here.
        upgradeList = CollectionUtils.newArrayList(getResources().getStringArray(R.array.firmware_upgrade_values));
        // initView must run after the view model exists, because it writes to the view model's
        // isLatesetVersion flag.
        setUpToolBar();
        initView();
    }

    private void initView() {
        // remove(Object) drops only the first entry equal to the label, and leaves the list
        // untouched if the label isn't in the array.
        if (!rsDevice.isHasDeviceNewVersion.get()) {
            upgradeList.remove(getString(R.string.FTP_UPGRADE));
        }
        if (!rsDevice.isSupportUsbUpGrade()) {
            upgradeList.remove(getString(R.string.USB_UPGRADE));
        }
        // With every route pruned there is nothing to offer, so the view model's flag is raised
        // for the layout to show the device as current.
        if (upgradeList.size() == 0) {
            remoteSettingUpgradesViewModel.isLatesetVersion.set(true);
        }
        mAdapter = new RemoteSettingUpgradesItemAdapter(R.layout.remote_setting_upgrade_item, upgradeList);
        mBindingView.rvUpgrade.setAdapter(mAdapter);
        mBindingView.rvUpgrade.setLayoutManager(new LinearLayoutManager(this));
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this,
                DividerItemDecoration.VERTICAL);
        mBindingView.rvUpgrade.addItemDecoration(dividerItemDecoration);
        mAdapter.setOnItemClickListener(this);
    }

    private void setUpToolBar() {
        mBindingView.ivBack.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_remote_setting_upgrade;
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
    public void onChannelUpgrade(int channelNO) {
        try {
            remoteSettingUpgradesViewModel.upgradeChannel(channelNO);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        //FTP升级
        if (getString(R.string.FTP_UPGRADE).equals(upgradeList.get(position))) {
            Intent intent = new Intent(this, RemoteSettingFTPUpgradesActivity.class);
            intent.putExtra("DevicePrimaryKey", devicePrimaryKey);
            ActivityUtils.startActivity(intent);
            //USB升级
        } else if (getString(R.string.USB_UPGRADE).equals(upgradeList.get(position))) {
            Intent intent = new Intent(this, RemoteSettingUSBUpgradesActivity.class);
            intent.putExtra("DevicePrimaryKey", devicePrimaryKey);
            ActivityUtils.startActivity(intent);
        }
    }
}
