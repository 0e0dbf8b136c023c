/*
 * Declares the typed handle for the password-with-tip row layout. The label, the PasswordView and
 * the tips TextView are exposed as final fields, and the bound UserPasswordTipItem is held in
 * mViewmodel. Every inflate and bind overload resolves to
 * R.layout.layout_remote_item_password_with_tip and returns the binding the data-binding library
 * creates for that layout, whose concrete class supplies setViewmodel.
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

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.PasswordView;
import com.dallatia.camviewplus.remotesetting.nat.sub.system.user.UserPasswordTipItem;

public abstract class LayoutRemoteItemPasswordWithTipBinding extends ViewDataBinding {
  @NonNull
  public final TextView labelTv;

  @NonNull
  public final PasswordView passwordView;

  @NonNull
  public final TextView tipsTv;

  @Bindable
  protected UserPasswordTipItem mViewmodel;

  protected LayoutRemoteItemPasswordWithTipBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView labelTv, PasswordView passwordView, TextView tipsTv) {
    // _localFieldCount is the number of observable slots the subclass needs; the view references
    // arrive already located by the subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.labelTv = labelTv;
    this.passwordView = passwordView;
    this.tipsTv = tipsTv;
  }

  public abstract void setViewmodel(@Nullable UserPasswordTipItem viewmodel);

  @Nullable
  public UserPasswordTipItem getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static LayoutRemoteItemPasswordWithTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRemoteItemPasswordWithTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutRemoteItemPasswordWithTipBinding>inflateInternal(inflater, R.layout.layout_remote_item_password_with_tip, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRemoteItemPasswordWithTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRemoteItemPasswordWithTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the inflated root comes back detached.
    return ViewDataBinding.<LayoutRemoteItemPasswordWithTipBinding>inflateInternal(inflater, R.layout.layout_remote_item_password_with_tip, null, false, component);
  }

  public static LayoutRemoteItemPasswordWithTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRemoteItemPasswordWithTipBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout for the cast to hold.
    return (LayoutRemoteItemPasswordWithTipBinding)bind(component, view, R.layout.layout_remote_item_password_with_tip);
  }
}
