/*
 * Binding for the main remote-setting screen. It exposes a nested ToolbarLayoutBinding for an
 * included toolbar and a RecyclerView, with a RemoteSettingDeviceViewModel as the bound variable.
 * Its factories inflate or bind remote_setting_layout, filling in DataBindingUtil's default
 * component wherever the caller passes none.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.remotesetting.RemoteSettingDeviceViewModel;

public abstract class RemoteSettingLayoutBinding extends ViewDataBinding {
  /**
   * A binding object rather than a view: the included toolbar has its own binding, which the
   * subclass must keep in step with this one.
   */
  @NonNull
  public final ToolbarLayoutBinding include;

  @NonNull
  public final RecyclerView recycler;

  @Bindable
  protected RemoteSettingDeviceViewModel mViewModel;

  /**
   * Both references are final and set once, so the toolbar binding and the list are never swapped
   * after construction.
   */
  protected RemoteSettingLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarLayoutBinding include, RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.recycler = recycler;
  }

  /**
   * Left to the subclass, which decides how the model reaches the toolbar binding.
   */
  public abstract void setViewModel(@Nullable RemoteSettingDeviceViewModel viewModel);

  @Nullable
  public RemoteSettingDeviceViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  @Deprecated
  public static RemoteSettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout params and the view is returned detached.
    return ViewDataBinding.<RemoteSettingLayoutBinding>inflateInternal(inflater, R.layout.remote_setting_layout, root, attachToRoot, component);
  }

  @NonNull
  public static RemoteSettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RemoteSettingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RemoteSettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RemoteSettingLayoutBinding>inflateInternal(inflater, R.layout.remote_setting_layout, null, false, component);
  }

  public static RemoteSettingLayoutBinding bind(@NonNull View view) {
    // Uses the default component; a view from another layout makes the call fail instead of
    // returning a binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RemoteSettingLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (RemoteSettingLayoutBinding)bind(component, view, R.layout.remote_setting_layout);
  }
}
