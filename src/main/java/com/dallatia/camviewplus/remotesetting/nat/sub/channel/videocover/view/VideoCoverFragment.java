/*
 * Shows a channel's video cover settings as a list, pushes each item edit into the view model, and
 * opens a separate screen for drawing cover areas. Setup runs through initListener. initView
 * builds the adapter, bindData observes the view model's load error, no-support and item-list
 * data, and setUpToolBarListener wires back, refresh and save. Between onAttach and onDetach, the
 * hosting VideoCoverActivity routes back presses here. Both back paths go through
 * checkDataChanged, so pending edits raise a save prompt. The drawing screen's result replaces the
 * view model's channel bean.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.channel.videocover.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.databinding.FragmentVideoCoverBinding;
import com.dallatia.camviewplus.remotesetting.nat.sub.SettingPageDialogUtils;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseRemoteSettingFragment;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.adapter.RemoteSettingMultiAdapter;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingSkipItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingSpinnerItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingSwitchItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.channel.videocover.VideoCoverActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.channel.videocover.VideoCoverSetViewActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.channel.videocover.viewmodel.VideoCoverViewModel;
import com.dallatia.camviewplus.remotesetting.nat.sub.schedules.base.FragmentBackListener;
import com.dallatia.network.dallatia.bean.remotesetting.channel.videocover.VideoCoverChannelsBean;

public class VideoCoverFragment extends BaseRemoteSettingFragment<FragmentVideoCoverBinding, VideoCoverViewModel> implements FragmentBackListener {
    private static final String TAG = "VideoCoverFragment";
    /**
     * Passed on to the drawing screen in its launch bundle.
     */
    long devicePrimaryKey;
    private RemoteSettingMultiAdapter mVideoCoverAdapter;
    private VideoCoverActivity mVideoCoverActivity;
    /**
     * Request code matched in onActivityResult to recognise the return from
     * VideoCoverSetViewActivity.
     */
    private static final int REQUEST_VIDEO_COVER_DATA = 0x01;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read from the hosting activity's intent rather than from the fragment arguments; it is
        // -1 when the extra is absent.
        devicePrimaryKey = getActivity().getIntent().getLongExtra("DevicePrimaryKey", -1);
    }

    @Override
    public VideoCoverViewModel getViewModel() {
        return getFragmentViewModel(VideoCoverViewModel.class);
    }

    @Override
    public void bindViewModel() {
        mDataBinding.setViewModel(mViewModel);
    }

    @Override
    public void initListener() {
        // Order matters: the adapter must exist before the list observer in bindData calls
        // setNewData on it.
        initView();
        bindData();
        setUpToolBarListener();
    }

    private void initView() {
        // Starts with whatever list the view model holds now; the observer in bindData replaces it
        // whenever the list data changes.
        mVideoCoverAdapter = new RemoteSettingMultiAdapter(mViewModel.getVideoCoverItemList().getValue());
        mDataBinding.remoteSettingVideoCoverRv.setAdapter(mVideoCoverAdapter);
    }


    public void bindData() {
        // Observers use the view lifecycle owner, so they are removed when the view is destroyed
        // and not doubled when it is recreated.
        mViewModel.getAppearQueryException().observe(getViewLifecycleOwner(), show -> {
            if (show) {
                showQueryExceptionTipsDialog();
            }
        });

        // When no channel supports this setting, a toast is shown and the whole activity closes.
        mViewModel.getNoChannelSupportChannelVideoCoverSet().observe(getViewLifecycleOwner(), hasNoDeviceSupport -> {
            if (hasNoDeviceSupport) {
                ToastUtils.showShort(R.string.IDS_NODEVICE_SUPPORT);
                requireActivity().finish();
            }
        });
        mViewModel.getVideoCoverItemList().observe(getViewLifecycleOwner(), videoCoverItems -> {
            // RecyclerView throws if its data changes during a layout pass, so in that case the
            // update is posted to run after the pass.
            if (mDataBinding.remoteSettingVideoCoverRv.isComputingLayout()) {
                mDataBinding.remoteSettingVideoCoverRv.post(() -> mVideoCoverAdapter.setNewData(videoCoverItems));
            } else {
                mVideoCoverAdapter.setNewData(videoCoverItems);
            }
            // Each new list gets fresh observers on its items. Spinner and switch changes go to
            // setNewData with the label text, an id and the new value; spinners pass getLabelId
            // and switches pass getId.
            for (MultiItemEntity itemEntity : videoCoverItems) {
                if (itemEntity instanceof RemoteSettingSpinnerItem) {
                    RemoteSettingSpinnerItem spinnerItem = (RemoteSettingSpinnerItem) itemEntity;
                    spinnerItem.getCheckedItem().observe(getViewLifecycleOwner(), value -> mViewModel.setNewData(spinnerItem.getLabelText(), spinnerItem.getLabelId(), value));
                } else if (itemEntity instanceof RemoteSettingSwitchItem) {
                    RemoteSettingSwitchItem switchItem = (RemoteSettingSwitchItem) itemEntity;
                    switchItem.getLabelValue().observe(getViewLifecycleOwner(), value -> mViewModel.setNewData(switchItem.getLabelText(), switchItem.getId(), value));
                } else if (itemEntity instanceof RemoteSettingSkipItem) {
                    RemoteSettingSkipItem item = (RemoteSettingSkipItem) itemEntity;
                    // A skip item click opens the drawing screen with the current channel, the
                    // device key and both the range and channel beans.
                    item.getClickListener().observe(getViewLifecycleOwner(), new Observer<RemoteSettingSkipItem>() {
                        @Override
                        public void onChanged(RemoteSettingSkipItem remoteSettingSkipItem) {
                            Intent intent = new Intent(getActivity(), VideoCoverSetViewActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("Channel", mViewModel.getCurChannel());
                            bundle.putLong("DevicePrimaryKey", devicePrimaryKey);
                            bundle.putSerializable("VideoCoverChannelsRangeBean", mViewModel.mVideoCoverChannelsRangeBean);
                            bundle.putSerializable("VideoCoverChannelsBean", mViewModel.mVideoCoverChannelsBean);
                            intent.putExtra("data", bundle);
                            // Started from the fragment, so the result arrives in this fragment's
                            // onActivityResult.
                            startActivityForResult(intent, REQUEST_VIDEO_COVER_DATA);
                        }
                    });
                }
            }
        });
    }


    private void setUpToolBarListener() {
        mDataBinding.videoCoverIvBack.setOnClickListener(v -> checkDataChangedGoBack());
        // Refresh passes true, while the retry in the load-error dialog passes false; the flag's
        // meaning belongs to loadData in the view model.
        mDataBinding.videoCoverIvRefresh.setOnClickListener(v -> mViewModel.loadData(true));
        mDataBinding.videoCoverIvSave.setOnClickListener(v -> mViewModel.saveVideoCoverData());
    }

    private void checkDataChangedGoBack() {
        // When edits are pending, the save dialog decides what happens; otherwise the activity
        // finishes at once.
        if (mViewModel.checkDataChanged()) {
            showTipsDialog();
        } else {
            requireActivity().finish();
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException under any other host, so this fragment only works
        // inside VideoCoverActivity.
        mVideoCoverActivity = (VideoCoverActivity) context;
        //注册Fragment后退事件
        mVideoCoverActivity.setFragmentBackListener(this);
    }

    @Override
    public void onDetach() {
        // Clearing the listener and the reference stops the activity from forwarding back presses
        // to a detached fragment.
        super.onDetach();
        //解除注册
        mVideoCoverActivity.setFragmentBackListener(null);
        mVideoCoverActivity = null;
    }


    @Override
    public void onBackForward() {
        // The back key follows the same path as the toolbar back icon.
        checkDataChangedGoBack();
    }

    /**
     * 后台数据加载异常
     */
    private void showQueryExceptionTipsDialog() {
        // Retry reloads with loadData(false), and exit finishes the activity.
        SettingPageDialogUtils.showQueryExceptionTipsDialog(requireActivity(), new SettingPageDialogUtils.LoadFailTipsCallback() {
            @Override
            public void onRefresh() {
                mViewModel.loadData(false);
            }

            @Override
            public void onExit() {
                requireActivity().finish();
            }
        });
    }

    /**
     * 保存数据弹窗提示
     */
    private void showTipsDialog() {
        SettingPageDialogUtils.showSaveTipsDialog(requireActivity(), new SettingPageDialogUtils.SaveTipsCallback() {
            @Override
            public void onSave() {
                // Saving only calls saveVideoCoverData and does not close the screen here;
                // discarding closes it.
                mViewModel.saveVideoCoverData();
            }

            @Override
            public void onUnSave() {
                requireActivity().finish();
            }
        });
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Other request codes and cancelled results are ignored.
        if(requestCode == REQUEST_VIDEO_COVER_DATA && resultCode == Activity.RESULT_OK){
            // The returned bean replaces the view model's copy, and the next launch of the drawing
            // screen sends this copy.
            mViewModel.mVideoCoverChannelsBean = (VideoCoverChannelsBean) data.getSerializableExtra("VideoCoverData");
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_video_cover;
    }

    @Override
    public String getLogTag() {
        return TAG;
    }

}
