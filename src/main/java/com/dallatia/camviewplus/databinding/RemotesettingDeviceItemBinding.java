/*
 * Typed access point for the remotesetting_device_item layout: it keeps the status icon, the
 * channel row and the channel label as final fields, and holds a RemoteSettingDeviceItemViewModel
 * that a concrete subclass binds into them. Callers get an instance through inflate, which builds
 * the views from the layout, or through bind, which wraps views already inflated. The overloads
 * without a component pass DataBindingUtil's default component to the deprecated ones that do the
 * work.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.remotesetting.RemoteSettingDeviceItemViewModel;

/**
 * Binding for R.layout.remotesetting_device_item. RemotesettingDeviceItemBindingImpl holds the views and variables.
 */
public abstract class RemotesettingDeviceItemBinding extends ViewDataBinding {

  // views
  @NonNull
  public final ImageView ivDeviceStatus;
  @NonNull
  public final LinearLayout rlChannel;
  @NonNull
  public final TextView tvChannel;

  // variables
  @Bindable
  protected RemoteSettingDeviceItemViewModel mViewModel;

  /**
   * Only subclasses call this, passing views already located in the inflated tree;
   * _localFieldCount tells ViewDataBinding how many observable slots to reserve for change
   * listeners.
   */
  protected RemotesettingDeviceItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDeviceStatus,
      LinearLayout rlChannel,
      TextView tvChannel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDeviceStatus = ivDeviceStatus;
    this.rlChannel = rlChannel;
    this.tvChannel = tvChannel;
  }

  /**
   * Implemented by the generated subclass; getViewModel returns whatever is stored in mViewModel,
   * and null until a value is stored.
   */
  public abstract void setViewModel(@Nullable RemoteSettingDeviceItemViewModel viewModel);

  @Nullable
  public RemoteSettingDeviceItemViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default DataBindingComponent. When attachToRoot is true, root must be non-null.
   */
  @NonNull
  public static RemotesettingDeviceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RemotesettingDeviceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RemotesettingDeviceItemBinding>inflateInternal(inflater, R.layout.remotesetting_device_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller attaches the root view.
   */
  @NonNull
  public static RemotesettingDeviceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RemotesettingDeviceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Hard-codes a null parent and attachToRoot false, and forwards the component unchanged.
    return ViewDataBinding.<RemotesettingDeviceItemBinding>inflateInternal(inflater, R.layout.remotesetting_device_item, null, false, component);
  }

  /**
   * The view must have been inflated from R.layout.remotesetting_device_item.
   */
  @NonNull
  public static RemotesettingDeviceItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RemotesettingDeviceItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout id to ViewDataBinding, which selects the binding class that is created;
    // the result is then cast to this abstract type.
    return (RemotesettingDeviceItemBinding)bind(component, view, R.layout.remotesetting_device_item);
  }
}
