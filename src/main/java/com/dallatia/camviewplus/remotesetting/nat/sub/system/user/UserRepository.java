/*
 * Gives the user settings screens one entry point over three helpers: one for user and password
 * data, one for the permission policy and one for account rules. Most methods forward to the
 * single helper that owns the data; the password length limits combine two of them. setRsDevice
 * hands the device's login info to all three helpers, and setCurrentUserKey hands the selected
 * user's key to the password and policy helpers only.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.system.user;

import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.network.dallatia.base.BaseResponseBean;
import com.dallatia.network.dallatia.base.NoAttributeBean;
import com.dallatia.network.dallatia.bean.remotesetting.system.user.UserInfoRangeBean;
import com.dallatia.network.dallatia.bean.remotesetting.system.user.UserInfoResponseBean;
import com.dallatia.network.dallatia.bean.remotesetting.system.user.UserPermissionInfo;

import io.reactivex.Observable;

public class UserRepository {
    private static final String TAG = "UserRepository";
    private final PasswordSetting mPasswordSetting = new PasswordSetting();
    private final UserPolicy mUserPolicy = new UserPolicy();
    private final AccountRule mAccountRule = new AccountRule();
    private RSDevice mRsDevice;

    /**
     * rsDevice must be non-null, as getApiLoginInfo is called on it.
     */
    public void setRsDevice(RSDevice rsDevice) {
        mRsDevice = rsDevice;
        mPasswordSetting.setApiLoginInfo(rsDevice.getApiLoginInfo());
        mUserPolicy.setApiLoginInfo(mRsDevice.getApiLoginInfo());
        mAccountRule.setApiLoginInfo(mRsDevice.getApiLoginInfo());
    }

    /**
     * The account-rule helper does not receive the key.
     */
    public void setCurrentUserKey(String currentUserKey) {
        mPasswordSetting.setCurrentUserKey(currentUserKey);
        mUserPolicy.setCurrentUserKey(currentUserKey);
    }

    public UserInfoResponseBean.UserInfo getUserInfo() {
        return mPasswordSetting.getUserInfo();
    }

    public String getCurrentUserName() {
        return mPasswordSetting.getCurrentUserName();
    }

    public String getCurrentUserKey() {
        return mPasswordSetting.getCurrentUserKey();
    }

    public Observable<Boolean> loadUser() {
        return mPasswordSetting.loadUser();
    }

    public Observable<BaseResponseBean<NoAttributeBean>> savePassword(boolean userEnable, String userName, String oldPassword, String newPassword) {
        return mPasswordSetting.savePassword(userEnable, userName, oldPassword, newPassword);
    }

    public UserInfoResponseBean getUserInfoResponseBean() {
        return mPasswordSetting.getUserInfoResponseBean();
    }

    /**
     * The account rule's value is used when nonzero; zero falls back to the password helper, e.g.
     * rule 0 and helper 6 give 6.
     */
    public int getPasswordMinLen() {
        if (mAccountRule.getPasswordMinLen() != 0) {
            return mAccountRule.getPasswordMinLen();
        }
        return mPasswordSetting.getPasswordMinLen();
    }

    /**
     * Same fallback as the minimum: a zero from the account rule defers to the password helper.
     */
    public int getPasswordMaxLen() {
        if (mAccountRule.getPasswordMaxLen() != 0) {
            return mAccountRule.getPasswordMaxLen();
        }
        return mPasswordSetting.getPasswordMaxLen();
    }

    /**
     * The range comes from the password helper, while the editable permission info comes from the
     * policy helper.
     */
    public UserInfoRangeBean.UserInfo.UserDetailItem.Items.Permission.PermissionItems getUserPermissionRange() {
        return mPasswordSetting.getUserPermissionRange();
    }

    public RSDevice getRsDevice() {
        return mRsDevice;
    }

    public UserPermissionInfo getPermissionInfo() {
        return mUserPolicy.getPermissionInfo();
    }

    public Observable<Boolean> loadPolicy() {
        return mUserPolicy.loadPolicy();
    }

    public Observable<Boolean> savePolicy() {
        return mUserPolicy.savePolicy();
    }

    public boolean isPolicyDataChanged() {
        return mUserPolicy.isPolicyDataChanged();
    }

    public Observable<String> getAccountRule() {
        return mAccountRule.getAccountRule();
    }
}
