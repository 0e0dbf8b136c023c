/*
 * Stand-in for Amazon Fling (com.amazon.whisperplay.fling): what a media player reports to, its
 * status listener.
 */
package com.amazon.whisperplay.fling.media.service;

public interface CustomMediaPlayer {

    interface StatusListener {

        void onStatusChange(MediaPlayerStatus status, long position);
    }
}
