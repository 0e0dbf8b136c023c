/*
 * Shows a list of check items through data binding, one layout per row, and forwards taps on each
 * row's check box to the adapter's child-click listener.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.adapter;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallatia.camviewplus.BR;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingCheckItem;

import java.util.List;

public class PolicyItemAdapter extends BaseQuickAdapter<RemoteSettingCheckItem, BaseViewHolder> {
    private final LifecycleOwner mOwner;

    public PolicyItemAdapter(List<RemoteSettingCheckItem> data, LifecycleOwner owner) {
        super(R.layout.layout_remote_item_check, data);
        mOwner = owner;
    }

    @Override
    protected void convert(BaseViewHolder helper, RemoteSettingCheckItem item) {
        ViewDataBinding binding = DataBindingUtil.bind(helper.itemView);
        // 29 是布局中绑定 item 的变量 id
        binding.setVariable(BR.viewmodel, item);
        // Applies the new item at once, so a recycled row does not show the previous item's values
        // for a frame.
        binding.executePendingBindings();
        helper.addOnClickListener(R.id.cb_select);
        // With a lifecycle owner set, LiveData values used by the layout update the row while the
        // owner is active.
        binding.setLifecycleOwner(mOwner);
    }
}
