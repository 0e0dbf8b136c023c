/*
 * Declares the typed binding for layout_remote_item_button. It holds the bound
 * RemoteSettingButtonItem and offers static factories that either inflate that layout or attach to
 * a view that is already inflated. Each factory without a component argument passes
 * DataBindingUtil's default component to its deprecated twin. Those twins hand the layout id to
 * ViewDataBinding, which builds the concrete binding that implements setViewmodel.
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

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingButtonItem;

public abstract class LayoutRemoteItemButtonBinding extends ViewDataBinding {
  @Bindable
  protected RemoteSettingButtonItem mViewmodel;

  /**
   * _localFieldCount tells the base class how many observable fields it may register listeners
   * for.
   */
  protected LayoutRemoteItemButtonBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract, so the implementation can also mark itself dirty and request a rebind whenever the
   * item is replaced.
   */
  public abstract void setViewmodel(@Nullable RemoteSettingButtonItem viewmodel);

  @Nullable
  public RemoteSettingButtonItem getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static LayoutRemoteItemButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRemoteItemButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a root and attachToRoot true the new view is added to root; with false, root only
    // supplies layout params.
    return ViewDataBinding.<LayoutRemoteItemButtonBinding>inflateInternal(inflater, R.layout.layout_remote_item_button, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRemoteItemButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRemoteItemButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view is neither attached nor given layout params from a container.
    return ViewDataBinding.<LayoutRemoteItemButtonBinding>inflateInternal(inflater, R.layout.layout_remote_item_button, null, false, component);
  }

  @NonNull
  public static LayoutRemoteItemButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRemoteItemButtonBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the layout id maps to this binding type, so view must be the root
    // of this layout.
    return (LayoutRemoteItemButtonBinding)bind(component, view, R.layout.layout_remote_item_button);
  }
}
