/*
 * Builds the injector for the local record player. Builder collects a FileModule and a
 * UtilComponent, build() rejects either one if missing, and initialize copies both into fields.
 * Each inject method then writes values into the given instance: module values come through the
 * static proxies of the FileModule factories, and the snapshot helper comes from UtilComponent. No
 * providers are kept between calls.
 */
package com.dallatia.camviewplus.file.injection;

import com.dallatia.camviewplus.file.RecordPlayActivity;
import com.dallatia.camviewplus.file.RecordPlayActivity_MembersInjector;
import com.dallatia.camviewplus.file.RecordPlayViewModel;
import com.dallatia.camviewplus.file.RecordPlayViewModel_MembersInjector;
import com.dallatia.camviewplus.utils.injection.UtilComponent;

import dagger.internal.Preconditions;

/**
 * Component that injects the local record player and its view model. It keeps the module and
 * UtilComponent handed in through Builder.
 */
public final class DaggerFileComponent implements FileComponent {
  private FileModule fileModule;

  private UtilComponent utilComponent;

  private DaggerFileComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Only copies references; the null checks have already happened in Builder.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.fileModule = builder.fileModule;
    this.utilComponent = builder.utilComponent;
  }

  @Override
  public void injectRecordPlayActivity(RecordPlayActivity recordPlayActivity) {
    injectRecordPlayActivity2(recordPlayActivity);
  }

  @Override
  public void injectRecordPlayViewModel(RecordPlayViewModel recordPlayViewModel) {
    injectRecordPlayViewModel2(recordPlayViewModel);
  }

  /**
   * The module builds a new RecordPlayViewModel on each call, so every activity injection gets a
   * fresh one; that view model's own fields are not filled here and need
   * injectRecordPlayViewModel.
   */
  private RecordPlayActivity injectRecordPlayActivity2(RecordPlayActivity instance) {
    RecordPlayActivity_MembersInjector.injectViewModel(instance, FileModule_ProvideRecordPlayViewModelFactory.proxyProvideRecordPlayViewModel(fileModule));
    return instance;
  }

  private RecordPlayViewModel injectRecordPlayViewModel2(RecordPlayViewModel instance) {
    RecordPlayViewModel_MembersInjector.injectVideoViewModel(instance, FileModule_ProvideRecordPlayVideoViewViewModelFactory.proxyProvideRecordPlayVideoViewViewModel(fileModule));
    // The UtilComponent method must not return null; checkNotNull throws NullPointerException with
    // this message if it does.
    RecordPlayViewModel_MembersInjector.injectMSnapShotUtil(instance, Preconditions.checkNotNull(utilComponent.provideSnapShotUtil(), "Cannot return null from a non-@Nullable component method"));
    RecordPlayViewModel_MembersInjector.injectFilePath(instance, FileModule_ProvideFilePathFactory.proxyProvideFilePath(fileModule));
    return instance;
  }

  public static final class Builder {
    private FileModule fileModule;

    private UtilComponent utilComponent;

    private Builder() {
    }

    /**
     * Both setters must have been called first; the module is checked before UtilComponent, and
     * the exception names the missing class.
     */
    public FileComponent build() {
      if (fileModule == null) {
        throw new IllegalStateException(FileModule.class.getCanonicalName() + " must be set");
      }
      if (utilComponent == null) {
        throw new IllegalStateException(UtilComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFileComponent(this);
    }

    public Builder fileModule(FileModule fileModule) {
      // Rejects null at once, so a null module fails here rather than in build().
      this.fileModule = Preconditions.checkNotNull(fileModule);
      return this;
    }

    public Builder utilComponent(UtilComponent utilComponent) {
      this.utilComponent = Preconditions.checkNotNull(utilComponent);
      return this;
    }
  }
}
