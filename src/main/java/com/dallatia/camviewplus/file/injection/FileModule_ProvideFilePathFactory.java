/*
 * Exposes FileModule's file path as a Factory<String>; get, provideInstance and the static proxy
 * all end in proxyProvideFilePath, which the component calls directly.
 */
package com.dallatia.camviewplus.file.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FileModule_ProvideFilePathFactory implements Factory<String> {
  private final FileModule module;

  public FileModule_ProvideFilePathFactory(FileModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideInstance(module);
  }

  public static String provideInstance(FileModule module) {
    return proxyProvideFilePath(module);
  }

  public static FileModule_ProvideFilePathFactory create(FileModule module) {
    return new FileModule_ProvideFilePathFactory(module);
  }

  /**
   * A null path from the module throws NullPointerException here instead of reaching the view
   * model.
   */
  public static String proxyProvideFilePath(FileModule instance) {
    return Preconditions.checkNotNull(
        instance.provideFilePath(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
