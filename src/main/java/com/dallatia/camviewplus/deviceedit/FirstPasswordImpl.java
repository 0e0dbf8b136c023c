/*
 * Implements IPassword for a device that has not had its first password set. The rule text and
 * length limits come from AccountRule, while saving goes through FirstPasswordSetting with only
 * the new password. loadUser and setUserName do no work here; DeviceModifyPswViewModel calls
 * loadUser only for devices past first login, and those use PasswordImpl.
 */
package com.dallatia.camviewplus.deviceedit;

import com.dallatia.camviewplus.remotesetting.nat.sub.system.user.AccountRule;
import com.dallatia.camviewplus.remotesetting.nat.sub.system.user.FirstPasswordSetting;
import com.dallatia.network.dallatia.api.ApiLoginInfo;
import com.dallatia.network.dallatia.base.BaseResponseBean;
import com.dallatia.network.dallatia.base.NoAttributeBean;

import io.reactivex.Observable;

public class FirstPasswordImpl implements IPassword {
    private final AccountRule mAccountRule;
    private FirstPasswordSetting mFirstPasswordSetting;

    public FirstPasswordImpl(ApiLoginInfo apiLoginInfo) {
        mAccountRule = new AccountRule(apiLoginInfo);
        mFirstPasswordSetting = new FirstPasswordSetting(apiLoginInfo);
    }

    @Override
    public Observable<String> getAccountRule() {
        return mAccountRule.getAccountRule();
    }

    @Override
    public Observable<BaseResponseBean<NoAttributeBean>> savePassword(String newPassword, String oldPassword) {
        // The old password is not passed on, since a first-time set has no previous password to
        // verify.
        return mFirstPasswordSetting.savePassword(newPassword);
    }

    /**
     * Length limits come from AccountRule, whereas PasswordImpl reads them from PasswordSetting.
     */
    @Override
    public int getPasswordMinLength() {
        return mAccountRule.getPasswordMinLen();
    }

    @Override
    public int getPasswordMaxLength() {
        return mAccountRule.getPasswordMaxLen();
    }

    @Override
    public Observable<Boolean> loadUser() {
        return null;
    }

    @Override
    public void setUserName(String username) {

    }
}
