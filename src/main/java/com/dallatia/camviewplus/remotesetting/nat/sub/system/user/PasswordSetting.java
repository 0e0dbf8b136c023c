/*
 * A caller first sets the login info, then runs loadUser, which keeps the account map and its
 * range in fields. The current account is picked by key, or by name once the accounts are loaded.
 * The getters and both save methods all look up that one current key, so it must be chosen before
 * they are used. Saving builds one chain: each non-empty password is encrypted after asking the
 * device for a transfer key, then a request whose map holds only the current key is sent, and an
 * error anywhere in the chain ends as a response whose result is "failed".
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.system.user;

import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;
import com.dallatia.camviewplus.utils.encrypt.PasswordEncrypt;
import com.dallatia.network.dallatia.api.ApiLoginInfo;
import com.dallatia.network.dallatia.base.BaseEncPassword;
import com.dallatia.network.dallatia.base.BaseRequestBean;
import com.dallatia.network.dallatia.base.BaseResponseBean;
import com.dallatia.network.dallatia.base.NoAttributeBean;
import com.dallatia.network.dallatia.bean.TransKeyResponseBean;
import com.dallatia.network.dallatia.bean.remotesetting.system.user.UserInfoRangeBean;
import com.dallatia.network.dallatia.bean.remotesetting.system.user.UserInfoResponseBean;
import com.dallatia.network.dallatia.bean.remotesetting.system.user.UserInfoSetRequest;
import com.dallatia.network.dallatia.function.TransKeyFunction;
import com.dallatia.network.dallatia.function.UserFunction;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

/**
 * Loads the device's user accounts with their range, and saves the current account's name, enable
 * flag and password. Passwords are sent encrypted with the device's "base_x_public" key.
 */
public class PasswordSetting {
    /**
     * Passed to every transfer key request; encrypt asks for a key on each call, so saving a new
     * and an old password makes two key requests.
     */
    private static final String KEY_TYPE = "base_x_public";

    /**
     * Used by every device request here, so it must be set before loadUser is called or a save
     * runs.
     */
    private ApiLoginInfo mApiLoginInfo;
    /**
     * Accounts by key from the last successful loadUser; a later failed load leaves the earlier
     * map in place.
     */
    private UserInfoResponseBean mUserInfoResponseBean;
    /**
     * Range from the last loadUser, set to null when that range answer was not a success.
     */
    private UserInfoRangeBean mUserInfoRangeBean;
    /**
     * A key of the account map, not a user name; FirstPasswordSetting sets it to the first entry
     * of UserFunction.sUserKeyArray.
     */
    private String mCurrentUserKey;

    public void setApiLoginInfo(ApiLoginInfo apiLoginInfo) {
        mApiLoginInfo = apiLoginInfo;
    }

    public void setCurrentUserKey(String currentUserKey) {
        mCurrentUserKey = currentUserKey;
    }

    public String getCurrentUserKey() {
        return mCurrentUserKey;
    }

    /**
     * Makes the account with this name the current one. Needs loadUser to have emitted; a name no
     * account has leaves the current key as it was.
     */
    public void setCurrentUserName(String userName) {
        // Without loaded accounts there is nothing to match against, so the current key stays
        // unchanged.
        if (mUserInfoResponseBean == null || mUserInfoResponseBean.getUserInfo() == null) {
            return;
        }
        // The first account whose name matches wins; TextUtils.equals also treats two null names
        // as equal.
        for (Map.Entry<String, UserInfoResponseBean.UserInfo> entry : mUserInfoResponseBean.getUserInfo().entrySet()) {
            if (entry.getValue() != null && TextUtils.equals(userName, entry.getValue().getUsername())) {
                mCurrentUserKey = entry.getKey();
                return;
            }
        }
    }

    /**
     * Emits true when the accounts were read. The range is asked for at the same time; if it fails
     * the range getters return 0 or null.
     */
    public Observable<Boolean> loadUser() {
        // zip waits for both requests and pairs their answers, so the accounts and range are
        // handled together in one step.
        return Observable.zip(UserFunction.getUserInfo(Utils.getApp(), mApiLoginInfo),
                UserFunction.getUserInfoRange(Utils.getApp(), mApiLoginInfo),
                (userInfo, range) -> {
                    // The range is stored before the accounts are checked, so it is updated even
                    // when the accounts answer fails.
                    mUserInfoRangeBean = "success".equals(range.getResult()) ? range.getData() : null;
                    // The map is kept only when the answer succeeded and actually carries
                    // accounts; otherwise false is emitted.
                    if ("success".equals(userInfo.getResult()) && userInfo.getData() != null
                            && userInfo.getData().getUserInfo() != null) {
                        mUserInfoResponseBean = userInfo.getData();
                        return true;
                    }
                    return false;
                });
    }

    public UserInfoResponseBean getUserInfoResponseBean() {
        return mUserInfoResponseBean;
    }

    /**
     * The current account, or null before loadUser or when the device has no such account.
     */
    public UserInfoResponseBean.UserInfo getUserInfo() {
        if (mUserInfoResponseBean == null || mUserInfoResponseBean.getUserInfo() == null) {
            return null;
        }
        // Looked up by the current key at call time, so a key set before loadUser still finds its
        // account once the map arrives.
        return mUserInfoResponseBean.getUserInfo().get(mCurrentUserKey);
    }

    public String getCurrentUserName() {
        UserInfoResponseBean.UserInfo userInfo = getUserInfo();
        return userInfo != null ? userInfo.getUsername() : null;
    }

    public int getPasswordMinLen() {
        UserInfoRangeBean.UserInfo.UserDetailItem.Items items = getRangeItems();
        // Gives 0 when no range was loaded, the current account has no range entry, or that entry
        // has no password item.
        return items != null && items.getPassword() != null ? items.getPassword().getMinLen() : 0;
    }

    public int getPasswordMaxLen() {
        UserInfoRangeBean.UserInfo.UserDetailItem.Items items = getRangeItems();
        return items != null && items.getPassword() != null ? items.getPassword().getMaxLen() : 0;
    }

    public UserInfoRangeBean.UserInfo.UserDetailItem.Items.Permission.PermissionItems getUserPermissionRange() {
        UserInfoRangeBean.UserInfo.UserDetailItem.Items items = getRangeItems();
        // Returns null under the same conditions in which the length getters return 0.
        return items != null && items.getPermission() != null ? items.getPermission().getItems() : null;
    }

    private UserInfoRangeBean.UserInfo.UserDetailItem.Items getRangeItems() {
        if (mUserInfoRangeBean == null || mUserInfoRangeBean.getUserInfo() == null
                || mUserInfoRangeBean.getUserInfo().getItems() == null) {
            return null;
        }
        // The range is keyed like the accounts, so the entry read here follows the current key.
        UserInfoRangeBean.UserInfo.UserDetailItem item = mUserInfoRangeBean.getUserInfo().getItems().get(mCurrentUserKey);
        return item != null ? item.getItems() : null;
    }

    /**
     * Saves the current account: enable flag, name and, when newPassword is not empty, the new
     * password with the old one.
     */
    public Observable<BaseResponseBean<NoAttributeBean>> savePassword(boolean userEnable, String userName, String oldPassword, String newPassword) {
        // A new request object holds only the fields set here; save adds the encrypted password
        // fields to it.
        UserInfoSetRequest.UserInfo userInfo = new UserInfoSetRequest.UserInfo();
        userInfo.setUserEnable(userEnable);
        userInfo.setUsername(userName);
        return save(userInfo, oldPassword, newPassword);
    }

    /**
     * Changes only the current account's password; an empty oldPassword is not sent.
     */
    public Observable<BaseResponseBean<NoAttributeBean>> savePassword(String newPassword, String oldPassword) {
        // Neither name nor enable flag is set, so only the password fields are filled;
        // FirstPasswordSetting calls this with a null old password.
        return save(new UserInfoSetRequest.UserInfo(), oldPassword, newPassword);
    }

    /**
     * A failed key request or encryption emits a "failed" response, like a device refusal.
     */
    private Observable<BaseResponseBean<NoAttributeBean>> save(UserInfoSetRequest.UserInfo userInfo, String oldPassword, String newPassword) {
        // Every flatMap below sets a field on this same object and passes it on.
        Observable<UserInfoSetRequest.UserInfo> request = Observable.just(userInfo);
        // With an empty new password no key is fetched, and the old password is ignored as well.
        if (!TextUtils.isEmpty(newPassword)) {
            // The new password is encrypted first and the old one only after it, each with its own
            // key request, so the two run one after the other.
            request = request.flatMap(info -> encrypt(newPassword).map(password -> {
                info.setPassword(password);
                return info;
            }));
            if (!TextUtils.isEmpty(oldPassword)) {
                request = request.flatMap(info -> encrypt(oldPassword).map(password -> {
                    info.setOldPassword(password);
                    return info;
                }));
            }
        }
        return request.flatMap(info -> {
            Map<String, UserInfoSetRequest.UserInfo> map = new HashMap<>();
            // The map carries the current key only, so the device is asked to change just that one
            // account.
            map.put(mCurrentUserKey, info);
            UserInfoSetRequest userInfoSetRequest = new UserInfoSetRequest();
            userInfoSetRequest.setUserInfo(map);
            BaseRequestBean<UserInfoSetRequest> baseRequestBean = new BaseRequestBean<>();
            baseRequestBean.setData(userInfoSetRequest);
            return UserFunction.setUserInfo(Utils.getApp(), baseRequestBean, mApiLoginInfo);
        }).onErrorReturn(throwable -> {
            BaseResponseBean<NoAttributeBean> failed = new BaseResponseBean<>();
            failed.setResult("failed");
            return failed;
        });
    }

    private Observable<BaseEncPassword> encrypt(String password) {
        return TransKeyFunction.getTransKey(Utils.getApp(), mApiLoginInfo, KEY_TYPE).map(responseBean -> {
            // A non-success answer, no data or an empty key list throws, which save turns into its
            // "failed" response.
            if (!"success".equals(responseBean.getResult()) || responseBean.getData() == null
                    || responseBean.getData().getKeyLists() == null || responseBean.getData().getKeyLists().isEmpty()) {
                throw new IllegalStateException("no trans key");
            }
            // Only the first key in the list is used.
            TransKeyResponseBean.KeyLists key = responseBean.getData().getKeyLists().get(0);
            // A missing sequence number is passed to the encryption as 0.
            return PasswordEncrypt.encPassword(key.getKey(), key.getSeq() == null ? 0 : key.getSeq(), password);
        });
    }
}
