/*
 * Declares the binding for one device row in the notification list. It holds the row's five views
 * (two images, a linear and a relative layout, and the device name text) and the bound
 * NotificationDeviceItem. Static inflate and bind methods resolve to notification_device_item, and
 * a subclass supplies setViewModel and the update logic.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.notification.NotificationDeviceItem;

public abstract class NotificationDeviceItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cbDev;

  @NonNull
  public final ImageView ivDeviceStatus;

  @NonNull
  public final LinearLayout rlChannel;

  @NonNull
  public final RelativeLayout rlDevArrow;

  @NonNull
  public final TextView tvDevice;

  @Bindable
  protected NotificationDeviceItem mViewModel;

  /**
   * The subclass passes views it has already located. _localFieldCount is how many observables it
   * tracks.
   */
  protected NotificationDeviceItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView cbDev, ImageView ivDeviceStatus, LinearLayout rlChannel,
      RelativeLayout rlDevArrow, TextView tvDevice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbDev = cbDev;
    this.ivDeviceStatus = ivDeviceStatus;
    this.rlChannel = rlChannel;
    this.rlDevArrow = rlDevArrow;
    this.tvDevice = tvDevice;
  }

  /**
   * Left to the subclass, which decides how the item's values reach the five views.
   */
  public abstract void setViewModel(@Nullable NotificationDeviceItem viewModel);

  @Nullable
  public NotificationDeviceItem getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static NotificationDeviceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent. The overloads that take a component are deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationDeviceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given, it supplies layout parameters for the row even if attachToRoot is false.
    return ViewDataBinding.<NotificationDeviceItemBinding>inflateInternal(inflater, R.layout.notification_device_item, root, attachToRoot, component);
  }

  @NonNull
  public static NotificationDeviceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationDeviceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the row gets no layout parameters from a container and is not attached.
    return ViewDataBinding.<NotificationDeviceItemBinding>inflateInternal(inflater, R.layout.notification_device_item, null, false, component);
  }

  public static NotificationDeviceItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotificationDeviceItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from notification_device_item.
    return (NotificationDeviceItemBinding)bind(component, view, R.layout.notification_device_item);
  }
}
