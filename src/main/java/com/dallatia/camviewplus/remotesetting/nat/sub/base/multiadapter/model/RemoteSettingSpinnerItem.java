/*
 * Holds a spinner row's option list, a plain int field mVisible and the checked option. The
 * checked option is kept both as text and as a position, in two separate holders. Nothing here
 * ties the two together or to the list, so whoever sets one must set the other.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model;

import androidx.lifecycle.MutableLiveData;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.unpeeklivedata.UnPeekLiveData;

import java.util.ArrayList;
import java.util.List;

public class RemoteSettingSpinnerItem extends BaseMultiItem<String> {
    private List<String> mItems = new ArrayList<>();
    private int mVisible = 0;
    private final MutableLiveData<String> mCheckedItem = new MutableLiveData<>();
    private final UnPeekLiveData<Integer> mCheckedPosition = new UnPeekLiveData<>();

    public RemoteSettingSpinnerItem(int id) {
        super(id);
    }

    public RemoteSettingSpinnerItem(int id, String labelText) {
        super(id, labelText);
    }

    public List<String> getItems() {
        return mItems;
    }

    /**
     * Keeps the given list itself, not a copy, so later changes to that list show through
     * getItems.
     */
    public void setItems(List<String> mItems) {
        this.mItems = mItems;
    }

    public MutableLiveData<String> getCheckedItem() {
        return mCheckedItem;
    }

    public UnPeekLiveData<Integer> getCheckedPosition() {
        return mCheckedPosition;
    }

    public int getVisible() {
        return mVisible;
    }

    /**
     * mVisible is a plain field, so changing it notifies no observer; it starts at 0.
     */
    public void setVisible(int mVisible) {
        this.mVisible = mVisible;
    }

    @Override
    public int getItemType() {
        return R.id.remote_setting_spinner_item;
    }
}
