/*
 * Stand-in for Google Cast (com.google.android.gms.cast): options of RemoteMediaClient.load,
 * built with MediaLoadOptions.Builder.
 */
package com.google.android.gms.cast;

/**
 * Holds only autoplay, which nothing reads, unlike Google Cast's options class.
 */
public class MediaLoadOptions {

    private boolean autoplay = true;

    private MediaLoadOptions() {
    }

    public static class Builder {

        private final MediaLoadOptions options = new MediaLoadOptions();

        public Builder setAutoplay(boolean autoplay) {
            options.autoplay = autoplay;
            return this;
        }

        public MediaLoadOptions build() {
            return options;
        }
    }
}
