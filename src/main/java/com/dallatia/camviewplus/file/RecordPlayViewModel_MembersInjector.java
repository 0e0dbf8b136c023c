/*
 * Fills three fields of a RecordPlayViewModel: the video view's model, the snapshot helper and the
 * file path. injectMembers pulls one value from each provider in that order and passes it to the
 * matching static setter. DaggerFileComponent skips the providers and calls those setters itself.
 */
package com.dallatia.camviewplus.file;

import com.dallatia.camviewplus.utils.SnapShotUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecordPlayViewModel_MembersInjector implements MembersInjector<RecordPlayViewModel> {
  private final Provider<RecordPlayVideoViewViewModel> videoViewModelProvider;

  private final Provider<SnapShotUtil> mSnapShotUtilProvider;

  /**
   * A String provider; in the component, FileModule's provideFilePath is what supplies this value.
   */
  private final Provider<String> filePathProvider;

  public RecordPlayViewModel_MembersInjector(
      Provider<RecordPlayVideoViewViewModel> videoViewModelProvider,
      Provider<SnapShotUtil> mSnapShotUtilProvider,
      Provider<String> filePathProvider) {
    this.videoViewModelProvider = videoViewModelProvider;
    this.mSnapShotUtilProvider = mSnapShotUtilProvider;
    this.filePathProvider = filePathProvider;
  }

  public static MembersInjector<RecordPlayViewModel> create(
      Provider<RecordPlayVideoViewViewModel> videoViewModelProvider,
      Provider<SnapShotUtil> mSnapShotUtilProvider,
      Provider<String> filePathProvider) {
    return new RecordPlayViewModel_MembersInjector(videoViewModelProvider, mSnapShotUtilProvider, filePathProvider);
  }

  /**
   * Each get() runs on every injection, so the providers are asked afresh each time; whether they
   * return a new object or the same one is up to them.
   */
  @Override
  public void injectMembers(RecordPlayViewModel instance) {
    injectVideoViewModel(instance, videoViewModelProvider.get());
    injectMSnapShotUtil(instance, mSnapShotUtilProvider.get());
    injectFilePath(instance, filePathProvider.get());
  }

  public static void injectVideoViewModel(RecordPlayViewModel instance,
      RecordPlayVideoViewViewModel videoViewModel) {
    instance.videoViewModel = videoViewModel;
  }

  public static void injectMSnapShotUtil(RecordPlayViewModel instance, SnapShotUtil mSnapShotUtil) {
    instance.mSnapShotUtil = mSnapShotUtil;
  }

  public static void injectFilePath(RecordPlayViewModel instance, String filePath) {
    instance.filePath = filePath;
  }
}
