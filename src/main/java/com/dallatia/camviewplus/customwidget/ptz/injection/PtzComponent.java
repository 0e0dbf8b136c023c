/*
 * Dagger component, built with PtzModule, whose one method injects into a given PtzToolViewModel.
 */
package com.dallatia.camviewplus.customwidget.ptz.injection;

import com.dallatia.camviewplus.customwidget.ptz.PtzToolViewModel;

import dagger.Component;

@Component(modules = PtzModule.class)
public interface PtzComponent {

  void injectPtzToolViewModel(PtzToolViewModel ptzToolViewModel);
}
