/*
 * Turns taps on one PTZ preset row into flag changes on its PtzPresetPointModel and into
 * PresetCallback requests. The row's flags are updated before the callback runs, and which flags
 * change depends on whether the item uses the new API.
 */
package com.dallatia.camviewplus.customwidget.ptz;

import android.content.Context;
import android.view.View;

import com.dallatia.camviewplus.adapter.PtzPresetRecyclerAdapter;
import com.dallatia.camviewplus.model.PtzPresetPointModel;

public class PresetItemViewModel {
    private Context context;
    private PtzPresetRecyclerAdapter adapter;
    private PresetCallback mPresetCallback;

    public PresetItemViewModel(Context context, PtzPresetRecyclerAdapter adapter, PresetCallback Callback) {
        this.context = context;
        this.adapter = adapter;
        mPresetCallback = Callback;
    }
    /**
     * Only old-API items react here: the checked flag and the text highlight flip together.
     * New-API items ignore plain taps.
     */
    public void onClick(View view, PtzPresetPointModel item) {
        if (!item.isNewApi.get()) {
            if (item.isChecked()) {
                item.setChecked(false);
            } else {
                item.setChecked(true);
            }
            if (item.isItemTextSelect.get()) {
                item.setItemTextSelect(false);
            } else {
                item.setItemTextSelect(true);
            }
        }
    }

    /**
     * Always returns true, consuming the long press; renaming is offered only for new ball-head
     * camera items.
     */
    public boolean onPresetModelLongClick(View view, PtzPresetPointModel item) {
        if (item.isNewBallHeadCamera.get()) {
            mPresetCallback.changePresetPointName(item);
        }
        return true;
    }

    public void onPointCall(View view, PtzPresetPointModel item) {
        mPresetCallback.callPoint(item);
    }

    public void onPointSet(View view, PtzPresetPointModel item) {
        item.isSelect.set(true);
        item.isClickAble.set(true);
        item.isItemTextSelect.set(true);
        mPresetCallback.setPoint(item);
    }

    /**
     * New-API items lose clickability, while old-API items are unchecked instead; both lose the
     * text highlight before the callback runs.
     */
    public void onPointClear(View view, PtzPresetPointModel item) {
        if (item.isNewApi.get()) {
            item.setClickAble(false);
        } else {
            item.setChecked(false);
        }
        item.setItemTextSelect(false);
        mPresetCallback.clearPoint(item);
    }

}
