/*
 * Shows each entry as one layout_setting_item_text_label row with the item's icon, its label text
 * and a next arrow that is always visible.
 */
package com.dallatia.camviewplus.remotesetting.nat.menu.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.remotesetting.nat.menu.model.SettingTextLabelItem;

import java.util.List;

public class SettingMainContentsAdapter extends BaseQuickAdapter<MultiItemEntity, BaseViewHolder> {
    public SettingMainContentsAdapter(List<MultiItemEntity> settingDataList) {
        super(R.layout.layout_setting_item_text_label, settingDataList);

    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        // Every entry must be a SettingTextLabelItem, because any other MultiItemEntity makes this
        // cast throw ClassCastException during binding.
        SettingTextLabelItem settingTextLabelItem = (SettingTextLabelItem) item;
        helper.setImageResource(R.id.iv_item_image,settingTextLabelItem.getIcon());
        helper.setText(R.id.tv_setting_item_label, settingTextLabelItem.getLabelText());
        helper.setVisible(R.id.iv_item_next,true);
    }
}
