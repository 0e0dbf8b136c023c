/*
 * Password edit row that also carries a tip text and reports the remote_setting_user_password_tip
 * item type.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.system.user;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingEditItem;

public class UserPasswordTipItem extends RemoteSettingEditItem {
    /**
     * Null until setTipsText is called. It is a plain field, not LiveData, so changing it does not
     * notify observers by itself.
     */
    private String mTipsText;

    public UserPasswordTipItem(int tag, String name) {
        super(tag, name);
    }

    public String getTipsText() {
        return mTipsText;
    }

    public void setTipsText(String tipsText) {
        this.mTipsText = tipsText;
    }

    @Override
    public int getItemType() {
        return R.id.remote_setting_user_password_tip;
    }
}
