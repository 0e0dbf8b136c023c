/*
 * Exposes LiveModule's context as a Factory<Context>; get and provideInstance fall through to the
 * static proxy, which returns the module's context on every call.
 */
package com.dallatia.camviewplus.live.injection;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LiveModule_ProvideContextFactory implements Factory<Context> {
  private final LiveModule module;

  public LiveModule_ProvideContextFactory(LiveModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideInstance(module);
  }

  public static Context provideInstance(LiveModule module) {
    return proxyProvideContext(module);
  }

  public static LiveModule_ProvideContextFactory create(LiveModule module) {
    return new LiveModule_ProvideContextFactory(module);
  }

  /**
   * A module constructed with a null context fails here with NullPointerException.
   */
  public static Context proxyProvideContext(LiveModule instance) {
    return Preconditions.checkNotNull(
        instance.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
