/*
 * Base fragment that connects a data-binding layout to a remote-setting view model. The view model
 * is fetched in onCreate, and the layout is inflated and bound in onCreateView. onViewCreated then
 * looks up the device named in the arguments, starts initData, attaches the subclass listeners and
 * observes the view model's loading, back-save and refresh events. Loading events show or hide a
 * dialog the user cannot cancel; it is created on first use and released in onDestroy.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.blankj.utilcode.util.ToastUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BaseFragment;
import com.dallatia.camviewplus.customwidget.dialog.RemoteSettingLoadDialog;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSDevice;

public abstract class BaseRemoteSettingFragment<DB extends ViewDataBinding, VM extends BaseRemoteSettingViewModel<?>> extends BaseFragment {

    public static final String KEY_DEVICE = "DevicePrimaryKey";
    public static final String SELECTED_CHANNEL = "select_channel";
    public static final String KEY_FRAGMENT = "FragmentKey";

    public static final String SIREN_FRAG_TAG = "Siren";
    public static final String FLOOD_LIGHT_FRAG_TAG = "FloodLight";
    public static final String ENFORCER_LIGHT_FRAG_TAG = "EnforcerLight";

    public DB mDataBinding;
    public VM mViewModel;

    public RemoteSettingLoadDialog mLoadDialog;

    public RSDevice mRsDevice;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fetched here, before onCreateView calls bindViewModel, so subclasses bind a view model
        // that already exists.
        mViewModel = getViewModel();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Device lookup and initData run before listeners and event observers are attached.
        getIntentData();
        initListener();
        registerUIChangeLiveDataCallBack();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A subclass that returns -1 opts out of data binding; mDataBinding then stays null and
        // the superclass builds the view.
        if (getLayoutResId() != -1) {
            mDataBinding = DataBindingUtil.inflate(inflater, getLayoutResId(), container, false);
            bindViewModel();
            // Needed for LiveData used in the layout's binding expressions to update the views.
            mDataBinding.setLifecycleOwner(this);
            return mDataBinding.getRoot();
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * 获取意图携带的信息和初始化内容
     */
    protected void getIntentData() {
        if (getArguments() != null){
            // A missing key defaults to -1 and is still passed to the repository. If no device
            // comes back, mRsDevice becomes null and the view model is neither given a device nor
            // initialised.
            long key = getArguments().getLong(KEY_DEVICE, -1);
            RSDevice rsDevice = DeviceRepostiory.INSTANCE.getDeviceByPrimaryKey(key);
            mRsDevice = rsDevice;
            if (rsDevice != null) {
                mViewModel.setRsDevice(rsDevice);
                mViewModel.initData();
            }
        }
    }

    /**
     * 注册数据变化的回调
     */
    public void registerUIChangeLiveDataCallBack() {
        // Observers are tied to the view lifecycle, so they are removed when the view is
        // destroyed; null loading values are ignored.
        mViewModel.getLoadingEvent().observe(getViewLifecycleOwner(), b -> {
            if (b != null){
                showLoadingDialog(b);
            }
        });

        mViewModel.getClickBackDialogSave().observe(getViewLifecycleOwner(), isSave -> {
            // A true result closes the whole host activity, not only this fragment; false does
            // nothing.
            if(isSave){
                requireActivity().finish();
            }
        });

        // True shows the success toast and false shows the failure toast.
        mViewModel.getRefreshEvent().observe(getViewLifecycleOwner(), b -> {
            if (b) {
                ToastUtils.showShort(R.string.IDS_REFRESH_SUCCESS);
            } else {
                ToastUtils.showShort(R.string.IDS_REFRESH_FAILED);
            }
        });
    }

    /**
     * 绑定ViewModel
     */
    public abstract void bindViewModel();

    /**
     * 设置Layout资源文件
     */
    public abstract int getLayoutResId();

    /**
     * 获取ViewModel
     */
    public abstract VM getViewModel();

    /**
     * 关联监听器
     */
    public abstract void initListener();


    protected void showLoadingDialog(boolean isShow) {

        // The dialog is created even for a hide request, so it always exists before show or
        // dismiss is called on it.
        if (mLoadDialog == null) {
            mLoadDialog = new RemoteSettingLoadDialog(requireActivity());
            mLoadDialog.setCancelable(false);
        }
        if (isShow) {
            mLoadDialog.show();
        } else {
            mLoadDialog.dismiss();
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mLoadDialog != null) {
            if (mLoadDialog.isShowing()) {
                mLoadDialog.dismiss();
            }
            // Cleared so the fragment no longer holds the dismissed dialog; a later loading event
            // would build a new one.
            mLoadDialog = null;
        }
    }
}
