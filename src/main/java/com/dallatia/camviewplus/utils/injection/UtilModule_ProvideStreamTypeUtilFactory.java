/*
 * Dagger factory that yields a StreamTypeUtil by calling provideStreamTypeUtil on the UtilModule
 * it holds. get, the static provideInstance and proxyProvideStreamTypeUtil are three routes to
 * that single call, and create wraps a module in a new factory.
 */
package com.dallatia.camviewplus.utils.injection;

import com.dallatia.camviewplus.utils.StreamTypeUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UtilModule_ProvideStreamTypeUtilFactory implements Factory<StreamTypeUtil> {
  private final UtilModule module;

  public UtilModule_ProvideStreamTypeUtilFactory(UtilModule module) {
    this.module = module;
  }

  @Override
  public StreamTypeUtil get() {
    return provideInstance(module);
  }

  public static StreamTypeUtil provideInstance(UtilModule module) {
    return proxyProvideStreamTypeUtil(module);
  }

  public static UtilModule_ProvideStreamTypeUtilFactory create(UtilModule module) {
    return new UtilModule_ProvideStreamTypeUtilFactory(module);
  }

  public static StreamTypeUtil proxyProvideStreamTypeUtil(UtilModule instance) {
    // A null from the module throws NullPointerException with this message. The module builds a
    // new StreamTypeUtil per call, so two gets never share an instance.
    return Preconditions.checkNotNull(
        instance.provideStreamTypeUtil(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
