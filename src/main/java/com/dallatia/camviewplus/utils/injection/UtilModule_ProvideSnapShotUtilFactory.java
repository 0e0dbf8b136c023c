/*
 * Dagger factory that yields a SnapShotUtil by calling provideSnapShotUtil on the UtilModule it
 * holds. get, the static provideInstance and proxyProvideSnapShotUtil all lead to that one call,
 * and create wraps a module in a new factory.
 */
package com.dallatia.camviewplus.utils.injection;

import com.dallatia.camviewplus.utils.SnapShotUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UtilModule_ProvideSnapShotUtilFactory implements Factory<SnapShotUtil> {
  private final UtilModule module;

  public UtilModule_ProvideSnapShotUtilFactory(UtilModule module) {
    this.module = module;
  }

  @Override
  public SnapShotUtil get() {
    return provideInstance(module);
  }

  public static SnapShotUtil provideInstance(UtilModule module) {
    return proxyProvideSnapShotUtil(module);
  }

  public static UtilModule_ProvideSnapShotUtilFactory create(UtilModule module) {
    return new UtilModule_ProvideSnapShotUtilFactory(module);
  }

  public static SnapShotUtil proxyProvideSnapShotUtil(UtilModule instance) {
    // The module casts its context to ISnapShotLayoutInterface, so get throws ClassCastException
    // when that context does not implement it. A null result throws NullPointerException with this
    // message. Otherwise each call gives a new SnapShotUtil.
    return Preconditions.checkNotNull(
        instance.provideSnapShotUtil(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
