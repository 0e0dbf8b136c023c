/*
 * Declares the binding for the card-device password-change layout: three PasswordView widgets for
 * the original, new and verify passwords, an included toolbar binding, a save TextView and a
 * bindable CardDeviceModefyPswViewModel. Every inflate and bind helper ends in ViewDataBinding
 * with R.layout.activity_card_modify_psw, using DataBindingUtil's default component unless one is
 * passed. A subclass supplies setViewModel and the code that moves values between the view model
 * and the views.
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
import com.dallatia.camviewplus.serverlist.carddevice.apmode.CardDeviceModefyPswViewModel;

public abstract class ActivityCardModifyPswBinding extends ViewDataBinding {
  /**
   * The view fields are assigned once in the constructor from the mapped views and never change
   * afterwards.
   */
  @NonNull
  public final PasswordView devNewPassword;

  @NonNull
  public final PasswordView devOriginalPassword;

  @NonNull
  public final PasswordView devVerifyPassword;

  @NonNull
  public final ToolbarLayoutBinding toolbarLayout;

  @NonNull
  public final TextView tvSaveDevice;

  /**
   * Protected so the subclass's setter, text listeners and click callback can read it directly;
   * getViewModel may return null when none was set.
   */
  @Bindable
  protected CardDeviceModefyPswViewModel mViewModel;

  protected ActivityCardModifyPswBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PasswordView devNewPassword, PasswordView devOriginalPassword,
      PasswordView devVerifyPassword, ToolbarLayoutBinding toolbarLayout, TextView tvSaveDevice) {
    // _localFieldCount tells the base class how many observable slots to track for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.devNewPassword = devNewPassword;
    this.devOriginalPassword = devOriginalPassword;
    this.devVerifyPassword = devVerifyPassword;
    this.toolbarLayout = toolbarLayout;
    this.tvSaveDevice = tvSaveDevice;
  }

  /**
   * Implementations decide whether setting the view model marks bindings dirty and schedules a
   * rebind.
   */
  public abstract void setViewModel(@Nullable CardDeviceModefyPswViewModel viewModel);

  @Nullable
  public CardDeviceModefyPswViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityCardModifyPswBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The binding component is passed as an Object.
   */
  @NonNull
  @Deprecated
  public static ActivityCardModifyPswBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return ViewDataBinding.<ActivityCardModifyPswBinding>inflateInternal(inflater, R.layout.activity_card_modify_psw, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCardModifyPswBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The binding component is passed as an Object.
   */
  @NonNull
  @Deprecated
  public static ActivityCardModifyPswBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no container layout parameters are applied and nothing is
    // attached.
    return ViewDataBinding.<ActivityCardModifyPswBinding>inflateInternal(inflater, R.layout.activity_card_modify_psw, null, false, component);
  }

  @NonNull
  public static ActivityCardModifyPswBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The binding component is passed as an Object.
   */
  @Deprecated
  public static ActivityCardModifyPswBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout instead of inflating a new one; the result is
    // cast to this type.
    return (ActivityCardModifyPswBinding)bind(component, view, R.layout.activity_card_modify_psw);
  }
}
