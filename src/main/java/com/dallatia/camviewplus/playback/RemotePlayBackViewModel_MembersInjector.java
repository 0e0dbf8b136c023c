/*
 * Dagger members injector that fills the two injectable fields of a RemotePlayBackViewModel.
 * injectMembers draws one value from each provider per call. The static inject methods assign a
 * given value directly, with no provider involved. They write the fields straight from this
 * package, so those fields must stay visible to it.
 */
package com.dallatia.camviewplus.playback;

import com.dallatia.camviewplus.customwidget.fisheye.FishEyeViewModel;
import com.dallatia.camviewplus.utils.SnapShotUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds the two providers given at creation. Each injectMembers call asks each of them once.
 */
public final class RemotePlayBackViewModel_MembersInjector implements MembersInjector<RemotePlayBackViewModel> {
  private final Provider<FishEyeViewModel> mFishEyeViewModelProvider;

  private final Provider<SnapShotUtil> mSnapShotUtilProvider;

  public RemotePlayBackViewModel_MembersInjector(
      Provider<FishEyeViewModel> mFishEyeViewModelProvider,
      Provider<SnapShotUtil> mSnapShotUtilProvider) {
    this.mFishEyeViewModelProvider = mFishEyeViewModelProvider;
    this.mSnapShotUtilProvider = mSnapShotUtilProvider;
  }

  public static MembersInjector<RemotePlayBackViewModel> create(
      Provider<FishEyeViewModel> mFishEyeViewModelProvider,
      Provider<SnapShotUtil> mSnapShotUtilProvider) {
    return new RemotePlayBackViewModel_MembersInjector(mFishEyeViewModelProvider, mSnapShotUtilProvider);
  }

  @Override
  public void injectMembers(RemotePlayBackViewModel instance) {
    // The fisheye view model is assigned before the snapshot helper. Whether a call returns a
    // fresh or shared instance depends on each provider.
    injectMFishEyeViewModel(instance, mFishEyeViewModelProvider.get());
    injectMSnapShotUtil(instance, mSnapShotUtilProvider.get());
  }

  public static void injectMFishEyeViewModel(RemotePlayBackViewModel instance,
      FishEyeViewModel mFishEyeViewModel) {
    // Plain field assignment: an earlier value is replaced, and null is accepted.
    instance.mFishEyeViewModel = mFishEyeViewModel;
  }

  public static void injectMSnapShotUtil(RemotePlayBackViewModel instance,
      SnapShotUtil mSnapShotUtil) {
    instance.mSnapShotUtil = mSnapShotUtil;
  }
}
