/*
 * Declares the binding for the user row layout: it keeps nine child views of that layout in public
 * final fields, holds a bindable UserItem, and creates bindings by inflating
 * layout_remote_item_user or by attaching to an already inflated view. A subclass supplies
 * setViewmodel and performs the actual view updates.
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
import com.dallatia.camviewplus.remotesetting.nat.sub.system.user.UserItem;

public abstract class LayoutRemoteItemUserBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final TextView tvPassword;

  @NonNull
  public final TextView tvPolicy;

  @NonNull
  public final TextView tvUserLevel;

  @NonNull
  public final TextView tvUserLevelText;

  @NonNull
  public final TextView tvUserStatus;

  @NonNull
  public final TextView tvUserStatusText;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final TextView tvUsernameText;

  /**
   * This class never assigns the field; getViewmodel returns whatever a subclass stored through
   * setViewmodel.
   */
  @Bindable
  protected UserItem mViewmodel;

  /**
   * _localFieldCount sizes the base class's table of observed fields; the views arrive already
   * located in the inflated layout.
   */
  protected LayoutRemoteItemUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline2, TextView tvPassword, TextView tvPolicy, TextView tvUserLevel,
      TextView tvUserLevelText, TextView tvUserStatus, TextView tvUserStatusText,
      TextView tvUsername, TextView tvUsernameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline2 = guideline2;
    this.tvPassword = tvPassword;
    this.tvPolicy = tvPolicy;
    this.tvUserLevel = tvUserLevel;
    this.tvUserLevelText = tvUserLevelText;
    this.tvUserStatus = tvUserStatus;
    this.tvUserStatusText = tvUserStatusText;
    this.tvUsername = tvUsername;
    this.tvUsernameText = tvUsernameText;
  }

  public abstract void setViewmodel(@Nullable UserItem viewmodel);

  @Nullable
  public UserItem getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static LayoutRemoteItemUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Overloads without a component fall back to DataBindingUtil's default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutRemoteItemUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRemoteItemUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<LayoutRemoteItemUserBinding>inflateInternal(inflater, R.layout.layout_remote_item_user, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutRemoteItemUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutRemoteItemUserBinding>inflateInternal(inflater, R.layout.layout_remote_item_user, null, false, component);
  }

  /**
   * Wraps an existing view instead of inflating a new one; the cast assumes that view was inflated
   * from layout_remote_item_user.
   */
  public static LayoutRemoteItemUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRemoteItemUserBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutRemoteItemUserBinding)bind(component, view, R.layout.layout_remote_item_user);
  }
}
