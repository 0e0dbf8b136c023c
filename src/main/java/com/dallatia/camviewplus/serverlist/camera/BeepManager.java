package com.dallatia.camviewplus.serverlist.camera;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.media.ToneGenerator;
import android.os.Handler;
import android.os.Looper;

/**
 * Beeps when the camera has read a code. The beep follows the phone's sound setting: it plays only
 * when the ringer is in normal mode, which updatePrefs reads again on every resume.
 */
final class BeepManager {

  private static final int BEEP_DURATION_MS = 150;

  private final Activity activity;
  private final Handler handler = new Handler(Looper.getMainLooper());
  private boolean playBeep;

  BeepManager(Activity activity) {
    this.activity = activity;
    updatePrefs();
  }

  void updatePrefs() {
    AudioManager audioService = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
    playBeep = audioService == null || audioService.getRingerMode() == AudioManager.RINGER_MODE_NORMAL;
    // The volume keys then set the level the beep plays at.
    activity.setVolumeControlStream(AudioManager.STREAM_MUSIC);
  }

  void playBeepSoundAndVibrate() {
    if (!playBeep) {
      return;
    }
    final ToneGenerator toneGenerator = new ToneGenerator(AudioManager.STREAM_MUSIC, 80);
    toneGenerator.startTone(ToneGenerator.TONE_PROP_BEEP, BEEP_DURATION_MS);
    // The generator holds a native resource, released once the tone has played.
    handler.postDelayed(new Runnable() {
      @Override
      public void run() {
        toneGenerator.release();
      }
    }, BEEP_DURATION_MS + 50);
  }
}
