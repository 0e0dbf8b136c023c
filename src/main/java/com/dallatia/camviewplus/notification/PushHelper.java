/*
 * Supplies the Firebase Cloud Messaging registration token and caches it in shared preferences
 * under "firebase_token". getFirebaseToken returns the cached value when there is one. Otherwise,
 * if Google Play services pass the availability check, it starts an asynchronous token request and
 * blocks the calling thread on a latch. It waits until the completion listener has stored the
 * token through setFirebaseToken, then rereads the preference.
 */
package com.dallatia.camviewplus.notification;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.Utils;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.dallatia.camviewplus.utils.SharePreferenceUtil;
import com.dallatia.common.log.RSLog;

import java.util.concurrent.CountDownLatch;

public class PushHelper {

    private static final String TAG = PushHelper.class.getSimpleName();

    /**
     * Returns true only when Play services report SUCCESS. Any other status yields false, and
     * user-resolvable errors are only logged, not resolved.
     */
    public static boolean isGoogleServiceAvailable(Context context) {
        GoogleApiAvailability googleAPI = GoogleApiAvailability.getInstance();
        int result = googleAPI.isGooglePlayServicesAvailable(context);
        if (result != ConnectionResult.SUCCESS) {
            if (googleAPI.isUserResolvableError(result)) {
                RSLog.e(TAG, "isUserResolvableError");
            }
            return false;
        }

        return true;
    }

    public static String getFirebaseToken() {
        Context context = Utils.getApp().getApplicationContext();
        String firebase_token = SharePreferenceUtil.getString(context, "firebase_token", "");
        // A fetch is attempted only when nothing is cached and Play services are usable. Otherwise
        // the cached value is returned as is, which can be the empty default.
        if (TextUtils.isEmpty(firebase_token) && PushHelper.isGoogleServiceAvailable(context)) {
            // A latch of one lets this synchronous method wait for the asynchronous Task result.
            CountDownLatch countDownLatch = new CountDownLatch(1);
            FirebaseMessaging.getInstance().getToken()
                    .addOnCompleteListener(new OnCompleteListener<String>() {
                        @Override
                        public void onComplete(@NonNull Task<String> task) {
                            if (task.isSuccessful()) {
                                // Get new FCM registration token
                                String token = task.getResult();

                                RSLog.i(TAG, "get firebase token: %s", task.getResult());
                                PushHelper.setFirebaseToken(token);
                            }else {
                                RSLog.e(TAG, task.getException(), "Fetching FCM registration token failed");
                            }
                            // Counting down outside the success branch means a failed fetch also
                            // releases the waiting thread.
                            countDownLatch.countDown();
                        }
                    });
            try {
                countDownLatch.await();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            // Rereading picks up the value the listener stored. After a failed fetch or an
            // interrupted wait it is still the empty default.
            firebase_token = SharePreferenceUtil.getString(context, "firebase_token", "");
        }
        return firebase_token;
    }

    /**
     * Overwrites the cached token. An empty value stored here makes the next getFirebaseToken call
     * fetch again.
     */
    public static void setFirebaseToken(String firebaseToken) {
        Context context = Utils.getApp().getApplicationContext();
        SharePreferenceUtil.setString(context, "firebase_token", firebaseToken);
    }


}
