/*
 * Gives typed access to the wireless channel switch screen's RecyclerView, its included toolbar
 * binding and a RemoteSettingWirelessChannelSwitchViewModel variable. The overloads without a
 * component forward DataBindingUtil.getDefaultComponent() to the deprecated ones. Those pass
 * R.layout.activity_wireless_channel_switch to ViewDataBinding.inflateInternal or to the base
 * bind. The subclass implements setViewModel.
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
import com.dallatia.camviewplus.remotesetting.RemoteSettingWirelessChannelSwitchViewModel;

/**
 * Binding for R.layout.activity_wireless_channel_switch.
 */
public abstract class ActivityWirelessChannelSwitchBinding extends ViewDataBinding {

  // views
  @NonNull
  public final RecyclerView wirelessChannelSwitchRecycer;
  @NonNull
  public final ToolbarLayoutBinding wirelessChannelSwitchToolbar;

  // variables
  @Bindable
  protected RemoteSettingWirelessChannelSwitchViewModel mViewModel;

  /**
   * Parameter order is the RecyclerView, then the toolbar binding. The subclass passes its slots 2
   * and 1 in that order, so reordering here would misalign its casts.
   */
  protected ActivityWirelessChannelSwitchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView wirelessChannelSwitchRecycer,
      ToolbarLayoutBinding wirelessChannelSwitchToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wirelessChannelSwitchRecycer = wirelessChannelSwitchRecycer;
    this.wirelessChannelSwitchToolbar = wirelessChannelSwitchToolbar;
  }

  /**
   * The subclass writes mViewModel and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable RemoteSettingWirelessChannelSwitchViewModel viewModel);

  @Nullable
  public RemoteSettingWirelessChannelSwitchViewModel getViewModel() {
    // Null until setViewModel has stored a model.
    return mViewModel;
  }

  /**
   * Uses the default DataBindingComponent. When attachToRoot is true, root must be non-null.
   */
  @NonNull
  public static ActivityWirelessChannelSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot true, the view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWirelessChannelSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives layout parameters, and the view joins root only when attachToRoot is true.
    return ViewDataBinding.<ActivityWirelessChannelSwitchBinding>inflateInternal(inflater, R.layout.activity_wireless_channel_switch, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller attaches the root view.
   */
  @NonNull
  public static ActivityWirelessChannelSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWirelessChannelSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attach, so the caller adds the root view.
    return ViewDataBinding.<ActivityWirelessChannelSwitchBinding>inflateInternal(inflater, R.layout.activity_wireless_channel_switch, null, false, component);
  }

  /**
   * The view must have been inflated from R.layout.activity_wireless_channel_switch.
   */
  @NonNull
  public static ActivityWirelessChannelSwitchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWirelessChannelSwitchBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result for this layout id to this type.
    return (ActivityWirelessChannelSwitchBinding)bind(component, view, R.layout.activity_wireless_channel_switch);
  }
}
