/*
 * Abstract binding for the help_item layout, exposing its LinearLayout and TextView and one
 * bindable help item model whose setter a subclass supplies. Static inflate and bind overloads go
 * through ViewDataBinding with R.layout.help_item, using DataBindingUtil's default component when
 * none is given.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.help.HelpItemModel;

public abstract class HelpItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout helpTab;

  @NonNull
  public final TextView helpText;

  /**
   * Written only by the subclass setter; the getter below reads this field.
   */
  @Bindable
  protected HelpItemModel mHelpitemmodel;

  /**
   * Receives the two views already located by the subclass.
   */
  protected HelpItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout helpTab, TextView helpText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.helpTab = helpTab;
    this.helpText = helpText;
  }

  /**
   * Abstract so the implementation can mark the binding dirty and schedule a rebind.
   */
  public abstract void setHelpitemmodel(@Nullable HelpItemModel helpitemmodel);

  @Nullable
  public HelpItemModel getHelpitemmodel() {
    return mHelpitemmodel;
  }

  @NonNull
  public static HelpItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HelpItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the root only supplies layout parameters, which suits adapter rows
    // the list attaches itself.
    return ViewDataBinding.<HelpItemBinding>inflateInternal(inflater, R.layout.help_item, root, attachToRoot, component);
  }

  @NonNull
  public static HelpItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HelpItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<HelpItemBinding>inflateInternal(inflater, R.layout.help_item, null, false, component);
  }

  public static HelpItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HelpItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated help_item view instead of inflating a new one.
    return (HelpItemBinding)bind(component, view, R.layout.help_item);
  }
}
