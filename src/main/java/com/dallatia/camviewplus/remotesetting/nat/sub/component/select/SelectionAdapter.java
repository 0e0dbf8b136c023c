/*
 * Binds each SelectionBean to a row of the selection screen, setting its label text and the
 * selected state of its check icon.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.component.select;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallatia.camviewplus.R;

import java.util.List;

public class SelectionAdapter extends BaseQuickAdapter<SelectionBean, BaseViewHolder> {
    public SelectionAdapter(int layoutResId, List<SelectionBean> data) {
        super(layoutResId, data);
    }

    public SelectionAdapter(List<SelectionBean> data) {
        super(data);
    }

    public SelectionAdapter(int layoutResId) {
        super(layoutResId);
    }

    /**
     * Runs for each bound row, so the activity's notifyItemChanged and notifyDataSetChanged calls
     * re-apply each bean's current state.
     */
    @Override
    protected void convert(BaseViewHolder holder, SelectionBean bean) {
        holder.setText(R.id.tv_selection, bean.getLabel());
        holder.getView(R.id.iv_selection).setSelected(bean.isSelected());
    }
}
