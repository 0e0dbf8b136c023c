/*
 * Child row of the expandable settings list, holding a label, a bound selected flag, a link to its
 * group row and an integer value. A checkbox click turns the group into a single choice: it
 * selects this row, clears its siblings and copies its label into the group's detail name.
 */
package com.dallatia.camviewplus.remotesetting.leveldata;

import android.view.View;
import android.widget.CheckBox;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class Level1ItemViewModel implements MultiItemEntity {

    private static final String TAG = "Level1ItemViewModel";

    public ObservableField<String> obserLevelName = new ObservableField<>("");
    public ObservableBoolean obserSelected = new ObservableBoolean(false);

    /**
     * Must be set before onCheckBoxClick runs, since the click walks this group's sub items.
     */
    private Level0ItemViewModel level0ItemViewModel = null;

    public Level0ItemViewModel getLevel0ItemViewModel() {
        return level0ItemViewModel;
    }

    public void setLevel0ItemViewModel(Level0ItemViewModel level0ItemViewModel) {
        this.level0ItemViewModel = level0ItemViewModel;
    }

    /**
     * Stays -1 until setTypeValue is called.
     */
    private int typeValue = -1;

    public int getTypeValue() {
        return typeValue;
    }

    public void setTypeValue(int typeValue) {
        this.typeValue = typeValue;
    }

    public void onCheckBoxClick(View view) {
        if(view instanceof CheckBox) {
            for (Level1ItemViewModel level1ViewModel : this.getLevel0ItemViewModel().getSubItems()) {
                // equals is not overridden in this class, so this identity check picks out the
                // clicked row among its siblings.
                if (level1ViewModel.equals(this)) {
                    level1ViewModel.obserSelected.set(true);
                    level0ItemViewModel.obserLevelDetailName.set(level1ViewModel.obserLevelName.get());
                } else {
                    level1ViewModel.obserSelected.set(false);
                }
            }
        }
    }

    public void setRsChannel(){
        //供子类重写
    }

    @Override
    public int getItemType() {
        return 1;
    }
}
