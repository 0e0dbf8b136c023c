/*
 * Declares the typed binding for the pair-channel detail layout. It exposes the channel-name and
 * version rows, the name edit field, the detail list, the pair text and an included toolbar
 * binding, plus the bindable detail view model. Every static inflate and bind overload resolves to
 * the same layout resource; the shorter ones pass the default binding component, and the runtime
 * returns the generated subclass.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.remotesetting.RemoteSettingChannelPairDetailViewModel;

public abstract class ActivityRemoteSettingPairChannelDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clChannelName;

  @NonNull
  public final ConstraintLayout clVersion;

  @NonNull
  public final EditText etChannelName;

  /**
   * This field is a TextView, not an EditText; the subclass writes the version string into it.
   */
  @NonNull
  public final TextView etVersion;

  @NonNull
  public final RecyclerView rvPairChannelDetail;

  @NonNull
  public final TextView tvChannelName;

  @NonNull
  public final TextView tvPairChannel;

  @NonNull
  public final TextView tvVersion;

  /**
   * Holds the binding of the included toolbar layout rather than a view; the subclass forwards
   * invalidation, the lifecycle owner and execution to it.
   */
  @NonNull
  public final ToolbarLayoutChannelPairBinding wirelessChannelSwitchToolbar;

  /**
   * Set through the subclass's setViewModel, which also schedules a rebind; getViewModel reads it
   * back.
   */
  @Bindable
  protected RemoteSettingChannelPairDetailViewModel mViewModel;

  /**
   * _localFieldCount tells the runtime how many observable slots the subclass may register.
   */
  protected ActivityRemoteSettingPairChannelDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clChannelName, ConstraintLayout clVersion,
      EditText etChannelName, TextView etVersion, RecyclerView rvPairChannelDetail,
      TextView tvChannelName, TextView tvPairChannel, TextView tvVersion,
      ToolbarLayoutChannelPairBinding wirelessChannelSwitchToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clChannelName = clChannelName;
    this.clVersion = clVersion;
    this.etChannelName = etChannelName;
    this.etVersion = etVersion;
    this.rvPairChannelDetail = rvPairChannelDetail;
    this.tvChannelName = tvChannelName;
    this.tvPairChannel = tvPairChannel;
    this.tvVersion = tvVersion;
    this.wirelessChannelSwitchToolbar = wirelessChannelSwitchToolbar;
  }

  public abstract void setViewModel(@Nullable RemoteSettingChannelPairDetailViewModel viewModel);

  @Nullable
  public RemoteSettingChannelPairDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityRemoteSettingPairChannelDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRemoteSettingPairChannelDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The type argument only casts the result; the runtime picks which subclass to create from the
    // layout id.
    return ViewDataBinding.<ActivityRemoteSettingPairChannelDetailBinding>inflateInternal(inflater, R.layout.activity_remote_setting_pair_channel_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRemoteSettingPairChannelDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRemoteSettingPairChannelDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the root gets no parent layout parameters and is not attached.
    return ViewDataBinding.<ActivityRemoteSettingPairChannelDetailBinding>inflateInternal(inflater, R.layout.activity_remote_setting_pair_channel_detail, null, false, component);
  }

  public static ActivityRemoteSettingPairChannelDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRemoteSettingPairChannelDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout.
    return (ActivityRemoteSettingPairChannelDetailBinding)bind(component, view, R.layout.activity_remote_setting_pair_channel_detail);
  }
}
