/*
 * Gives typed access to the views of the activity_general layout, which here is a single frame
 * layout. The static inflate overloads build it from a LayoutInflater, and bind wraps a view that
 * is already inflated. Overloads without a component pass DataBindingUtil's default component and
 * end in inflateInternal or bind with R.layout.activity_general. A concrete subclass supplies the
 * binding logic.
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

public abstract class ActivityGeneralBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  /**
   * _localFieldCount tells the base class how many observable slots to track; the subclass passes
   * its own count.
   */
  protected ActivityGeneralBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
  }

  @NonNull
  public static ActivityGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object.
   */
  @NonNull
  @Deprecated
  public static ActivityGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGeneralBinding>inflateInternal(inflater, R.layout.activity_general, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGeneralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object.
   */
  @NonNull
  @Deprecated
  public static ActivityGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the returned root view stands alone until the caller adds it
    // somewhere.
    return ViewDataBinding.<ActivityGeneralBinding>inflateInternal(inflater, R.layout.activity_general, null, false, component);
  }

  public static ActivityGeneralBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object.
   */
  @Deprecated
  public static ActivityGeneralBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_general.
    return (ActivityGeneralBinding)bind(component, view, R.layout.activity_general);
  }
}
