/*
 * Holds the password form's state and carries out the change for one device. initData loads the
 * device and, for new-API devices, picks an IPassword implementation based on the first-login
 * flag, then fetches the user and the password rule. modifyDevicePassword checks the fields in
 * this order: required fields are filled, length fits the limits (new-API devices only), the
 * verify entry matches, the original matches the stored password and the new password differs. It
 * then saves through the API or through remote settings. On success checkResult logs in again with
 * the new password and emits SET_RESULT; clear disposes the pending subscriptions.
 */
package com.dallatia.camviewplus.deviceedit;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.LifecycleViewModel;
import com.dallatia.camviewplus.base.ViewEvent;
import com.dallatia.camviewplus.functions.RSRemoteSetting;
import com.dallatia.camviewplus.functions.SDKDefine;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;

import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class DeviceModifyPswViewModel extends LifecycleViewModel {

    /**
     * Event types that DeviceModifyPswActivity.showView matches.
     */
    public static final String SHOW_PASSWORD_RULE = "showPasswordRule";
    public static final String SET_RESULT = "setResult";

    private static final int PWD_MAX_LEN = 16;
    private static final int PWD_MIN_LEN = 3;

    /**
     * Assigned only for new-API devices and used only on their code paths.
     */
    private IPassword mPasswordImpl;

    /**
     * Observable so the layout can react. In first-login mode no original password is asked for or
     * checked.
     */
    public final ObservableBoolean isFirstLogin = new ObservableBoolean(false);
    public final ObservableBoolean isApiDevice = new ObservableBoolean(false);
    private Disposable mLoadUserDispose;
    private Disposable mGetAccountRuleDispose;
    private Disposable mSavePasswordDispose;
    private String mPasswordWeakTips;//password_rule
    private RSDevice rsDevice;

    /**
     * Password stored in the device record, compared against what the user types as the original
     * password.
     */
    private String mDevPassword = "";//old pass
    private String mOriginalPassword = "";//old pass
    private String mNewPassword = "";//new pass
    private String mVerifyPassword = "";//verify pass


    public void initData(long primaryKey) {
        if (primaryKey != -1) {
            // With key -1 nothing is loaded and rsDevice stays null.
            this.rsDevice = DeviceRepostiory.INSTANCE.getDeviceByPrimaryKey(primaryKey);
            this.mDevPassword = rsDevice.getPassword();
            if (rsDevice.isNewApi()) {
                isApiDevice.set(true);
                if (rsDevice.isFirstLogin()) {
                    isFirstLogin.set(true);
                    mPasswordImpl = new FirstPasswordImpl(rsDevice.getApiLoginInfo());
                } else {
                    isFirstLogin.set(false);
                    mPasswordImpl = new PasswordImpl(rsDevice.getApiLoginInfo());
                }
                queryUserApi();

            }
        }
    }

    private void queryUserApi() {
        // A first-login device has no existing user to load. Otherwise, once the user is loaded,
        // the model's user name is passed to the implementation.
        if (!rsDevice.isFirstLogin()) {
            mLoadUserDispose = mPasswordImpl.loadUser().subscribe(aBoolean -> {
                mPasswordImpl.setUserName(rsDevice.getModel().getUserName());
            });
        }
        // Null results are ignored, so any earlier rule text is kept. The text feeds both the tip
        // dialog and the weak-password toast.
        mGetAccountRuleDispose = mPasswordImpl.getAccountRule().subscribe(value -> {
            if (value != null) {
                mPasswordWeakTips = value;
            }
        });
    }

    public void onClickRule() {
        // Does nothing until the rule text has arrived.
        if (!TextUtils.isEmpty(mPasswordWeakTips)) {
            setViewEvent(new ViewEvent<>(SHOW_PASSWORD_RULE, mPasswordWeakTips));
        }
    }

    public void modifyDevicePassword() {
        if (!checkIsNull()) return;
        if (rsDevice.isNewApi()) {
            // Limits come from the device. For example, with a minimum of 6 and a maximum of 16, a
            // 5-character new password shows the length toast and stops here.
            int minLength = mPasswordImpl.getPasswordMinLength();
            int maxLength = mPasswordImpl.getPasswordMaxLength();
            boolean checkPassword = false;
            checkPassword = mNewPassword.length() >= minLength && mNewPassword.length() <= maxLength;
            if (!isFirstLogin.get()) {
                checkPassword &= (mOriginalPassword.length() >= minLength && mOriginalPassword.length() <= maxLength);
            }
            if (!checkPassword) {
                ToastUtils.showShort(StringUtils.getString(R.string.IDS_SETTINGS_SYS_USER_PASSWORD_LENGTH_MUST_BE,
                        minLength, maxLength));
                return;
            }
        }

        // Runs after the length check, so a mismatch is reported only when the lengths are valid.
        if (!mNewPassword.equals(mVerifyPassword)) {//判断新密码和校验密码不一致
            ToastUtils.showShort(R.string.SERVERLIST_MODIFY_DEVICE_VERIFY_NEW_PASSWORD_ERROR_TIP);
            return;
        }
        // First login skips the original-password and same-password checks and saves straight away
        // through the API.
        if (isFirstLogin.get()) {//如果是首次登录
            modifyPasswordApi();
        } else {
            if (!mDevPassword.equals(mOriginalPassword)) {//判断设备原密码和用户输入的密码是否匹配
                ToastUtils.showLong(R.string.SERVERLIST_MODIFY_DEVICE_VERIFY_ORIGINAL_PASSWORD_ERROR_TIP);
                return;
            }

            // A new password equal to the stored one is rejected without contacting the device.
            if (!mNewPassword.equals(mDevPassword)) {
                modifyPassword();
            } else {
                ToastUtils.showShort(R.string.SERVERLIST_MODIFY_DEVICE_VERIFY_NEW_PASSWORD_SAME_TIP);
            }
        }

    }

    /**
     * 开始修改设备密码
     * <p>
     * 支持API： 先交互api,再进行本地操作
     * 普通设备： 直接通过远程设置修改
     */
    private void modifyPassword() {
        if (rsDevice.isNewApi()) {
            modifyPasswordApi();
        } else {
            modifyPasswordNormal();
        }
    }

    /**
     * 支持API情况下，修改用户名密码
     */
    private void modifyPasswordApi() {
        // Only a "success" result leads on to re-login. Known error codes show their own toasts,
        // and any other failure shows the generic failure toast.
        mSavePasswordDispose = mPasswordImpl.savePassword(mNewPassword, mOriginalPassword).subscribe(baseResponseBean -> {
            if ("success".equals(baseResponseBean.getResult())) {
                checkResult(true);
            } else if ("pwd_weak_rule".equals(baseResponseBean.getErrorCode())) {
                ToastUtils.showShort(mPasswordWeakTips);
            } else if ("pwd_repeated".equals(baseResponseBean.getErrorCode())) {
                ToastUtils.showShort(StringUtils.getString(R.string.IDS_SETTINGS_PASSWORD_REPEATED));
            } else {
                ToastUtils.showShort(R.string.SERVERLIST_Modify_DEVICE_INFO_FAILED);
            }
        });
    }

    /**
     * 普通设备，修改密码
     */
    private void modifyPasswordNormal() {
        // The blocking call runs off the main thread; only rs_success counts as success.
        final String newPassword = mNewPassword;
        // The password is copied into a final local first, so later edits to the field do not
        // change the value sent. Both outcomes are posted to the main looper so checkResult runs
        // there, and an exception counts as a failure.
        mSavePasswordDispose = Single.fromCallable(() -> RSRemoteSetting.setParameter(rsDevice, SDKDefine.MessageType.MsgParamUser, SDKDefine.MODIFY_PSW, newPassword))
                .subscribeOn(Schedulers.io())
                .subscribe(errorCode -> new Handler(Looper.getMainLooper()).post(
                        () -> checkResult(errorCode == RSDefine.RSErrorCode.rs_success)),
                        throwable -> new Handler(Looper.getMainLooper()).post(() -> checkResult(false)));
    }

    /**
     * 重新用新密码登录
     */
    private void login() {
        // Updates the stored password and then restarts the session, so later connections use the
        // new credentials.
        rsDevice.setAddCardDev(false);
        rsDevice.getModel().setPassword(mNewPassword);
        rsDevice.logout();
        rsDevice.login();
    }

    private void checkResult(boolean success) {
        if (success) {
            // Re-login starts before the result event, so the screen closes only after the device
            // has already switched to the new password.
            login();
            viewEvent.setValue(new ViewEvent<Object>(SET_RESULT));
        } else {
            ToastUtils.showShort(R.string.SERVERLIST_Modify_DEVICE_INFO_FAILED);
        }
    }

    /**
     * 验证是否为空
     *
     * @return 必填项都不为空时返回 true
     */
    private boolean checkIsNull() {
        // Checks fields in form order and stops at the first empty one, showing a toast and
        // returning false.
        if (!isFirstLogin.get()) {
            if (TextUtils.isEmpty(mOriginalPassword)) {
                ToastUtils.showShort(R.string.SERVERLIST_MODIFY_DEVICE_ORIGINAL_PSW_NULL_TIP);
                return false;
            }
        }

        if (TextUtils.isEmpty(mNewPassword)) {
            ToastUtils.showShort(R.string.SERVERLIST_MODIFY_DEVICE_NEW_PSW_NULL_TIP);
            return false;
        }

        if (TextUtils.isEmpty(mVerifyPassword)) {
            ToastUtils.showShort(R.string.SERVERLIST_MODIFY_DEVICE_VERIFY_PSW_NULL_TIP);
            return false;
        }

        return true;
    }

    /**
     * Disposes only subscriptions that exist and are still live, so it is safe to call for non-API
     * devices, where none were created.
     */
    public void clear() {
        if (mLoadUserDispose != null && !mLoadUserDispose.isDisposed()) {
            mLoadUserDispose.dispose();
        }
        if (mGetAccountRuleDispose != null && !mGetAccountRuleDispose.isDisposed()) {
            mGetAccountRuleDispose.dispose();
        }
        if (mSavePasswordDispose != null && !mSavePasswordDispose.isDisposed()) {
            mSavePasswordDispose.dispose();
        }
    }

    public String getOriginalPassword() {
        return mOriginalPassword;
    }

    public void setOriginalPassword(String originalPassword) {
        mOriginalPassword = originalPassword;
    }

    /**
     * Read by the activity to return the new password in "data_return".
     */
    public String getNewPassword() {
        return mNewPassword;
    }

    /**
     * Setters hold the form values that modifyDevicePassword validates.
     */
    public void setNewPassword(String newPassword) {
        mNewPassword = newPassword;
    }

    public String getVerifyPassword() {
        return mVerifyPassword;
    }

    public void setVerifyPassword(String verifyPassword) {
        mVerifyPassword = verifyPassword;
    }
}
