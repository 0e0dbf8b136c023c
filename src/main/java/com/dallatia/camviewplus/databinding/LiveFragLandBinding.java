/*
 * Provides the abstract binding for the live_frag_land layout. It exposes two included bindings, a
 * toolbar and a device-channel bar, along with a ConstraintLayout, a FrameLayout and a bindable
 * LiveViewModel. Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * bind with R.layout.live_frag_land, and the overloads that take no component pass
 * DataBindingUtil's default one. The implementing class supplies setViewmodel, and getViewmodel
 * returns the stored field.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.live.LiveViewModel;

public abstract class LiveFragLandBinding extends ViewDataBinding {
  @NonNull
  public final LiveToolLandNavBinding bottomToolbar;

  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final FrameLayout frameLive;

  @NonNull
  public final DevChannelLayoutBinding rlDevChannelLayout;

  @Bindable
  protected LiveViewModel mViewmodel;

  /**
   * _localFieldCount sizes the base class's table of observed fields; the implementation passes 5,
   * one slot per watched object.
   */
  protected LiveFragLandBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LiveToolLandNavBinding bottomToolbar, ConstraintLayout constraint,
      FrameLayout frameLive, DevChannelLayoutBinding rlDevChannelLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomToolbar = bottomToolbar;
    this.constraint = constraint;
    this.frameLive = frameLive;
    this.rlDevChannelLayout = rlDevChannelLayout;
  }

  public abstract void setViewmodel(@Nullable LiveViewModel viewmodel);

  @Nullable
  public LiveViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static LiveFragLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LiveFragLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and the inflated tree is added to it when attachToRoot is
    // true.
    return ViewDataBinding.<LiveFragLandBinding>inflateInternal(inflater, R.layout.live_frag_land, root, attachToRoot, component);
  }

  @NonNull
  public static LiveFragLandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LiveFragLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller places the returned root.
    return ViewDataBinding.<LiveFragLandBinding>inflateInternal(inflater, R.layout.live_frag_land, null, false, component);
  }

  @NonNull
  public static LiveFragLandBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LiveFragLandBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a live_frag_land layout for this cast to succeed.
    return (LiveFragLandBinding)bind(component, view, R.layout.live_frag_land);
  }
}
