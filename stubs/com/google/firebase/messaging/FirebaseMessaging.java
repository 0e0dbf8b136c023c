/*
 * Stand-in for Firebase Cloud Messaging (com.google.firebase.messaging), which Maven Central does
 * not serve. It contacts no server: getToken answers with a registration token made on this
 * device, the same one for the life of the process.
 */
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public class FirebaseMessaging {

    private static FirebaseMessaging sInstance;

    private final String token = "local:" + UUID.randomUUID().toString().replace("-", "");

    private FirebaseMessaging() {
    }

    public static synchronized FirebaseMessaging getInstance() {
        if (sInstance == null) {
            sInstance = new FirebaseMessaging();
        }
        return sInstance;
    }

    /**
     * A task already completed with the token; its listeners run on the main thread.
     */
    public Task<String> getToken() {
        return Tasks.forResult(token);
    }
}
