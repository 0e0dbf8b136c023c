/*
 * Stand-in for Amazon Fling (com.amazon.whisperplay.fling): a player's state as reported to a
 * CustomMediaPlayer.StatusListener.
 */
package com.amazon.whisperplay.fling.media.service;

public class MediaPlayerStatus {

    public enum MediaState {
        NoSource,
        PreparingMedia,
        ReadyToPlay,
        Playing,
        Paused,
        Seeking,
        Finished,
        Error
    }

    private final MediaState state;

    public MediaPlayerStatus(MediaState state) {
        this.state = state;
    }

    public MediaState getState() {
        return state;
    }
}
