/*
 * Child row of the two-level checkbox list, holding a record type, its display name and a selected
 * flag that its parent row also sets when the parent is ticked.
 */
package com.dallatia.camviewplus.playback.level;

import android.view.View;
import android.widget.CheckBox;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class Intelligence1ItemViewModel implements MultiItemEntity {
    private Intelligence0ItemViewModel intelligence0ItemViewModel;
    public final ObservableBoolean observeSelected = new ObservableBoolean(false);
    public final ObservableField<String> observeRecordType = new ObservableField<>();
    private int recordType;

    @Override
    public int getItemType() {
        return 2;
    }

    public Intelligence1ItemViewModel(int recordType, String recordTypeName) {
        this.recordType = recordType;
        this.observeRecordType.set(recordTypeName);
    }

    public int getRecordType() {
        return this.recordType;
    }

    /**
     * Stores the box's checked state and then asks the parent to recount its children.
     * setIntelligence0ItemViewModel must have been called first, or the parent call throws a
     * NullPointerException.
     */
    public void onCheckBoxClick(View view) {
        if (view instanceof CheckBox) {
            this.observeSelected.set(((CheckBox) view).isChecked());
            this.intelligence0ItemViewModel.updateParentSelectedType();
        }
    }

    public void setIntelligence0ItemViewModel(Intelligence0ItemViewModel intelligence0ItemViewModel) {
        this.intelligence0ItemViewModel = intelligence0ItemViewModel;
    }
}
