/*
 * Row model for a switch row: its text and switch state are observable fields for binding, and it
 * renders with the save switch row layout.
 */
package com.dallatia.camviewplus.customwidget.list;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.multiAdapter.BaseMultiItemViewModel;

/**
 * 显示SwitchCompat的用法
 */
public class SaveSwitchItemViewModel extends BaseMultiItemViewModel {

    public final ObservableField<String> contentField = new ObservableField<>();
    public final ObservableBoolean switchField = new ObservableBoolean();

    public SaveSwitchItemViewModel() {
    }

    /**
     * Taps on the row itself are ignored.
     */
    @Override
    public void onItemClick() {

    }

    /**
     * Only the switch reports, by its position, through the shared callback's onSwitchCompatClick,
     * and only when a callback has been set.
     */
    public void onSwitchCompatClick() {
        if (null != mItemClickCallback) {
            mItemClickCallback.onSwitchCompatClick(position);
        }
    }

    @Override
    public int getItemType() {
        return R.layout.rv_item_saveswitch;
    }
}
