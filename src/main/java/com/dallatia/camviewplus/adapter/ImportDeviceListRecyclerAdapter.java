/*
 * Shows importable devices as checkable rows inflated from one fixed binding layout. A checkbox
 * change is written into the bound DeviceImportBean and passed to the optional
 * OnItemSelectListener. Tapping anywhere on the row toggles that checkbox, which takes the same
 * path.
 */
package com.dallatia.camviewplus.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallatia.camviewplus.BR;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.serverlist.DeviceImportBean;

import java.util.List;

public class ImportDeviceListRecyclerAdapter extends BaseQuickAdapter<DeviceImportBean, ImportDeviceListRecyclerAdapter.DeviceImportItemViewHolder> {

    private OnItemSelectListener mOnItemSelectListener;

    public class DeviceImportItemViewHolder extends BaseViewHolder {

        public CheckBox mCheckBox;


        public DeviceImportItemViewHolder(View view) {
            super(view);
            // The checkbox is looked up once when the holder is created and reused on every bind.
            mCheckBox = getView(R.id.checkBox);
        }

        public ViewDataBinding getBinding() {
            return (ViewDataBinding) itemView.getTag(R.id.BaseQuickAdapter_databinding_support);
        }
    }

    public ImportDeviceListRecyclerAdapter(List<DeviceImportBean> data) {
        super(data);
    }

    public void setOnItemSelectListener(OnItemSelectListener onItemSelectListener) {
        this.mOnItemSelectListener = onItemSelectListener;
    }

    @Override
    protected void convert(DeviceImportItemViewHolder helper, final DeviceImportBean item) {
        ViewDataBinding dataBinding = helper.getBinding();
        dataBinding.setVariable(BR.item, item);
        // The listener is replaced on every bind so a recycled checkbox reports to the item now
        // shown, not the one it showed before.
        helper.mCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                item.setChecked(isChecked);
                if (mOnItemSelectListener != null) {
                    mOnItemSelectListener.onItemSelected(item, isChecked);
                }
            }
        });
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Row taps toggle the checkbox instead of the item, so the item and the listener
                // both receive the update through the checked-change handler.
                helper.mCheckBox.setChecked(!helper.mCheckBox.isChecked());
            }
        });
        dataBinding.executePendingBindings();
    }


    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {
        // Always inflates import_device_list_item, whatever layout id is requested, and stores the
        // binding on the root's tag for getBinding. If that layout has no binding, it falls back
        // to plain inflation.
        final ViewDataBinding dataBinding = DataBindingUtil.inflate(mLayoutInflater, R.layout.import_device_list_item, parent, false);
        if (dataBinding == null) {
            return super.getItemView(R.layout.import_device_list_item, parent);
        }
        View view = dataBinding.getRoot();
        view.setTag(R.id.BaseQuickAdapter_databinding_support, dataBinding);
        return view;
    }

    /**
     * Receives every checkbox change together with its item and the new checked state.
     */
    public interface OnItemSelectListener {
        void onItemSelected(DeviceImportBean item, boolean isCheck);
    }
}
