/*
 * Abstract binding for a row with a label and an on/off switch inside a RelativeLayout. It holds
 * the RemoteSettingSwitchItem the row shows. Every static inflate and bind overload ends in
 * ViewDataBinding with layout_remote_item_switch. The overloads without a component pass
 * DataBindingUtil's default component. A concrete subclass implements setViewmodel and the two-way
 * link between the switch and the item.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingSwitchItem;

public abstract class LayoutRemoteItemSwitchBinding extends ViewDataBinding {
  @NonNull
  public final TextView labelTv;

  @NonNull
  public final RelativeLayout switchRv;

  @NonNull
  public final SwitchCompat switchcompat;

  /**
   * Only the subclass's setViewmodel writes this field. getViewmodel returns it unchanged, so it
   * is null until a viewmodel is set.
   */
  @Bindable
  protected RemoteSettingSwitchItem mViewmodel;

  /**
   * The three views are stored straight into the public fields, so callers must pass them in
   * parameter order.
   */
  protected LayoutRemoteItemSwitchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView labelTv, RelativeLayout switchRv, SwitchCompat switchcompat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelTv = labelTv;
    this.switchRv = switchRv;
    this.switchcompat = switchcompat;
  }

  public abstract void setViewmodel(@Nullable RemoteSettingSwitchItem viewmodel);

  @Nullable
  public RemoteSettingSwitchItem getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static LayoutRemoteItemSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRemoteItemSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is inflated and its binding returned. attachToRoot decides whether the row is
    // added to root.
    return ViewDataBinding.<LayoutRemoteItemSwitchBinding>inflateInternal(inflater, R.layout.layout_remote_item_switch, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRemoteItemSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRemoteItemSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the row is detached and gets no layout params from a container.
    return ViewDataBinding.<LayoutRemoteItemSwitchBinding>inflateInternal(inflater, R.layout.layout_remote_item_switch, null, false, component);
  }

  public static LayoutRemoteItemSwitchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRemoteItemSwitchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The binding is looked up by layout id, so the view has to come from
    // layout_remote_item_switch for the cast to hold.
    return (LayoutRemoteItemSwitchBinding)bind(component, view, R.layout.layout_remote_item_switch);
  }
}
