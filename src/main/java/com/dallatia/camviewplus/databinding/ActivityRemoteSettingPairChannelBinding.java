/*
 * Declares the typed binding for the activity_remote_setting_pair_channel layout. Public fields
 * hold the back icon, the toolbar, the title and the channel list, and a protected field holds the
 * bindable view model. Every static inflate and bind method resolves to that layout resource and
 * returns the instance that the data binding runtime creates. The overloads without a component
 * argument pass the default component.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.remotesetting.RemoteSettingChannelPairViewModel;

public abstract class ActivityRemoteSettingPairChannelBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvPairChannel;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  /**
   * Written by the subclass's setViewModel and returned by getViewModel; it stays null until a
   * view model is set.
   */
  @Bindable
  protected RemoteSettingChannelPairViewModel mViewModel;

  protected ActivityRemoteSettingPairChannelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, RecyclerView rvPairChannel, Toolbar toolbar,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.rvPairChannel = rvPairChannel;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  /**
   * Implemented by the generated subclass, which decides whether setting the view model triggers a
   * rebind.
   */
  public abstract void setViewModel(@Nullable RemoteSettingChannelPairViewModel viewModel);

  @Nullable
  public RemoteSettingChannelPairViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityRemoteSettingPairChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRemoteSettingPairChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the inflated view is not added to root, which then only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityRemoteSettingPairChannelBinding>inflateInternal(inflater, R.layout.activity_remote_setting_pair_channel, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRemoteSettingPairChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRemoteSettingPairChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and no attachment, so the root view gets no parent layout parameters.
    return ViewDataBinding.<ActivityRemoteSettingPairChannelBinding>inflateInternal(inflater, R.layout.activity_remote_setting_pair_channel, null, false, component);
  }

  public static ActivityRemoteSettingPairChannelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRemoteSettingPairChannelBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for a view already inflated from this layout and casts it to this type.
    return (ActivityRemoteSettingPairChannelBinding)bind(component, view, R.layout.activity_remote_setting_pair_channel);
  }
}
