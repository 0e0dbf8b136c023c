/*
 * Gives typed access to the four views of the group_channel_item row (two ImageViews, a
 * LinearLayout container and a TextView) and holds a bindable GroupChannelItem. The inflate
 * overloads route to ViewDataBinding.inflateInternal with R.layout.group_channel_item, and the
 * bind overloads route to ViewDataBinding.bind. The library then builds the concrete subclass,
 * which passes the located views in through the protected constructor and implements setViewModel.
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
import com.dallatia.camviewplus.live.group.GroupChannelItem;

public abstract class GroupChannelItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cbDev;

  @NonNull
  public final ImageView ivDeviceStatus;

  @NonNull
  public final LinearLayout rlChannel;

  @NonNull
  public final TextView tvChannel;

  /**
   * Written by the subclass's setViewModel, and read by its executeBindings and click callback.
   */
  @Bindable
  protected GroupChannelItem mViewModel;

  /**
   * _localFieldCount sizes the listener slots for the observables inside the model that the
   * subclass watches.
   */
  protected GroupChannelItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cbDev, ImageView ivDeviceStatus, LinearLayout rlChannel, TextView tvChannel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbDev = cbDev;
    this.ivDeviceStatus = ivDeviceStatus;
    this.rlChannel = rlChannel;
    this.tvChannel = tvChannel;
  }

  public abstract void setViewModel(@Nullable GroupChannelItem viewModel);

  @Nullable
  public GroupChannelItem getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static GroupChannelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GroupChannelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GroupChannelItemBinding>inflateInternal(inflater, R.layout.group_channel_item, root, attachToRoot, component);
  }

  @NonNull
  public static GroupChannelItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GroupChannelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller adds the returned row view to its
    // container.
    return ViewDataBinding.<GroupChannelItemBinding>inflateInternal(inflater, R.layout.group_channel_item, null, false, component);
  }

  public static GroupChannelItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GroupChannelItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from group_channel_item.
    return (GroupChannelItemBinding)bind(component, view, R.layout.group_channel_item);
  }
}
