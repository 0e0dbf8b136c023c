/*
 * Declares the abstract binding for the skip row layout, holding its arrow image, the clickable
 * ConstraintLayout row and its label, plus the bound RemoteSettingSkipItem. The static inflate
 * overloads build a new view tree, and bind wraps an existing one. Each of these overloads
 * resolves to ViewDataBinding with layout_remote_item_skip, and the ones without a component
 * argument use DataBindingUtil's default component. The subclass supplies setViewmodel and the
 * logic that pushes item values into the views.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingSkipItem;

public abstract class LayoutRemoteItemSkipBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ConstraintLayout skipItem;

  @NonNull
  public final TextView tvLabel;

  @Bindable
  protected RemoteSettingSkipItem mViewmodel;

  /**
   * The views are located by the subclass and handed in already cast; _localFieldCount sizes the
   * base class's observer slots.
   */
  protected LayoutRemoteItemSkipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivNext, ConstraintLayout skipItem, TextView tvLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNext = ivNext;
    this.skipItem = skipItem;
    this.tvLabel = tvLabel;
  }

  /**
   * Implemented by the subclass, which stores the item, marks it dirty and requests a rebind.
   */
  public abstract void setViewmodel(@Nullable RemoteSettingSkipItem viewmodel);

  @Nullable
  public RemoteSettingSkipItem getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static LayoutRemoteItemSkipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRemoteItemSkipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, root only provides layout parameters and the returned tree stays
    // detached.
    return ViewDataBinding.<LayoutRemoteItemSkipBinding>inflateInternal(inflater, R.layout.layout_remote_item_skip, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRemoteItemSkipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRemoteItemSkipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no container layout parameters apply.
    return ViewDataBinding.<LayoutRemoteItemSkipBinding>inflateInternal(inflater, R.layout.layout_remote_item_skip, null, false, component);
  }

  public static LayoutRemoteItemSkipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRemoteItemSkipBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding data binding constructs for the view; the cast narrows
    // the result to this type.
    return (LayoutRemoteItemSkipBinding)bind(component, view, R.layout.layout_remote_item_skip);
  }
}
