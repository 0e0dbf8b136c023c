/*
 * Shows the remote-setting device list, binding each RSDevice row through a
 * RemoteSettingDeviceItemViewModel. getItemView inflates rows with data binding and keeps the
 * binding in a keyed view tag. RemoteSettingDevListViewHolder.getBinding fetches that binding in
 * convert. Each bind builds a new view model from the context, the device and the
 * DeviceItemInterface, so row actions go to the interface given to the constructor.
 */
package com.dallatia.camviewplus.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallatia.camviewplus.BR;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.remotesetting.DeviceItemInterface;
import com.dallatia.camviewplus.remotesetting.RemoteSettingDeviceItemViewModel;

import java.util.List;

/**
 * 远程设置设备列表 adapter
 */
public class RemoteSettingDevAdapter extends BaseQuickAdapter<RSDevice, RemoteSettingDevAdapter.RemoteSettingDevListViewHolder> {

    private Context mContext;
    private DeviceItemInterface mDeviceItemInterface;

    public RemoteSettingDevAdapter(@LayoutRes int layoutResId, @Nullable List<RSDevice> data, Context context, DeviceItemInterface deviceItemInterface) {
        super(layoutResId, data);
        this.mContext = context;
        this.mDeviceItemInterface = deviceItemInterface;
    }

    @Override
    protected void convert(final RemoteSettingDevListViewHolder helper, RSDevice item) {
        ViewDataBinding binding = helper.getBinding();
        // A new view model on every bind keeps a recycled row from carrying the previous device's
        // state.
        RemoteSettingDeviceItemViewModel remoteSettingDeviceItemViewModel = new RemoteSettingDeviceItemViewModel(mContext);
        remoteSettingDeviceItemViewModel.setRsDevice(item);
        remoteSettingDeviceItemViewModel.setDeviceItemInterface(mDeviceItemInterface);
        binding.setVariable(BR.viewModel, remoteSettingDeviceItemViewModel);
        // Runs the binding at once, so the row shows the new device before it is measured and
        // drawn rather than on a later frame.
        binding.executePendingBindings();
    }

    @Override
    protected View getItemView(@LayoutRes int layoutResId, ViewGroup parent) {
        ViewDataBinding binding =
                DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
        // Layouts that are not data-binding layouts fall back to the base class's inflation, and
        // no binding tag is stored for them.
        if (binding == null) {
            return super.getItemView(layoutResId, parent);
        }
        View view = binding.getRoot();
        view.setTag(R.id.BaseQuickAdapter_databinding_support, binding);
        return view;
    }

    public static class RemoteSettingDevListViewHolder extends BaseViewHolder {


        public RemoteSettingDevListViewHolder(View view) {
            super(view);
        }

        /**
         * Reads the binding that getItemView stored under the keyed tag.
         */
        public ViewDataBinding getBinding() {
            return (ViewDataBinding) itemView.getTag(R.id.BaseQuickAdapter_databinding_support);
        }

    }
}
