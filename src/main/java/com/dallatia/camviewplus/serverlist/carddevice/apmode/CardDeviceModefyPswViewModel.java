/*
 * Checks a password change for an RSDevice and, if every check passes, sends the new password to
 * the device. The caller first fills in the original, new and confirmation values through the
 * setters, then calls modifyDevicePassword. The device's password is read once in the constructor
 * and serves as the reference. On success the context, which must be an Activity, gets result code
 * 2 with the new password and finishes; each failure shows a toast instead.
 */
package com.dallatia.camviewplus.serverlist.carddevice.apmode;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.functions.RSRemoteSetting;
import com.dallatia.camviewplus.functions.SDKDefine;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;

public class CardDeviceModefyPswViewModel {

    private Context context;
    /**
     * Holds the password as read at construction; later changes to rsDevice do not reach this
     * field.
     */
    private String mDevPassword = "";//密码
    private String mDeviceUserName = "";//用户



    private String mOriginalPassword = "";//原始密码
    private String mNewPassword = "";//新密码
    private String mVerifyPassword = "";//确认密码

    private RSDevice rsDevice;


    /**
     * rsDevice and its model must be non-null because both are used directly here; context is cast
     * to Activity later.
     */
    CardDeviceModefyPswViewModel(Context context,RSDevice rsDevice) {
        this.context = context;
        this.rsDevice = rsDevice;
        this.mDevPassword = rsDevice.getPassword();
        this.mDeviceUserName = rsDevice.getModel().getUserName();
    }

    /**
     * 修改设备密码
     */
    public void modifyDevicePassword() {
        // Checks run in a fixed order and stop at the first failure, so one toast is shown. With a
        // stored password of "abc", entries "abc"/"xyz"/"xyz" reach the device call, while a new
        // value of "abc" stops at the last check.
        boolean isNull = checkIsNull();
        if (!isNull) {
            return;
        }
        // This is an exact, case-sensitive match against the stored password.
        if (!mDevPassword.equals(mOriginalPassword)) {
            ToastUtils.showLong(R.string.SERVERLIST_MODIFY_DEVICE_VERIFY_ORIGINAL_PASSWORD_ERROR_TIP);
            return;
        }

        if (!mNewPassword.equals(mVerifyPassword)) {
            ToastUtils.showShort(R.string.SERVERLIST_MODIFY_DEVICE_VERIFY_NEW_PASSWORD_ERROR_TIP);
            return;
        }

        if (mNewPassword.equals(mDevPassword)) {
            ToastUtils.showShort(R.string.SERVERLIST_MODIFY_DEVICE_VERIFY_NEW_PASSWORD_SAME_TIP);
            return;
        }

        modifyPasswordSuccess(rsDevice,mNewPassword);
    }

    private void modifyPasswordSuccess(RSDevice rsDevice,String password) {

        // Sends the password to the device as a user parameter with the MODIFY_PSW setting, and
        // uses the returned error code to choose the outcome.
        RSDefine.RSErrorCode errorCode = RSRemoteSetting.setParameter(rsDevice, SDKDefine.MessageType.MsgParamUser, SDKDefine.MODIFY_PSW, password);

        //使设备不处于添加模式
        rsDevice.setAddCardDev(false);

        // Add mode is cleared before this check, so it is off even when the change fails. Any code
        // other than rs_success keeps the screen open so the user can try again.
        if(errorCode == RSDefine.RSErrorCode.rs_success) {
            // The caller reads the new password from the "data_return" extra under result code 2.
            Intent data = new Intent();
            data.putExtra("data_return", password);
            ((Activity)context).setResult(2, data);
            ((Activity)context).finish();
        } else {
            ToastUtils.showShort(R.string.SERVERLIST_Modify_DEVICE_INFO_FAILED);
        }
    }

    /**
     * Shows a toast only for the first empty field, in the order original, new, confirmation. It
     * returns true only when all three fields are non-empty, and TextUtils.isEmpty treats null and
     * "" the same.
     */
    private boolean checkIsNull() {
        if (TextUtils.isEmpty(mOriginalPassword)) {
            ToastUtils.showShort(R.string.SERVERLIST_MODIFY_DEVICE_ORIGINAL_PSW_NULL_TIP);
        } else if (TextUtils.isEmpty(mNewPassword)) {
            ToastUtils.showShort(R.string.SERVERLIST_MODIFY_DEVICE_NEW_PSW_NULL_TIP);
        } else if (TextUtils.isEmpty(mVerifyPassword)) {
            ToastUtils.showShort(R.string.SERVERLIST_MODIFY_DEVICE_VERIFY_PSW_NULL_TIP);
        }
        return !TextUtils.isEmpty(mOriginalPassword) && !TextUtils.isEmpty(mNewPassword)
                && !TextUtils.isEmpty(mVerifyPassword);
    }

    public String getOriginalPassword() {
        return mOriginalPassword;
    }

    public void setOriginalPassword(String mOriginalPassword) {
        this.mOriginalPassword = mOriginalPassword;
    }

    public String getNewPassword() {
        return mNewPassword;
    }

    public void setNewPassword(String mNewPassword) {
        this.mNewPassword = mNewPassword;
    }

    public String getVerifyPassword() {
        return mVerifyPassword;
    }

    public void setVerifyPassword(String mVerifyPassword) {
        this.mVerifyPassword = mVerifyPassword;
    }
}
