/*
 * Reads and writes app settings through SharePreferenceUtil and exposes them from one shared
 * instance. init, or any Builder chain, sets the file-name prefix and stores an install time and a
 * random UUID if they are absent; build then creates the instance, and getInstance throws
 * IllegalStateException until that has happened. Typed getters and setters accept any key, but the
 * setters refuse the three preset keys, and the encrypted variants pass values through the cipher
 * from EncryptionUtils.getCipher.
 */
package com.dallatia.config;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.dallatia.common.log.RSLog;
import com.dallatia.common.security.EncryptionUtils;
import com.dallatia.common.security.exception.AesException;

import java.util.Arrays;
import java.util.List;
import java.util.UUID;

public class Configuration {

    private final static String TAG = "Configuration";

    private static final String KEY_UUID = "app_uuid";

    private static final String KEY_FIRST_INSTALL_FLAG = "first_install_flag";

    private static final String KEY_APP_INSTALL_TIME = "app_install_time";

    /**
     * Keys that the generic setters refuse; here they are written only through the Builder and
     * setFirstTimeInstallFlag.
     */
    private static final List<String> PRESET_KEYS = Arrays.asList(KEY_UUID, KEY_FIRST_INSTALL_FLAG, KEY_APP_INSTALL_TIME);
    private static Configuration sInstance;
    private Context mContext;

    private Configuration(Context context) {
        this.mContext = context;
    }

    /**
     * Does nothing once an instance exists, for example after ConfigProvider.onCreate has built
     * one with an empty prefix, so this namePrefix then never takes effect.
     */
    public static void init(Context context, String namePrefix) {
        if (null == sInstance) {
            Log.i(TAG, "init");
            new Configuration.Builder(context.getApplicationContext(), namePrefix)
                    .setFirstTimeInstallFlag()
                    .setInstallTime()
                    .createUuid()
                    .build();
        }
    }

    public static Configuration getInstance() {
        if (sInstance == null) {
            throw new IllegalStateException("Not initialized");
        }
        return sInstance;
    }

    public String getAppUuid() {
        return SharePreferenceUtil.getString(mContext, KEY_UUID, "");
    }

    public void setFirstTimeInstallFlag(boolean flag) {
        SharePreferenceUtil.setBoolean(mContext, KEY_FIRST_INSTALL_FLAG, flag);
    }

    public boolean isFirstTimeInstallFlag() {
        // A flag that was never written reads as true, so a fresh install counts as first-time
        // until the flag is set to false.
        return SharePreferenceUtil.getBoolean(mContext, KEY_FIRST_INSTALL_FLAG, true);
    }

    public void setLogin(boolean enable) {
        setConfigValue("login", enable);
    }

    public boolean isLogin() {
        return getConfigValue("login", false);
    }

    public void setLogout(boolean enable) {
        setConfigValue("logout", enable);
    }

    public boolean isLogout() {
        // Unset state reads as logged out and not logged in, because the two defaults differ.
        return getConfigValue("logout", true);
    }

    public void saveLoginTiken(String tiken) {
        setConfigValue("tiken", tiken);
    }

    public String getLoginTiken() {
        return getConfigValue("tiken", "");
    }

    public void saveLoginTikenExpiresTime(int time) {
        setConfigValue("tiken_expire_time", time);
    }

    public int getLoginTikenExpiresTime() {
        return getConfigValue("tiken_expire_time", 0);
    }

    public void saveLoginToken(String token) {
        setConfigValue("token", token);
    }

    public String getLoginToken() {
        return getConfigValue("token", "");
    }

    public void saveLoginTokenTime(long time) {
        setConfigValue("token_time", time);
    }

    public long getLoginTokenTime() {
        return getConfigValue("token_time", 0L);
    }

    public void saveLoginTokenExpiresTime(int time) {
        setConfigValue("token_expire_time", time);
    }

    public int getLoginTokenExpiresTime() {
        return getConfigValue("token_expire_time", 0);
    }

    /**
     * Writes to a reserved key are dropped with only a log line, and the stored value stays
     * unchanged.
     */
    public void setConfigValue(String key, String value) {
        if (isReservedKey(key)) {
            return;
        }
        SharePreferenceUtil.setString(mContext, key, value);
    }

    public void setConfigValueWithEncrypt(String key, String value) {
        if (isReservedKey(key)) {
            return;
        }
        // On a cipher failure nothing is written, so the key keeps any earlier value.
        try {
            String encryptValue = EncryptionUtils.getCipher(mContext).encrypt(value);
            SharePreferenceUtil.setString(mContext, key, encryptValue);
        } catch (AesException e) {
            e.printStackTrace();
            RSLog.e(TAG, "setConfigValueWithEncrypt Failed, key: %s", key);
        }
    }

    public String getConfigValue(String key, String defaultValue) {
        return SharePreferenceUtil.getString(mContext, key, defaultValue);
    }

    /**
     * Skips decryption when the stored value is empty or equals defaultValue; if decryption
     * throws, it returns the stored text as is, so callers may receive the raw stored string.
     */
    public String getConfigValueWithDecrypt(String key, String defaultValue) {
        String decryptValue = defaultValue;
        String value = SharePreferenceUtil.getString(mContext, key, defaultValue);
        if (TextUtils.isEmpty(value)) {
            return defaultValue;
        }
        if (value.equals(defaultValue)) {
            return defaultValue;
        }
        try {
            decryptValue = EncryptionUtils.getCipher(mContext).decrypt(value);
        } catch (AesException e) {
            e.printStackTrace();
            RSLog.e(TAG, "getConfigValueWithDecrypt Failed, key: %s", key);
            return value;
        }
        return decryptValue;
    }

    /**
     * Each key must be read with the type it was written with: SharedPreferences throws
     * ClassCastException when, say, a key set through the long overload is read through
     * getConfigValue(key, int).
     */
    public void setConfigValue(String key, int value) {
        if (isReservedKey(key)) {
            return;
        }
        SharePreferenceUtil.setInt(mContext, key, value);
    }

    public int getConfigValue(String key, int defaultValue) {
        return SharePreferenceUtil.getInt(mContext, key, defaultValue);
    }

    public void setConfigValue(String key, long value) {
        if (isReservedKey(key)) {
            return;
        }
        SharePreferenceUtil.setLong(mContext, key, value);
    }

    public long getConfigValue(String key, long defaultValue) {
        return SharePreferenceUtil.getLong(mContext, key, defaultValue);
    }

    public void setConfigValue(String key, boolean value) {
        if (isReservedKey(key)) {
            return;
        }
        SharePreferenceUtil.setBoolean(mContext, key, value);
    }

    public boolean getConfigValue(String key, boolean defaultValue) {
        return SharePreferenceUtil.getBoolean(mContext, key, defaultValue);
    }

    private boolean isReservedKey(String key) {
        if (PRESET_KEYS.contains(key)) {
            RSLog.e(TAG, "key:[%s] is Reserved key, change it or use the specific api", key);
            return true;
        }
        return false;
    }

    /**
     * Each setter method performs its storage step at once, and build only creates the shared
     * instance, so calling build alone creates the instance without storing an install time or a
     * UUID.
     */
    static class Builder {

        private Context mBuilderContext;

        /**
         * The prefix is static in SharePreferenceUtil, so it selects the file for every later read
         * and write, not just this Builder's.
         */
        public Builder(Context context, String fileNamePrefix) {
            this.mBuilderContext = context;

            // 其他的 Builder设置函数 需要依赖 Context，为避免空指针异常，需先实例化 Context后方能被调用
            SharePreferenceUtil.setNamePrefix(fileNamePrefix);
        }

        public Builder setFirstTimeInstallFlag() {
            return this;
        }

        public Builder setInstallTime() {
            // A stored 0 counts as unset, so the first run records the current time in
            // milliseconds and later runs keep it.
            if (0 == SharePreferenceUtil.getLong(mBuilderContext, KEY_APP_INSTALL_TIME, 0)) {
                SharePreferenceUtil.setLong(mBuilderContext, KEY_APP_INSTALL_TIME, System.currentTimeMillis());
            }
            return this;
        }

        public Builder createUuid() {
            // A random UUID is stored only when none exists, so it stays fixed until the
            // preferences file is cleared.
            if (TextUtils.isEmpty(SharePreferenceUtil.getString(mBuilderContext, KEY_UUID, ""))) {
                SharePreferenceUtil.setString(mBuilderContext, KEY_UUID, UUID.randomUUID().toString());
            }
            return this;
        }

        public void build() {
            // Rechecks inside the lock so that concurrent builds create one instance; any later
            // build keeps the first instance and its context.
            if (sInstance == null) {
                synchronized (Configuration.class) {
                    if (sInstance == null) {
                        sInstance = new Configuration(mBuilderContext);
                    }
                }
            }
        }

    }
}
