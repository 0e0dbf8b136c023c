/*
 * Shows one stream's encoding settings as a list and lets the user edit them, save them or copy
 * them to other channels. bindViewModel hands the view model the stream type from the arguments
 * and a repository for the device. initListener then builds the adapter and subscribes to the view
 * model's item list, save result and query-failure flag. Each published item gets an observer that
 * forwards its edits to the view model by item id. The toolbar back icon and the host activity's
 * back key both go through checkDataChange, which asks whether to save when the repository reports
 * changes and otherwise finishes the activity.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.record.encode;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.databinding.RemoteSettingStreamFragmentBinding;
import com.dallatia.camviewplus.remotesetting.nat.sub.SettingPageDialogUtils;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseRemoteSettingFragment;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.adapter.RemoteSettingMultiAdapter;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.BaseMultiItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingEditTipsItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingSkipItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingSpinnerItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.component.copy.ParameterCopyActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.schedules.base.FragmentBackListener;

import java.util.ArrayList;

public class RemoteSettingStreamFragment extends BaseRemoteSettingFragment<RemoteSettingStreamFragmentBinding, RemoteSettingStreamModel>
        implements FragmentBackListener {

    /**
     * This is the result string a device reply carries on success; any other value shows the
     * failure toast.
     */
    private static final String STATE_SUCCESS = "success";
    /**
     * Tags the parameter copy screen's request so that onActivityResult can tell its result apart.
     */
    private static final int REQ_CODE_COPY = 1;
    private RemoteSettingStreamActivity mStreamActivity;
    private RemoteSettingMultiAdapter mAdapter;
    private int mStreamType = 0;


    @Override
    public RemoteSettingStreamModel getViewModel() {
        return getFragmentViewModel(RemoteSettingStreamModel.class);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast requires the host to be RemoteSettingStreamActivity. Registering here lets the
        // activity's back key reach onBackForward, and onDetach undoes the registration.
        mStreamActivity = (RemoteSettingStreamActivity) context;
        mStreamActivity.setFragmentBackListener(this);
    }

    @Override
    public void bindViewModel() {
        mDataBinding.setViewModel(mViewModel);
        // setUpToolBarListener picks the title from mStreamType, so this assignment must happen
        // before initListener runs.
        mStreamType = getArguments().getInt("streamType");
        mViewModel.setStreamType(mStreamType);
        mViewModel.setRepository(new RemoteSettingStreamRepository(mRsDevice));
    }

    @Override
    public void initListener() {
        initAdapter();
        setUpToolBarListener();
    }

    private void initAdapter() {
        mAdapter = new RemoteSettingMultiAdapter(null, this);
        mDataBinding.recyclerView.setAdapter(mAdapter);
        initData();
    }

    private void initData() {
        mViewModel.getResultData().observe(this, recordSetting -> {
            // Replacing the adapter data is deferred through the RecyclerView's message queue
            // instead of running inside the observer call.
            mDataBinding.recyclerView.post(() -> mAdapter.replaceData(recordSetting));
            for (BaseMultiItem item : recordSetting) {
                // Spinner items report their chosen position, skip items open the copy screen,
                // edit items also drive the save flag, and every other item forwards its label
                // value. Each forwarded value reaches setItemData under the item's id.
                if (item instanceof RemoteSettingSpinnerItem) {
                    ((RemoteSettingSpinnerItem) item).getCheckedPosition().observe(this, integer -> mViewModel.setItemData(item.getId(), integer));
                } else if (item instanceof RemoteSettingSkipItem) {
                    ((RemoteSettingSkipItem) item).getClickListener().observe(this, o -> {
                        // The copy screen opens only when the repository says copying is
                        // supported. It receives the current channel and the channels that may be
                        // copied to, and its result comes back through onActivityResult.
                        if (mViewModel.checkSupportCopy()) {
                            Intent intent = new Intent(getActivity(), ParameterCopyActivity.class);
                            intent.putExtra("CurrentChannel", mViewModel.getCurrentChannel());
                            intent.putExtra("Channels", mViewModel.getSupportCopyChannel());
                            startActivityForResult(intent, REQ_CODE_COPY);
                        }
                    });
                } else if (item instanceof RemoteSettingEditTipsItem) {
                    RemoteSettingEditTipsItem editTipsItem = (RemoteSettingEditTipsItem) item;
                    editTipsItem.getErrorText().observe(getViewLifecycleOwner(), error -> {
                        // A row may not be changed while the RecyclerView is computing a layout,
                        // so the row refresh is skipped in that case, while the save flag below is
                        // still updated.
                        if (!mDataBinding.recyclerView.isComputingLayout())
                            mAdapter.setData(mAdapter.getData().indexOf(item), editTipsItem);
                        // Saving stays disabled while any edit item shows an error text, and is
                        // enabled again once none does.
                        if (hasErrorText(recordSetting)) {
                            mViewModel.isSaveEnable.setValue(false);
                        } else {
                            mViewModel.isSaveEnable.setValue(true);
                        }
                    });
                    editTipsItem.getLabelValue().observe(this, o -> mViewModel.setItemData(item.getId(), o));
                } else {
                    item.getLabelValue().observe(this, o -> mViewModel.setItemData(item.getId(), o));
                }
            }
        });

        // Any result other than "success", including a null result, shows the failure toast.
        mViewModel.getSaveLiveData().observe(this, responseBean -> {
            if (STATE_SUCCESS.equals(responseBean.getResult())) {
                ToastUtils.showShort(R.string.IDS_SAVE_SUCCESS);
            } else ToastUtils.showShort(R.string.IDS_SAVE_FAILED);
        });

        mViewModel.getAppearQueryException().observe(getViewLifecycleOwner(), appearQueryException -> {
            if (appearQueryException) {
                showQueryExceptionTipsDialog();
            }
        });
    }

    /**
     * Returns true at the first edit item whose error text is non-empty. A null error value counts
     * as empty, and an empty list gives false.
     */
    private boolean hasErrorText(Iterable<? extends BaseMultiItem> items) {
        for (BaseMultiItem item : items) {
            if (item instanceof RemoteSettingEditTipsItem
                    && !TextUtils.isEmpty(((RemoteSettingEditTipsItem) item).getErrorText().getValue())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void registerUIChangeLiveDataCallBack() {
        super.registerUIChangeLiveDataCallBack();
    }

    private void setUpToolBarListener() {
        String title = "";
        // Any stream type other than 0, 1 or 2 leaves the title empty.
        switch (mStreamType) {
            case 1:
                title = getString(R.string.IDS_SETTINGS_REC_ENCODE_SUB_STREAM);
                break;
            case 2:
                title = getString(R.string.IDS_SETTINGS_REC_ENCODE_MOBILE_STREAM);
                break;
            case 0:
                title = getString(R.string.IDS_SETTINGS_REC_ENCODE_MAIN_STREAM);
                break;
        }
        mDataBinding.streamType.setText(title);
        // The toolbar back icon takes the same path as the device back key does through
        // onBackForward.
        mDataBinding.streamIvBack.setOnClickListener(v -> checkDataChange());
    }

    /**
     * The screen closes directly only when the repository reports no change; otherwise the save
     * prompt decides what happens.
     */
    private void checkDataChange() {
        if (mViewModel.checkDataChange()) {
            showTipsDialog();
        } else {
            requireActivity().finish();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The copy runs only for this request code, with RESULT_OK and a non-null intent; a
        // cancelled copy screen changes nothing.
        if (requestCode == REQ_CODE_COPY) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                ArrayList<String> channels = data.getStringArrayListExtra("Channels");
                String srcChannel = data.getStringExtra("CurrentChannel");
                mViewModel.copy(srcChannel, channels);
            }
        }
    }

    private void showTipsDialog() {
        SettingPageDialogUtils.showSaveTipsDialog(requireActivity(), new SettingPageDialogUtils.SaveTipsCallback() {
            @Override
            public void onSave() {
                // Saving keeps the screen open, and the outcome arrives as a toast through the
                // save LiveData observer.
                mViewModel.saveData();
            }

            @Override
            public void onUnSave() {
                requireActivity().finish();
            }
        });
    }

    private void showQueryExceptionTipsDialog() {
        SettingPageDialogUtils.showQueryExceptionTipsDialog(getActivity(), new SettingPageDialogUtils.LoadFailTipsCallback() {
            @Override
            public void onRefresh() {
                // Refresh reruns the view model's full two-step load, ranges first and then
                // values.
                mViewModel.refresh();
            }

            @Override
            public void onExit() {
                requireActivity().finish();
            }
        });
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clearing the listener keeps the activity from calling into a detached fragment when back
        // is pressed.
        mStreamActivity.setFragmentBackListener(null);
        mStreamActivity = null;
    }

    @Override
    public void onBackForward() {
        checkDataChange();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.remote_setting_stream_fragment;
    }

    @Override
    public String getLogTag() {
        return null;
    }
}
