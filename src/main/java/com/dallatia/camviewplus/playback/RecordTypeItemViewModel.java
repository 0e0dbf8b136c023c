/*
 * Holds the state of one record-type row for data binding. isSelected and recordTypeString are
 * observable, so a bound view updates when they change. A click reports the row's record type to
 * the listener set through setDeviceItemInterface.
 */
package com.dallatia.camviewplus.playback;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

public class RecordTypeItemViewModel extends BaseObservable {

    private static final String TAG = RecordTypeItemViewModel.class.getSimpleName();


    public final ObservableBoolean isSelected = new ObservableBoolean(false);
    public final ObservableField<String> recordTypeString = new ObservableField<>();
    /**
     * This is a plain int and not observable, so changing it does not update the view. It is 0
     * until setRecordType is called.
     */
    private int recordType;
    private RecordTypeItemInterface mRecordTypeItemInterface;

    public void setDeviceItemInterface(RecordTypeItemInterface recordTypeItemInterface) {
        this.mRecordTypeItemInterface = recordTypeItemInterface;
    }

    public int getRecordType() {
        return recordType;
    }

    public void setRecordType(int recordType) {
        this.recordType = recordType;
    }

    /**
     * This does nothing when no listener has been set, so a click before wiring is dropped.
     */
    public void onItemClicked() {
        if(mRecordTypeItemInterface != null){
            mRecordTypeItemInterface.recordTypeItemClick(recordType);
        }
    }
}
