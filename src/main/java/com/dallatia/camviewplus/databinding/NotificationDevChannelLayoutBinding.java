/*
 * Declares the binding for the device-channel notification screen. It holds the screen's six views
 * as final fields, keeps the bound NotificationViewModel, and offers static inflate and bind entry
 * points that resolve to notification_dev_channel_layout. The concrete subclass supplies
 * setViewModel and the update logic.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.notification.NotificationViewModel;

public abstract class NotificationDevChannelLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnGoback;

  @NonNull
  public final ExpandableListView expandList;

  @NonNull
  public final LinearLayout llDevStatus;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RelativeLayout rlChannelStatus;

  @NonNull
  public final TextView tvSelDev;

  @Bindable
  protected NotificationViewModel mViewModel;

  /**
   * The subclass passes views it has already located. _localFieldCount tells the base class how
   * many observables it may track.
   */
  protected NotificationDevChannelLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnGoback, ExpandableListView expandList,
      LinearLayout llDevStatus, RecyclerView recycler, RelativeLayout rlChannelStatus,
      TextView tvSelDev) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGoback = btnGoback;
    this.expandList = expandList;
    this.llDevStatus = llDevStatus;
    this.recycler = recycler;
    this.rlChannelStatus = rlChannelStatus;
    this.tvSelDev = tvSelDev;
  }

  /**
   * Implemented by the subclass, which stores the model, marks it dirty and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable NotificationViewModel viewModel);

  @Nullable
  public NotificationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static NotificationDevChannelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationDevChannelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding. attachToRoot decides whether
    // the view is added to root, or whether root only supplies layout parameters.
    return ViewDataBinding.<NotificationDevChannelLayoutBinding>inflateInternal(inflater, R.layout.notification_dev_channel_layout, root, attachToRoot, component);
  }

  @NonNull
  public static NotificationDevChannelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationDevChannelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<NotificationDevChannelLayoutBinding>inflateInternal(inflater, R.layout.notification_dev_channel_layout, null, false, component);
  }

  /**
   * Binds to a view that is already inflated, rather than inflating a new one.
   */
  public static NotificationDevChannelLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotificationDevChannelLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from notification_dev_channel_layout.
    return (NotificationDevChannelLayoutBinding)bind(component, view, R.layout.notification_dev_channel_layout);
  }
}
