/*
 * Declares the typed handle for the face alarm-out settings layout, whose one exposed view is a
 * FrameLayout named for content. There are no bindable variables. The static inflate overloads
 * without a component pass DataBindingUtil's default component to the deprecated ones that take
 * it, which inflate R.layout.activity_facealarmoutsetting. bind attaches to a view already
 * inflated from it.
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
 * Binding for R.layout.activity_facealarmoutsetting.
 */
public abstract class ActivityFacealarmoutsettingBinding extends ViewDataBinding {

  // views
  @NonNull
  public final FrameLayout alarmoutsettingContent;

  /**
   * The subclass looks up the content frame and passes it in with a local field count of 0.
   */
  protected ActivityFacealarmoutsettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout alarmoutsettingContent) {
    super(_bindingComponent, _root, _localFieldCount);
    // The frame is stored once and never reassigned.
    this.alarmoutsettingContent = alarmoutsettingContent;
  }

  /**
   * Uses the default DataBindingComponent. When attachToRoot is true, root must be non-null.
   */
  @NonNull
  public static ActivityFacealarmoutsettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is fetched at call time and passed to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFacealarmoutsettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_facealarmoutsetting into root, attached if asked,
    // and returns its binding.
    return ViewDataBinding.<ActivityFacealarmoutsettingBinding>inflateInternal(inflater, R.layout.activity_facealarmoutsetting, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller attaches the root view.
   */
  @NonNull
  public static ActivityFacealarmoutsettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent. The caller adds the returned root to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFacealarmoutsettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root's layout parameters from a parent are not applied.
    return ViewDataBinding.<ActivityFacealarmoutsettingBinding>inflateInternal(inflater, R.layout.activity_facealarmoutsetting, null, false, component);
  }

  /**
   * The view must have been inflated from R.layout.activity_facealarmoutsetting.
   */
  @NonNull
  public static ActivityFacealarmoutsettingBinding bind(@NonNull View view) {
    // The default component is used, as with inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFacealarmoutsettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is found for this layout resource, then cast to this type.
    return (ActivityFacealarmoutsettingBinding)bind(component, view, R.layout.activity_facealarmoutsetting);
  }
}
