/*
 * Row model for a checkbox row: its text and checked state are observable fields for data binding,
 * and a tap on the whole row is passed on by its position.
 */
package com.dallatia.camviewplus.customwidget.list;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.multiAdapter.BaseMultiItemViewModel;

/**
 * 显示CheckBox的用法
 */
public class CheckItemViewModel extends BaseMultiItemViewModel {
    public final ObservableField<String> content = new ObservableField<>();
    public final ObservableBoolean checkField = new ObservableBoolean();

    public CheckItemViewModel() {
    }

    @Override
    public void onItemClick() {
        if (null != mItemClickCallback) {
            mItemClickCallback.onItemClick(position);
        }
    }

    @Override
    public int getItemType() {
        // The layout id also serves as the view type, because the list registers each layout id as
        // both type and layout.
        return R.layout.rv_item_check;
    }
}
