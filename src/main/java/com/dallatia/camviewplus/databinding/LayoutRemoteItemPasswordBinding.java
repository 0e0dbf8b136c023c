/*
 * Declares the label and PasswordView of the password row and the UserPasswordItem it shows, plus
 * static inflate and bind helpers that build the concrete binding for layout_remote_item_password.
 * Subclasses implement setViewmodel; getViewmodel returns whatever was last stored in mViewmodel,
 * which may be null.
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
import com.dallatia.camviewplus.remotesetting.nat.sub.system.user.UserPasswordItem;

public abstract class LayoutRemoteItemPasswordBinding extends ViewDataBinding {
  @NonNull
  public final TextView labelTv;

  @NonNull
  public final PasswordView passwordView;

  @Bindable
  protected UserPasswordItem mViewmodel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks.
   */
  protected LayoutRemoteItemPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView labelTv, PasswordView passwordView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelTv = labelTv;
    this.passwordView = passwordView;
  }

  public abstract void setViewmodel(@Nullable UserPasswordItem viewmodel);

  @Nullable
  public UserPasswordItem getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static LayoutRemoteItemPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; with attachToRoot false, root only supplies layout
    // parameters and the view stays detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRemoteItemPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutRemoteItemPasswordBinding>inflateInternal(inflater, R.layout.layout_remote_item_password, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRemoteItemPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRemoteItemPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is inflated without a container's layout parameters and is not
    // attached anywhere.
    return ViewDataBinding.<LayoutRemoteItemPasswordBinding>inflateInternal(inflater, R.layout.layout_remote_item_password, null, false, component);
  }

  @NonNull
  public static LayoutRemoteItemPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRemoteItemPasswordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from layout_remote_item_password; the result is cast to this
    // type.
    return (LayoutRemoteItemPasswordBinding)bind(component, view, R.layout.layout_remote_item_password);
  }
}
