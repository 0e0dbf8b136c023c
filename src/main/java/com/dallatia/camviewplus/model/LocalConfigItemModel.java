/*
 * Models one row of a local settings list, exposing title, title value and the selection, child
 * and parent flags as observable fields for data binding. Rows can form two levels: a parent
 * collects its children through addChildItemModel, and each child records its parent's index. A
 * row built with the four-argument constructor keeps parentIndex at -1 and isChild false.
 */
package com.dallatia.camviewplus.model;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import java.util.ArrayList;
import java.util.List;

public class LocalConfigItemModel {

    private int index;
    private int parentIndex = -1;
    public ObservableField<String> title = new ObservableField<>();
    public ObservableField<String> titleValue = new ObservableField<String>("");
    public ObservableBoolean isChild = new ObservableBoolean(false);
    public ObservableBoolean isSelect = new ObservableBoolean(false);
    public ObservableBoolean isParent = new ObservableBoolean(false);
    private List<LocalConfigItemModel> mChildItemModels = new ArrayList<>();
    /**
     * Untyped payload chosen by the caller; readers must cast it back to whatever type was stored.
     */
    private Object value;

    public LocalConfigItemModel(int index, Object value, String title, boolean selectItem) {
        this.title.set(title);
        this.index = index;
        this.isSelect.set(selectItem);
        this.value = value;
    }

    public LocalConfigItemModel(int index, Object value, String title, boolean selectItem, boolean isChild, int parentIndex) {
        this.title.set(title);
        this.isChild.set(isChild);
        this.index = index;
        this.isSelect.set(selectItem);
        this.value = value;
        this.parentIndex = parentIndex;
    }

    public ObservableField<String> getTitle() {
        return title;
    }

    public int getIndex() {
        return index;
    }

    public String getTitleValue() {
        return titleValue.get();
    }

    public boolean getIsChild() {
        return isChild.get();
    }

    public boolean getIsSelect() {
        return isSelect.get();
    }

    public Object getValue() {
        return value;
    }

    public int getParentIndex() {
        return parentIndex;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    /**
     * Replaces the whole observable object instead of setting its value, unlike setTitleValue;
     * anything still holding the previous instance keeps seeing the old one.
     */
    public void setTitle(ObservableField<String> title) {
        this.title = title;
    }

    public void setTitleValue(String value) {
        this.titleValue.set(value);
    }

    public void setIsChild(ObservableBoolean isChild) {
        this.isChild = isChild;
    }

    public void setIsSelect(Boolean isSelect) {
        this.isSelect.set(isSelect);
    }

    public void addChildItemModel(LocalConfigItemModel model) {
        mChildItemModels.add(model);
    }

    /**
     * Returns the internal list itself, so changes the caller makes to it change this row's
     * children.
     */
    public List<LocalConfigItemModel> getmChildItemModel() {
        return mChildItemModels;
    }

    public void setIsParent(boolean isParent) {
        this.isParent.set(isParent);
    }

    public void setValue(Object value) {
        this.value = value;
    }
}
