/*
 * Supplies LiveFragment with its six view models through Dagger's MembersInjector contract. The
 * six providers are taken once, by the constructor or by create(), and kept for the life of the
 * injector. Each call to injectMembers asks every provider for an instance and writes it straight
 * into the matching field of the fragment, in a fixed order ending with LiveViewModel. Whether a
 * call gets a new or a shared view model depends on how each provider is bound, not on this class.
 * The static inject methods set one field each, so a single field can be filled without the
 * others.
 */
package com.dallatia.camviewplus.live;

import com.dallatia.camviewplus.customwidget.SetAllStreamTypeViewModel;
import com.dallatia.camviewplus.customwidget.StreamTypeViewModel;
import com.dallatia.camviewplus.customwidget.fisheye.FishEyeViewModel;
import com.dallatia.camviewplus.customwidget.ptz.PtzToolViewModel;
import com.dallatia.camviewplus.customwidget.talk.TalkViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * The fields of the fragment are written directly, so they must stay non-private and in the same
 * package for these assignments to compile.
 */
public final class LiveFragment_MembersInjector implements MembersInjector<LiveFragment> {
  private final Provider<PtzToolViewModel> mPtzToolViewModelProvider;

  private final Provider<StreamTypeViewModel> mStreamTypeViewModelProvider;

  private final Provider<SetAllStreamTypeViewModel> mSetAllStreamTypeViewModelProvider;

  private final Provider<FishEyeViewModel> mFishEyeViewModelProvider;

  private final Provider<TalkViewModel> mTalkViewModelProvider;

  private final Provider<LiveViewModel> mLiveViewModelProvider;

  public LiveFragment_MembersInjector(
      Provider<PtzToolViewModel> mPtzToolViewModelProvider,
      Provider<StreamTypeViewModel> mStreamTypeViewModelProvider,
      Provider<SetAllStreamTypeViewModel> mSetAllStreamTypeViewModelProvider,
      Provider<FishEyeViewModel> mFishEyeViewModelProvider,
      Provider<TalkViewModel> mTalkViewModelProvider,
      Provider<LiveViewModel> mLiveViewModelProvider) {
    this.mPtzToolViewModelProvider = mPtzToolViewModelProvider;
    this.mStreamTypeViewModelProvider = mStreamTypeViewModelProvider;
    this.mSetAllStreamTypeViewModelProvider = mSetAllStreamTypeViewModelProvider;
    this.mFishEyeViewModelProvider = mFishEyeViewModelProvider;
    this.mTalkViewModelProvider = mTalkViewModelProvider;
    this.mLiveViewModelProvider = mLiveViewModelProvider;
  }

  /**
   * Factory equivalent to the constructor; the provider arguments must be given in the same order
   * as the fields.
   */
  public static MembersInjector<LiveFragment> create(
      Provider<PtzToolViewModel> mPtzToolViewModelProvider,
      Provider<StreamTypeViewModel> mStreamTypeViewModelProvider,
      Provider<SetAllStreamTypeViewModel> mSetAllStreamTypeViewModelProvider,
      Provider<FishEyeViewModel> mFishEyeViewModelProvider,
      Provider<TalkViewModel> mTalkViewModelProvider,
      Provider<LiveViewModel> mLiveViewModelProvider) {
    return new LiveFragment_MembersInjector(
        mPtzToolViewModelProvider,
        mStreamTypeViewModelProvider,
        mSetAllStreamTypeViewModelProvider,
        mFishEyeViewModelProvider,
        mTalkViewModelProvider,
        mLiveViewModelProvider);
  }

  @Override
  public void injectMembers(LiveFragment instance) {
    injectMPtzToolViewModel(instance, mPtzToolViewModelProvider.get());
    injectMStreamTypeViewModel(instance, mStreamTypeViewModelProvider.get());
    injectMSetAllStreamTypeViewModel(instance, mSetAllStreamTypeViewModelProvider.get());
    injectMFishEyeViewModel(instance, mFishEyeViewModelProvider.get());
    injectMTalkViewModel(instance, mTalkViewModelProvider.get());
    injectMLiveViewModel(instance, mLiveViewModelProvider.get());
  }

  public static void injectMPtzToolViewModel(LiveFragment instance, PtzToolViewModel mPtzToolViewModel) {
    instance.mPtzToolViewModel = mPtzToolViewModel;
  }

  public static void injectMStreamTypeViewModel(LiveFragment instance, StreamTypeViewModel mStreamTypeViewModel) {
    instance.mStreamTypeViewModel = mStreamTypeViewModel;
  }

  public static void injectMSetAllStreamTypeViewModel(LiveFragment instance, SetAllStreamTypeViewModel mSetAllStreamTypeViewModel) {
    instance.mSetAllStreamTypeViewModel = mSetAllStreamTypeViewModel;
  }

  public static void injectMFishEyeViewModel(LiveFragment instance, FishEyeViewModel mFishEyeViewModel) {
    instance.mFishEyeViewModel = mFishEyeViewModel;
  }

  public static void injectMTalkViewModel(LiveFragment instance, TalkViewModel mTalkViewModel) {
    instance.mTalkViewModel = mTalkViewModel;
  }

  public static void injectMLiveViewModel(LiveFragment instance, LiveViewModel mLiveViewModel) {
    instance.mLiveViewModel = mLiveViewModel;
  }
}
