/*
 * Gives typed access to the single FrameLayout, userContent, in the layout
 * remote_setting_activity_user. The binding is created either by inflating with one of the static
 * inflate overloads or by calling bind on an existing tree. The overloads without a component pass
 * DataBindingUtil's default component and delegate to the deprecated ones, which hand the layout
 * id to the library's inflater or binding mapper.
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

public abstract class RemoteSettingActivityUserBinding extends ViewDataBinding {
  /**
   * Final and set once by the constructor. Apart from the root returned by getRoot, it is the only
   * view this class exposes.
   */
  @NonNull
  public final FrameLayout userContent;

  protected RemoteSettingActivityUserBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout userContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.userContent = userContent;
  }

  @NonNull
  public static RemoteSettingActivityUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RemoteSettingActivityUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<RemoteSettingActivityUserBinding>inflateInternal(inflater, R.layout.remote_setting_activity_user, root, attachToRoot, component);
  }

  @NonNull
  public static RemoteSettingActivityUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RemoteSettingActivityUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root view itself.
    return ViewDataBinding.<RemoteSettingActivityUserBinding>inflateInternal(inflater, R.layout.remote_setting_activity_user, null, false, component);
  }

  public static RemoteSettingActivityUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RemoteSettingActivityUserBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from remote_setting_activity_user, because the mapper looks up the binder
    // by that layout id before the cast.
    return (RemoteSettingActivityUserBinding)bind(component, view, R.layout.remote_setting_activity_user);
  }
}
