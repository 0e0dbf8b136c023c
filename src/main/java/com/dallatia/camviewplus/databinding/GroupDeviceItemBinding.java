/*
 * Gives typed access to the four views of the group_device_item row (two ImageViews, a
 * LinearLayout and a TextView) and holds a bindable GroupDeviceItem. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.group_device_item, and each bind overload ends in
 * ViewDataBinding.bind. The library then builds the concrete subclass, which passes the located
 * views to the protected constructor and implements setViewModel.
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
import com.dallatia.camviewplus.live.group.GroupDeviceItem;

public abstract class GroupDeviceItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDev;

  @NonNull
  public final ImageView ivDeviceStatus;

  @NonNull
  public final LinearLayout rlChannel;

  @NonNull
  public final TextView tvDevice;

  @Bindable
  protected GroupDeviceItem mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observables inside the model the subclass will
   * register listeners for.
   */
  protected GroupDeviceItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDev, ImageView ivDeviceStatus, LinearLayout rlChannel, TextView tvDevice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDev = ivDev;
    this.ivDeviceStatus = ivDeviceStatus;
    this.rlChannel = rlChannel;
    this.tvDevice = tvDevice;
  }

  public abstract void setViewModel(@Nullable GroupDeviceItem viewModel);

  @Nullable
  public GroupDeviceItem getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static GroupDeviceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GroupDeviceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GroupDeviceItemBinding>inflateInternal(inflater, R.layout.group_device_item, root, attachToRoot, component);
  }

  @NonNull
  public static GroupDeviceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GroupDeviceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller adds the returned row view to its
    // container.
    return ViewDataBinding.<GroupDeviceItemBinding>inflateInternal(inflater, R.layout.group_device_item, null, false, component);
  }

  public static GroupDeviceItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GroupDeviceItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from group_device_item, because bind picks the
    // binding class by that layout id.
    return (GroupDeviceItemBinding)bind(component, view, R.layout.group_device_item);
  }
}
