/*
 * Binds SubSettingItem entries into a sectioned list. Header rows and content rows both write
 * item.header into tv_setting_item_label. Content rows also show the iv_item_next arrow only when
 * isMore() is true and register that arrow for child clicks.
 */
package com.dallatia.camviewplus.remotesetting.nat.menu.adapter;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.remotesetting.nat.menu.model.SubSettingItem;

import java.util.List;

public class BaseSettingSubContentsAdapter extends BaseSectionQuickAdapter<SubSettingItem, BaseViewHolder> {
    public BaseSettingSubContentsAdapter(int sectionHeadResId, int layoutResId, List<SubSettingItem> data) {
        super(sectionHeadResId, layoutResId, data);
    }

    @Override
    protected void convertHead(BaseViewHolder helper, SubSettingItem item) {
        helper.setText(R.id.tv_setting_item_label, item.header);
    }

    @Override
    protected void convert(BaseViewHolder helper, SubSettingItem item) {

        helper.setText(R.id.tv_setting_item_label, item.header);
        helper.setVisible(R.id.iv_item_next, item.isMore());
        // The arrow is registered on every content row, even when it is hidden.
        helper.addOnClickListener(R.id.iv_item_next);

    }
}
