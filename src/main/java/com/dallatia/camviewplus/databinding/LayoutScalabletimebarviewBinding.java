/*
 * Abstract binding for layout_scalabletimebarview that exposes its ScalableTimebarView as the
 * field scalabletimebar. The static inflate and bind methods create or attach the binding. The
 * plain overloads pass DataBindingUtil's default component to the deprecated overloads, which hand
 * the layout id to the ViewDataBinding helpers.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.timebar.ScalableTimebarView;

public abstract class LayoutScalabletimebarviewBinding extends ViewDataBinding {
  @NonNull
  public final ScalableTimebarView scalabletimebar;

  /**
   * Called by the concrete binding after it has found the views; _localFieldCount is the number of
   * observed fields it tracks.
   */
  protected LayoutScalabletimebarviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ScalableTimebarView scalabletimebar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scalabletimebar = scalabletimebar;
  }

  @NonNull
  public static LayoutScalabletimebarviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static LayoutScalabletimebarviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root or only uses root for its
    // layout parameters.
    return ViewDataBinding.<LayoutScalabletimebarviewBinding>inflateInternal(inflater, R.layout.layout_scalabletimebarview, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutScalabletimebarviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static LayoutScalabletimebarviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment; the caller adds the root view to a hierarchy
    // itself.
    return ViewDataBinding.<LayoutScalabletimebarviewBinding>inflateInternal(inflater, R.layout.layout_scalabletimebarview, null, false, component);
  }

  @NonNull
  public static LayoutScalabletimebarviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static LayoutScalabletimebarviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view for this layout; the result is cast to this type.
    return (LayoutScalabletimebarviewBinding)bind(component, view, R.layout.layout_scalabletimebarview);
  }
}
