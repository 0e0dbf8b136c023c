/*
 * Declares the typed binding for the activity_remote_setting_pppoe layout, whose only exposed view
 * is a frame layout. The static inflate and bind overloads all resolve to that layout resource,
 * and the shorter ones pass the default binding component.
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

public abstract class ActivityRemoteSettingPppoeBinding extends ViewDataBinding {
  /**
   * Filled by the generated subclass from the array slot mapped to the frame layout's id.
   */
  @NonNull
  public final FrameLayout frameLayout;

  /**
   * No bindable variables are declared here; _localFieldCount is passed straight to the runtime.
   */
  protected ActivityRemoteSettingPppoeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout frameLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
  }

  @NonNull
  public static ActivityRemoteSettingPppoeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRemoteSettingPppoeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityRemoteSettingPppoeBinding>inflateInternal(inflater, R.layout.activity_remote_setting_pppoe, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRemoteSettingPppoeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRemoteSettingPppoeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must add the returned root view itself.
    return ViewDataBinding.<ActivityRemoteSettingPppoeBinding>inflateInternal(inflater, R.layout.activity_remote_setting_pppoe, null, false, component);
  }

  public static ActivityRemoteSettingPppoeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRemoteSettingPppoeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Has the runtime produce the binding for a view already inflated from this layout, and casts
    // it to this type.
    return (ActivityRemoteSettingPppoeBinding)bind(component, view, R.layout.activity_remote_setting_pppoe);
  }
}
