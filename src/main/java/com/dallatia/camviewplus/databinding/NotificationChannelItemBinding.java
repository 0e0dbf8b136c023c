/*
 * Declares the typed binding for the notification_channel_item row. It exposes the row
 * LinearLayout, the channel TextView, the tvChannelStatus ImageView and a NotificationChannelItem
 * model. The static factories inflate that layout or attach to a view already inflated from it.
 * Overloads without a component argument take DataBindingUtil's default component and delegate, so
 * every path uses the same layout id. setViewModel is abstract; a subclass supplies the storing
 * and refresh.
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
import com.dallatia.camviewplus.notification.NotificationChannelItem;

public abstract class NotificationChannelItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rlChannel;

  @NonNull
  public final TextView tvChannel;

  @NonNull
  public final ImageView tvChannelStatus;

  /**
   * Bound channel item, set through the subclass's setViewModel and read by getViewModel; null
   * until assigned.
   */
  @Bindable
  protected NotificationChannelItem mViewModel;

  /**
   * Stores views the subclass resolved from the layout; _localFieldCount is the number of
   * observable slots the base class reserves.
   */
  protected NotificationChannelItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout rlChannel, TextView tvChannel, ImageView tvChannelStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlChannel = rlChannel;
    this.tvChannel = tvChannel;
    this.tvChannelStatus = tvChannelStatus;
  }

  public abstract void setViewModel(@Nullable NotificationChannelItem viewModel);

  @Nullable
  public NotificationChannelItem getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static NotificationChannelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent supplies layout parameters; with attachToRoot false the row is returned
    // unattached, as a list adapter expects.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationChannelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NotificationChannelItemBinding>inflateInternal(inflater, R.layout.notification_channel_item, root, attachToRoot, component);
  }

  @NonNull
  public static NotificationChannelItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationChannelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false give a detached row; the caller must add it to a
    // container.
    return ViewDataBinding.<NotificationChannelItemBinding>inflateInternal(inflater, R.layout.notification_channel_item, null, false, component);
  }

  public static NotificationChannelItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotificationChannelItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Works only on a view inflated from notification_channel_item, because the cast depends on
    // the layout id lookup.
    return (NotificationChannelItemBinding)bind(component, view, R.layout.notification_channel_item);
  }
}
