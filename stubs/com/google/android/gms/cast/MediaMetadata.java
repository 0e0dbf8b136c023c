/*
 * Stand-in for Google Cast (com.google.android.gms.cast), which Maven Central does not serve:
 * the descriptive fields of a media item, by key.
 */
package com.google.android.gms.cast;

import android.os.Bundle;

public class MediaMetadata {

    public static final int MEDIA_TYPE_MOVIE = 1;

    public static final String KEY_TITLE = "com.google.android.gms.cast.metadata.TITLE";
    public static final String KEY_SUBTITLE = "com.google.android.gms.cast.metadata.SUBTITLE";

    private final int mediaType;
    private final Bundle values = new Bundle();

    public MediaMetadata(int mediaType) {
        this.mediaType = mediaType;
    }

    public void putString(String key, String value) {
        values.putString(key, value);
    }
}
