/*
 * Declares the typed binding for layout_remote_item_check. It exposes the row's ImageView marker
 * and label TextView and holds the bound RemoteSettingCheckItem. Static factories inflate the
 * layout or attach to an existing view. The overloads without a component pass DataBindingUtil's
 * default component to their deprecated twins. Those twins hand the layout id to ViewDataBinding,
 * which builds the concrete binding that implements setViewmodel.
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

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingCheckItem;

public abstract class LayoutRemoteItemCheckBinding extends ViewDataBinding {
  /**
   * The implementation drives this view's selected state, not a checked state, from the item's
   * labelValue.
   */
  @NonNull
  public final ImageView cbSelect;

  /**
   * Receives the item's labelText.
   */
  @NonNull
  public final TextView labelTv;

  @Bindable
  protected RemoteSettingCheckItem mViewmodel;

  protected LayoutRemoteItemCheckBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cbSelect, TextView labelTv) {
    // The views are captured once at construction into final fields, so callers reach them without
    // a lookup.
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSelect = cbSelect;
    this.labelTv = labelTv;
  }

  /**
   * Abstract, so the implementation can set its dirty bit and request a rebind when the item
   * changes.
   */
  public abstract void setViewmodel(@Nullable RemoteSettingCheckItem viewmodel);

  @Nullable
  public RemoteSettingCheckItem getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static LayoutRemoteItemCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRemoteItemCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the view is not added.
    return ViewDataBinding.<LayoutRemoteItemCheckBinding>inflateInternal(inflater, R.layout.layout_remote_item_check, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRemoteItemCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRemoteItemCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view is left detached and gets no container layout params.
    return ViewDataBinding.<LayoutRemoteItemCheckBinding>inflateInternal(inflater, R.layout.layout_remote_item_check, null, false, component);
  }

  @NonNull
  public static LayoutRemoteItemCheckBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRemoteItemCheckBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the layout id maps to this binding type.
    return (LayoutRemoteItemCheckBinding)bind(component, view, R.layout.layout_remote_item_check);
  }
}
