/*
 * Extends the edit-tips row, and with it the validation, with two separate text values, each held
 * in its own LiveData. It reports its own item type, so the adapter's edit-tips case, with its
 * digit filter and IME option, does not run for it.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model;

import androidx.lifecycle.MutableLiveData;

import com.dallatia.camviewplus.R;

public class RemoteSettingEditDoubleItem extends RemoteSettingEditTipsItem {

    /**
     * Each value starts null until something sets it, since neither field is given an initial
     * value.
     */
    private MutableLiveData<String> mEditValueFirst = new MutableLiveData<>();
    private MutableLiveData<String> mEditValueSecond = new MutableLiveData<>();

    public RemoteSettingEditDoubleItem(int id, String labelText) {
        super(id, labelText);
    }

    public MutableLiveData<String> getEditValueFirst() {
        return mEditValueFirst;
    }

    public MutableLiveData<String> getEditValueSecond() {
        return mEditValueSecond;
    }

    @Override
    public int getItemType() {
        return R.id.remote_setting_edit_double_item;
    }

}
