/*
 * Declares the typed handle for the policy-channel row layout. An ImageView selector, a label
 * TextView and a RecyclerView are exposed as final fields, and the bound
 * RemoteSettingPolicyChannelItem is held in mViewmodel. Every inflate and bind overload resolves
 * to R.layout.layout_remote_item_policy_channel and returns the binding created for that layout,
 * whose concrete class implements setViewmodel.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingPolicyChannelItem;

public abstract class LayoutRemoteItemPolicyChannelBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cbSelect;

  @NonNull
  public final TextView labelTv;

  @NonNull
  public final RecyclerView rvChannel;

  @Bindable
  protected RemoteSettingPolicyChannelItem mViewmodel;

  protected LayoutRemoteItemPolicyChannelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView cbSelect, TextView labelTv, RecyclerView rvChannel) {
    // _localFieldCount is the number of observable slots the subclass needs; the three views
    // arrive already located by the subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSelect = cbSelect;
    this.labelTv = labelTv;
    this.rvChannel = rvChannel;
  }

  public abstract void setViewmodel(@Nullable RemoteSettingPolicyChannelItem viewmodel);

  @Nullable
  public RemoteSettingPolicyChannelItem getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static LayoutRemoteItemPolicyChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRemoteItemPolicyChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutRemoteItemPolicyChannelBinding>inflateInternal(inflater, R.layout.layout_remote_item_policy_channel, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRemoteItemPolicyChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRemoteItemPolicyChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed and attachToRoot is false, so the root comes back detached.
    return ViewDataBinding.<LayoutRemoteItemPolicyChannelBinding>inflateInternal(inflater, R.layout.layout_remote_item_policy_channel, null, false, component);
  }

  public static LayoutRemoteItemPolicyChannelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRemoteItemPolicyChannelBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout for the cast to hold.
    return (LayoutRemoteItemPolicyChannelBinding)bind(component, view, R.layout.layout_remote_item_policy_channel);
  }
}
