/*
 * Builds the injector for the remote playback screen. A Builder collects a RemotePlayBackModule
 * and a UtilComponent, and each public inject method forwards to a private helper that fills
 * fields through the matching MembersInjector setters. The fragment gets a playback view model
 * from the module and a fish-eye view model. The playback view model gets a fish-eye view model
 * and a snapshot utility, and a fish-eye view model gets a fish-eye utility. Nothing is cached
 * here, so every injection asks the module, the factory and the util component afresh.
 */
package com.dallatia.camviewplus.playback.injection;

import com.dallatia.camviewplus.customwidget.fisheye.FishEyeViewModel;
import com.dallatia.camviewplus.customwidget.fisheye.FishEyeViewModel_Factory;
import com.dallatia.camviewplus.customwidget.fisheye.FishEyeViewModel_MembersInjector;
import com.dallatia.camviewplus.playback.RemotePlayBackFragment;
import com.dallatia.camviewplus.playback.RemotePlayBackFragment_MembersInjector;
import com.dallatia.camviewplus.playback.RemotePlayBackViewModel;
import com.dallatia.camviewplus.playback.RemotePlayBackViewModel_MembersInjector;
import com.dallatia.camviewplus.utils.injection.UtilComponent;

import dagger.internal.Preconditions;

public final class DaggerRemotePlayBackComponent implements RemotePlayBackComponent {
  private RemotePlayBackModule remotePlayBackModule;

  private UtilComponent utilComponent;

  private DaggerRemotePlayBackComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Asks FishEyeViewModel_Factory for an instance on every call and fills its fish-eye utility
   * before returning it, so the fragment and the playback view model are each handed the result of
   * a separate call.
   */
  private FishEyeViewModel getFishEyeViewModel() {
    return injectFishEyeViewModel2(FishEyeViewModel_Factory.newFishEyeViewModel());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.remotePlayBackModule = builder.remotePlayBackModule;
    this.utilComponent = builder.utilComponent;
  }

  @Override
  public void injectRemotePlayBackFragment(RemotePlayBackFragment remotePlayBackFragment) {
    injectRemotePlayBackFragment2(remotePlayBackFragment);
  }

  @Override
  public void injectRemotePlayBackViewModel(RemotePlayBackViewModel viewModel) {
    injectRemotePlayBackViewModel2(viewModel);
  }

  @Override
  public void injectFishEyeViewModel(FishEyeViewModel fishEyeViewModel) {
    injectFishEyeViewModel2(fishEyeViewModel);
  }

  private FishEyeViewModel injectFishEyeViewModel2(FishEyeViewModel instance) {
    // A null from provideFishEyeUtil makes checkNotNull throw a NullPointerException with this
    // message instead of injecting null; the snapshot utility below is checked the same way.
    FishEyeViewModel_MembersInjector.injectMFishEyeUtil(instance, Preconditions.checkNotNull(utilComponent.provideFishEyeUtil(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private RemotePlayBackFragment injectRemotePlayBackFragment2(RemotePlayBackFragment instance) {
    // The playback view model is taken from the module through the factory's proxy method at every
    // injection.
    RemotePlayBackFragment_MembersInjector.injectMRemotePlayBackViewModel(instance, RemotePlayBackModule_ProvideRemotePlayBackViewModelFactory.proxyProvideRemotePlayBackViewModel(remotePlayBackModule));
    RemotePlayBackFragment_MembersInjector.injectMFishEyeViewModel(instance, getFishEyeViewModel());
    return instance;
  }

  private RemotePlayBackViewModel injectRemotePlayBackViewModel2(RemotePlayBackViewModel instance) {
    RemotePlayBackViewModel_MembersInjector.injectMFishEyeViewModel(instance, getFishEyeViewModel());
    RemotePlayBackViewModel_MembersInjector.injectMSnapShotUtil(instance, Preconditions.checkNotNull(utilComponent.provideSnapShotUtil(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private RemotePlayBackModule remotePlayBackModule;

    private UtilComponent utilComponent;

    private Builder() {
    }

    /**
     * Both dependencies are required, and a missing one fails here with an IllegalStateException
     * naming its class before any component is created.
     */
    public RemotePlayBackComponent build() {
      if (remotePlayBackModule == null) {
        throw new IllegalStateException(RemotePlayBackModule.class.getCanonicalName() + " must be set");
      }
      if (utilComponent == null) {
        throw new IllegalStateException(UtilComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerRemotePlayBackComponent(this);
    }

    public Builder remotePlayBackModule(RemotePlayBackModule remotePlayBackModule) {
      // checkNotNull rejects a null argument at once, so the checks in build only catch a setter
      // that was never called.
      this.remotePlayBackModule = Preconditions.checkNotNull(remotePlayBackModule);
      return this;
    }

    public Builder utilComponent(UtilComponent utilComponent) {
      this.utilComponent = Preconditions.checkNotNull(utilComponent);
      return this;
    }
  }
}
