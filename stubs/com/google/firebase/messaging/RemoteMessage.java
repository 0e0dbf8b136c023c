/*
 * Stand-in for Firebase Cloud Messaging (com.google.firebase.messaging): one received message,
 * read from a Bundle. "from" is the sender; a String[] under "body_loc_args" makes a notification
 * part with those body localization arguments; every other String value is a data pair.
 */
package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public class RemoteMessage {

    private static final String KEY_FROM = "from";
    private static final String KEY_BODY_LOC_ARGS = "body_loc_args";

    private final Bundle bundle;
    private Map<String, String> data;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle;
    }

    public String getFrom() {
        return bundle.getString(KEY_FROM);
    }

    public Map<String, String> getData() {
        if (data == null) {
            Map<String, String> map = new HashMap<>();
            for (String key : bundle.keySet()) {
                Object value = bundle.get(key);
                if (value instanceof String && !KEY_FROM.equals(key)) {
                    map.put(key, (String) value);
                }
            }
            data = map;
        }
        return data;
    }

    /**
     * The notification part, or null for a data-only message.
     */
    public Notification getNotification() {
        String[] args = bundle.getStringArray(KEY_BODY_LOC_ARGS);
        return args != null ? new Notification(args) : null;
    }

    public static class Notification {

        private final String[] bodyLocalizationArgs;

        Notification(String[] bodyLocalizationArgs) {
            this.bodyLocalizationArgs = bodyLocalizationArgs;
        }

        public String[] getBodyLocalizationArgs() {
            return bodyLocalizationArgs;
        }
    }
}
