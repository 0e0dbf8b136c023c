/*
 * One selectable row of the device list: the shown name and address, plus a selection flag that
 * starts false and is flipped by the activity on each tap.
 */
package com.dallatia.camviewplus.about;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

public class FeedbackDeviceItemData extends BaseObservable {

    public final ObservableField<String> address = new ObservableField<>();
    public final ObservableField<String> deviceName = new ObservableField<>();
    public final ObservableBoolean selected = new ObservableBoolean(false);
}
