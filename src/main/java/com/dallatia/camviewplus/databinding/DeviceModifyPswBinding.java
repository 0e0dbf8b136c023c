/*
 * Exposes the views of the device_modify_psw layout as typed fields and holds the
 * DeviceModifyPswViewModel that the layout's expressions read. Each static inflate and bind method
 * ends in ViewDataBinding, which builds the concrete binding for R.layout.device_modify_psw. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent(). The subclass supplies
 * setViewModel, which stores the model and schedules a rebind. getViewModel only returns the
 * stored field.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.PasswordView;
import com.dallatia.camviewplus.deviceedit.DeviceModifyPswViewModel;

public abstract class DeviceModifyPswBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final PasswordView devNewPassword;

  @NonNull
  public final PasswordView devOriginalPassword;

  @NonNull
  public final PasswordView devVerifyPassword;

  /**
   * The included toolbar layout is reached through its own binding object rather than a plain
   * view, so its views are accessed through this field.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbarLayout;

  @NonNull
  public final TextView tvNewPasswordText;

  @NonNull
  public final TextView tvOriginalText;

  @NonNull
  public final TextView tvRuleText;

  @NonNull
  public final TextView tvRuleText2;

  @NonNull
  public final TextView tvSaveDevice;

  @NonNull
  public final TextView tvVerifyText;

  /**
   * Written by the subclass's setViewModel and null until then; every binding read checks for a
   * null model before touching it.
   */
  @Bindable
  protected DeviceModifyPswViewModel mViewModel;

  /**
   * Stores the views the subclass has already located; _localFieldCount is the number of
   * observable slots the subclass tracks and is passed straight to ViewDataBinding.
   */
  protected DeviceModifyPswBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraint, PasswordView devNewPassword, PasswordView devOriginalPassword,
      PasswordView devVerifyPassword, ToolbarLayoutBinding toolbarLayout,
      TextView tvNewPasswordText, TextView tvOriginalText, TextView tvRuleText,
      TextView tvRuleText2, TextView tvSaveDevice, TextView tvVerifyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraint = constraint;
    this.devNewPassword = devNewPassword;
    this.devOriginalPassword = devOriginalPassword;
    this.devVerifyPassword = devVerifyPassword;
    this.toolbarLayout = toolbarLayout;
    this.tvNewPasswordText = tvNewPasswordText;
    this.tvOriginalText = tvOriginalText;
    this.tvRuleText = tvRuleText;
    this.tvRuleText2 = tvRuleText2;
    this.tvSaveDevice = tvSaveDevice;
    this.tvVerifyText = tvVerifyText;
  }

  public abstract void setViewModel(@Nullable DeviceModifyPswViewModel viewModel);

  @Nullable
  public DeviceModifyPswViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DeviceModifyPswBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, and the inflated view is added to root only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceModifyPswBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DeviceModifyPswBinding>inflateInternal(inflater, R.layout.device_modify_psw, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceModifyPswBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceModifyPswBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and never attaches, so the caller must place the returned root view itself.
    return ViewDataBinding.<DeviceModifyPswBinding>inflateInternal(inflater, R.layout.device_modify_psw, null, false, component);
  }

  public static DeviceModifyPswBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeviceModifyPswBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from device_modify_psw, since the lookup is keyed by
    // that layout id.
    return (DeviceModifyPswBinding)bind(component, view, R.layout.device_modify_psw);
  }
}
