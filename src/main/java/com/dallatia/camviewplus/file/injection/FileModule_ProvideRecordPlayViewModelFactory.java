package com.dallatia.camviewplus.file.injection;

import com.dallatia.camviewplus.file.RecordPlayViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Creates RecordPlayViewModel objects from FileModule; get and provideInstance delegate to the
 * static proxy, which DaggerFileComponent calls to fill RecordPlayActivity.
 */
public final class FileModule_ProvideRecordPlayViewModelFactory implements Factory<RecordPlayViewModel> {
  private final FileModule module;

  public FileModule_ProvideRecordPlayViewModelFactory(FileModule module) {
    this.module = module;
  }

  @Override
  public RecordPlayViewModel get() {
    return provideInstance(module);
  }

  public static RecordPlayViewModel provideInstance(FileModule module) {
    return proxyProvideRecordPlayViewModel(module);
  }

  public static FileModule_ProvideRecordPlayViewModelFactory create(FileModule module) {
    return new FileModule_ProvideRecordPlayViewModelFactory(module);
  }

  /**
   * The module calls new on every request, so two calls give two distinct objects; because new
   * never returns null, this check does not fire with that module body.
   */
  public static RecordPlayViewModel proxyProvideRecordPlayViewModel(FileModule instance) {
    return Preconditions.checkNotNull(
        instance.provideRecordPlayViewModel(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
