/*
 * Declares the binding type for the record-channel list item: a label TextView, a RecyclerView and
 * a bindable RemoteSettingRecChannelItem, with setViewmodel left to the concrete subclass. The
 * static inflate and bind methods all end in ViewDataBinding's inflateInternal or bind for the
 * same layout resource, so every instance they return comes from that one layout.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingRecChannelItem;

public abstract class LayoutRemoteItemRecordChannelBinding extends ViewDataBinding {
  @NonNull
  public final TextView labelTv;

  @NonNull
  public final RecyclerView rvRecChannel;

  @Bindable
  protected RemoteSettingRecChannelItem mViewmodel;

  /**
   * The view fields are final and set once here, so they stay valid for the binding's lifetime.
   */
  protected LayoutRemoteItemRecordChannelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView labelTv, RecyclerView rvRecChannel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelTv = labelTv;
    this.rvRecChannel = rvRecChannel;
  }

  public abstract void setViewmodel(@Nullable RemoteSettingRecChannelItem viewmodel);

  @Nullable
  public RemoteSettingRecChannelItem getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static LayoutRemoteItemRecordChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRemoteItemRecordChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutRemoteItemRecordChannelBinding>inflateInternal(inflater, R.layout.layout_remote_item_record_channel, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRemoteItemRecordChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRemoteItemRecordChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the root view is inflated without being
    // added to any container.
    return ViewDataBinding.<LayoutRemoteItemRecordChannelBinding>inflateInternal(inflater, R.layout.layout_remote_item_record_channel, null, false, component);
  }

  public static LayoutRemoteItemRecordChannelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRemoteItemRecordChannelBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from the record-channel layout; a view from another
    // layout yields a different binding type.
    return (LayoutRemoteItemRecordChannelBinding)bind(component, view, R.layout.layout_remote_item_record_channel);
  }
}
