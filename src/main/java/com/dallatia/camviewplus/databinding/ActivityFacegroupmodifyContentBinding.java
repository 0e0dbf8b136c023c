/*
 * Abstract binding for the activity_facegroupmodify_content layout, exposing its single
 * FrameLayout container; it declares no view model or variables. The static factories all resolve
 * to ViewDataBinding.inflateInternal or bind with that layout id, and the shorter overloads fill
 * in DataBindingUtil's default component.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.R;

public abstract class ActivityFacegroupmodifyContentBinding extends ViewDataBinding {
  /**
   * The FrameLayout container is found in the layout by its id and is non-null once bound.
   */
  @NonNull
  public final FrameLayout groupmodifyContainer;

  /**
   * _localFieldCount is the number of observables the base class tracks for this layout.
   */
  protected ActivityFacegroupmodifyContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout groupmodifyContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupmodifyContainer = groupmodifyContainer;
  }

  @NonNull
  public static ActivityFacegroupmodifyContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFacegroupmodifyContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFacegroupmodifyContentBinding>inflateInternal(inflater, R.layout.activity_facegroupmodify_content, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFacegroupmodifyContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFacegroupmodifyContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the returned root
    // itself.
    return ViewDataBinding.<ActivityFacegroupmodifyContentBinding>inflateInternal(inflater, R.layout.activity_facegroupmodify_content, null, false, component);
  }

  public static ActivityFacegroupmodifyContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFacegroupmodifyContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an activity_facegroupmodify_content layout for the cast to
    // hold.
    return (ActivityFacegroupmodifyContentBinding)bind(component, view, R.layout.activity_facegroupmodify_content);
  }
}
