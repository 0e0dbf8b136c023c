/*
 * Fills the snapshot helper and context fields of a LiveViewModel. injectMembers asks each
 * provider once per call, snapshot helper first, and writes the values through the static setters.
 * Those setters can also be called directly with values already in hand.
 */
package com.dallatia.camviewplus.live;

import android.content.Context;

import com.dallatia.camviewplus.utils.SnapShotUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LiveViewModel_MembersInjector implements MembersInjector<LiveViewModel> {
  private final Provider<SnapShotUtil> mSnapShotUtilProvider;

  private final Provider<Context> mContextProvider;

  public LiveViewModel_MembersInjector(
      Provider<SnapShotUtil> mSnapShotUtilProvider, Provider<Context> mContextProvider) {
    this.mSnapShotUtilProvider = mSnapShotUtilProvider;
    this.mContextProvider = mContextProvider;
  }

  public static MembersInjector<LiveViewModel> create(
      Provider<SnapShotUtil> mSnapShotUtilProvider, Provider<Context> mContextProvider) {
    return new LiveViewModel_MembersInjector(mSnapShotUtilProvider, mContextProvider);
  }

  @Override
  public void injectMembers(LiveViewModel instance) {
    injectMSnapShotUtil(instance, mSnapShotUtilProvider.get());
    injectMContext(instance, mContextProvider.get());
  }

  public static void injectMSnapShotUtil(LiveViewModel instance, SnapShotUtil mSnapShotUtil) {
    instance.mSnapShotUtil = mSnapShotUtil;
  }

  /**
   * Stores the context as given, with no null check here; the check happens in
   * LiveModule_ProvideContextFactory when the value comes from LiveModule.
   */
  public static void injectMContext(LiveViewModel instance, Context mContext) {
    instance.mContext = mContext;
  }
}
