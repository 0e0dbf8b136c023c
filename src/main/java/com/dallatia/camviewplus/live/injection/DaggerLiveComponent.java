/*
 * Wires LiveFragment and LiveViewModel with their dependencies. A context and the LiveViewModel
 * come from LiveModule, and the stream-type, fish-eye and snapshot utilities come from
 * UtilComponent. An instance is only obtainable through Builder, which refuses to build until both
 * sources are set; initialize then copies them into fields that every injection method reads. Each
 * fragment injection constructs fresh view model instances rather than reusing earlier ones.
 */
package com.dallatia.camviewplus.live.injection;

import com.dallatia.camviewplus.customwidget.SetAllStreamTypeViewModel;
import com.dallatia.camviewplus.customwidget.StreamTypeViewModel;
import com.dallatia.camviewplus.customwidget.StreamTypeViewModel_Factory;
import com.dallatia.camviewplus.customwidget.StreamTypeViewModel_MembersInjector;
import com.dallatia.camviewplus.customwidget.fisheye.FishEyeViewModel;
import com.dallatia.camviewplus.customwidget.fisheye.FishEyeViewModel_Factory;
import com.dallatia.camviewplus.customwidget.fisheye.FishEyeViewModel_MembersInjector;
import com.dallatia.camviewplus.customwidget.ptz.PtzToolViewModel;
import com.dallatia.camviewplus.customwidget.talk.TalkViewModel;
import com.dallatia.camviewplus.live.LiveFragment;
import com.dallatia.camviewplus.live.LiveFragment_MembersInjector;
import com.dallatia.camviewplus.live.LiveViewModel;
import com.dallatia.camviewplus.live.LiveViewModel_MembersInjector;
import com.dallatia.camviewplus.utils.injection.UtilComponent;

import dagger.internal.Preconditions;

@SuppressWarnings("unchecked")
public final class DaggerLiveComponent implements LiveComponent {
  /**
   * Non-null after construction, because the Builder setter rejects null and build() checks that
   * the field was set.
   */
  private LiveModule liveModule;

  private UtilComponent utilComponent;

  private DaggerLiveComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Constructs a new StreamTypeViewModel with the module's context and then field-injects its
   * stream-type utility, so each call yields a separate instance.
   */
  private StreamTypeViewModel getStreamTypeViewModel() {
    return injectStreamTypeViewModel2(StreamTypeViewModel_Factory.newStreamTypeViewModel(LiveModule_ProvideContextFactory.proxyProvideContext(liveModule)));
  }

  private SetAllStreamTypeViewModel getSetAllStreamTypeViewModel() {
    return new SetAllStreamTypeViewModel(LiveModule_ProvideContextFactory.proxyProvideContext(liveModule));
  }

  /**
   * The fish-eye view model takes no constructor arguments; its utility arrives only through the
   * field injection that follows.
   */
  private FishEyeViewModel getFishEyeViewModel() {
    return injectFishEyeViewModel2(FishEyeViewModel_Factory.newFishEyeViewModel());
  }

  private void initialize(final Builder builder) {
    this.liveModule = builder.liveModule;
    this.utilComponent = builder.utilComponent;
  }

  @Override
  public void injectLiveFragment(LiveFragment liveFragment) {
    injectLiveFragment2(liveFragment);
  }

  @Override
  public void injectLiveViewModel(LiveViewModel liveModel) {
    injectLiveViewModel2(liveModel);
  }

  @Override
  public void injectSetAllStreamTypeViewModel(SetAllStreamTypeViewModel setAllStreamTypeViewModel) {

  }

  @Override
  public void injectStreamTypeViewModel(StreamTypeViewModel streamTypeViewModel) {
    injectStreamTypeViewModel2(streamTypeViewModel);
  }

  @Override
  public void injectFishEyeViewModel(FishEyeViewModel fishEyeViewModel) {
    injectFishEyeViewModel2(fishEyeViewModel);
  }

  @Override
  public void injectTalkViewModel(TalkViewModel talkViewModel) {

  }

  /**
   * Returns the same instance so construction and injection can be chained in one expression. A
   * null utility from UtilComponent throws NullPointerException carrying the message text.
   */
  private StreamTypeViewModel injectStreamTypeViewModel2(StreamTypeViewModel instance) {
    StreamTypeViewModel_MembersInjector.injectMStreamTypeUtil(instance, Preconditions.checkNotNull(utilComponent.provideStreamTypeUtil(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private FishEyeViewModel injectFishEyeViewModel2(FishEyeViewModel instance) {
    FishEyeViewModel_MembersInjector.injectMFishEyeUtil(instance, Preconditions.checkNotNull(utilComponent.provideFishEyeUtil(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Sets six fields in order: PTZ, stream type, set-all stream type, fish-eye, talk, and the
   * LiveViewModel. PTZ and talk view models are plain no-argument instances, while the stream-type
   * and fish-eye ones come back already carrying their utilities.
   */
  private LiveFragment injectLiveFragment2(LiveFragment instance) {
    LiveFragment_MembersInjector.injectMPtzToolViewModel(instance, new PtzToolViewModel());
    LiveFragment_MembersInjector.injectMStreamTypeViewModel(instance, getStreamTypeViewModel());
    LiveFragment_MembersInjector.injectMSetAllStreamTypeViewModel(instance, getSetAllStreamTypeViewModel());
    LiveFragment_MembersInjector.injectMFishEyeViewModel(instance, getFishEyeViewModel());
    LiveFragment_MembersInjector.injectMTalkViewModel(instance, new TalkViewModel());
    LiveFragment_MembersInjector.injectMLiveViewModel(instance, LiveModule_ProvideLiveViewModelFactory.proxyProvideLiveViewModel(liveModule));
    return instance;
  }

  /**
   * Supplies the module's context and the UtilComponent snapshot utility; the snapshot utility is
   * null-checked the same way as the other utilities.
   */
  private LiveViewModel injectLiveViewModel2(LiveViewModel instance) {
    LiveViewModel_MembersInjector.injectMContext(instance, LiveModule_ProvideContextFactory.proxyProvideContext(liveModule));
    LiveViewModel_MembersInjector.injectMSnapShotUtil(instance, Preconditions.checkNotNull(utilComponent.provideSnapShotUtil(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private LiveModule liveModule;

    private UtilComponent utilComponent;

    private Builder() {
    }

    /**
     * Both inputs are mandatory. If liveModule(...) was never called, this throws
     * IllegalStateException with the fully qualified LiveModule name followed by " must be set".
     */
    public LiveComponent build() {
      if (liveModule == null) {
        throw new IllegalStateException(LiveModule.class.getCanonicalName() + " must be set");
      }
      if (utilComponent == null) {
        throw new IllegalStateException(UtilComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerLiveComponent(this);
    }

    /**
     * Passing null fails here with NullPointerException, not later at build().
     */
    public Builder liveModule(LiveModule liveModule) {
      this.liveModule = Preconditions.checkNotNull(liveModule);
      return this;
    }

    public Builder utilComponent(UtilComponent utilComponent) {
      this.utilComponent = Preconditions.checkNotNull(utilComponent);
      return this;
    }
  }
}
