package com.dallatia.camviewplus.playback.injection;

import android.content.Context;

import com.dallatia.camviewplus.playback.RemotePlayBackViewModel;

import dagger.Module;
import dagger.Provides;

/**
 * Supplies the remote playback screen's view model. The context is the screen's host activity.
 */
@Module
public class RemotePlayBackModule {

  private final Context mContext;

  public RemotePlayBackModule(Context context) {
    this.mContext = context;
  }

  @Provides
  RemotePlayBackViewModel provideRemotePlayBackViewModel() {
    return new RemotePlayBackViewModel();
  }
}
