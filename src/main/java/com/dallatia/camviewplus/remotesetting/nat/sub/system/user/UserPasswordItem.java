/*
 * Password input row: an edit item that differs from its base only by reporting
 * remote_setting_user_password as its item type.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.system.user;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingEditItem;

public class UserPasswordItem extends RemoteSettingEditItem {
    public UserPasswordItem(int tag, String name) {
        super(tag, name);
    }

    @Override
    public int getItemType() {
        return R.id.remote_setting_user_password;
    }
}
