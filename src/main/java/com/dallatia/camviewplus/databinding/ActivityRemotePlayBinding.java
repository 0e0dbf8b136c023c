/*
 * Typed access to the views of the activity_remote_play layout: it exposes the single content
 * frame and offers static inflate and bind entry points. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id. The overloads without a component first
 * fill in DataBindingUtil's default component. bind does the same through ViewDataBinding.bind and
 * casts the result. A concrete subclass supplies the views through the protected constructor.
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

@SuppressWarnings("unused")
public abstract class ActivityRemotePlayBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout contentFrame;

  protected ActivityRemotePlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout contentFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentFrame = contentFrame;
  }

  @NonNull
  public static ActivityRemotePlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityRemotePlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The view is attached to root only when attachToRoot is true; with a null root it stays
    // detached.
    return ViewDataBinding.<ActivityRemotePlayBinding>inflateInternal(inflater, R.layout.activity_remote_play, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRemotePlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityRemotePlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRemotePlayBinding>inflateInternal(inflater, R.layout.activity_remote_play, null, false, component);
  }

  public static ActivityRemotePlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityRemotePlayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from activity_remote_play, because bind is
    // asked for the binding of that layout id.
    return (ActivityRemotePlayBinding)bind(component, view, R.layout.activity_remote_play);
  }
}
