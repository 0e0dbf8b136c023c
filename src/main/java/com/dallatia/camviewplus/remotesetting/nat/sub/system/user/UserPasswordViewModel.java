/*
 * Builds the setting rows for editing a device user's enable flag, user name and password, keeps
 * what the user types, and saves it through the injected UserRepository. setUserRepository must be
 * called before onResume, generateItemList or any check, and generateItemList must run before
 * setEnable or the item getters. Every result goes to the view as a ViewEvent keyed by one of the
 * string constants below. onResume fetches the weak-password tip that onSave later shows when the
 * device rejects a password.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.system.user;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.DallaTiaApplication;
import com.dallatia.camviewplus.base.ViewEvent;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingEditItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingSwitchItem;
import com.dallatia.common.security.EncryptionUtils;
import com.dallatia.common.security.exception.AesException;

import java.util.ArrayList;
import java.util.List;

/** 用户名和密码 */
public class UserPasswordViewModel extends BaseUserViewModel {
    /**
     * Event keys given to setViewEvent; ORIGIN_PASSWORD_ERR and PASSWORD_TWICE_ERR are sent
     * without a message, the others used here carry a localized text.
     */
    static final String ORIGIN_PASSWORD_ERR = "originPasswordIncorrectly";
    static final String PASSWORD_LENGTH_ERR = "passwordLengthErr";
    static final String PASSWORD_TWICE_ERR = "passwordTwiceIncorrectly";

    /**
     * Sent when the device answers with the "pwd_repeated" error code.
     */
    static final String PASSWORD_ERR = "pwd_err";
    static final String PASSWORD_WEAK_RULE = "pwd_weak_rule";

    static final String USERNAME_REPEATED = "username_repeated";
    static final String USERNAME_PASSWORD_SAME = "username_password_same";
    static final String PASSWORD_NULL = "passwordNull";
    static final String UPDATE_UI = "updateUI";

    @Override
    public void onResume(LifecycleOwner owner) {
        // Uses the device's account rule text when it is non-empty and falls back to the local
        // "too weak" string otherwise; UPDATE_UI is posted in both cases.
        mUserRepository.getAccountRule().subscribe(pwdWeakTips -> {
            if (!StringUtils.isEmpty(pwdWeakTips)) {
                mPasswordWeakTips = pwdWeakTips;
            } else {
                mPasswordWeakTips = StringUtils.getString(R.string.IDS_SETTINGS_PASSWORD_TOO_WEAK);
            }
            setViewEvent(new ViewEvent<>(UPDATE_UI));
        });
    }

    /** 项目id */
    public static class Items {
        /**
         * Ids handed to the row items so the list adapter can tell the rows apart.
         */
        public static final int USER_ENABLE = -1;
        public static final int USER_NAME = 0;
        public static final int USER_ORIGIN_PASSWORD = 1;
        public static final int USER_NEW_PASSWORD = 2;
        public static final int USER_PASSWORD_STRENGTH = 3;
        public static final int USER_CONFIRM_PASSWORD = 4;
    }

    /**
     * The row items are kept after generateItemList so setEnable and the getters can reach them
     * later.
     */
    private UserRepository mUserRepository;
    private UserPasswordTipItem mNewPasswordTipItem;
    private UserPasswordItem mConfirmPasswordItem;
    private UserPasswordStrengthItem mUserPasswordStrengthItem;
    private RemoteSettingEditItem mUserNameEditItem;
    private RemoteSettingSwitchItem mUserEnableItem;

    private String mPasswordWeakTips;
    private String mUserName;
    private String mOriginPassword;
    /**
     * The new and confirm passwords start as "" so checkPassword can take their length and compare
     * them before anything is typed; mUserName has no default and must be set before checkPassword
     * runs for an enabled user.
     */
    private String mNewPassword = "";
    private String mConfirmPassword = "";
    private final MutableLiveData<List<MultiItemEntity>> mItemList =
            new MutableLiveData<>();
    private boolean mUserEnable;

    public void setUserRepository(UserRepository userRepository) {
        this.mUserRepository = userRepository;
    }

    public void generateItemList() {
        // A null user info counts as disabled.
        mUserEnable = mUserRepository.getUserInfo() != null && mUserRepository.getUserInfo().isUserEnable();
        final List<MultiItemEntity> list = new ArrayList<>();


        // 使能
        RemoteSettingSwitchItem userEnable = new RemoteSettingSwitchItem(Items.USER_ENABLE, StringUtils.getString(R.string.IDS_ENABLE));
        userEnable.getLabelValue().setValue(mUserEnable);
        mUserEnableItem = userEnable;
        // The enable switch is listed only when the current user key is not "ADMIN", but it is
        // still stored, so getUserEnableItem never returns null after this method.
        if (! "ADMIN".equals(mUserRepository.getCurrentUserKey())) {
            list.add(userEnable);
        }

        // 用户名
        RemoteSettingEditItem username = new RemoteSettingEditItem(Items.USER_NAME, StringUtils.getString(R.string.IDS_USERNAME));
        // Editable rows start disabled when the user is disabled, matching what setEnable does
        // later.
        username.getDisable().setValue(!mUserEnable);
        username.getLabelValue().setValue(mUserRepository.getCurrentUserName() != null?mUserRepository.getCurrentUserName() : "");
        mUserNameEditItem = username;
        list.add(username);

        // 密码项
        UserPasswordTipItem newPassword = new UserPasswordTipItem(Items.USER_NEW_PASSWORD, StringUtils.getString(R.string.IDS_PASSWORD));
        int passwordMaxLen = mUserRepository.getPasswordMaxLen();
        int passwordMinLen = mUserRepository.getPasswordMinLen();
        newPassword.getDisable().setValue(!mUserEnable);
        // The input is capped at the maximum length, and the tip shows the allowed range, for
        // example 6 to 16.
        newPassword.setInputLength(passwordMaxLen);
        newPassword.setTipsText(StringUtils.getString(R.string.IDS_SETTINGS_SYS_USER_PASSWORD_LENGTH_MUST_BE,
                passwordMinLen,passwordMaxLen));
        mNewPasswordTipItem = newPassword;
        list.add(newPassword);

        // 密码强度
        UserPasswordStrengthItem userPasswordStrength = new UserPasswordStrengthItem(Items.USER_PASSWORD_STRENGTH, StringUtils.getString(R.string.IDS_SETTINGS_SYS_USER_PASSWORD_STRENGTH));
        mUserPasswordStrengthItem = userPasswordStrength;
        list.add(userPasswordStrength);

        // 确认密码
        UserPasswordItem confirmPasswordItem = new UserPasswordItem(2, StringUtils.getString(R.string.IDS_CONFIRM));
        confirmPasswordItem.getDisable().setValue(!mUserEnable);
        confirmPasswordItem.setInputLength(passwordMaxLen);
        mConfirmPasswordItem = confirmPasswordItem;
        list.add(confirmPasswordItem);

        // LiveData.setValue must run on the main thread.
        mItemList.setValue(list);
    }

    public MutableLiveData<List<MultiItemEntity>> getItemList() {
        return mItemList;
    }

    public void setUserName(String userName) {
        mUserName = userName;
    }

    public void setOriginPassword(String originPassword) {
        mOriginPassword = originPassword;
    }

    public void setNewPassword(String newPassword) {
        // Both stored passwords pass through PasswordHelper.removeChinese, so checkPassword
        // compares the filtered text.
        mNewPassword = PasswordHelper.removeChinese(newPassword);
    }

    public void setConfirmPassword(String confirmPassword) {
        mConfirmPassword = PasswordHelper.removeChinese(confirmPassword);
    }

    public void updatePasswordStrength(String password) {
        password = PasswordHelper.removeChinese(password);
        // Only the strength bar is updated; the value is not stored, and setNewPassword must still
        // be called.
        mUserPasswordStrengthItem.getSelectCount().setValue(PasswordHelper.getPasswordStrength(password));
    }

    public UserPasswordTipItem getNewPasswordTipItem() {
        return mNewPasswordTipItem;
    }

    public UserPasswordItem getConfirmPasswordItem() {
        return mConfirmPasswordItem;
    }

    public RemoteSettingEditItem getUserNameEditItem() {
        return mUserNameEditItem;
    }

    public RemoteSettingSwitchItem getUserEnableItem() {
        return mUserEnableItem;
    }

    /**
     * Updates the flag that onSave and checkPassword use and toggles the three editable rows; it
     * needs generateItemList to have run first.
     */
    public void setEnable(boolean enable) {
        mUserEnable = enable;
        mUserNameEditItem.getDisable().setValue(!enable);
        mNewPasswordTipItem.getDisable().setValue(!enable);
        mConfirmPasswordItem.getDisable().setValue(!enable);
    }


    /**
     * Only the original password is checked here; the empty, length and confirmation checks live
     * in checkPassword, which the caller must run before this.
     */
    public void onSave() {
        if (!checkOriginPassword()) {
            return;
        }
        showLoading();
        mUserRepository.savePassword(mUserEnable, mUserName, mOriginPassword, mNewPassword).subscribe(baseResponseBean -> {
            // Loading is dismissed before branching, so every response clears it.
            dismissLoading();
            if ("success".equals(baseResponseBean.getResult())) {
                setViewEvent(new ViewEvent<>("saveSuccess"));
            } else {
                if ("pwd_weak_rule".equals(baseResponseBean.getErrorCode())) {
                    // mPasswordWeakTips comes from onResume and stays null if that request has not
                    // answered yet.
                    setViewEvent(new ViewEvent<>(PASSWORD_WEAK_RULE, mPasswordWeakTips));
                } else if ("pwd_repeated".equals(baseResponseBean.getErrorCode())) {
                    setViewEvent(new ViewEvent<>(PASSWORD_ERR, StringUtils.getString(R.string.IDS_SETTINGS_PASSWORD_REPEATED)));
                } else if ("username_repeat".equals(baseResponseBean.getErrorCode())) {
                    setViewEvent(new ViewEvent<>(USERNAME_REPEATED, StringUtils.getString(R.string.IDS_SETTINGS_USER_NAME_EXIST)));
                } else {
                    setViewEvent(new ViewEvent<>("saveFailed"));
                }
            }
        });
    }

    private boolean checkOriginPassword() {
        if (mOriginPassword == null || mOriginPassword.length() == 0) {
            setViewEvent(new ViewEvent<>(PASSWORD_NULL, StringUtils.getString(R.string.SERVERLIST_MODIFY_DEVICE_ORIGINAL_PSW__NO_NULL_TIP)));
            return false;
        }
        // If decryption throws AesException, password stays null, the comparison below fails and
        // ORIGIN_PASSWORD_ERR is sent.
        String password = null;
        try {
            password = EncryptionUtils.getCipher(DallaTiaApplication.getInstance())
                    .decrypt(mUserRepository.getRsDevice().getModel().getEncryptedPassword());
        } catch (AesException e) {
            e.printStackTrace();
        }
        if (!mOriginPassword.equals(password)) {
            setViewEvent(new ViewEvent<>(ORIGIN_PASSWORD_ERR));
            return false;
        }
        return true;
    }


    public boolean checkPassword() {
        // A disabled user skips every password check.
        if (!mUserEnable) {
            return true;
        }
        int passwordMaxLen = mUserRepository.getPasswordMaxLen();
        int passwordMinLen = mUserRepository.getPasswordMinLen();
        // The checks run in order (empty, same as user name, length, confirmation) and the first
        // failure is reported. For example, with a range of 6 to 16 and user name "abc", the
        // password "abc" gives USERNAME_PASSWORD_SAME rather than PASSWORD_LENGTH_ERR.
        if (mNewPassword.length() == 0) {
            setViewEvent(new ViewEvent<>(PASSWORD_NULL, StringUtils.getString(R.string.SERVERLIST_MODIFY_DEVICE_NEW_PSW_NULL_TIP)));
            return false;
        }
        if (mUserName.equals(mNewPassword)) {
            setViewEvent(new ViewEvent<>(USERNAME_PASSWORD_SAME, StringUtils.getString(R.string.SERVERLIST_MODIFY_DEVICE_VERIFY_USERNAME_PASSWORD_SAME_TIP)));
            return false;
        }
        if (mNewPassword.length() < passwordMinLen || mNewPassword.length() > passwordMaxLen) {
            setViewEvent(new ViewEvent<>(PASSWORD_LENGTH_ERR, StringUtils.getString(R.string.IDS_SETTINGS_SYS_USER_PASSWORD_LENGTH_MUST_BE, passwordMinLen, passwordMaxLen)));
            return false;
        }
        if (!mNewPassword.equals(mConfirmPassword)) {
            setViewEvent(new ViewEvent<>(PASSWORD_TWICE_ERR));
            return false;
        }
        return true;
    }
}
