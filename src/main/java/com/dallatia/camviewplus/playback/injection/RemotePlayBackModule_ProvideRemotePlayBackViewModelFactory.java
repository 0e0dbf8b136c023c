/*
 * Dagger factory over RemotePlayBackModule. get() calls the module's
 * provideRemotePlayBackViewModel. That method builds a new view model each time, so every get
 * returns a new instance. A null result is turned into an exception by the not-null check below.
 */
package com.dallatia.camviewplus.playback.injection;

import com.dallatia.camviewplus.playback.RemotePlayBackViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RemotePlayBackModule_ProvideRemotePlayBackViewModelFactory implements Factory<RemotePlayBackViewModel> {
  private final RemotePlayBackModule module;

  public RemotePlayBackModule_ProvideRemotePlayBackViewModelFactory(RemotePlayBackModule module) {
    this.module = module;
  }

  @Override
  public RemotePlayBackViewModel get() {
    return provideInstance(module);
  }

  public static RemotePlayBackViewModel provideInstance(RemotePlayBackModule module) {
    return proxyProvideRemotePlayBackViewModel(module);
  }

  public static RemotePlayBackModule_ProvideRemotePlayBackViewModelFactory create(RemotePlayBackModule module) {
    return new RemotePlayBackModule_ProvideRemotePlayBackViewModelFactory(module);
  }

  public static RemotePlayBackViewModel proxyProvideRemotePlayBackViewModel(RemotePlayBackModule instance) {
    // Throws a NullPointerException with this message if the module ever returns null.
    return Preconditions.checkNotNull(
        instance.provideRemotePlayBackViewModel(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
