/*
 * Lists devices for export with a checkbox on each row, keeping the chosen devices in
 * mExportDeviceList and their number in exportDeviceCount, which a layout can observe. Rows are
 * inflated through data binding, and each bind gives the row a new ExportDeviceItemViewModel.
 * Checkbox clicks and selectAdd both update the list, the count and each device's isSelect flag.
 */
package com.dallatia.camviewplus.serverlist;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallatia.camviewplus.BR;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.model.data.RSDevice;

import java.util.ArrayList;
import java.util.List;

public class ExportDeviceAdapter extends BaseQuickAdapter<RSDevice, ExportDeviceAdapter.SharpDeviceHolder> {
    private RecyclerView mRecyclerView;
    /**
     * Replaced by the constructor's list; getItemCount counts this list.
     */
    private List<RSDevice> mDeviceList = new ArrayList<>();
    private List<RSDevice> mExportDeviceList = new ArrayList<>();
    /**
     * Changed by the checkbox handler and selectAdd, alongside mExportDeviceList.
     */
    public final ObservableInt exportDeviceCount = new ObservableInt(0);
    private Context mContext;


    public ExportDeviceAdapter(int layoutResId, List<RSDevice> data, Context context, RecyclerView recyclerView) {
        super(layoutResId, data);
        mContext = context;
        mDeviceList = data;
        mRecyclerView = recyclerView;
    }

    @Override
    protected void convert(SharpDeviceHolder helper, final RSDevice sharpDevice) {
        ViewDataBinding bindingItem = helper.getBinding();
        ExportDeviceItemViewModel exportDeviceItemViewModel = new ExportDeviceItemViewModel(mContext, mRecyclerView);
        exportDeviceItemViewModel.setItemData(sharpDevice);
        // 29 is the generated binding id of the item view model variable
        bindingItem.setVariable(BR.viewmodel, exportDeviceItemViewModel);
        bindingItem.executePendingBindings();

        // Set again on each bind, so a recycled holder's checkbox acts on the device now shown.
        helper.checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CheckBox checkBox = (CheckBox) v;
                // Checking adds one to the count and appends the device; unchecking subtracts one
                // and removes the device if it is listed.
                if (checkBox.isChecked()) {
                    exportDeviceCount.set(exportDeviceCount.get() + 1);
                    mExportDeviceList.add(sharpDevice);
                } else {
                    exportDeviceCount.set(exportDeviceCount.get() - 1);
                    if (mExportDeviceList.contains(sharpDevice)){
                        mExportDeviceList.remove(sharpDevice);
                    }
                }
                // Keeps the device's flag in step with the box so rebinding shows the right state.
                sharpDevice.isSelect.set(checkBox.isChecked());
            }
        });
    }

    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {
        ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater,
                layoutResId, parent, false);
        // Without a binding for the layout, the base adapter inflates the view and no binding is
        // stored in the tag.
        if (binding == null) {
            return super.getItemView(layoutResId, parent);
        }
        View view = binding.getRoot();
        // Stored under this tag so SharpDeviceHolder.getBinding can find it.
        view.setTag(R.id.BaseQuickAdapter_databinding_support, binding);
        return view;
    }

    public static class SharpDeviceHolder extends BaseViewHolder {

        TextView deviceName;
        TextView deviceAddress;
        CheckBox checkBox;

        public SharpDeviceHolder(View view) {
            super(view);
            deviceName = view.findViewById(R.id.tv_sharp_device_name_item);
            deviceAddress = view.findViewById(R.id.tv_sharp_device_address_item);
            checkBox = view.findViewById(R.id.cb_select);
        }

        public ViewDataBinding getBinding() {
            return (ViewDataBinding) itemView.getTag(R.id.BaseQuickAdapter_databinding_support);
        }

    }

    @Override
    public int getItemCount() {
        return mDeviceList.size();
    }

    public List<RSDevice> getExportDeviceList() {
        // Returns the adapter's own list, so changes made by the caller alter the selection.
        return mExportDeviceList;
    }

    public ObservableInt getExportDeviceCount() {
        return exportDeviceCount;
    }

    /**
     * Rebuilds the selection from scratch: with flag true, 4 devices give a list of 4 and a count
     * of 4; with false, an empty list and 0.
     */
    public void selectAdd(boolean flag) {
        mExportDeviceList.clear();
        exportDeviceCount.set(0);
        for (RSDevice rsDevice : mData) {
            rsDevice.isSelect.set(flag);
            if (flag){
                mExportDeviceList.add(rsDevice);
                exportDeviceCount.set(exportDeviceCount.get() + 1);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Only clears each device's isSelect flag; the export list and count stay as they are and no
     * redraw is requested.
     */
    public void clear() {
        for (RSDevice rsDevice : mData) {
            rsDevice.isSelect.set(false);
        }

    }
}
