/*
 * Fills the view model field of a RecordPlayActivity: injectMembers takes one value from the
 * provider and passes it to the static injectViewModel, which DaggerFileComponent also calls
 * directly with a view model from FileModule.
 */
package com.dallatia.camviewplus.file;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecordPlayActivity_MembersInjector implements MembersInjector<RecordPlayActivity> {
  private final Provider<RecordPlayViewModel> viewModelProvider;

  public RecordPlayActivity_MembersInjector(Provider<RecordPlayViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<RecordPlayActivity> create(
      Provider<RecordPlayViewModel> viewModelProvider) {
    return new RecordPlayActivity_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(RecordPlayActivity instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Writes the field directly, so viewModel must be visible from this package; a null argument is
   * stored as is.
   */
  public static void injectViewModel(RecordPlayActivity instance, RecordPlayViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
