/*
 * Exposes the CompletedView of the dialog_hdd_process layout as a typed field. The layout declares
 * no variables, so there are no getters or setters. The static inflate and bind overloads all
 * reach ViewDataBinding with R.layout.dialog_hdd_process; those without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.CompletedView;

public abstract class DialogHddProcessBinding extends ViewDataBinding {
  @NonNull
  public final CompletedView completedView;

  /**
   * _localFieldCount comes from the subclass; completedView is the only view kept as a field.
   */
  protected DialogHddProcessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CompletedView completedView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.completedView = completedView;
  }

  @NonNull
  public static DialogHddProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogHddProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogHddProcessBinding>inflateInternal(inflater, R.layout.dialog_hdd_process, root, attachToRoot, component);
  }

  @NonNull
  public static DialogHddProcessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogHddProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and never attaches, so the caller places the returned root view.
    return ViewDataBinding.<DialogHddProcessBinding>inflateInternal(inflater, R.layout.dialog_hdd_process, null, false, component);
  }

  public static DialogHddProcessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogHddProcessBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding built for a view that already holds the dialog_hdd_process layout.
    return (DialogHddProcessBinding)bind(component, view, R.layout.dialog_hdd_process);
  }
}
