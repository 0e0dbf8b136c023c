/*
 * Exposes the RecordPlayVideoViewViewModel held by FileModule; get and provideInstance both end in
 * the static proxy, which DaggerFileComponent calls. The module returns the object it was built
 * with, so every call yields that same instance.
 */
package com.dallatia.camviewplus.file.injection;

import com.dallatia.camviewplus.file.RecordPlayVideoViewViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FileModule_ProvideRecordPlayVideoViewViewModelFactory implements Factory<RecordPlayVideoViewViewModel> {
  private final FileModule module;

  public FileModule_ProvideRecordPlayVideoViewViewModelFactory(FileModule module) {
    this.module = module;
  }

  @Override
  public RecordPlayVideoViewViewModel get() {
    return provideInstance(module);
  }

  public static RecordPlayVideoViewViewModel provideInstance(FileModule module) {
    return proxyProvideRecordPlayVideoViewViewModel(module);
  }

  public static FileModule_ProvideRecordPlayVideoViewViewModelFactory create(FileModule module) {
    return new FileModule_ProvideRecordPlayVideoViewViewModelFactory(module);
  }

  /**
   * Throws NullPointerException with this message when the module was constructed with a null
   * video view model.
   */
  public static RecordPlayVideoViewViewModel proxyProvideRecordPlayVideoViewViewModel(FileModule instance) {
    return Preconditions.checkNotNull(
        instance.provideRecordPlayVideoViewViewModel(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
