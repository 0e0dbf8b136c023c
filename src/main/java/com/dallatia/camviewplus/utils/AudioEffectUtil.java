package com.dallatia.camviewplus.utils;

import android.content.Context;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.media.audiofx.AcousticEchoCanceler;
import android.os.Build;

import com.blankj.utilcode.util.Utils;

/**
 * What the phone offers for two-way talk.
 */
public class AudioEffectUtil {

    /**
     * True when the platform echo canceller exists, so talk can ask the SDK to use it.
     */
    public static boolean isSupportAEC() {
        return AcousticEchoCanceler.isAvailable();
    }

    /**
     * True when the phone has a built-in loudspeaker to switch talk to. Before Android 6 the
     * outputs cannot be listed, and a loudspeaker is assumed.
     */
    public static boolean isEnableSpeakerMode() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }
        AudioManager audioManager = (AudioManager) Utils.getApp().getSystemService(Context.AUDIO_SERVICE);
        for (AudioDeviceInfo device : audioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS)) {
            if (device.getType() == AudioDeviceInfo.TYPE_BUILTIN_SPEAKER) {
                return true;
            }
        }
        return false;
    }
}
