/*
 * Dagger factory that builds SetAllStreamTypeViewModel from a Context provider. get() asks the
 * provider for a Context and returns a new view model on each call, without caching.
 */
package com.dallatia.camviewplus.customwidget;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetAllStreamTypeViewModel_Factory implements Factory<SetAllStreamTypeViewModel> {
  private final Provider<Context> contextProvider;

  public SetAllStreamTypeViewModel_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SetAllStreamTypeViewModel get() {
    return provideInstance(contextProvider);
  }

  public static SetAllStreamTypeViewModel provideInstance(Provider<Context> contextProvider) {
    return new SetAllStreamTypeViewModel(contextProvider.get());
  }

  public static SetAllStreamTypeViewModel_Factory create(Provider<Context> contextProvider) {
    return new SetAllStreamTypeViewModel_Factory(contextProvider);
  }

  /**
   * Builds the view model directly from a Context, bypassing the provider.
   */
  public static SetAllStreamTypeViewModel newSetAllStreamTypeViewModel(Context context) {
    return new SetAllStreamTypeViewModel(context);
  }
}
