/*
 * Screen that edits the PIR settings of one channel on a stored device. onCreate finds the device
 * from the primary key in the intent, builds a ChannelPirRepository from its login info, gives it
 * to the view model and starts loading. Each loaded settings list fills a multi-type adapter, and
 * every item's LiveData is observed so that user edits go back into the view model through
 * setItemData keyed by item id. Skip items open the region or copy screen for a result, and
 * onActivityResult feeds that result back the same way. The title bar back button and the system
 * back key both call checkDataChange and offer to save before the page finishes.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.pir;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.DataResult;
import com.dallatia.camviewplus.databinding.RemoteSettingAtyChannelPirBinding;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.remotesetting.nat.sub.BaseRemoteTitle;
import com.dallatia.camviewplus.remotesetting.nat.sub.SettingPageDialogUtils;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseRemoteSettingActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.adapter.RemoteSettingMultiAdapter;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.BaseMultiItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingSkipItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingSpinnerItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.component.copy.ParameterCopyActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.component.regionsetting.RegionSettingActivity;
import com.dallatia.camviewplus.utils.statusbar.StatusBarUtil;
import com.dallatia.network.dallatia.api.ApiLoginInfo;
import com.dallatia.network.dallatia.base.NoAttributeBean;

import java.util.ArrayList;

public class ChannelPirActivity extends BaseRemoteSettingActivity<RemoteSettingAtyChannelPirBinding, ChannelPirViewModel> {


    /**
     * Created with no data in initView; its contents are replaced each time a successful settings
     * list arrives.
     */
    RemoteSettingMultiAdapter adapter;

    /**
     * Request codes that let onActivityResult tell the region screen's result from the copy
     * screen's result, so the two values must differ.
     */
    private static final int REQ_REGION_SETTING = 1;
    private static final int REQ_CODE_COPY = 2;
    /**
     * Primary key read from the intent, -1 when the extra is missing; it is also passed on to the
     * region screen.
     */
    private long deviceKey;

    @Override
    protected void bindViewModel() {
        // Title bar actions: refresh reloads from the device, save writes the edits, and back uses
        // the same unsaved-change check as onBackPressed.
        mDataBinding.setTitle(new BaseRemoteTitle() {
            @Override
            public void onRefresh() {
                mViewModel.loadData();
            }

            @Override
            public void onSave() {
                mViewModel.saveData();
            }

            @Override
            public void onBack() {
                if (mViewModel.checkDataChange()) {
                    // Choosing save only starts saveData and leaves the page open; the outcome is
                    // shown by the save observer.
                    SettingPageDialogUtils.showSaveTipsDialog(ChannelPirActivity.this, new SettingPageDialogUtils.SaveTipsCallback() {
                        @Override
                        public void onSave() {
                            mViewModel.saveData();
                        }

                        @Override
                        public void onUnSave() {
                            finish();
                        }
                    });
                } else {
                    finish();
                }
            }

            @Override
            public int getTitleName() {
                return R.string.REMOTESETTING_DEVICE_PIR;
            }
        });
    }

    @Override
    protected Class<ChannelPirViewModel> getModelClass() {
        return ChannelPirViewModel.class;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before the device lookup, so the adapter is attached even when the early returns
        // below skip loading.
        initView();
        deviceKey = getIntent().getLongExtra("DevicePrimaryKey", -1L);

        RSDevice deviceByPrimaryKey = DeviceRepostiory.INSTANCE.getDeviceByPrimaryKey(deviceKey);

        // With no device or no login info, the method returns before loading and before any
        // observer is added, so the list stays empty.
        if (deviceByPrimaryKey == null) {
            return;
        }

        ApiLoginInfo apiLoginInfo = deviceByPrimaryKey.getApiLoginInfo();
        if (apiLoginInfo == null) {
            return;
        }

        ChannelPirRepository repository = new ChannelPirRepository(this, apiLoginInfo);
        repository.setRsDevice(deviceByPrimaryKey);
        mViewModel.setRepository(repository);

        // Loading starts before addObserver, which is fine because LiveData hands its latest value
        // to an observer when it is attached.
        mViewModel.loadData();

        addObserver();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.remote_setting_aty_channel_pir;
    }

    private void initView() {
        StatusBarUtil.setDrawable(this, getResources().getDrawable(R.drawable.shape_statusbar_bg, getTheme()));
        adapter = new RemoteSettingMultiAdapter(null);
        mDataBinding.recyclerView.setAdapter(adapter);
    }

    private void addObserver() {
        // Shows the progress dialog while a result is unfinished; a finished result closes it and
        // then either fills the list or shows the load failure dialog.
        mViewModel.getSettingList().observe(this, result -> {
            if (result.isFinished()) {
                dismissProgressDialog();
                if (result.isSucceeded()) {
                    // The adapter update is posted to the RecyclerView, so it runs after this
                    // callback; the empty check below therefore runs first and may finish the
                    // page.
                    mDataBinding.recyclerView.post(() -> adapter.replaceData(result.getData()));

                    if (CollectionUtils.isEmpty(result.getData())) {
                        ToastUtils.showShort(R.string.IDS_NODEVICE_SUPPORT);
                        finish();
                        return;
                    }

                    for (BaseMultiItem item : result.getData()) {
                        if (item instanceof RemoteSettingSpinnerItem) {
                            ((RemoteSettingSpinnerItem) item).getCheckedPosition().observe(this, new Observer<Integer>() {
                                @Override
                                public void onChanged(Integer integer) {
                                    // The spinner's selected index is stored under the item's id.
                                    mViewModel.setItemData(item.getId(), integer);
                                }
                            });
                        } else if (item instanceof RemoteSettingSkipItem) {
                            ((RemoteSettingSkipItem) item).getClickListener().observe(this, new Observer<RemoteSettingSkipItem>() {
                                @Override
                                public void onChanged(RemoteSettingSkipItem skipItem) {
                                    // The area item opens the region editor, and its answer comes
                                    // back under REQ_REGION_SETTING.
                                    if (skipItem.getId() == ChannelPirRepository.Items.AREA_SET) {
                                        // 打开区域选择页面
                                        Intent intent = new Intent(ChannelPirActivity.this, RegionSettingActivity.class);
                                        intent.putExtra("data", getRegionSettingBundle());
                                        startActivityForResult(intent, REQ_REGION_SETTING);
                                    } else if (skipItem.getId() == ChannelPirRepository.Items.COPY) {
                                        //复制
                                        Intent intent = new Intent(ChannelPirActivity.this, ParameterCopyActivity.class);
                                        // The copy screen gets the current channel and every
                                        // enabled channel, and it returns the chosen channels
                                        // under REQ_CODE_COPY.
                                        intent.putExtra("CurrentChannel", mViewModel.getCurChannel());
                                        intent.putExtra("Channels", mViewModel.getAllEnableChannel());
                                        startActivityForResult(intent, REQ_CODE_COPY);
                                    }
                                }
                            });
                        } else {
                            // Uses a raw Observer because the value type differs from item to
                            // item; the value is passed to the view model unchanged.
                            item.getLabelValue().observe(this, new Observer() {
                                @Override
                                public void onChanged(Object o) {
                                    mViewModel.setItemData(item.getId(), o);
                                }
                            });

                        }
                    }
                } else {
                    // Load failure lets the user retry the same loadData call or leave the page.
                    SettingPageDialogUtils.showQueryExceptionTipsDialog(this, new SettingPageDialogUtils.LoadFailTipsCallback() {
                        @Override
                        public void onRefresh() {
                            mViewModel.loadData();
                        }

                        @Override
                        public void onExit() {
                            finish();
                        }
                    });
                }

            } else {
                showProgressDialog();
            }
        });

        // Save progress and result: a progress dialog while the save is pending, then a success or
        // failure toast.
        mViewModel.getSaveLiveData().observe(this, new Observer<DataResult<NoAttributeBean>>() {
            @Override
            public void onChanged(DataResult<NoAttributeBean> result) {
                if (result.isFinished()) {
                    dismissProgressDialog();
                    if (result.isSucceeded()) {
                        ToastUtils.showShort(R.string.IDS_SAVE_SUCCESS);
                    } else {
                        ToastUtils.showShort(R.string.IDS_SAVE_FAILED);
                    }
                } else {
                    showProgressDialog();
                }
            }
        });
    }

    /**
     * 获取区域设置页面，数据参数
     */
    final Bundle getRegionSettingBundle() {
        Bundle bundle = new Bundle();
        // The cast works only if getRegionSetting returns an ArrayList at runtime; otherwise it
        // throws ClassCastException. The region screen sends the list back under the same key
        // "BlockRegion".
        bundle.putIntegerArrayList("BlockRegion", (ArrayList<Integer>) mViewModel.getRegionSetting());
        bundle.putInt("ChannelNo", mViewModel.getCurChannelNo());
        bundle.putLong("deviceKey", deviceKey);
        bundle.putInt("MbRow", mViewModel.getMbRow());
        bundle.putInt("MbCol", mViewModel.getMbCol());
        return bundle;
    }

    @Override
    public void onBackPressed() {
        // With unsaved changes, back shows the save prompt instead of leaving; otherwise it uses
        // the default back behavior.
        if (mViewModel.checkDataChange()) {
            SettingPageDialogUtils.showSaveTipsDialog(this, new SettingPageDialogUtils.SaveTipsCallback() {
                @Override
                public void onSave() {
                    mViewModel.saveData();
                }

                @Override
                public void onUnSave() {
                    finish();
                }
            });
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and results without data are ignored, so the view model is left
        // unchanged.
        if (resultCode == RESULT_OK && data != null) {
            switch (requestCode) {
                case REQ_REGION_SETTING:
                    // 区域设置完成
                    ArrayList<Integer> regionSetting = data.getIntegerArrayListExtra("BlockRegion");
                    // The edited region list is stored under AREA_SET, the same id as the item
                    // that opened the editor.
                    mViewModel.setItemData(ChannelPirRepository.Items.AREA_SET, regionSetting);
                    break;
                case REQ_CODE_COPY:
                    //选择了需要调整的IPC数据
                    ArrayList<String> channelsStr = data.getStringArrayListExtra("Channels");
                    String curChannel = data.getStringExtra("CurrentChannel");
                    // Passes the source channel and the chosen target channels to the view model,
                    // which does the copy.
                    mViewModel.copy(curChannel, channelsStr);
                    break;
            }
        }
    }
}
