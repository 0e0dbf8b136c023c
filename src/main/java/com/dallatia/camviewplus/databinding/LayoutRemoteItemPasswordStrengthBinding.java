/*
 * Declares the label and PasswordStrengthView of the password strength row and the
 * UserPasswordStrengthItem it shows, plus static inflate and bind helpers tied to
 * layout_remote_item_password_strength. The concrete subclass decides in setViewmodel how the item
 * reaches the views. getViewmodel returns the stored item, or null.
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
import com.dallatia.camviewplus.customwidget.PasswordStrengthView;
import com.dallatia.camviewplus.remotesetting.nat.sub.system.user.UserPasswordStrengthItem;

public abstract class LayoutRemoteItemPasswordStrengthBinding extends ViewDataBinding {
  @NonNull
  public final TextView labelTv;

  @NonNull
  public final PasswordStrengthView passwordStrength;

  @Bindable
  protected UserPasswordStrengthItem mViewmodel;

  /**
   * The views are handed in already found, so the fields stay final for the lifetime of the
   * binding.
   */
  protected LayoutRemoteItemPasswordStrengthBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView labelTv, PasswordStrengthView passwordStrength) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelTv = labelTv;
    this.passwordStrength = passwordStrength;
  }

  public abstract void setViewmodel(@Nullable UserPasswordStrengthItem viewmodel);

  @Nullable
  public UserPasswordStrengthItem getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static LayoutRemoteItemPasswordStrengthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; with attachToRoot false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRemoteItemPasswordStrengthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutRemoteItemPasswordStrengthBinding>inflateInternal(inflater, R.layout.layout_remote_item_password_strength, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRemoteItemPasswordStrengthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRemoteItemPasswordStrengthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is inflated without a container's layout parameters and left
    // detached.
    return ViewDataBinding.<LayoutRemoteItemPasswordStrengthBinding>inflateInternal(inflater, R.layout.layout_remote_item_password_strength, null, false, component);
  }

  @NonNull
  public static LayoutRemoteItemPasswordStrengthBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout; the result is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRemoteItemPasswordStrengthBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutRemoteItemPasswordStrengthBinding)bind(component, view, R.layout.layout_remote_item_password_strength);
  }
}
