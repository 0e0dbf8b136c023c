/*
 * Holds typed references to the five views of the channel motion layout: a toolbar layout, back,
 * refresh and save image views, and a RecyclerView. It also holds the bound view model and
 * provides factories that inflate the layout or attach to an existing view. Callers get an
 * instance from inflate or bind, then hand it a view model through the subclass's setViewModel.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.remotesetting.nat.sub.motion.channel.RemoteSettingChannelMotionViewModel;

public abstract class RemoteSettingFragmentChannelMotionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView channelMotionIvBack;

  @NonNull
  public final ImageView channelMotionIvRefresh;

  @NonNull
  public final ImageView channelMotionIvSave;

  @NonNull
  public final ConstraintLayout channelMotionToolbar;

  @NonNull
  public final RecyclerView remoteSettingChannelMotionRv;

  @Bindable
  protected RemoteSettingChannelMotionViewModel mViewModel;

  /**
   * Views arrive from the subclass in parameter order and stay fixed once assigned.
   */
  protected RemoteSettingFragmentChannelMotionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView channelMotionIvBack, ImageView channelMotionIvRefresh,
      ImageView channelMotionIvSave, ConstraintLayout channelMotionToolbar,
      RecyclerView remoteSettingChannelMotionRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.channelMotionIvBack = channelMotionIvBack;
    this.channelMotionIvRefresh = channelMotionIvRefresh;
    this.channelMotionIvSave = channelMotionIvSave;
    this.channelMotionToolbar = channelMotionToolbar;
    this.remoteSettingChannelMotionRv = remoteSettingChannelMotionRv;
  }

  /**
   * The subclass decides whether storing a model also requests a rebind.
   */
  public abstract void setViewModel(@Nullable RemoteSettingChannelMotionViewModel viewModel);

  @Nullable
  public RemoteSettingChannelMotionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static RemoteSettingFragmentChannelMotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RemoteSettingFragmentChannelMotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the channel motion layout; with attachToRoot true, the tree is added under root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.remote_setting_fragment_channel_motion, root, attachToRoot, component);
  }

  @NonNull
  public static RemoteSettingFragmentChannelMotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RemoteSettingFragmentChannelMotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false give a detached view tree.
    return ViewDataBinding.<RemoteSettingFragmentChannelMotionBinding>inflateInternal(inflater, R.layout.remote_setting_fragment_channel_motion, null, false, component);
  }

  public static RemoteSettingFragmentChannelMotionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RemoteSettingFragmentChannelMotionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the runtime check the view against this layout before the cast.
    return (RemoteSettingFragmentChannelMotionBinding)bind(component, view, R.layout.remote_setting_fragment_channel_motion);
  }
}
