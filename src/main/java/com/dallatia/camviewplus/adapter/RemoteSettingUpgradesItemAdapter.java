/*
 * Lists upgrade-type names as plain strings, writing each into the tv_upgrade_type text view of
 * the layout given to the constructor.
 */
package com.dallatia.camviewplus.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallatia.camviewplus.R;

import java.util.List;

public class RemoteSettingUpgradesItemAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public RemoteSettingUpgradesItemAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_upgrade_type, item);
    }
}
