/*
 * Shows a device's live-view settings as a list of rows, loads them through a view model and
 * writes the user's edits back to it. onCreate looks up the device from the primary key in the
 * intent, then starts loading and registers observers. The view model gets a repository only when
 * the device and its login info exist. When the list arrives, each row's own LiveData is observed
 * so that every change is pushed into the view model by row id. A copy row opens a parameter copy
 * page, and the channels picked there come back through onActivityResult. Leaving with unsaved
 * changes, by the title's back or the system back, first offers to save.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.live;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.DataResult;
import com.dallatia.camviewplus.databinding.ChannelLiveSettingActivityBinding;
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
import com.dallatia.camviewplus.utils.statusbar.StatusBarUtil;
import com.dallatia.network.dallatia.base.NoAttributeBean;

import java.util.ArrayList;

public class LiveSettingActivity extends BaseRemoteSettingActivity<ChannelLiveSettingActivityBinding, LiveSettingViewModel> {
    RemoteSettingMultiAdapter adapter;
    /**
     * Request code for the parameter copy page, and the only request code onActivityResult acts
     * on.
     */
    private static final int REQ_CODE_COPY = 17;
    /**
     * Title bar callbacks: refresh reloads the list, save writes the edits, and back asks before
     * discarding changed data.
     */
    private final BaseRemoteTitle title = new BaseRemoteTitle() {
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
                showTipsDialog();
            } else {
                finish();
            }

        }

        @Override
        public LiveData<Boolean> getSaveEnable() {
            // Lets the title bar enable or disable its save button from the view model's state.
            return mViewModel.getSaveEnable();
        }

        @Override
        public int getTitleName() {
            return R.string.REMOTESETTING_DEVICE_LIVE;
        }
    };

    @Override
    protected void bindViewModel() {
        mDataBinding.setTitle(title);
        // The lifecycle owner lets the binding observe getSaveEnable, so the save button updates
        // while the screen is active.
        mDataBinding.setLifecycleOwner(this);
    }

    @Override
    protected Class<LiveSettingViewModel> getModelClass() {
        return LiveSettingViewModel.class;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setDrawable(this, getResources().getDrawable(R.drawable.shape_statusbar_bg, getTheme()));

        // The adapter must exist before loading starts, because the list observer calls
        // replaceData on it.
        initView();

        // When the extra is missing, -1 is used as the key; if no device with login info is found,
        // no repository is set, but loadData still runs.
        long devicePrimaryKey = getIntent().getLongExtra("DevicePrimaryKey", -1L);
        RSDevice device = DeviceRepostiory.INSTANCE.getDeviceByPrimaryKey(devicePrimaryKey);
        if (device != null && device.getApiLoginInfo() != null) {
            mViewModel.setRepository(new LiveSettingRepository(this, device));
        }

        mViewModel.loadData();
        // The observer is added after loadData, and LiveData hands a new active observer its
        // latest value, so a result already posted is not lost.
        addObserver();
    }

    private void addObserver() {
        mViewModel.getSettingList().observe(this, result -> {
            // An unfinished result means loading is still in progress, so the progress dialog is
            // shown.
            if (result.isFinished()) {
                dismissProgressDialog();
                if (result.isSucceeded()) {
                    // replaceData is posted to the RecyclerView's queue, so it runs later on the
                    // main thread, after the empty check below has run.
                    mDataBinding.recyclerView.post(new Runnable() {
                        @Override
                        public void run() {
                            adapter.replaceData(result.getData());
                        }
                    });

                    // A null or empty list means the device supports none of these settings, so a
                    // toast is shown and the screen closes.
                    if (CollectionUtils.isEmpty(result.getData())) {
                        ToastUtils.showShort(R.string.IDS_NODEVICE_SUPPORT);
                        finish();
                        return;
                    }

                    // Each row gets the observer for its type: spinner rows report the checked
                    // index, skip rows report clicks, and all other rows report their label value.
                    // Every observer is tied to this activity's lifecycle, and each reload
                    // registers new observers on the new items.
                    for (BaseMultiItem item : result.getData()) {
                        if (item instanceof RemoteSettingSpinnerItem) {
                            ((RemoteSettingSpinnerItem) item).getCheckedPosition().observe(LiveSettingActivity.this, new Observer<Integer>() {
                                @Override
                                public void onChanged(Integer integer) {
                                    mViewModel.setItemData(item.getId(), integer);
                                }
                            });
                            // This skips the generic label-value observer for spinner rows, whose
                            // value is the checked position instead.
                            continue;
                        } else if (item instanceof RemoteSettingSkipItem) {
                            ((RemoteSettingSkipItem) item).getClickListener().observe(LiveSettingActivity.this, new Observer<RemoteSettingSkipItem>() {
                                @Override
                                public void onChanged(RemoteSettingSkipItem remoteSettingSkipItem) {
                                    // item 8 opens the parameter copy page
                                    if (remoteSettingSkipItem.getId() == LiveSettingRepository.Items.COPY) {
                                        Intent intent = new Intent(LiveSettingActivity.this, ParameterCopyActivity.class);
                                        // Sends the channel being edited and the channels allowed
                                        // as copy targets, which the copy page returns under the
                                        // same keys.
                                        intent.putExtra("CurrentChannel", mViewModel.getRepository().getCurChannel());
                                        intent.putExtra("Channels", mViewModel.getRepository().getCopyEnableChannel());
                                        startActivityForResult(intent, REQ_CODE_COPY);
                                    }
                                }
                            });
                            continue;
                        }

                        // The observer is a raw type because the label value's type differs from
                        // row to row; the value is passed on unchanged.
                        item.getLabelValue().observe(LiveSettingActivity.this, new Observer() {
                            @Override
                            public void onChanged(Object o) {
                                mViewModel.setItemData(item.getId(), o);
                            }
                        });
                    }
                } else {
                    // On a failed load, the dialog offers to retry loadData or to close the
                    // screen.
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

        // Save results show progress while pending and a toast when done; the screen stays open
        // whether the save succeeds or fails.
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

    private void showTipsDialog() {
        // Choosing save stores the data but does not close the screen; choosing not to save
        // discards the edits and finishes.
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
    }

    private void initView() {
        // The adapter starts with no data; rows arrive later through replaceData.
        adapter = new RemoteSettingMultiAdapter(null);
        mDataBinding.recyclerView.setAdapter(adapter);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.channel_live_setting_activity;
    }

    @Override
    public void onBackPressed() {
        // Applies the same rule as the title's back button, but falls back to the default back
        // handling when nothing changed.
        if (mViewModel.checkDataChange()) {
            showTipsDialog();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled result or one with no data is ignored, so nothing is copied.
        if (resultCode == RESULT_OK && null != data) {
            if (requestCode == REQ_CODE_COPY) {
                ArrayList<String> channels = data.getStringArrayListExtra("Channels");
                String currentChannel = data.getStringExtra("CurrentChannel");
                // The chosen target channels and the source channel go to the view model, which
                // copies the settings.
                mViewModel.copy(currentChannel, channels);
            }
        }
    }
}
