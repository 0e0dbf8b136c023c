/*
 * Row model for the password strength display. Besides the base item's tag and name, it holds an
 * observable count starting at 0 and reports the remote_setting_user_password_strength item type.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.system.user;

import androidx.lifecycle.MutableLiveData;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.BaseMultiItem;

public class UserPasswordStrengthItem extends BaseMultiItem<String> {

    /**
     * Final and set in the constructor, so the LiveData itself is never replaced; only its value
     * changes, starting from 0.
     */
    private final MutableLiveData<Integer> mSelectCount;

    public UserPasswordStrengthItem(int tag, String name) {
        super(tag, name);
        mSelectCount = new MutableLiveData<>(0);
    }

    public MutableLiveData<Integer> getSelectCount() {
        return mSelectCount;
    }

    @Override
    public int getItemType() {
        return R.id.remote_setting_user_password_strength;
    }
}
