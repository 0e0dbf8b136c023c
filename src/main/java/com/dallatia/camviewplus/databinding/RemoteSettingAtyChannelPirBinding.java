/*
 * Typed binding for the channel PIR remote setting screen, exposing its RecyclerView, the binding
 * of an included title layout, and a BaseRemoteTitle variable. The inflate and bind overloads all
 * reach ViewDataBinding.inflateInternal or bind with this layout's id, the shorter ones filling in
 * DataBindingUtil's default component. The concrete subclass supplies the title setter and passes
 * the title on to the included layout.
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
import com.dallatia.camviewplus.remotesetting.nat.sub.BaseRemoteTitle;

/**
 * Binding for R.layout.remote_setting_aty_channel_pir.
 */
public abstract class RemoteSettingAtyChannelPirBinding extends ViewDataBinding {

  // views
  @NonNull
  public final RecyclerView recyclerView;
  /**
   * The included title layout's own binding, so its views and variables are reached through it.
   */
  @NonNull
  public final LayoutRemoteTitleBinding titleLayout;

  // variables
  @Bindable
  protected BaseRemoteTitle mTitle;

  /**
   * _localFieldCount counts the observables the subclass tracks; both bound objects come from the
   * subclass's bindings array.
   */
  protected RemoteSettingAtyChannelPirBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView,
      LayoutRemoteTitleBinding titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.titleLayout = titleLayout;
  }

  /**
   * The concrete binding stores the title and schedules a rebind.
   */
  public abstract void setTitle(@Nullable BaseRemoteTitle title);

  @Nullable
  public BaseRemoteTitle getTitle() {
    // Returns the last title passed to setTitle, or null.
    return mTitle;
  }

  /**
   * Uses the default DataBindingComponent. When attachToRoot is true, root must be non-null.
   */
  @NonNull
  public static RemoteSettingAtyChannelPirBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RemoteSettingAtyChannelPirBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Builds the binding for this layout id under the given parent.
    return ViewDataBinding.<RemoteSettingAtyChannelPirBinding>inflateInternal(inflater, R.layout.remote_setting_aty_channel_pir, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller attaches the root view.
   */
  @NonNull
  public static RemoteSettingAtyChannelPirBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RemoteSettingAtyChannelPirBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach; the caller places the root view.
    return ViewDataBinding.<RemoteSettingAtyChannelPirBinding>inflateInternal(inflater, R.layout.remote_setting_aty_channel_pir, null, false, component);
  }

  /**
   * The view must have been inflated from R.layout.remote_setting_aty_channel_pir.
   */
  @NonNull
  public static RemoteSettingAtyChannelPirBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RemoteSettingAtyChannelPirBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from this layout.
    return (RemoteSettingAtyChannelPirBinding)bind(component, view, R.layout.remote_setting_aty_channel_pir);
  }
}
