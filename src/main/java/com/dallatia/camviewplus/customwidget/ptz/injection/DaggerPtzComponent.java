package com.dallatia.camviewplus.customwidget.ptz.injection;

import com.dallatia.camviewplus.customwidget.ptz.PtzToolViewModel;

import dagger.internal.Preconditions;

/**
 * PtzToolViewModel has no injected fields, so injecting it does nothing; the module is kept as
 * the component's one module.
 */
public final class DaggerPtzComponent implements PtzComponent {
  private DaggerPtzComponent(Builder builder) {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static PtzComponent create() {
    return new Builder().build();
  }

  @Override
  public void injectPtzToolViewModel(PtzToolViewModel ptzToolViewModel) {
  }

  public static final class Builder {
    private Builder() {
    }

    public PtzComponent build() {
      return new DaggerPtzComponent(this);
    }

    /**
     * The module provides nothing the component uses, so it is only checked for null.
     */
    public Builder ptzModule(PtzModule ptzModule) {
      Preconditions.checkNotNull(ptzModule);
      return this;
    }
  }
}
