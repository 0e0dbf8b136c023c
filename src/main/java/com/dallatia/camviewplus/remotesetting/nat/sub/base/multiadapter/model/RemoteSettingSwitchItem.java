package com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.StringUtils;
import com.dallatia.camviewplus.R;

public class RemoteSettingSwitchItem extends BaseMultiItem<Boolean> {
    /**
     * Starts false.
     */
    private MutableLiveData<Boolean> isNeedIncreased = new MutableLiveData<>(false);

    public RemoteSettingSwitchItem(int itemType, String parent) {
        super(itemType, parent);
    }

    /**
     * The int constructors take a string resource id and resolve it at once into the parent label
     * text.
     */
    public RemoteSettingSwitchItem(int itemType, int parent) {
        super(itemType, StringUtils.getString(parent));
    }

    /**
     * The caller's LiveData goes to the base class; no new one is created here.
     */
    public RemoteSettingSwitchItem(int itemType, int parent, MutableLiveData<Boolean> isChecked) {
        super(itemType, StringUtils.getString(parent), isChecked);
    }

    public RemoteSettingSwitchItem(int itemType, String parent, MutableLiveData<Boolean> isChecked) {
        super(itemType, parent, isChecked);
    }

    public RemoteSettingSwitchItem(int itemType) {
        super(itemType);
    }

    public MutableLiveData<Boolean> getIsNeedIncreased() {
        return isNeedIncreased;
    }

    @Override
    public int getItemType() {
        return R.id.remote_setting_switch_item;
    }
}
