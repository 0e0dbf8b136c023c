/*
 * Row model for a plain selection row that shows one observable text field and reports a tap, by
 * its position, to the shared item callback if one is set. Its layout id doubles as its view type.
 */
package com.dallatia.camviewplus.customwidget.list;

import androidx.databinding.ObservableField;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.multiAdapter.BaseMultiItemViewModel;

/**
 * 显示
 */
public class SelectionItemViewModel extends BaseMultiItemViewModel {
    public final ObservableField<String> content = new ObservableField<>();
    public SelectionItemViewModel() {
    }

    @Override
    public void onItemClick() {
        if (null != mItemClickCallback) {
            mItemClickCallback.onItemClick(position);
        }
    }

    @Override
    public int getItemType() {
        return R.layout.rv_item_selection;
    }
}
