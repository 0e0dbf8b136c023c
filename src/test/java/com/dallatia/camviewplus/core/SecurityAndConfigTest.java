/*
 * Checks SimpleAesGcmcipher round trips and its refusal of a wrong password. Also checks that
 * Configuration and SharePreferenceUtil return what was stored under a key. The encrypted
 * Configuration value is read both through the decrypting getter and the plain getter, to show
 * that what is stored differs from the clear text.
 */
package com.dallatia.camviewplus.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.fail;

import android.content.Context;

import com.dallatia.camviewplus.utils.SharePreferenceUtil;
import com.dallatia.common.security.SimpleAesGcmcipher;
import com.dallatia.common.security.exception.AesException;
import com.dallatia.config.Configuration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app's preferences, config.Configuration and the shared-file cipher. */
@RunWith(RobolectricTestRunner.class)
public class SecurityAndConfigTest {

    @Test
    public void cipherRoundTripAndWrongPassword() throws Exception {
        SimpleAesGcmcipher cipher = new SimpleAesGcmcipher();
        // encrypt takes the password first and then the text; the result must differ from the
        // plain JSON.
        String sealed = cipher.encrypt("key123", "{\"devices\":[1,2]}");
        assertNotEquals("{\"devices\":[1,2]}", sealed);
        assertEquals("{\"devices\":[1,2]}", cipher.decrypt("key123", sealed));
        try {
            // Only AesException is expected. Any other exception fails the test, and a normal
            // return reaches fail().
            cipher.decrypt("wrong", sealed);
            fail("a wrong password must not decrypt");
        } catch (AesException expected) {
        }
    }

    @Test
    public void configurationAndPreferencesKeepWhatIsStored() {
        Context context = RuntimeEnvironment.getApplication();
        Configuration config = Configuration.getInstance();
        config.setConfigValue("port", 9000);
        config.setConfigValueWithEncrypt("secret", "s3cret");
        config.saveLoginToken("token-1");
        // The second argument is the default returned when the key is missing; 9000 shows the
        // stored value was found.
        assertEquals(9000, config.getConfigValue("port", 0));
        assertEquals("s3cret", config.getConfigValueWithDecrypt("secret", ""));
        // The plain getter returns the stored, encrypted form, which must not equal the clear
        // text.
        assertNotEquals("s3cret", config.getConfigValue("secret", ""));
        assertEquals("token-1", config.getLoginToken());

        SharePreferenceUtil.setBoolean(context, "configLockScreen", true);
        SharePreferenceUtil.setString(context, "speed", "5");
        // The defaults passed here differ from the stored values, so a missing key would fail the
        // assertion.
        assertEquals(true, SharePreferenceUtil.getBoolean(context, "configLockScreen", false));
        assertEquals("5", SharePreferenceUtil.getString(context, "speed", "1"));
    }
}
