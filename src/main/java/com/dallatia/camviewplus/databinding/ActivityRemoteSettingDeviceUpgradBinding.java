/*
 * Holds typed references to the views of the device upgrade layout, among them the upgrade button,
 * the channel list, the device name and the upgrade progress and status texts, together with the
 * RemoteSettingFTPUpgradesViewModel they display. The static inflate and bind methods load or
 * attach that layout through ViewDataBinding and return it as this type. The overloads without a
 * component pass DataBindingUtil's default component. A concrete subclass supplies the view fields
 * through the constructor and implements setViewmodel.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.remotesetting.RemoteSettingFTPUpgradesViewModel;

public abstract class ActivityRemoteSettingDeviceUpgradBinding extends ViewDataBinding {
  @NonNull
  public final TextView btUpgrads;

  @NonNull
  public final RelativeLayout channelRv;

  @NonNull
  public final RelativeLayout deviceRv;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvUpgradeChannel;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpgradeProgress;

  @NonNull
  public final TextView tvUpgradeStatues;

  /**
   * Stored by the subclass's setViewmodel and returned by getViewmodel. It stays null until a view
   * model is assigned.
   */
  @Bindable
  protected RemoteSettingFTPUpgradesViewModel mViewmodel;

  /**
   * Each argument must be the matching view already found in the inflated layout. The fields are
   * final, so this constructor is the only place they are set.
   */
  protected ActivityRemoteSettingDeviceUpgradBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btUpgrads, RelativeLayout channelRv, RelativeLayout deviceRv,
      View divider, ImageView ivBack, RecyclerView rvUpgradeChannel, Toolbar toolbar,
      TextView tvDeviceName, TextView tvTitle, TextView tvUpgradeProgress, TextView tvUpgradeStatues) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btUpgrads = btUpgrads;
    this.channelRv = channelRv;
    this.deviceRv = deviceRv;
    this.divider = divider;
    this.ivBack = ivBack;
    this.rvUpgradeChannel = rvUpgradeChannel;
    this.toolbar = toolbar;
    this.tvDeviceName = tvDeviceName;
    this.tvTitle = tvTitle;
    this.tvUpgradeProgress = tvUpgradeProgress;
    this.tvUpgradeStatues = tvUpgradeStatues;
  }

  public abstract void setViewmodel(@Nullable RemoteSettingFTPUpgradesViewModel viewmodel);

  @Nullable
  public RemoteSettingFTPUpgradesViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityRemoteSettingDeviceUpgradBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, which in turn inflates without a parent and without
    // attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRemoteSettingDeviceUpgradBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns the layout's root detached, with no parent
    // layout params applied.
    return ViewDataBinding.<ActivityRemoteSettingDeviceUpgradBinding>inflateInternal(inflater, R.layout.activity_remote_setting_device_upgrad, null, false, component);
  }

  @NonNull
  public static ActivityRemoteSettingDeviceUpgradBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRemoteSettingDeviceUpgradBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When a parent is given, its layout params are applied, and with attachToRoot true the layout
    // is also added to that parent.
    return ViewDataBinding.<ActivityRemoteSettingDeviceUpgradBinding>inflateInternal(inflater, R.layout.activity_remote_setting_device_upgrad, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRemoteSettingDeviceUpgradBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRemoteSettingDeviceUpgradBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding found for activity_remote_setting_device_upgrad, so the view passed in
    // must be that layout's root.
    return (ActivityRemoteSettingDeviceUpgradBinding)bind(component, view, R.layout.activity_remote_setting_device_upgrad);
  }
}
