/*
 * Declares the typed binding for layout_remote_item_divider. It exposes the row's Guideline and
 * label TextView and holds the bound RemoteSettingDividerItem. Static factories inflate the layout
 * or attach to an existing view. The overloads without a component forward DataBindingUtil's
 * default component to their deprecated twins. Those twins pass the layout id to ViewDataBinding
 * to build the concrete binding. The item is read without any observable field, so the
 * implementation reserves no LiveData slots.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingDividerItem;

public abstract class LayoutRemoteItemDividerBinding extends ViewDataBinding {
  /**
   * Bound to no data. The implementation finds this view by its id rather than by a binding tag.
   */
  @NonNull
  public final Guideline guideline;

  /**
   * Receives the item's labelText on each rebind.
   */
  @NonNull
  public final TextView tvLabel;

  @Bindable
  protected RemoteSettingDividerItem mViewmodel;

  protected LayoutRemoteItemDividerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline guideline, TextView tvLabel) {
    // Both views are captured once here into final public fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
    this.tvLabel = tvLabel;
  }

  /**
   * Abstract, so the implementation can set its item bit and request a rebind.
   */
  public abstract void setViewmodel(@Nullable RemoteSettingDividerItem viewmodel);

  @Nullable
  public RemoteSettingDividerItem getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static LayoutRemoteItemDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRemoteItemDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the view is not added.
    return ViewDataBinding.<LayoutRemoteItemDividerBinding>inflateInternal(inflater, R.layout.layout_remote_item_divider, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRemoteItemDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRemoteItemDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view stays detached and gets no container layout params.
    return ViewDataBinding.<LayoutRemoteItemDividerBinding>inflateInternal(inflater, R.layout.layout_remote_item_divider, null, false, component);
  }

  @NonNull
  public static LayoutRemoteItemDividerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRemoteItemDividerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the layout id maps to this binding type.
    return (LayoutRemoteItemDividerBinding)bind(component, view, R.layout.layout_remote_item_divider);
  }
}
