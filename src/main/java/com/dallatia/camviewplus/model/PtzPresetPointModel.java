/*
 * Holds one PTZ preset point for a list, pairing plain fields with observable flags that a bound
 * view reads. setChecked and setIndexStr each write the plain field and its observable copy
 * together, keeping the two matched.
 */
package com.dallatia.camviewplus.model;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

public class PtzPresetPointModel {
    /**
     * Starts at 1; indexStr stays null while indexName starts empty, until setIndexStr sets both.
     */
    private int index = 1;
    private String indexStr;
    public ObservableField<String> indexName = new ObservableField<>("");
    private boolean isChecked = false;
    public ObservableBoolean isSelect = new ObservableBoolean(false);
    public ObservableBoolean isClickAble = new ObservableBoolean(true);
    public ObservableBoolean isNewApi = new ObservableBoolean(false);
    public ObservableBoolean isItemTextSelect = new ObservableBoolean(false);
    public ObservableBoolean isNewBallHeadCamera = new ObservableBoolean(false);

    public PtzPresetPointModel() {
    }

    /**
     * Writes only isChecked, so isSelect stays false until setChecked is called, even for a point
     * built as checked.
     */
    public PtzPresetPointModel(int index, boolean checked) {
        this.index = index;
        this.isChecked = checked;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
        isSelect.set(checked);
    }

    public String getIndexStr() {
        return indexStr;
    }

    public void setIndexStr(String indexStr) {
        this.indexStr = indexStr;
        indexName.set(indexStr);
    }

    /**
     * The remaining setters change only observable flags, which have no plain-field counterpart.
     */
    public void setClickAble(boolean b) {
        isClickAble.set(b);
    }


    public void setNewApi(boolean newStatus) {
        isNewApi.set(newStatus);
    }

    public void setItemTextSelect(boolean itemTextSelect) {
        isItemTextSelect.set(itemTextSelect);
    }

    public void setNewBallHeadCamera(boolean newBallHeadCamera) {
        isNewBallHeadCamera.set(newBallHeadCamera);
    }
}
