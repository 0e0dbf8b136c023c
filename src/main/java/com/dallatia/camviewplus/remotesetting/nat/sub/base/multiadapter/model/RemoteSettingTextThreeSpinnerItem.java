/*
 * Holds a row with three independent spinners and a content text. Each spinner has the same trio:
 * an option list that starts empty, a MutableLiveData for the checked text and a SingleLiveEvent
 * for the checked position. The trios share nothing. No code here keeps a checked value in step
 * with its list or its position, so callers must set these together.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.SingleLiveEvent;

import java.util.ArrayList;
import java.util.List;

public class RemoteSettingTextThreeSpinnerItem extends BaseMultiItem<String> {
    private List<String> mFirstItems = new ArrayList<>();
    private MutableLiveData<String> mCheckedFirstItem = new MutableLiveData<>();
    private MutableLiveData<Integer> mCheckedFirstPosition = new SingleLiveEvent<>();

    private List<String> mSecondItems = new ArrayList<>();
    private MutableLiveData<String> mCheckedSecondItem = new MutableLiveData<>();
    private MutableLiveData<Integer> mCheckedSecondPosition = new SingleLiveEvent<>();

    private List<String> mThirdItems = new ArrayList<>();
    private MutableLiveData<String> mCheckedThirdItem = new MutableLiveData<>();
    private MutableLiveData<Integer> mCheckedThirdPosition = new SingleLiveEvent<>();

    public ObservableField<String> mContentText;

    /**
     * Only the label goes to BaseMultiItem; the content holder is stored in this class's own
     * public mContentText field.
     */
    public RemoteSettingTextThreeSpinnerItem(int id, String labelText, ObservableField<String> contentText) {
        super(id, labelText);
        this.mContentText = contentText;
    }

    public List<String> getFirstItems() {
        return mFirstItems;
    }

    /**
     * The list setters keep the caller's list itself rather than a copy, so later edits to that
     * list show through the getters.
     */
    public void setFirstItems(List<String> mFirstItems) {
        this.mFirstItems = mFirstItems;
    }

    public MutableLiveData<String> getCheckedFirstItem() {
        return mCheckedFirstItem;
    }

    public MutableLiveData<Integer> getCheckedFirstPosition() {
        return mCheckedFirstPosition;
    }

    public List<String> getSecondItems() {
        return mSecondItems;
    }

    public void setSecondItems(List<String> mSecondItems) {
        this.mSecondItems = mSecondItems;
    }

    public MutableLiveData<String> getCheckedSecondItem() {
        return mCheckedSecondItem;
    }

    public MutableLiveData<Integer> getCheckedSecondPosition() {
        return mCheckedSecondPosition;
    }

    public List<String> getThirdItems() {
        return mThirdItems;
    }

    public void setThirdItems(List<String> mThirdItems) {
        this.mThirdItems = mThirdItems;
    }

    public MutableLiveData<String> getCheckedThirdItem() {
        return mCheckedThirdItem;
    }

    public MutableLiveData<Integer> getCheckedThirdPosition() {
        return mCheckedThirdPosition;
    }

    public ObservableField<String> getContentText() {
        return mContentText;
    }

    /**
     * Swaps in a new holder rather than setting its value, so anything still holding the old
     * ObservableField will not see later changes; the public field can be replaced the same way
     * directly.
     */
    public void setContentText(ObservableField<String> mContentText) {
        this.mContentText = mContentText;
    }

    @Override
    public int getItemType() {
        return R.id.remote_setting_text_three_spinner_item;
    }
}
