/*
 * Builds FishEyeViewModel instances for Dagger. get() and provideInstance construct a view model
 * and then set its fish-eye utility through the members injector's static setter, so construction
 * and field injection happen in one step. create wraps a provider for reuse, while
 * newFishEyeViewModel only constructs.
 */
package com.dallatia.camviewplus.customwidget.fisheye;

import com.dallatia.camviewplus.utils.FishEyeUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FishEyeViewModel_Factory implements Factory<FishEyeViewModel> {
  private final Provider<FishEyeUtil> mFishEyeUtilProvider;

  public FishEyeViewModel_Factory(Provider<FishEyeUtil> mFishEyeUtilProvider) {
    this.mFishEyeUtilProvider = mFishEyeUtilProvider;
  }

  @Override
  public FishEyeViewModel get() {
    // Each call asks the provider again, so whether view models share one FishEyeUtil depends on
    // how that provider is scoped.
    return provideInstance(mFishEyeUtilProvider);
  }

  public static FishEyeViewModel provideInstance(Provider<FishEyeUtil> mFishEyeUtilProvider) {
    FishEyeViewModel instance = new FishEyeViewModel();
    FishEyeViewModel_MembersInjector.injectMFishEyeUtil(instance, mFishEyeUtilProvider.get());
    return instance;
  }

  public static FishEyeViewModel_Factory create(Provider<FishEyeUtil> mFishEyeUtilProvider) {
    return new FishEyeViewModel_Factory(mFishEyeUtilProvider);
  }

  /**
   * Returns a view model whose mFishEyeUtil is still unset.
   */
  public static FishEyeViewModel newFishEyeViewModel() {
    return new FishEyeViewModel();
  }
}
