/*
 * Models a time-entry row that keeps the hour and the minute as separate string LiveData values
 * alongside the inherited label value. A flag can hide the label text.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.dallatia.camviewplus.R;

public class RemoteSettingEditTimeItem extends BaseMultiItem<String> {
    /**
     * The hour and minute fields are final and start empty, so bindings always share the same
     * holders and read null until a value is set.
     */
    private final MutableLiveData<String> mEditHourValue = new MutableLiveData<>();
    private final MutableLiveData<String> mEditMinuteValue = new MutableLiveData<>();

    /**
     * Starts as false, so the label is shown unless a caller sets this to true. The getter returns
     * the field itself so that callers can change it.
     */
    private ObservableField<Boolean> isHideLabelText = new ObservableField<>(false);

    public RemoteSettingEditTimeItem(int id) {
        super(id);
    }

    public RemoteSettingEditTimeItem(int id, String labelText) {
        super(id, labelText);
    }

    public RemoteSettingEditTimeItem(int id, int labelId, String labelText) {
        super(id, labelId, labelText);
    }

    public RemoteSettingEditTimeItem(int id, String labelText, MutableLiveData<String> labelValue) {
        super(id, labelText, labelValue);
    }

    public MutableLiveData<String> getEditHourValue() {
        return mEditHourValue;
    }

    public MutableLiveData<String> getEditMinuteValue() {
        return mEditMinuteValue;
    }

    public ObservableField<Boolean> isHideLabelText() {
        return isHideLabelText;
    }

    @Override
    public int getItemType() {
        return R.id.remote_setting_edit_time_item;
    }
}
