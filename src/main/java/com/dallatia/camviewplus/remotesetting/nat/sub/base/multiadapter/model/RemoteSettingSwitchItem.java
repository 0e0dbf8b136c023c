/*
 * A switch row whose data type is Boolean, with an extra isNeedIncreased flag that starts false.
 * Its constructors differ in how the label arrives, as text or as a string resource id, and in
 * whether the caller supplies the checked-state holder.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.StringUtils;
import com.dallatia.camviewplus.R;

public class RemoteSettingSwitchItem extends BaseMultiItem<Boolean> {
    private MutableLiveData<Boolean> isNeedIncreased = new MutableLiveData<>(false);

    public RemoteSettingSwitchItem(int id, String labelText) {
        super(id, labelText);
    }

    /**
     * The int constructors take a string resource id and resolve it at once into the label
     * text.
     */
    public RemoteSettingSwitchItem(int id, int labelId) {
        super(id, StringUtils.getString(labelId));
    }

    /**
     * These variants pass the caller's own LiveData instance on to BaseMultiItem as the third
     * argument.
     */
    public RemoteSettingSwitchItem(int id, int labelId, MutableLiveData<Boolean> isChecked) {
        super(id, StringUtils.getString(labelId), isChecked);
    }

    public RemoteSettingSwitchItem(int id, String labelText, MutableLiveData<Boolean> isChecked) {
        super(id, labelText, isChecked);
    }

    public RemoteSettingSwitchItem(int id) {
        super(id);
    }

    public MutableLiveData<Boolean> getIsNeedIncreased() {
        return isNeedIncreased;
    }

    @Override
    public int getItemType() {
        return R.id.remote_setting_switch_item;
    }
}
