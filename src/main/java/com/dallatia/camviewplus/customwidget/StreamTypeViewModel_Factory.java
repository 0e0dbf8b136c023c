/*
 * Builds StreamTypeViewModel instances for Dagger. Each get() makes a new view model from the
 * current Context, then sets its StreamTypeUtil field through the members injector, so the field
 * is filled only after the constructor has returned.
 */
package com.dallatia.camviewplus.customwidget;

import android.content.Context;

import com.dallatia.camviewplus.utils.StreamTypeUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StreamTypeViewModel_Factory implements Factory<StreamTypeViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<StreamTypeUtil> mStreamTypeUtilProvider;

  public StreamTypeViewModel_Factory(
      Provider<Context> contextProvider, Provider<StreamTypeUtil> mStreamTypeUtilProvider) {
    this.contextProvider = contextProvider;
    this.mStreamTypeUtilProvider = mStreamTypeUtilProvider;
  }

  @Override
  public StreamTypeViewModel get() {
    return provideInstance(contextProvider, mStreamTypeUtilProvider);
  }

  public static StreamTypeViewModel provideInstance(
      Provider<Context> contextProvider, Provider<StreamTypeUtil> mStreamTypeUtilProvider) {
    StreamTypeViewModel instance = new StreamTypeViewModel(contextProvider.get());
    // The field is set after construction, so the StreamTypeViewModel constructor must not rely on
    // mStreamTypeUtil.
    StreamTypeViewModel_MembersInjector.injectMStreamTypeUtil(instance, mStreamTypeUtilProvider.get());
    return instance;
  }

  public static StreamTypeViewModel_Factory create(
      Provider<Context> contextProvider, Provider<StreamTypeUtil> mStreamTypeUtilProvider) {
    return new StreamTypeViewModel_Factory(contextProvider, mStreamTypeUtilProvider);
  }

  /**
   * This calls only the constructor, so mStreamTypeUtil stays unset until the caller injects it,
   * for example with injectMStreamTypeUtil.
   */
  public static StreamTypeViewModel newStreamTypeViewModel(Context context) {
    return new StreamTypeViewModel(context);
  }
}
