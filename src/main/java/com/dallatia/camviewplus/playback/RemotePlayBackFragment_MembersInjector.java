/*
 * Fills RemotePlayBackFragment's two view model fields from providers. create builds an injector
 * that holds a RemotePlayBackViewModel provider and a FishEyeViewModel provider. injectMembers
 * asks each provider for a value and writes it into the fragment. The static inject methods each
 * set one field and can be called without an injector.
 */
package com.dallatia.camviewplus.playback;

import com.dallatia.camviewplus.customwidget.fisheye.FishEyeViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RemotePlayBackFragment_MembersInjector implements MembersInjector<RemotePlayBackFragment> {
  private final Provider<RemotePlayBackViewModel> mRemotePlayBackViewModelProvider;

  private final Provider<FishEyeViewModel> mFishEyeViewModelProvider;

  public RemotePlayBackFragment_MembersInjector(
      Provider<RemotePlayBackViewModel> mRemotePlayBackViewModelProvider,
      Provider<FishEyeViewModel> mFishEyeViewModelProvider) {
    this.mRemotePlayBackViewModelProvider = mRemotePlayBackViewModelProvider;
    this.mFishEyeViewModelProvider = mFishEyeViewModelProvider;
  }

  public static MembersInjector<RemotePlayBackFragment> create(
      Provider<RemotePlayBackViewModel> mRemotePlayBackViewModelProvider,
      Provider<FishEyeViewModel> mFishEyeViewModelProvider) {
    return new RemotePlayBackFragment_MembersInjector(mRemotePlayBackViewModelProvider, mFishEyeViewModelProvider);
  }

  @Override
  public void injectMembers(RemotePlayBackFragment instance) {
    // The providers are asked again on every call, so whether the fragment gets a shared or a new
    // view model depends on the providers passed in.
    injectMRemotePlayBackViewModel(instance, mRemotePlayBackViewModelProvider.get());
    injectMFishEyeViewModel(instance, mFishEyeViewModelProvider.get());
  }

  public static void injectMRemotePlayBackViewModel(RemotePlayBackFragment instance,
      RemotePlayBackViewModel mRemotePlayBackViewModel) {
    // The field is assigned directly, so it must stay non-private and visible from this package.
    instance.mRemotePlayBackViewModel = mRemotePlayBackViewModel;
  }

  public static void injectMFishEyeViewModel(RemotePlayBackFragment instance,
      FishEyeViewModel mFishEyeViewModel) {
    instance.mFishEyeViewModel = mFishEyeViewModel;
  }
}
