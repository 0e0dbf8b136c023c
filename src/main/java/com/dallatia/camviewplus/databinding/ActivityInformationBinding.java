/*
 * Gives typed access to the single FrameLayout of R.layout.activity_information. Static factories
 * inflate that layout or bind an existing view of it. The plain inflate and bind overloads add
 * DataBindingUtil's default component and hand off to the deprecated overloads, which call
 * ViewDataBinding's helpers with the layout id. No layout variables are declared, so the binding
 * only exposes the view.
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

/**
 * Binding for R.layout.activity_information.
 */
public abstract class ActivityInformationBinding extends ViewDataBinding {

  // views
  @NonNull
  public final FrameLayout frameLayout;

  /**
   * The subclass finds frameLayout in the inflated tree and passes it here. It is then fixed for
   * the life of the binding.
   */
  protected ActivityInformationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
  }

  /**
   * Uses the default DataBindingComponent. When attachToRoot is true, root must be non-null.
   */
  @NonNull
  public static ActivityInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only the default component is added before handing off.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the inflated view is not
    // added to it.
    return ViewDataBinding.<ActivityInformationBinding>inflateInternal(inflater, R.layout.activity_information, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller attaches the root view.
   */
  @NonNull
  public static ActivityInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false gives a detached view with no parent-derived layout params.
    return ViewDataBinding.<ActivityInformationBinding>inflateInternal(inflater, R.layout.activity_information, null, false, component);
  }

  /**
   * The view must have been inflated from R.layout.activity_information.
   */
  @NonNull
  public static ActivityInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInformationBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed on the layout id and returns the general binding type, so the cast
    // narrows it.
    return (ActivityInformationBinding)bind(component, view, R.layout.activity_information);
  }
}
