package com.dallatia.camviewplus.utils;

import android.content.Context;
import android.media.AudioManager;

/**
 * Routes the app's audio: volume keys change the music stream, and live audio and talk switch
 * between the loudspeaker and the earpiece. init must run before the other calls take effect;
 * after release they do nothing until init runs again.
 */
public class AudioUtil {

    private static final AudioUtil MANAGER = new AudioUtil();

    private AudioManager mAudioManager;

    private AudioUtil() {
    }

    public static AudioUtil getManager() {
        return MANAGER;
    }

    public void init(Context context) {
        mAudioManager = (AudioManager) context.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
    }

    public void release() {
        if (mAudioManager != null) {
            resetSpeakMode();
            mAudioManager = null;
        }
    }

    public void lowerVolume() {
        if (mAudioManager != null) {
            mAudioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI);
        }
    }

    public void raiseVolume() {
        if (mAudioManager != null) {
            mAudioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI);
        }
    }

    /**
     * Talk through the loudspeaker.
     */
    public void openSpeakerMode() {
        if (mAudioManager != null) {
            mAudioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
            mAudioManager.setSpeakerphoneOn(true);
        }
    }

    /**
     * Talk through the earpiece.
     */
    public void closeSpeakerMode() {
        if (mAudioManager != null) {
            mAudioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
            mAudioManager.setSpeakerphoneOn(false);
        }
    }

    /**
     * Back to normal playback on the loudspeaker.
     */
    public void resetSpeakMode() {
        if (mAudioManager != null) {
            mAudioManager.setMode(AudioManager.MODE_NORMAL);
            mAudioManager.setSpeakerphoneOn(true);
        }
    }
}
