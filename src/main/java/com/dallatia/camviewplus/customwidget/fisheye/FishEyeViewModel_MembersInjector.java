/*
 * Sets the fish-eye utility field on a FishEyeViewModel that already exists, taking the value from
 * a provider. The static setter is shared with the factory, which calls it right after
 * construction.
 */
package com.dallatia.camviewplus.customwidget.fisheye;

import com.dallatia.camviewplus.utils.FishEyeUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FishEyeViewModel_MembersInjector implements MembersInjector<FishEyeViewModel> {
  private final Provider<FishEyeUtil> mFishEyeUtilProvider;

  public FishEyeViewModel_MembersInjector(Provider<FishEyeUtil> mFishEyeUtilProvider) {
    this.mFishEyeUtilProvider = mFishEyeUtilProvider;
  }

  public static MembersInjector<FishEyeViewModel> create(Provider<FishEyeUtil> mFishEyeUtilProvider) {
    return new FishEyeViewModel_MembersInjector(mFishEyeUtilProvider);
  }

  @Override
  public void injectMembers(FishEyeViewModel instance) {
    // The provider is asked once per injected instance.
    injectMFishEyeUtil(instance, mFishEyeUtilProvider.get());
  }

  public static void injectMFishEyeUtil(FishEyeViewModel instance, FishEyeUtil mFishEyeUtil) {
    // The field is written directly, so it must stay visible to this package; a null value is
    // stored as given.
    instance.mFishEyeUtil = mFishEyeUtil;
  }
}
