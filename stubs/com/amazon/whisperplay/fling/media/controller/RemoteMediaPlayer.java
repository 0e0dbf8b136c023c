/*
 * Stand-in for Amazon Fling (com.amazon.whisperplay.fling): a player found by discovery, driven
 * by asynchronous calls. Discovery finds none in this build, so nothing implements it.
 */
package com.amazon.whisperplay.fling.media.controller;

import com.amazon.whisperplay.fling.media.service.CustomMediaPlayer;

import java.util.concurrent.Future;

public interface RemoteMediaPlayer {

    String getName();

    AsyncFuture<Void> addStatusListener(CustomMediaPlayer.StatusListener listener);

    AsyncFuture<Void> removeStatusListener(CustomMediaPlayer.StatusListener listener);

    AsyncFuture<Void> setMediaSource(String mediaLoc, String metadataJson, boolean autoPlay, boolean playInBg);

    /**
     * The result of a call; getAsync hands it to the listener once it is done.
     */
    interface AsyncFuture<V> extends Future<V> {

        void getAsync(FutureListener<V> listener);
    }

    interface FutureListener<V> {

        void futureIsNow(Future<V> result);
    }
}
