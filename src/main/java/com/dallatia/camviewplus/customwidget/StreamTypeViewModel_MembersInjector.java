/*
 * Fills the mStreamTypeUtil field of a StreamTypeViewModel that already exists. The static helper
 * is also what the factory calls right after construction.
 */
package com.dallatia.camviewplus.customwidget;

import com.dallatia.camviewplus.utils.StreamTypeUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StreamTypeViewModel_MembersInjector implements MembersInjector<StreamTypeViewModel> {
  private final Provider<StreamTypeUtil> mStreamTypeUtilProvider;

  public StreamTypeViewModel_MembersInjector(Provider<StreamTypeUtil> mStreamTypeUtilProvider) {
    this.mStreamTypeUtilProvider = mStreamTypeUtilProvider;
  }

  public static MembersInjector<StreamTypeViewModel> create(
      Provider<StreamTypeUtil> mStreamTypeUtilProvider) {
    return new StreamTypeViewModel_MembersInjector(mStreamTypeUtilProvider);
  }

  @Override
  public void injectMembers(StreamTypeViewModel instance) {
    // Each call asks the provider again, so it follows the provider's scoping rather than caching
    // a value here.
    injectMStreamTypeUtil(instance, mStreamTypeUtilProvider.get());
  }

  public static void injectMStreamTypeUtil(StreamTypeViewModel instance, StreamTypeUtil mStreamTypeUtil) {
    // This writes the field directly, which only compiles because the field is not private and
    // both classes share a package.
    instance.mStreamTypeUtil = mStreamTypeUtil;
  }
}
