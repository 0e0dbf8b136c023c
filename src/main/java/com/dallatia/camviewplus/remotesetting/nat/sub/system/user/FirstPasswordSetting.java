package com.dallatia.camviewplus.remotesetting.nat.sub.system.user;

import com.dallatia.network.dallatia.api.ApiLoginInfo;
import com.dallatia.network.dallatia.base.BaseResponseBean;
import com.dallatia.network.dallatia.base.NoAttributeBean;
import com.dallatia.network.dallatia.function.UserFunction;

import io.reactivex.Observable;

/**
 * Sets the admin account's password on a device still on its first login; there is no old
 * password to send.
 */
public class FirstPasswordSetting {
    private final PasswordSetting mPasswordSetting = new PasswordSetting();

    public FirstPasswordSetting(ApiLoginInfo apiLoginInfo) {
        mPasswordSetting.setApiLoginInfo(apiLoginInfo);
        mPasswordSetting.setCurrentUserKey(UserFunction.sUserKeyArray[0]);
    }

    public Observable<BaseResponseBean<NoAttributeBean>> savePassword(String newPassword) {
        return mPasswordSetting.savePassword(newPassword, null);
    }
}
