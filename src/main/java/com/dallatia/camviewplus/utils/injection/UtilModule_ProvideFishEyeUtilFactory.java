/*
 * Dagger factory that yields a FishEyeUtil by calling provideFishEyeUtil on the UtilModule it
 * holds. get, the static provideInstance and proxyProvideFishEyeUtil are three ways into that same
 * call, and create wraps a module in a new factory.
 */
package com.dallatia.camviewplus.utils.injection;

import com.dallatia.camviewplus.utils.FishEyeUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UtilModule_ProvideFishEyeUtilFactory implements Factory<FishEyeUtil> {
  private final UtilModule module;

  public UtilModule_ProvideFishEyeUtilFactory(UtilModule module) {
    this.module = module;
  }

  @Override
  public FishEyeUtil get() {
    return provideInstance(module);
  }

  public static FishEyeUtil provideInstance(UtilModule module) {
    return proxyProvideFishEyeUtil(module);
  }

  public static UtilModule_ProvideFishEyeUtilFactory create(UtilModule module) {
    return new UtilModule_ProvideFishEyeUtilFactory(module);
  }

  public static FishEyeUtil proxyProvideFishEyeUtil(UtilModule instance) {
    // A null from the module throws NullPointerException with this message. The module builds a
    // new FishEyeUtil on every call, so each get returns a fresh instance rather than a shared
    // one.
    return Preconditions.checkNotNull(
        instance.provideFishEyeUtil(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
