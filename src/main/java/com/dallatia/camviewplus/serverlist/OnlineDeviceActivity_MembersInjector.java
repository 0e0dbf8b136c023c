/*
 * Sets the activity's viewModel field from a Provider of OnlineSearchModel. create wraps the
 * provider, and injectMembers takes one instance per call and assigns it through injectViewModel,
 * which works because viewModel is package-private.
 */
package com.dallatia.camviewplus.serverlist;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnlineDeviceActivity_MembersInjector implements MembersInjector<OnlineDeviceActivity> {
  private final Provider<OnlineSearchModel> viewModelProvider;

  public OnlineDeviceActivity_MembersInjector(Provider<OnlineSearchModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<OnlineDeviceActivity> create(
      Provider<OnlineSearchModel> viewModelProvider) {
    return new OnlineDeviceActivity_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(OnlineDeviceActivity instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(OnlineDeviceActivity instance, OnlineSearchModel viewModel) {
    instance.viewModel = viewModel;
  }
}
