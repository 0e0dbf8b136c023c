/*
 * Implements IPassword for a device whose password has already been set. PasswordSetting loads the
 * user, holds the current user name, supplies the length limits and saves using both the new and
 * the old password. AccountRule is used only to fetch the rule text shown to the user.
 */
package com.dallatia.camviewplus.deviceedit;

import com.dallatia.camviewplus.remotesetting.nat.sub.system.user.AccountRule;
import com.dallatia.camviewplus.remotesetting.nat.sub.system.user.PasswordSetting;
import com.dallatia.network.dallatia.api.ApiLoginInfo;
import com.dallatia.network.dallatia.base.BaseResponseBean;
import com.dallatia.network.dallatia.base.NoAttributeBean;

import io.reactivex.Observable;

public class PasswordImpl implements IPassword {
    private AccountRule mAccountRule;
    private PasswordSetting mPasswordSetting = new PasswordSetting();

    public PasswordImpl(ApiLoginInfo apiLoginInfo) {
        // The login info is applied right after construction, before any request is made.
        mPasswordSetting.setApiLoginInfo(apiLoginInfo);
        mAccountRule = new AccountRule(apiLoginInfo);
    }

    @Override
    public Observable<Boolean> loadUser() {
        return mPasswordSetting.loadUser();
    }

    @Override
    public void setUserName(String username) {
        // DeviceModifyPswViewModel calls this after loadUser emits, naming the current user on the
        // PasswordSetting before a save.
        mPasswordSetting.setCurrentUserName(username);
    }

    @Override
    public Observable<String> getAccountRule() {
        return mAccountRule.getAccountRule();
    }

    @Override
    public Observable<BaseResponseBean<NoAttributeBean>> savePassword(String newPassword,String oldPassword) {
        // Both passwords are passed on, so the device can verify the old one.
        return mPasswordSetting.savePassword(newPassword, oldPassword);
    }

    @Override
    public int getPasswordMinLength() {
        return mPasswordSetting.getPasswordMinLen();
    }

    @Override
    public int getPasswordMaxLength() {
        return mPasswordSetting.getPasswordMaxLen();
    }
}
