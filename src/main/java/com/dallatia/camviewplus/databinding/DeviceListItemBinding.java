/*
 * Declares the typed view holder for one device row inflated from R.layout.device_list_item. It
 * exposes the row's container, image and text views as final non-null fields. It also holds three
 * bindable inputs: a DeviceItemViewModel, an RSDevice and a DeviceModel. Rows are obtained through
 * the static inflate and bind factories, which delegate to ViewDataBinding and DataBindingUtil.
 * The abstract setters are left to a subclass, which stores each input and schedules the views to
 * be refreshed.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.model.DeviceModel;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.serverlist.DeviceItemViewModel;

/**
 * Declared abstract so that the concrete subclass carries the change tracking and view updates.
 * Callers should hold this type, because every factory below returns it.
 */
public abstract class DeviceListItemBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flGhome;

  @NonNull
  public final ImageView ivAlarmTip;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivDeviceQrCode;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivGoogleHome;

  @NonNull
  public final ImageView ivModifyPassword;

  @NonNull
  public final ImageView ivPreview;

  @NonNull
  public final ImageView ivSticky;

  @NonNull
  public final TextView tvDevConnectionStatus;

  @NonNull
  public final TextView tvDevConnectionText;

  @NonNull
  public final TextView tvDevIpId;

  @NonNull
  public final TextView tvDevName;

  /**
   * These protected fields back the getters. A subclass must assign them in its setters so that
   * getViewModel, getDevice and getDeviceModel return the last value set, which may be null.
   */
  @Bindable
  protected DeviceItemViewModel mViewModel;

  @Bindable
  protected RSDevice mDevice;

  @Bindable
  protected DeviceModel mDeviceModel;

  /**
   * Receives views that were already located in the inflated row and keeps them final.
   * _localFieldCount tells the base class how many observable slots the subclass will register.
   */
  protected DeviceListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flGhome, ImageView ivAlarmTip, ImageView ivDelete, ImageView ivDeviceQrCode,
      ImageView ivEdit, ImageView ivGoogleHome, ImageView ivModifyPassword, ImageView ivPreview,
      ImageView ivSticky, TextView tvDevConnectionStatus, TextView tvDevConnectionText,
      TextView tvDevIpId, TextView tvDevName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flGhome = flGhome;
    this.ivAlarmTip = ivAlarmTip;
    this.ivDelete = ivDelete;
    this.ivDeviceQrCode = ivDeviceQrCode;
    this.ivEdit = ivEdit;
    this.ivGoogleHome = ivGoogleHome;
    this.ivModifyPassword = ivModifyPassword;
    this.ivPreview = ivPreview;
    this.ivSticky = ivSticky;
    this.tvDevConnectionStatus = tvDevConnectionStatus;
    this.tvDevConnectionText = tvDevConnectionText;
    this.tvDevIpId = tvDevIpId;
    this.tvDevName = tvDevName;
  }

  public abstract void setViewModel(@Nullable DeviceItemViewModel viewModel);

  @Nullable
  public DeviceItemViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setDevice(@Nullable RSDevice device);

  @Nullable
  public RSDevice getDevice() {
    return mDevice;
  }

  public abstract void setDeviceModel(@Nullable DeviceModel deviceModel);

  @Nullable
  public DeviceModel getDeviceModel() {
    return mDeviceModel;
  }

  /**
   * Inflates the row with the default binding component. With attachToRoot true the row is added
   * to root; otherwise root only supplies layout parameters, as with LayoutInflater.
   */
  @NonNull
  public static DeviceListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DeviceListItemBinding>inflateInternal(inflater, R.layout.device_list_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the row is neither attached nor given parent layout parameters.
   */
  @NonNull
  public static DeviceListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DeviceListItemBinding>inflateInternal(inflater, R.layout.device_list_item, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from device_list_item. The cast in the two-argument
   * form assumes the view really came from that layout.
   */
  public static DeviceListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeviceListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (DeviceListItemBinding)bind(component, view, R.layout.device_list_item);
  }
}
