/*
 * Lets DeviceModifyPswViewModel run first-login and regular password changes through the same
 * rule, length, user and save calls.
 */
package com.dallatia.camviewplus.deviceedit;

import com.dallatia.network.dallatia.base.BaseResponseBean;
import com.dallatia.network.dallatia.base.NoAttributeBean;

import io.reactivex.Observable;

public interface IPassword {
    Observable<String> getAccountRule();
    Observable<BaseResponseBean<NoAttributeBean>> savePassword(String newPassword, String oldPassword);
    int getPasswordMinLength();
    int getPasswordMaxLength();
    Observable<Boolean> loadUser();
    void setUserName(String username);
}
