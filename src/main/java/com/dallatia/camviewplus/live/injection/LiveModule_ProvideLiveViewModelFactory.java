/*
 * Exposes LiveModule's view model method as a Factory<LiveViewModel>; get, provideInstance and the
 * static proxy all lead to the module, so each get() returns a new LiveViewModel.
 */
package com.dallatia.camviewplus.live.injection;

import com.dallatia.camviewplus.live.LiveViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LiveModule_ProvideLiveViewModelFactory implements Factory<LiveViewModel> {
  private final LiveModule module;

  public LiveModule_ProvideLiveViewModelFactory(LiveModule module) {
    this.module = module;
  }

  @Override
  public LiveViewModel get() {
    return provideInstance(module);
  }

  public static LiveViewModel provideInstance(LiveModule module) {
    return proxyProvideLiveViewModel(module);
  }

  public static LiveModule_ProvideLiveViewModelFactory create(LiveModule module) {
    return new LiveModule_ProvideLiveViewModelFactory(module);
  }

  /**
   * Throws NullPointerException only if provideLiveViewModel returns null, which cannot happen
   * while it calls new.
   */
  public static LiveViewModel proxyProvideLiveViewModel(LiveModule instance) {
    return Preconditions.checkNotNull(
        instance.provideLiveViewModel(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
