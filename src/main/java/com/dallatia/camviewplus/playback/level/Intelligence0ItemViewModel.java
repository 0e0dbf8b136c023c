/*
 * Parent row of a two-level checkbox list that holds a record type, its display name and a
 * selected flag, and keeps its own flag and its children's flags in step. Ticking the parent sets
 * every child to the same state. A child click calls back into updateParentSelectedType, which
 * marks the parent selected only when all of its children are selected.
 */
package com.dallatia.camviewplus.playback.level;

import android.view.View;
import android.widget.CheckBox;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.Iterator;
import java.util.List;

public class Intelligence0ItemViewModel extends AbstractExpandableItem<Intelligence1ItemViewModel> implements MultiItemEntity {
    public final ObservableBoolean observeSelected = new ObservableBoolean(false);
    public final ObservableField<String> observeRecordType = new ObservableField<>();
    private int recordType;

    @Override
    public int getItemType() {
        // Type 1 marks parent rows and type 2 marks child rows, so the multi-type adapter can
        // choose a layout for each.
        return 1;
    }

    @Override
    public int getLevel() {
        return 0;
    }

    public Intelligence0ItemViewModel(int recordType, String recordTypeName) {
        this.recordType = recordType;
        this.observeRecordType.set(recordTypeName);
    }

    public int getRecordType() {
        return this.recordType;
    }

    /**
     * Views other than a CheckBox are ignored, and the box's new checked state is copied to this
     * row and then to each child.
     */
    public void onCheckBoxClick(View view) {
        if (view instanceof CheckBox) {
            boolean isChecked = ((CheckBox) view).isChecked();
            this.observeSelected.set(isChecked);
            Iterator<Intelligence1ItemViewModel> it = getSubItems().iterator();
            while (it.hasNext()) {
                it.next().observeSelected.set(isChecked);
            }
        }
    }

    /**
     * Sets the same state without a view; with no children, only the parent flag changes.
     */
    public void updateSelected(boolean z) {
        List<Intelligence1ItemViewModel> subItems = getSubItems();
        this.observeSelected.set(z);
        if (subItems == null) {
            return;
        }
        for (Intelligence1ItemViewModel intelligence1ItemViewModel : subItems) {
            intelligence1ItemViewModel.observeSelected.set(z);
        }
    }

    public void updateParentSelectedType() {
        List<Intelligence1ItemViewModel> subItems = getSubItems();
        if (subItems == null) {
            this.observeSelected.set(false);
            return;
        }
        // Counts the selected children. For example, 2 of 3 selected gives 2 ≠ 3, so the parent is
        // cleared. An empty child list gives 0 == 0 and marks the parent selected, while a null
        // list clears it.
        int i = 0;
        for (Intelligence1ItemViewModel intelligence1ItemViewModel : subItems) {
            if (intelligence1ItemViewModel.observeSelected.get()) {
                i++;
            }
        }
        boolean z = true;
        ObservableBoolean observableBoolean = this.observeSelected;
        if (i != subItems.size()) {
            z = false;
        }
        observableBoolean.set(z);
    }
}
